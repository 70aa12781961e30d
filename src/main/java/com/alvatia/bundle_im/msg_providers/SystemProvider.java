/*
 * Registers the chat item provider for SystemMessage content. Its ProviderTag lays these items out
 * centered and without a portrait. None of its overrides reads the message it is given.
 */
package com.alvatia.bundle_im.msg_providers;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_im.message_type.SystemMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 系统消息提供者。水平居中的展现。
 */
@ProviderTag(messageContent = SystemMessage.class, showPortrait = false, centerInHorizontal = true)
public class SystemProvider extends IContainerItemProvider.MessageProvider<SystemMessage> {

    private static class ViewHolder {
        public TextView mNoticeText;
        private ViewHolder(View v){

        }
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void bindView(View view, int i, SystemMessage content, UIMessage uiMessage) {

    }

    @Override
    public Spannable getContentSummary(SystemMessage data) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, SystemMessage content, UIMessage uiMessage) {

    }

    @Override
    public void onItemLongClick(View view, int i, SystemMessage content, UIMessage uiMessage) {

    }

}
