package com.alvatia.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import com.alvatia.bundle_basic.user.cache.UserCache
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_server_new.model.GetQQRequest
import com.alvatia.bundle_server_new.model.GetQQResponse
import com.alvatia.container.ZbjContainer
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * Contacting a user: the app's own chat (a conversation with the user, its title and scene data
 * in the extras under the KEY_ names), the enterprise QQ (Qidian) link of a user, and the market
 * pages of the QQ and Qidian clients when they are not installed.
 */
class QQUtils(private val context: Context) {

    /** Gets the enterprise-QQ chat link of zbjId (empty when the user has none). */
    fun interface OnQDDataListener {
        fun onQDData(qdData: String?)
    }

    companion object {
        const val KEY_USERID = "userId"
        /** Equal to ZbjImUtils.KEY_NAME: the conversation's title. */
        const val KEY_NAME = ZbjImUtils.KEY_NAME
        const val KEY_TASKID = "taskId"
        const val KEY_CHANCEID = "chanceId"
        const val KEY_QWFORM = "qwForm"
        const val KEY_CHAT_DATA = "chatData"
        const val KEY_DEMAND = "demand"
        const val KEY_SCENE_DATA = "sceneData"
        /** The scene code the chat was opened from. */
        const val KEY_SCENE = "scene"

        private const val QQ_PACKAGE = "com.tencent.mobileqq"
        private const val QIDIAN_PACKAGE = "com.tencent.qidian"
        private const val FAST_CLICK_MS = 800L
        private var lastClickTime = 0L

        /** True when called again within 800 ms of the last call that was let through. */
        @JvmStatic
        fun isFastClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < FAST_CLICK_MS) {
                return true
            }
            lastClickTime = now
            return false
        }

        fun isQQClientAvailable(context: Context?): Boolean = isInstalled(context, QQ_PACKAGE)

        fun isQidianClientAvailable(context: Context?): Boolean = isInstalled(context, QIDIAN_PACKAGE)

        /** Opens the market page of the Qidian client. */
        fun jumpQidianMarket(context: Context?) {
            openMarket(context, QIDIAN_PACKAGE)
        }

        private fun isInstalled(context: Context?, packageName: String): Boolean {
            if (context == null) return false
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        private fun openMarket(context: Context?, packageName: String) {
            if (context == null) return
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                // no market on the device
            }
        }
    }

    /**
     * Contacts userId (shown as name) by QQ: with the QQ client installed and an enterprise-QQ link
     * for the user, the link opens in QQ; otherwise the app's own chat opens, ext (may be null)
     * adding to its extras.
     */
    fun requestUserIm(userId: String, name: String?, ext: Map<String, String>?) {
        val map = HashMap<String, String>()
        if (ext != null) map.putAll(ext)
        map[KEY_USERID] = userId
        map[KEY_NAME] = name ?: ""
        if (!isQQClientAvailable(context)) {
            requestUserIm(map, null, false)
            return
        }
        requestQQLoginFirst(userId, OnQDDataListener { link ->
            if (TextUtils.isEmpty(link) || !openLink(link!!)) {
                requestUserIm(map, null, false)
            }
        })
    }

    private fun openLink(link: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Opens the chat with map[KEY_USERID]; the map is the conversation's extras, scene the code
     * of the place it was opened from, demand whether it is about a demand. Not signed in: the
     * sign-in screen opens instead.
     */
    fun requestUserIm(map: HashMap<String, String>, scene: Int?, demand: Boolean) {
        val userId = map[KEY_USERID]
        if (TextUtils.isEmpty(userId)) return
        if (UserCache.getInstance().user == null) {
            ZbjContainer.getInstance().goBundle(context, "login")
            return
        }
        if (scene != null && !map.containsKey(KEY_SCENE)) map[KEY_SCENE] = scene.toString()
        if (!map.containsKey(KEY_DEMAND)) map[KEY_DEMAND] = demand.toString()
        ZbjImUtils.consult(context, userId, map)
    }

    /** Asks the server for the enterprise-QQ link of zbjId; listener gets it (null on failure). */
    fun requestQQLoginFirst(zbjId: String?, listener: OnQDDataListener?) {
        val request = GetQQRequest()
        request.zid = zbjId
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<GetQQResponse>() {
                override fun onSuccess(response: GetQQResponse?) {
                    listener?.onQDData(response?.data)
                }

                override fun onFail(e: TinaException?) {
                    listener?.onQDData(null)
                }
            })
            .request()
    }

    /** Opens the market page of the QQ client, to chat with uid once it is installed. */
    fun jumpMarket(activity: Activity?, uid: String, finish: Boolean) {
        openMarket(activity ?: context, QQ_PACKAGE)
        if (finish) activity?.finish()
    }
}
