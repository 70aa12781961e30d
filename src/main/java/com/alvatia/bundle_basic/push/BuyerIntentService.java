/*
 * Receives push-channel callbacks as a push SDK service and turns payload messages into app
 * actions. onReceiveMessageData acknowledges each message, records the raw payload for statistics
 * and hands the decoded text to sendMessage. sendMessage drops a payload identical to the one
 * before it, normalises its JSON and records statistics, an analytics event and a click log. It
 * then dispatches on the "type" field to a PushLogic handler. onReceiveClientId passes the client
 * id to PushLogic only for one ROM type, and the other callbacks do nothing.
 */
package com.alvatia.bundle_basic.push;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickPage;
import com.telnoren.toolkit.ZbjPackageUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.model.logic.PushLogic;
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.IpUtils;
import com.alvatia.utils.OSUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyerIntentService extends GTIntentService {

    /**
     * Text of the last payload handled by this service instance. It is used only to skip an
     * immediate repeat, so a payload that arrives twice with another one in between is handled
     * both times.
     */
    private String lastMessage;


    /**
     * Left empty, so process-id reports from the push SDK are not acted on.
     */
    @Override
    public void onReceiveServicePid(Context context, final int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // Sends feedback code 90001 for this task and message before any processing. The outcome
        // is only logged and does not stop handling.
        boolean next = PushManager.getInstance().sendFeedbackMessage(context, taskid,
                messageid, 90001);

        ZbjLog.d("GTIntentService", "call sendFeedbackMessage = " + (next ? "success" : "failed"));
        ZbjLog.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        // A null payload is only logged: no statistics are recorded and nothing is dispatched.
        if (payload == null) {
            ZbjLog.e("GTIntentService", "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);

            PushStatisticsUtils.Companion.getInstance().addPush(data);
            ZbjLog.d("GTIntentService", "receiver payload = " + data);
            sendMessage(context, data);
        }
    }

    /**
     * 解析push消息，统计后按类型分发处理，重复消息忽略
     */
    private void sendMessage(Context context, String data) {
        if (ZbjStringUtils.isEmpty(data)) {
            return;
        }
        // lastMessage is updated before parsing, so a repeated payload that fails to parse is also
        // skipped the second time.
        if (lastMessage != null) {
            if (lastMessage.equals(data)) {
                return;
            }
        }
        lastMessage = data;

        JSONObject jsonObject;
        //推送
        try {

            jsonObject = new JSONObject(data);
            JSONObject dataJson = null;

            // "data" may arrive either as a nested object or as a string holding JSON. In the
            // second case it is parsed and written back, so handlers given jsonObject always see
            // an object. If "data" is missing, the fallback throws a JSONException, which the
            // outer catch absorbs, and processing ends.
            try {
                dataJson = jsonObject.getJSONObject("data");
            } catch (Exception e) {
                dataJson = new JSONObject(jsonObject.getString("data"));
                jsonObject.put("data", dataJson);
            }

            // The opt getters fall back to "", false and 0 when a field is absent, so a message
            // without a type still gets statistics and ends up in doPush.
            String type = dataJson.optString("type");
            boolean isBatchPush = dataJson.optBoolean("batchPush");
            int jobId = dataJson.optInt("jobId");

            PushStatisticsUtils.Companion.getInstance().pushStatistics(1, isBatchPush, jobId);

            Log.i("GTIntentService", "get type:" + type);
            // When UserCache reports that the main part is not open, the click manager is first
            // set up here with channel, version name, local IP and "b". This lets the notification
            // click log below be recorded.
            if (!UserCache.getInstance().isMainOpen()) {
                String channel = ZbjCommonUtils.Companion.getChannel(this);

                ZbjClickManager.getInstance().init(getApplicationContext(), channel, ZbjPackageUtils.getVersionName(this)
                        , IpUtils.getLocalIpAddress(), "b");
            }

            ZbjClickManager.getInstance().insertNotificationLog(new ZbjClickPage("notification_center", null, null, null)
                    , new ZbjClickElement("push", data));
            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("" + type, jsonObject.toString());

            // Only some types raise an analytics event: type 1 uses the mail label, and types 3,
            // 5, 6, 7 and 8 use the marketing label. Every other type sends no event.
            if ("1".equals(type)) {
                TCAgent.onEvent(this, Settings.resources.getString(R.string.received_push), Settings.resources.getString(R.string.mail));
            } else if ("5".equals(type) || "6".equals(type) || "3".equals(type) || "7".equals(type) || "8".equals(type)) {
                TCAgent.onEvent(this, Settings.resources.getString(R.string.received_push), Settings.resources.getString(R.string.marketing_push));
            }
            // Types 3 and 7 share doPushNotice and differ only in its flag. Types 2 and 12 match a
            // branch that does nothing, while 14 and 15 receive the callback context rather than
            // the service. Any unlisted type, including an empty one, goes to doPush.
            if ("1".equals(type)) {
                new PushLogic().doPushDefault(this, jsonObject, new TaskLogic(null));
            } else if ("3".equals(type)) {
                new PushLogic().doPushNotice(this, jsonObject, false);
            } else if ("2".equals(type)) {
                //不处理
            } else if ("4".equals(type)) {
                //派单
                new PushLogic().doPaidan(this, jsonObject);
            } else if ("5".equals(type)) {
                //服务页
                new PushLogic().doServicePage(this, jsonObject);
            } else if ("6".equals(type)) {
                //店铺首页
                new PushLogic().doShopPage(this, jsonObject);
            } else if ("7".equals(type)) {
                new PushLogic().doPushNotice(this, jsonObject, true);
            } else if ("8".equals(type)) {
                new PushLogic().doSearch(this, jsonObject);
            } else if ("9".equals(type)) {
                new PushLogic().doPraise(this, jsonObject);
            } else if ("10".equals(type)) {
                new PushLogic().doDynamicInfo(this, jsonObject);
            } else if ("11".equals(type)) {//系统通知
                new PushLogic().doSystemNotice(this, jsonObject);
            } else if ("12".equals(type)) {
                //不处理
            } else if ("13".equals(type)) {
                //收藏
                new PushLogic().doCollect(this, jsonObject);
            } else if ("14".equals(type)) {
                //粉丝
                new PushLogic().doFans(context, jsonObject);
            } else if ("15".equals(type)) {
                //QQ消息
                new PushLogic().doQQMessage(context, jsonObject);
            } else {
                new PushLogic().doPush(this, jsonObject);
            }

        } catch (JSONException e) {

        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        ZbjLog.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

        // The ROM type is read once per comparison. One ROM type does nothing, and EMUI with a
        // non-empty client id calls doPushInfoSet with 5 and false. Any other ROM, or an empty id,
        // does nothing.
        if (OSUtils.getRomType() == OSUtils.ROM.MIUI) {
            //小米不处理

        } else if (OSUtils.getRomType() == OSUtils.ROM.EMUI && !TextUtils.isEmpty(clientid)) {
            //华为手机单独处理
            new PushLogic().doPushInfoSet(clientid, 5, false);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    /**
     * Empty, so notification taps are not handled in this service.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {


    }
}
