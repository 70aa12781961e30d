/*
 * Reads values from a message content's extra string, which is parsed as JSON to get the session
 * id, the CSID or the group remark. getExtra supplies that string. It looks up a declared field
 * named extra by reflection, and for image and file messages it prefers their extra property.
 * getContent uses the same reflective lookup for a field named content. Each JSON reader returns
 * an empty string when the extra is empty, is not valid JSON or lacks the key.
 */
package com.alvatia.bundle.im.utils

import android.text.TextUtils
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.FileMessage
import io.rong.message.ImageMessage
import org.json.JSONException
import org.json.JSONObject

class ImMsgUtils {

    companion object {
        /**
         * Example: an extra of {"sessionId":"42"} returns "42". A JSONException is swallowed and
         * gives "".
         */
        fun getSessionId(message: Message): String {
            val content = message!!.content
            val message_extra = getExtra(content)
            if (!TextUtils.isEmpty(message_extra)) {
                val json: JSONObject
                try {
                    json = JSONObject(message_extra)
                    if (json!!.has("sessionId")) {
                        //会话Id
                        val sessionId = json!!.getString("sessionId")
                        return sessionId!!
                    }
                } catch (e: JSONException) {
                }

            }

            return ""
        }


        /**
         * Parses the same way as getSessionId but reads the CSID key. A missing key, an empty
         * extra or bad JSON all give "".
         */
        fun getCSID(message: Message): String {
            val content = message!!.content
            val message_extra = getExtra(content)
            if (!TextUtils.isEmpty(message_extra)) {
                val json: JSONObject
                try {
                    json = JSONObject(message_extra)
                    if (json!!.has("CSID")) {
                        val sessionId = json!!.getString("CSID")
                        return sessionId!!
                    }
                } catch (e: JSONException) {
                }

            }

            return ""
        }


        /**
         * Unlike the other two readers, this one accepts a null message and returns "" for it.
         */
        fun getGroupRemark(message:Message?):String {
            if(message ==null){
                return ""
            }
            val content = message.content
            val message_extra = getExtra(content)
            if (!TextUtils.isEmpty(message_extra)) {
                val json: JSONObject
                try {
                    json = JSONObject(message_extra)
                    if (json!!.has("groupRemark")) {
                        //群备注
                        val groupRemark = json!!.getString("groupRemark")
                        return groupRemark!!
                    }
                } catch (e: JSONException) {
                }

            }

            return ""
        }


        fun getExtra(content: MessageContent?): String {
            var message_extra = ""
            if (content != null) {
                // Only fields declared by the content's own class are scanned, not inherited ones,
                // and setAccessible lets private fields be read. The first field named extra ends
                // the loop. If its value is null or not a String, the cast throws, the exception
                // is caught, and the result stays "".
                val fields = content!!.javaClass.declaredFields
                val fieldArray = fields
                val count = fields.size
                for (index in 0 until count) {
                    val field = fieldArray[index]
                    field.isAccessible = true
                    try {
                        val value = field.get(content)
                        val name = field.name
                        if ("extra" == name) {
                            message_extra = value as String
                            break
                        }
                    } catch (e: Exception) {
                    }

                }
            }

            // For image and file messages, a non-null extra property overrides whatever the
            // reflective scan found.
            if (content != null && content is ImageMessage) {
                if (content!!.extra != null) {
                    message_extra = content!!.extra
                }
            }

            if (content != null && content is FileMessage) {
                if (content!!.extra != null) {
                    message_extra = content!!.extra
                }
            }

            return message_extra
        }


        /**
         * Uses the same reflective scan as getExtra, but for a field named content. Returns "" if
         * there is no such field or its value is not a String.
         */
        fun getContent(content: MessageContent): String {
            var msgContent = ""
            val fields = content!!.javaClass.declaredFields
            val fieldArray = fields
            val count = fields.size
            var index = 0

            while (index < count) {
                val field = fieldArray[index]
                field.isAccessible = true

                try {
                    val value = field.get(content)
                    val name = field.name
                    if ("content" == name) {
                        msgContent = value as String
                        break
                    }
                } catch (e: Exception) {
                }

                ++index
            }
            return msgContent
        }

    }

}
