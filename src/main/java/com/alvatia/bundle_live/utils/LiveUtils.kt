/*
 * Routes users into the live-streaming screens and holds small formatting helpers. Starting a
 * broadcast goes through openLive, an optional login, then goLive. goLive asks the live API for
 * the user's identity, checks camera and microphone permission, and opens CameraPusherActivity or
 * the auth screen. Watching goes through viewLive, which fetches room info and chooses between
 * live, replay and plain player intents for LivePlayerActivity, while viewReplay opens
 * LiveReviewActivity directly. liveStart and liveExit send join and exit calls whose replies are
 * ignored, and goWebService tags a commodity URL with cached anchor and live ids before handing it
 * to the web bundle; all network calls go to Config.LIVE_API_HOST through Tina.
 */
package com.alvatia.bundle_live.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.photoselector.R
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.GetBasicConfigReponse
import com.alvatia.bundle_live.LiveAuthActivity
import com.alvatia.bundle_live.LiveReviewActivity
import com.alvatia.bundle_live.camerapush.CameraPusherActivity
import com.alvatia.bundle_live.liveplayer.LivePlayerActivity
import com.alvatia.bundle_live.model.LiveExitRequest
import com.alvatia.bundle_live.model.LiveJoinRequest
import com.alvatia.bundle_live.model.LiveRoomInfoRequest
import com.alvatia.bundle_live.model.LiveRoomInfoResponse
import com.alvatia.bundle_live.model.LiveUserIdentityRequest
import com.alvatia.bundle_live.model.LiveUserIdentitysResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

object LiveUtils {

    fun openLive(context: Context) {
        // Defaults toBe to false, so a user who is not an approved anchor gets a toast instead of
        // the auth screen.
        openLive(context, false)
    }

