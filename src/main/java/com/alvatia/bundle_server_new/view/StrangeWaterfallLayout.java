/*
 * Shows a list of strings as styled tag TextViews spread over two LinearLayouts from the inflated
 * layout. addViews builds every tag first, then passes the tags to ComputeUtils.measure with the
 * screen width from BaseApplication.WIDTH less 10 dp. When more than one row comes back it deals
 * the tags alternately to both lines; otherwise all go on the first. removeAllViews is overridden
 * to clear only those two lines, and addViews calls it first, so each call replaces the earlier
 * tags.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_server_new.utils.ComputeUtils;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class StrangeWaterfallLayout extends FrameLayout {

    LinearLayout line1;
    LinearLayout line2;

    public StrangeWaterfallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_strange_waterfall, this, true);
        line1 = (LinearLayout) findViewById(R.id.flow_line1);
        line2 = (LinearLayout) findViewById(R.id.flow_line2);
    }

    public void addViews(List<String> views) {

        // One LayoutParams object is shared by every tag: 8 dp right and bottom margins, none on
        // the left and top.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int ph = ZbjConvertUtils.dip2px(getContext(), 10);
        int pv = ZbjConvertUtils.dip2px(getContext(), 9);
        int m = ZbjConvertUtils.dip2px(getContext(), 8);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = m;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = m;

        removeAllViews();
        List<TextView> tvs = new ArrayList<>();
        for (String txt : views) {
            TextView view = new TextView(getContext());
            view.setTextColor(getResources().getColor(R.color.shop_black_90));
            view.setBackgroundResource(R.drawable.inpression_text_background);
            view.setTextSize(15);
            // Padding is 10 dp left and right, 9 dp top and bottom.
            view.setPadding(ph, pv, ph, pv);
            view.setLayoutParams(layoutParams);
            view.setText(txt);
            view.setLayoutParams(layoutParams);
            tvs.add(view);
        }
        // 10 dp in pixels is subtracted from BaseApplication.WIDTH to give the width passed to
        // measure.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());
        // more than one measured row: spread the tags alternately over both lines
        if (ComputeUtils.measure(tvs, BaseApplication.WIDTH - padding).size() > 1) {
            // Even indices go to line1 and odd ones to line2: five tags put 0, 2 and 4 on the
            // first line and 1 and 3 on the second.
            for (int i = 0; i < tvs.size(); i++) {
                if (i % 2 == 0) {
                    line1.addView(tvs.get(i));
                } else {
                    line2.addView(tvs.get(i));
                }
            }
        } else {
            // One measured row: every tag stays on line1 and line2 stays empty.
            for (int i = 0; i < tvs.size(); i++) {
                line1.addView(tvs.get(i));
            }
        }
    }

    @Override
    public void removeAllViews() {
        // Replaces FrameLayout's version, so the two line containers stay attached and only their
        // children are dropped.
        line1.removeAllViews();
        line2.removeAllViews();
    }
}
