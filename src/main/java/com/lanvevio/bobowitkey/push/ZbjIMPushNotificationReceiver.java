/*
 * Replaces the IM push SDK's notification with the app's own. When a push arrives, its content
 * text, or a fixed fallback, is shown in a notification built by CustomNotice.
 * onNotificationMessageArrived returns true, while clicks are left to the SDK by returning false.
 * CustomNotice points the notification at the app's launch activity and tags that intent with the
 * "ImNotification" extra. It chooses icon and title by comparing the running package name, and it
 * always posts under one id, so a newer notification replaces the previous one. Sound, vibration
 * and visibility are set per notification only below API 26.
 */
package com.lanvevio.bobowitkey.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.lanvevio.bobowitkey.R;
import com.alvatia.bundle.im.ZBJImEvent;

import io.rong.imlib.model.Message;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class ZbjIMPushNotificationReceiver extends PushMessageReceiver{
    private final String PACKAGE_NAME_BUYER = "com.alvatia.client";//买家端包名
    /**
     * Compared with the running package name to pick the launcher icon and title; any other
     * package gets the buyer icon and title.
     */
    private final String PACKAGE_NAME_WITKEY = "com.alvatia.witkey";//威客端包名
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        // Fallback text meaning "received a message", kept when the message is null or its push
        // content is empty.
        String pushMessage = "收到一条消息";
        if (message != null) {
            if (!TextUtils.isEmpty(message.getPushContent()))
                pushMessage = message.getPushContent();
        }
        // The message argument is null here; CustomNotice does not read it.
        CustomNotice(context, null, pushMessage);
        return true;
    }


    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        return false;//true为自己接管
    }

    @Override
    public void onThirdPartyPushState(String pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
    }



    private void CustomNotice(Context context, Message message, String pushMessage) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "NOTICE_CHANNELID_IM");

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Lets the launched activity tell that it was opened from an IM notification.
        launchIntent.putExtra("ImNotification", true);
        // 未注册推送点击监听器时
        if (ZBJImEvent.getInstance().getNoticeClickedListener() == null) {
            // Only when no click listener is registered, the flags bring an existing instance
            // forward instead of stacking a new one.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        }

        // The current time, truncated to int, gives each notification a different request code.
        // FLAG_CANCEL_CURRENT drops any matching older PendingIntent, so the extras are always
        // fresh.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        long when = System.currentTimeMillis();

        notification.setAutoCancel(true);
        notification.setWhen(when);

        //跟据包名设置icon及notification.title
        if (PACKAGE_NAME_WITKEY.equals(context.getPackageName())) {
            notification.setSmallIcon(R.drawable.ic_launcher_witkey);
            notification.setContentTitle("钉耙");
        }
        else {
            notification.setSmallIcon(R.drawable.ic_launcher_buyer);
            notification.setContentTitle("猪八戒");
        }

        // Default sound and lights come from the system defaults; vibration is set separately
        // below.
        notification.setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_LIGHTS);
        // From API 26 on, vibration, sound and visibility come from the "NOTICE_CHANNELID_IM"
        // channel, so they are set here only for older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Pattern in ms: wait 100, vibrate 400, wait 100, vibrate 400.
            notification.setVibrate(new long[]{100, 400, 100, 400});
            notification.setVisibility(Notification.VISIBILITY_PUBLIC);
            notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioManager.STREAM_NOTIFICATION);
        }
        notification.setContentText(pushMessage);
        notification.setContentIntent(pendingIntent);
        // Fixed id 1000864, so each push replaces the IM notification already shown.
        nm.notify(1000864, notification.build());
    }
}
