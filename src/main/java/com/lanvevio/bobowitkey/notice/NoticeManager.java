/*
 * Creates the high-importance IM notification channel, and posts or clears a single IM
 * notification. On Android 8.0+, initIMNotice has to run before notice, because the builder
 * targets channel NOTICE_CHANNELID_IM and the system shows nothing for a channel that does not
 * exist. Every notice reuses one fixed notification id, so a new message replaces the previous
 * notification and cleanIMNotice removes it.
 */
package com.lanvevio.bobowitkey.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lanvevio.bobowitkey.R;
import com.alvatia.bundle.im.ZBJImEvent;

import io.rong.imlib.model.Message;

public class NoticeManager {

    public void initIMNotice(Context context) {
        createNotificationChannel(context);
    }

    private void createNotificationChannel(Context context) {
        // Channels exist only from API 26. On older releases, sound, vibration and visibility are
        // set per notification in notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 通知渠道的id
            String id = "NOTICE_CHANNELID_IM";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "IM提醒";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.canShowBadge();
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏上不显示通知
            // 配置通知渠道的震动模式 //开启振动
            mChannel.enableVibration(true);
            // Alternating off/on durations in milliseconds: wait 100, vibrate 400, wait 100,
            // vibrate 400. notice repeats the same pattern for pre-8.0 devices.
            mChannel.setVibrationPattern(new long[]{100, 400, 100, 400});
            mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT);//选择铃声
            // Calling this again with the same id does not reset settings the user has changed on
            // the channel.
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }


    public static void notice(Context context, Message message, String text) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "NOTICE_CHANNELID_IM");

        // A tap opens NoticeActivity, carrying the message under the key that NoticeActivity and
        // NoticeBroadcast read.
        Intent intent = new Intent(context,NoticeActivity.class);
        intent.putExtra("com.lanvevio.bobowitkey.notice.broadcast.message",message);
        // Without a listener, SINGLE_TOP and BROUGHT_TO_FRONT are set; with one, the intent keeps
        // its default flags.
        if ( ZBJImEvent.getInstance().getNoticeClickedListener() == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        }
        // The request code is the current time in milliseconds, cut to its low 32 bits by
        // intValue, so successive notices usually get different codes. FLAG_CANCEL_CURRENT cancels
        // any earlier matching PendingIntent before creating the new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Long.valueOf(System.currentTimeMillis()).intValue(),intent, PendingIntent.FLAG_CANCEL_CURRENT);

        long when = System.currentTimeMillis();                // 通知产生的时间，会在通知信息里显示
        builder.setAutoCancel(true)    //当用户点击通知后，自动移除通知
                .setWhen(when);

        // A registered icon resource id above 0 wins, and no title is set. Otherwise the icon and
        // title are chosen by whether getSource() returns 1002.
        if (ZBJImEvent.getNoticeIconRid() > 0) {
            builder.setSmallIcon(ZBJImEvent.getNoticeIconRid());
        } else {
            if (ZBJImEvent.getInstance().getSource() == 1002) {
                builder.setSmallIcon(R.drawable.ic_launcher_witkey);
                builder.setContentTitle("钉耙");
            } else {
                builder.setSmallIcon(R.drawable.ic_launcher_buyer);
                builder.setContentTitle("猪八戒");
            }
        }
        builder.setDefaults(Notification.DEFAULT_LIGHTS);

        //因为android8.0以上版本振动由通知渠道决定，所以只在sdk<8.0时设置振动
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            builder.setVibrate(new long[]{100, 400, 100, 400});
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION);// 默认铃声
        }

        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);
        // This fixed id is shared with cleanIMNotice; posting again replaces the current
        // notification rather than stacking a new one.
        mNotificationManager.notify(1000864,builder.build());
    }


    public static void cleanIMNotice(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels only the notification posted under notice's fixed id.
        manager.cancel(1000864);
    }
}
