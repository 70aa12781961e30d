/*
 * Splits a list of text views into rows that fit a given width. It measures each view's text plus
 * its padding and horizontal margins, and starts a new row when the running total would pass 98%
 * of that width.
 */
package com.alvatia.bundle_server_new.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ComputeUtils {

    /**
     * 测算文字出现的行数
     * @param textViews
     * @param max_width
     */
    public static List<List<View>> measure(List<TextView> textViews, int max_width){
        List<List<View>> items_batch = new ArrayList<>();
        int item_line_width = 0;
        List<View> itemviews = new ArrayList<>();
        int item_width = 0;
        int item_margin_left = 0;
        int item_margin_right = 0;
        LinearLayout.LayoutParams params;
        for (int i = 0, len = textViews.size(); i < len; i++) {
            TextView mtextView = textViews.get(i);
            // The cast requires LinearLayout.LayoutParams, so a view with any other params type
            // throws ClassCastException, and one with no params fails on the margin reads below.
            params = (LinearLayout.LayoutParams) mtextView.getLayoutParams();

            item_margin_left = params.leftMargin;
            item_margin_right = params.rightMargin;

            item_width = (int) mtextView.getPaint().measureText(mtextView.getText().toString()) + mtextView.getPaddingLeft() + mtextView.getPaddingRight();
            // The limit is 98% of max_width. For example, with max_width 1000 the limit is 980: a
            // row already at 900 still takes a 60-wide item with 10 + 10 margins (total exactly
            // 980), but not a 61-wide one.
            if (item_width + item_line_width + item_margin_left + item_margin_right > (max_width * 0.98)) {//换行
                item_line_width = 0;//重置当前行宽度，不断累加
                items_batch.add(itemviews);//每行的值单独保存
                itemviews = new ArrayList<>();
            }
            // Both margins count toward the row width, so the next item's test includes the full
            // space this item takes.
            item_line_width += item_width + item_margin_left;
            item_line_width += item_margin_right;
            itemviews.add(mtextView);
        }
        // The last row is added unconditionally, so an empty input list yields a list holding one
        // empty row.
        items_batch.add(itemviews);
        return items_batch;
    }
}
