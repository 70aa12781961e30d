/* Stand-in for the RongCloud IM kit (not served by any registry): item providers of the kit's lists. A
 * MessageProvider draws one content type in the message list (RongIM.registerMessageTemplate) and gives its
 * one-line summary for the conversation list. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {

        @Override
        @SuppressWarnings("unchecked")
        public final void bindView(View v, int position, UIMessage data) {
            bindView(v, position, (K) data.getContent(), data);
        }

        public abstract void bindView(View v, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K data);

        public abstract void onItemClick(View view, int position, K content, UIMessage message);

        public void onItemLongClick(View view, int position, K content, UIMessage message) {
        }
    }
}
