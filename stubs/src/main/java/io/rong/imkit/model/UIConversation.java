/* Stand-in for the RongCloud IM kit (not served by any registry): a conversation as the conversation list
 * shows it. */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {

    private Conversation conversation;
    private String title;

    public static UIConversation obtain(Conversation conversation, String title) {
        UIConversation uiConversation = new UIConversation();
        uiConversation.conversation = conversation;
        uiConversation.title = title;
        return uiConversation;
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
