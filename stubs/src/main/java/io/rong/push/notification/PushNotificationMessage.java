/* Stand-in for the RongCloud push SDK (not served by any registry): a push notification's text and target. */
package io.rong.push.notification;

public class PushNotificationMessage {

    private String pushContent;
    private String targetId;
    private String conversationType;

    public PushNotificationMessage(String pushContent, String targetId, String conversationType) {
        this.pushContent = pushContent;
        this.targetId = targetId;
        this.conversationType = conversationType;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationType() {
        return conversationType;
    }
}
