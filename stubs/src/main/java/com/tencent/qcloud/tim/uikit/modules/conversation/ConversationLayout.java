/* Stand-in for the Tencent IM TUIKit (not served by any registry): the conversation list screen: a title bar over a ConversationListLayout, with pin and delete. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {

    private TextView titleBar;
    private ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title bar and the list; calling it again keeps the existing ones. */
    public void initDefault() {
        if (conversationList != null) {
            return;
        }
        titleBar = new TextView(getContext());
        titleBar.setText("会话");
        addView(titleBar);
        conversationList = new ConversationListLayout(getContext());
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Pins the conversation, or unpins it when it is pinned. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        conversation.setTop(!conversation.isTop());
        conversationList.refresh();
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        conversationList.getDataSource().remove(conversation);
        conversationList.refresh();
    }
}