    /**
     * Makes sure a user is logged in before goLive; toBe is passed straight through and decides
     * whether a non-anchor is sent to LiveAuthActivity or only shown a toast.
     */
    fun openLive(context: Context, toBe: Boolean) {
        val userCache = UserCache.getInstance()
        // With no cached user, login runs first and the flow continues in the success callback; a
        // failed login ends the flow silently.
        if (userCache.user == null) {
            val mgr = LoginMgr(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    goLive(context, toBe)
                }

                override fun loginFailed(error: String) {

                }
            })
            mgr.login(context)
        } else {
            goLive(context, toBe)
        }

    }

    /**
     * Fetches the caller's anchor identity and starts pushing only if the reply has data, a
     * non-null anchorId and auditState 1; onFail is empty, so a network error shows nothing.
     */
    fun goLive(context: Context, toBe: Boolean) {
        Tina.build().host(Config.LIVE_API_HOST).call(LiveUserIdentityRequest()).callBack(object : TinaSingleCallBack<LiveUserIdentitysResponse>() {
            override fun onFail(tinaException: TinaException?) {

            }

            override fun onSuccess(liveUserIdentitysResponse: LiveUserIdentitysResponse?) {
                if (liveUserIdentitysResponse?.data != null && liveUserIdentitysResponse.data?.anchorId != null && liveUserIdentitysResponse.data?.auditState == 1) {
                    // A liveState of 3 blocks the broadcast with a toast even for an anchor who
                    // passed the checks above.
                    if (liveUserIdentitysResponse.data?.liveState == 3){
                        ZbjToast.show(context, "对不起，你被禁播了")
                        return
                    }
                    // From API 23 camera and audio are runtime permissions, so the push screen is
                    // opened only from the permission callback; below it they are granted at
                    // install time and the activity starts at once.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val permissions = ArrayList<PermissionItem>()
                        permissions.add(PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera))
                        permissions.add(PermissionItem(Manifest.permission.RECORD_AUDIO, "语音", com.telnoren.face.R.drawable.permission_ic_micro_phone))
                        HiPermission.create(context)
                                .title("使用直播功能需要开启相机和录音权限")
                                .permissions(permissions)
                                .checkMutiPermission(object : PermissionCallback {
                                    override fun onClose() {

                                    }

                                    // The only permission callback that acts; anchorId is sent as
                                    // a String and isScreencap as the record flag, and both are
                                    // asserted with !!, so isScreencap must be non-null here.
                                    override fun onFinish() {
                                        val intent = Intent(context, CameraPusherActivity::class.java)
                                        intent.putExtra("anchorId",liveUserIdentitysResponse.data?.anchorId!!.toString())
                                        intent.putExtra("record",liveUserIdentitysResponse.data?.isScreencap!!)
                                        context.startActivity(intent)
                                    }

                                    override fun onDeny(permission: String?, position: Int) {

                                    }

                                    override fun onGuarantee(permission: String?, position: Int) {

                                    }
                                })
                    } else {
                        // This path puts no record extra, so the push screen gets whatever default
                        // it reads for that key.
                        val intent = Intent(context, CameraPusherActivity::class.java)
                        intent.putExtra("anchorId",liveUserIdentitysResponse.data?.anchorId!!.toString())
                        context.startActivity(intent)
                    }
                } else {
                    // Also reached when data or anchorId is null or auditState is anything but 1.
                    if (toBe) {
                        val intent = Intent(context, LiveAuthActivity::class.java)
                        intent.putExtra("auditState",0)
                        context.startActivity(intent)
                    }else {
                        ZbjToast.show(context, "你还不是主播，无法开播")
                    }
                }
            }
        }).request()
    }

    /**
     * Opens a room as a normal viewer, which gives role 1 in the live case.
     */
    @JvmStatic
    fun viewLive(context: Context, anchorId: String?) {
        viewLive(context,anchorId,false)
    }

    /**
     * Loads room info for anchorId and opens LivePlayerActivity in one of three shapes: live
     * playback with stream url and liveId, replay with state 2, or a player with state 1;
     * assistant only changes the role extra in the live case.
     */
    @JvmStatic
    fun viewLive(context: Context, anchorId: String?,assistant:Boolean) {
        // Does nothing while a CameraPusherActivity is registered in the container, so a
        // broadcasting user cannot open a viewer at the same time.
        if (ZbjContainer.getInstance().getActivity(CameraPusherActivity::class.java.simpleName) != null) {
            return
        }
        if (TextUtils.isEmpty(anchorId)) {
            return
        }
        // Rejects ids that ZbjStringUtils.parseLong maps to 0; after these checks the id is
        // converted again with toLong for the request.
        if (ZbjStringUtils.parseLong(anchorId) == 0L) {
            return
        }
        val req = LiveRoomInfoRequest()
        req.anchorId = anchorId!!.toLong()
        Tina.build().host(Config.LIVE_API_HOST).call(req).callBack(object : TinaSingleCallBack<LiveRoomInfoResponse>() {
            override fun onSuccess(r: LiveRoomInfoResponse?) {
                // A reply with no data still opens the player, with state 1 and no anchor extras.
                if (r?.data != null) {
                    // Live playback needs all three of an flv origin stream, liveState 2 and a
                    // liveId; if any is missing the code falls through to the replay-or-state-1
                    // choice below.
                    if (r.data!!.livePullStreamInfo != null && r.data!!.livePullStreamInfo!!.flvOriginStream != null) {
                        if (r.data!!.liveBaseInfo != null && r.data!!.liveBaseInfo!!.liveState == 2 && r.data!!.liveBaseInfo!!.liveId != null) {
                            // A role of 2 stops with a toast instead of opening the player.
                            if (r.data!!.role == 2) {
                                ZbjToast.show(context, "主播不能进入自己房间")
                                return
                            } else {
                                // Missing name, avatar and user id become empty strings before
                                // being put as extras.
                                val anchorName = if (r.data!!.liveBaseInfo!!.anchorName == null) "" else r.data!!.liveBaseInfo!!.anchorName
                                val anchorAvatar = if (r.data!!.liveBaseInfo!!.anchorAvatar == null) "" else r.data!!.liveBaseInfo!!.anchorAvatar
                                val anchorUserId = if (r.data!!.liveBaseInfo!!.anchorUserId == null) "" else r.data!!.liveBaseInfo!!.anchorUserId
                                val follow = r.data!!.liveBaseInfo!!.follow

                                val playerIntent = Intent(context, LivePlayerActivity::class.java)
                                playerIntent.putExtra("anchorId", anchorId)
                                // Role extra is 3 when opened as assistant and 1 otherwise;
                                // viewLive(ctx, "42", true) puts role 3.
                                playerIntent.putExtra("role", if (assistant) 3 else 1)
                                playerIntent.putExtra("liveId",r.data!!.liveBaseInfo!!.liveId!!)
                                playerIntent.putExtra("url", r.data!!.livePullStreamInfo!!.flvOriginStream!!)
                                playerIntent.putExtra("anchorName", anchorName)
                                playerIntent.putExtra("anchorAvatar", anchorAvatar)
                                playerIntent.putExtra("anchorUserId", anchorUserId)
                                playerIntent.putExtra("follow",follow)

                                context.startActivity(playerIntent)
                            }
                        } else {
                            // Here liveBaseInfo itself may be null, hence the safe calls; follow
                            // then stays null and is not put.
                            val anchorName = if (r.data!!.liveBaseInfo?.anchorName == null) "" else r.data!!.liveBaseInfo?.anchorName
                            val anchorAvatar = if (r.data!!.liveBaseInfo?.anchorAvatar == null) "" else r.data!!.liveBaseInfo?.anchorAvatar
                            val anchorUserId = if (r.data!!.liveBaseInfo?.anchorUserId == null) "" else r.data!!.liveBaseInfo?.anchorUserId
                            val follow = r.data!!.liveBaseInfo?.follow

                            // liveState 3 opens the player in replay mode with state 2; any other
                            // state, or no base info, opens it with state 1 and no stream url.
                            if (r.data!!.liveBaseInfo != null && r.data!!.liveBaseInfo!!.liveState == 3) {
                                val replayIntent = Intent(context, LivePlayerActivity::class.java)
                                replayIntent.putExtra("anchorId", anchorId)
                                replayIntent.putExtra("state", 2)
                                replayIntent.putExtra("anchorName", anchorName)
                                replayIntent.putExtra("anchorAvatar", anchorAvatar)
                                replayIntent.putExtra("anchorUserId",anchorUserId)
                                follow?.let { replayIntent.putExtra("follow", it) }
                                context.startActivity(replayIntent)
                            } else {
                                val playerIntent = Intent(context, LivePlayerActivity::class.java)
                                playerIntent.putExtra("state", 1)
                                playerIntent.putExtra("anchorId", anchorId)
                                playerIntent.putExtra("anchorName", anchorName)
                                playerIntent.putExtra("anchorAvatar", anchorAvatar)
                                playerIntent.putExtra("anchorUserId",anchorUserId)
                                follow?.let { playerIntent.putExtra("follow", it) }
                                context.startActivity(playerIntent)
                            }
                        }
                    } else {
                        // Same replay-or-state-1 choice as above, for rooms that have no flv
                        // origin stream.
                        val anchorName = if (r.data!!.liveBaseInfo?.anchorName == null) "" else r.data!!.liveBaseInfo?.anchorName
                        val anchorAvatar = if (r.data!!.liveBaseInfo?.anchorAvatar == null) "" else r.data!!.liveBaseInfo?.anchorAvatar
                        val anchorUserId = if (r.data!!.liveBaseInfo?.anchorUserId == null) "" else r.data!!.liveBaseInfo?.anchorUserId
                        val follow = r.data!!.liveBaseInfo?.follow

                        if (r.data!!.liveBaseInfo != null && r.data!!.liveBaseInfo!!.liveState == 3) {
                            val replayIntent = Intent(context, LivePlayerActivity::class.java)
                            replayIntent.putExtra("anchorId", anchorId)
                            replayIntent.putExtra("state", 2)
                            replayIntent.putExtra("anchorName", anchorName)
                            replayIntent.putExtra("anchorAvatar", anchorAvatar)
                            replayIntent.putExtra("anchorUserId", anchorUserId)
                            follow?.let { replayIntent.putExtra("follow", it) }
                            context.startActivity(replayIntent)
                        } else {
                            val playerIntent = Intent(context, LivePlayerActivity::class.java)
                            playerIntent.putExtra("state", 1)
                            playerIntent.putExtra("anchorId", anchorId)
                            playerIntent.putExtra("anchorName", anchorName)
                            playerIntent.putExtra("anchorAvatar", anchorAvatar)
                            playerIntent.putExtra("anchorUserId", anchorUserId)
                            follow?.let { playerIntent.putExtra("follow", it) }
                            context.startActivity(playerIntent)
                        }
                    }
                } else {
                    val intent = Intent(context, LivePlayerActivity::class.java)
                    intent.putExtra("state", 1)
                    context.startActivity(intent)
                }
            }

            // Shows the server's error text when there is one; an empty message fails silently.
            override fun onFail(tinaException: TinaException) {
                if (!TextUtils.isEmpty(tinaException.errorMsg)) {
                    ZbjToast.show(context, tinaException.errorMsg)
                }
            }
        }).request()
    }

    /**
     * Opens LiveReviewActivity for a recorded session; it applies the same pusher and anchorId
     * checks as viewLive, while liveId and fileId are passed on unchecked.
     */
    @JvmStatic
    fun viewReplay(context: Context, anchorId: String, liveId: String, fileId: String) {
        if (ZbjContainer.getInstance().getActivity(CameraPusherActivity::class.java.simpleName) != null) {
            return
        }
        if (TextUtils.isEmpty(anchorId)) {
            return
        }
        if (ZbjStringUtils.parseLong(anchorId) == 0L) {
            return
        }
        val intent = Intent(context,LiveReviewActivity::class.java)
        intent.putExtra("anchorId",anchorId)
        intent.putExtra("liveId",liveId)
        intent.putExtra("fileId",fileId)
        context.startActivity(intent)
    }

    /**
     * Reports joining liveId of anchorId to the live API; both success and failure are ignored, so
     * callers get no feedback.
     */
    @JvmStatic
    fun liveStart(anchorId:Long, liveId:Long){
        val req = LiveJoinRequest()
        req.anchorId = anchorId
        req.liveId = liveId
        Tina.build().host(Config.LIVE_API_HOST).call(req).callBack(object : TinaSingleCallBack<LiveRoomInfoResponse>() {
            override fun onSuccess(r: LiveRoomInfoResponse?) {
            }
            override fun onFail(tinaException: TinaException) {
            }
        }).request()
    }

    /**
     * Exit counterpart of liveStart, built the same way and equally fire-and-forget.
     */
    @JvmStatic
    fun liveExit(anchorId:Long, liveId:Long){
        val req = LiveExitRequest()
        req.anchorId = anchorId
        req.liveId = liveId
        Tina.build().host(Config.LIVE_API_HOST).call(req).callBack(object : TinaSingleCallBack<LiveRoomInfoResponse>() {
            override fun onSuccess(r: LiveRoomInfoResponse?) {
            }
            override fun onFail(tinaException: TinaException) {
            }
        }).request()
    }

    /**
     * 秒转成时间
     *
     * @param second
     * @return 时:分:秒
     */
    fun formattedTime(second: Long): String {
        // Integer division splits total seconds, e.g. 3725 gives hour 1, minute 2, second 5 and so
        // "01:02:05".
        val hour = second / 3600//时
        val minute = second % 3600 / 60//分
        // This local second shadows the parameter; from here on only the remainder 0 to 59 is
        // visible.
        val second = second % 3600 % 60

        // Each part is zero-padded only when under 10, so hours of 100 or more print in full, e.g.
        // 360000 gives "100:00:00".
        return (if (hour < 10) "0$hour" else "" + hour) + ":" + (if (minute < 10) "0$minute" else "" + minute) + ":" + if (second < 10) "0$second" else "" + second
    }

    /**
     * 数字装换
     * @param num 待换算数值
     * @return 10000(结果1w+) 9999(结果9999) 11000(结果1.1w+) 100000000(结果1亿+)
     */
    fun formatBigNum(num: Long): String {
        // Any exception from the BigDecimal work falls back to the plain decimal form of num.
        try {
            //10000 9999 11000 100000000
            val stringBuffer = StringBuffer()
            var result = ""
            var unit = ""
            val b = BigDecimal("10000")
            val c = BigDecimal("100000000")
            val a = BigDecimal(num)
            // At or above 100000000 the value is scaled to the 亿+ unit, from 10000 up to 99999999
            // to w+, and smaller values, negatives included, are printed unchanged.
            if (a.compareTo(c) == 0 || a.compareTo(c) == 1){
                // Both divisors are powers of ten, so divide without a MathContext ends exactly,
                // e.g. 123456789 divided by 100000000 is 1.23456789.
                result = a.divide(c).toString()
                unit = "亿+"
            }else if ((a.compareTo(b) == 0 || a.compareTo(b) == 1) && a.compareTo(c) == -1){
                result = a.divide(b).toString()
                unit = "w+"
            }else{
                stringBuffer.append(a.toString())
            }
            if ("" != result){
                // A whole quotient is shown as is: 10000 gives "1w+" and 200000000 gives "2亿+".
                if (result.indexOf(".") == -1){
                    stringBuffer.append(result)
                    stringBuffer.append(unit)
                }else{
                    // Keeps one decimal by cutting, not rounding: 15500 gives 1.55 and so "1.5w+",
                    // and 11000 gives "1.1w+".
                    var aa = result.substring(result.indexOf(".") + 1, result.indexOf(".") + 2)
                    if (aa != "0"){
                        aa = result.substring(0, result.indexOf(".") +2)
                        stringBuffer.append(aa)
                        stringBuffer.append(unit)
                    }else{
                        // A zero first decimal drops the fraction, so 10050, which divides to
                        // 1.005, gives "1w+".
                        aa = result.substring(0, result.indexOf("."))
                        stringBuffer.append(aa)
                        stringBuffer.append(unit)
                    }
                }
            }
            if (stringBuffer.isEmpty()){
                return "0"
            }
            return stringBuffer.toString()
        } catch (e:Exception) {
            return num.toString()
        }
    }

    /**
     * Opens the web bundle on commodityUrl, tagged with a channelIdentify of
     * liveOrderPrefix_anchorId_liveId taken from the cached basic config and LiveCache; if the
     * config is not GetBasicConfigReponse.Data or any of the three values is empty, the URL goes
     * through unchanged.
     */
    @JvmStatic
    fun goWebService(context: Context, commodityUrl: String) {
        val anchorId: String = LiveCache.getInstance(context).getString(LiveCache.ANCHOR_ID)
        val liveId: String = LiveCache.getInstance(context).getString(LiveCache.LIVE_ID)
        val mData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_KEY)
        var url = commodityUrl
        if (mData is GetBasicConfigReponse.Data) {
            if (!TextUtils.isEmpty(mData.liveOrderPrefix)
                && !TextUtils.isEmpty(anchorId)
                && !TextUtils.isEmpty(liveId)
            ) {
                // Uses & when the URL already has a query, so "item?id=5" with prefix P, anchor 12
                // and live 34 becomes "item?id=5&channelIdentify=P_12_34".
                url += (if (url.contains("?")) "&" else "?") + "channelIdentify=" + mData.liveOrderPrefix + "_" + anchorId + "_" + liveId
            }
        }
        val bundle = Bundle()
        bundle.putString("url", url)
        // The page is opened through the container by the route name "web", with the URL under the
        // "url" key.
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }
}
