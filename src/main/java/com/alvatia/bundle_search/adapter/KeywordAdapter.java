/*
 * Shows the current word list, one row per word, by inflating layou_item_keyword and setting its
 * tv_word text.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyword suggestions under the search box: one word per row.
 */
public class KeywordAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Owned by the adapter and changed only in setData.
     */
    private final List<String> mWords = new ArrayList<>();

    public KeywordAdapter(Context context) {
        mContext = context;
    }

    /** Replaces the words (a copy is kept); null empties the list. */
    public void setData(List<String> words) {
        // Copying means a caller can clear or refill its own list later without changing what is
        // shown. KeywordCallBack clears and refills its words list each time before calling here.
        mWords.clear();
        if (words != null) {
            mWords.addAll(words);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mWords.size();
    }

    @Override
    public String getItem(int position) {
        return mWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. Only its text changes below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layou_item_keyword, parent, false);
        }
        TextView word = (TextView) convertView.findViewById(R.id.tv_word);
        word.setText(getItem(position));
        return convertView;
    }
}
