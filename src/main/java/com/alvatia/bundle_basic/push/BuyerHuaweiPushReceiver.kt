/*
 * Handles Huawei push callbacks: a new token is passed to PushLogic and to ThirdPushTokenMgr, and
 * each pass-through payload is decoded as UTF-8, counted by PushStatisticsUtils and sent on to
 * sendMessage. sendMessage drops an empty payload or an exact repeat of the previous one. It
 * parses the JSON and turns a string "data" field into an object. It then writes click and
 * TalkingData events and dispatches on data.type to a PushLogic handler. lastMessage is the only
 * state kept between calls, and onPushMsg returns false on every shown path, failures included.
 */
package com.alvatia.bundle_basic.push

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.huawei.hms.support.api.push.PushReceiver
import com.tendcloud.tenddata.TCAgent
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.click.ZbjClickPage
import com.telnoren.toolkit.ZbjPackageUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.model.logic.PushLogic
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.bundle_order.logic.TaskLogic
import com.alvatia.client.R
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.utils.IpUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * 详述：推送消息接收分析页
 */
class BuyerHuaweiPushReceiver : PushReceiver()  {

    /**
     * 判断当前返回消息是否重复
     */
    private var lastMessage: String? = null

    companion object {
        val TAG = "PUSH_HUAWEI"
    }

    /**
     * onToken方法 当PUSH Token获取成功，回调该方法 * * @param context 上下文对象 * @param token PUSH Token
     * * @param extras Bundle类型参数，用于获取其他扩展信息
     */
    override fun onToken(context: Context, token: String, extras: Bundle?) {
        ZbjLog.e(TAG, "onReceiveClientId -> clientid = $token")
        // An empty token is ignored. A non-empty one goes to doPushInfoSet with the fixed
        // arguments 3 and false, then to the TIM token manager.
        if( !TextUtils.isEmpty(token)){
            PushLogic().doPushInfoSet(token ,3, false);

            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)

        }
    }

    /**
     * onPushMsg方法 透传消息回调此方法 * * @param context 上下文对象 * @param msg PUSH透传消息 *
     * @param bundle Bundle类型参数，用于获取其他扩展消息 * @return boolean类型返回值， * 返回true：declare
     * factotr管理回调过程，不再继续传递 * 返回false：继续传递onPushMsg回调 * 该接口和DeclareReceriver的getMsg功能有交叉，用户可以根据 * 实际使用场景灵活选择一种即可 * 如果都不选择建议返回false
     */
    override fun onPushMsg(context: Context?, msg: ByteArray, bundle: Bundle): Boolean {
        // Any exception from decoding, statistics or dispatch is swallowed and false is still
        // returned, so by the contract above the message keeps being passed on.
        return try {
            //PUSH返回的消息是byte[]类型，也可以转化成String类型
            val utf8 = Charset.forName("UTF-8")
            val message = String(msg, utf8)

            // The raw payload is counted before duplicate filtering, so a repeat that sendMessage
            // ignores is still recorded here.
            PushStatisticsUtils.getInstance().addPush(message)

            ZbjLog.d(TAG, "receiver payload = $message")
            // Without a context nothing is dispatched, yet the TalkingData event below is still
            // sent with the null context.
            if (null != context) {
                sendMessage(context, message)
            }
            //统计推送消息达到机率
            TCAgent.onEvent(context, "华为推送收到：" + URLEncoder.encode(Build.MODEL))

            false
        } catch (e: Exception) {
            false
        }
    }

    private fun sendMessage(context: Context, message: String) {
        // These early returns leave lastMessage unchanged.
        if( ZbjStringUtils.isEmpty(message) ){
            return ;
        }
        // Only a payload identical to the one just before is dropped. A sequence A, B, A processes
        // all three.
        if( null!= lastMessage && lastMessage == message ){
            return;
        }

        lastMessage = message

        try {
            // If the payload or its "data" string is not valid JSON, the JSONException is caught
            // below and the message is dropped silently, after lastMessage was already set.
            val jsonObject = JSONObject(message)
            var data: JSONObject? = null
            try {
                // For "data":"{\"type\":\"3\"}" getJSONObject throws. The string is then parsed
                // and written back, so the handlers receive jsonObject with "data" as an object.
                // If "data" is missing, getString throws as well.
                data = jsonObject.getJSONObject("data")
            } catch (e: JSONException) {
                //兼容data为字符串形式的消息
                data = JSONObject(jsonObject.getString("data"))
                jsonObject.put("data", data)
            }

            // org.json opt getters fall back to "", false and 0 when a key is absent, so a payload
            // without a type reaches the generic doPush.
            val type = data!!.optString("type")
            val batchPush = data!!.optBoolean("batchPush")
            val jobId = data!!.optInt("jobId")

            PushStatisticsUtils.getInstance().pushStatistics(1, batchPush, jobId)

            ZbjLog.i(TAG, "get type:$type")

            val userCache = UserCache.getInstance()
            // When isMainOpen is false, the click manager is initialized here with channel,
            // version name, local IP and "b", so the notification log below does not rely on
            // initialization elsewhere.
            if (!userCache.isMainOpen) {
                val channel = ZbjCommonUtils.getChannel(context)
                ZbjClickManager.getInstance().init(context, channel, ZbjPackageUtils.getVersionName(context), IpUtils.getLocalIpAddress(), "b")
            }

            ZbjClickManager.getInstance().insertNotificationLog(ZbjClickPage("notification_center", null, null, null), ZbjClickElement("push", message));

            val map = HashMap<String, String>();
            map.put(""+type,jsonObject.toString());
            // Type 1 logs a mail event. Types 3, 5, 6, 7 and 8 log a marketing event. Every other
            // type logs no TalkingData event.
            if("1" == type){
                TCAgent.onEvent(context, Settings.resources.getString(R.string.received_push), Settings.resources.getString(R.string.mail))
            }else if( "5" == type || "6" == type || "3" == type || "7" == type || "8" == type  ){
                TCAgent.onEvent(context, Settings.resources.getString(R.string.received_push), Settings.resources.getString(R.string.marketing_push))
            }
            if (type != null) {
                // Types 3 and 7 share doPushNotice and differ only in its boolean flag. Type 2
                // does nothing, and any unlisted value, "" included, goes to doPush. Every handler
                // receives the whole jsonObject.
                when (type) {
                    "1" -> PushLogic().doPushDefault(context, jsonObject, TaskLogic(null))
                    "3" -> PushLogic().doPushNotice(context, jsonObject, false)
                    "4" -> PushLogic().doPaidan(context, jsonObject)
                    "5" -> PushLogic().doServicePage(context, jsonObject)
                    "6" -> PushLogic().doShopPage(context, jsonObject)
                    "7" -> PushLogic().doPushNotice(context, jsonObject, true)
                    "8" -> PushLogic().doSearch(context, jsonObject)
                    "9" -> PushLogic().doPraise(context, jsonObject)
                    "10" -> PushLogic().doDynamicInfo(context,jsonObject)
                    "13" -> PushLogic().doCollect(context,jsonObject)
                    "14" -> PushLogic().doFans(context,jsonObject)
                    "15" -> PushLogic().doQQMessage(context,jsonObject)
                    "11" -> PushLogic().doSystemNotice(context,jsonObject)
                    "2" -> {
                        // 类型2不做处理
                    }
                    else -> PushLogic().doPush(context, jsonObject)
                }
            } else {
                PushLogic().doPush(context, jsonObject)
            }
        } catch (e: JSONException) {

        }
    }

}
