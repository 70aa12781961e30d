/* Stand-in for the Tencent IM TUIKit (not served by any registry): the conversation list: a plain list of ConversationInfo, pinned ones first, then newest first. No IM
 * service runs here, so it holds what setDataSource gives it and starts empty. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the conversations in a ListView inside a FrameLayout, one plain text row each, where the
 * TUIKit class is itself a RecyclerView fed by an adapter the caller sets.
 */
public class ConversationListLayout extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }

    private final List<ConversationInfo> items = new ArrayList<>();
    private final BaseAdapter adapter;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        ListView list = new ListView(context);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public ConversationInfo getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                ConversationInfo info = items.get(position);
                row.setText((info.isTop() ? "[置顶] " : "") + (info.getTitle() != null ? info.getTitle() : info.getId()));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, position, items.get(position));
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (longClickListener == null) {
                    return false;
                }
                longClickListener.OnItemLongClick(view, position, items.get(position));
                return true;
            }
        });
        addView(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public void setDataSource(List<ConversationInfo> conversations) {
        items.clear();
        if (conversations != null) {
            items.addAll(conversations);
        }
        refresh();
    }

    public List<ConversationInfo> getDataSource() {
        return items;
    }

    /** Re-sorts (pinned first, then newest first) and redraws. */
    public void refresh() {
        Collections.sort(items, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        adapter.notifyDataSetChanged();
    }
}
