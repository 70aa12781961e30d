/*
 * Shows one conversation's page: it reads the ChatInfo the caller put under CHAT_INFO and shows
 * its name as the title.
 */
package com.alvatia.bundle_im;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * 单个会话的聊天页：会话由 CHAT_INFO 里的 ChatInfo（类型 1 单聊 / 2 群聊、id、名称）给出，
 * 标题显示会话名称，消息由 ChatLayout 展示。
 */
public class IMChatActivity extends BaseActivity {

    /**
     * Callers must put a Serializable ChatInfo under this key, because an extra of any other type
     * fails the cast in onCreate.
     */
    public static final String CHAT_INFO = "chatInfo";

    private ChatInfo mChatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra(CHAT_INFO);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the on-screen back button through onBackPressed, so it behaves like the
                // system back key.
                onBackPressed();
            }
        });
        // Without the extra, the title keeps the text set in the layout.
        if (mChatInfo != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(mChatInfo.getChatName());
        }
    }
}
