/*
 * Feeds a grid of third-level cells, one TextView per item. getView reuses a TextView convertView
 * and restyles it on every call, so a reused cell carries nothing over from its last position. A
 * tap first logs a "category" click element, then opens "search_tab". The item text is passed as
 * both "name" and "word", and the target's first parameter is passed as "categoryId" when there is
 * one.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.bundle_basic.category.model.ThirdCategoryItem;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.util.List;

/**
 * The third-level categories of one second-level block, as the cells of its grid: each shows its
 * text and opens the category's service search (its target's first parameter is the category
 * id). The blank cells that pad the last row show nothing and do nothing.
 */
public class SecondCategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<ThirdCategoryItem> items;
    private final String showType;

    public SecondCategoryAdapter(Context context, List<ThirdCategoryItem> items, String showType) {
        this.context = context;
        this.items = items;
        this.showType = showType;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so getItem and getView are never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView that is not a TextView is ignored and a new TextView is made.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13f);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine(true);
        if (textView != convertView) { // new params on a reused cell would drop the grid's forceAdd and leave it unattached
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ZbjConvertUtils.dip2px(context, 36f)));
        }
        final ThirdCategoryItem item = items.get(position);
        // A null text is shown as an empty string, so a reused cell does not keep its previous
        // label.
        textView.setText(item.getText() == null ? "" : item.getText());
        if (TextUtils.isEmpty(item.getText())) {
            // setOnClickListener makes a view clickable even when it is given null, so
            // setClickable(false) has to come after it to leave a blank cell inert.
            textView.setOnClickListener(null);
            textView.setClickable(false);
        } else {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged before navigation, on every tap of a non-empty cell.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category", item.getText()));
                    Bundle bundle = new Bundle();
                    bundle.putString("name", item.getText());
                    bundle.putString("word", item.getText());
                    // Without targetInfo, the search opens with only the name and the word.
                    if (item.getTargetInfo() != null) {
                        bundle.putString("categoryId", item.getTargetInfo().getTargetParam1());
                    }
                    ZbjContainer.getInstance().goBundle(context, "search_tab", bundle);
                }
            });
        }
        return textView;
    }
}
