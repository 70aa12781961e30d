/*
 * Supplies the two labels of the conversation page's menu in a fixed order, each one drawn in a
 * conversation_choose_item row.
 */
package com.alvatia.bundle_im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_im.R;

/**
 * 会话页右上角菜单的选项：位置 0 进入店铺，位置 1 聊天记录（点击由会话页按位置处理）。
 */
public class ConversationChooseAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mChooseStr;

    public ConversationChooseAdapter(Context context) {
        mContext = context;
        // The order of this array must stay fixed: clicks are handled by position, so reordering
        // it would change which action each label triggers.
        mChooseStr = new String[]{context.getString(R.string.enter_shop), context.getString(R.string.chat_history)};
    }

    @Override
    public int getCount() {
        return mChooseStr.length;
    }

    @Override
    public Object getItem(int position) {
        return mChooseStr[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, which matches the position-based click handling.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is reset; a new row is inflated only when no
        // row is passed in.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.conversation_choose_item, null);
        }
        TextView text = (TextView) convertView.findViewById(R.id.conversation_choose_item_text);
        text.setText(mChooseStr[position]);
        return convertView;
    }
}
