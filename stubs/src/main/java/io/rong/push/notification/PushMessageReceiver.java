/* Stand-in for the RongCloud push SDK (not served by any registry): the receiver for push notifications.
 * No push service runs here; a broadcast sent to a subclass with the action ACTION_ARRIVED or
 * ACTION_CLICKED and the extras "pushContent", "targetId" and "conversationType" reaches the matching
 * callback. */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_THIRD_PARTY_PUSH_STATE.equals(action)) {
            onThirdPartyPushState(intent.getStringExtra("pushType"), intent.getStringExtra("action"),
                    intent.getLongExtra("resultCode", 0));
            return;
        }
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("pushContent"),
                intent.getStringExtra("targetId"), intent.getStringExtra("conversationType"));
        if (ACTION_CLICKED.equals(action)) {
            onNotificationMessageClicked(context, message);
        } else if (ACTION_ARRIVED.equals(action)) {
            onNotificationMessageArrived(context, message);
        }
    }

    /** Return true when the app shows the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    /** Return true when the app handles the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);

    public void onThirdPartyPushState(String pushType, String action, long resultCode) {
    }
}
