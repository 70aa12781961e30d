package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.util.List;

/**
 * The newer icon module of the home page: all entries in one row that scrolls sideways, five in
 * view at a time; below a platform-support module it joins that card.
 */
public class LineIconsNewView extends LineIconsView {

    @Override
    public View createView(Context context, List<FindConfigResponse.IndexCmsSubV2VO> items, boolean hasPlatformSupportView) {
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setBackgroundColor(Color.WHITE);
        int padding = ZbjConvertUtils.dip2px(context, 10f);
        scrollView.setPadding(0, hasPlatformSupportView ? 0 : padding, 0, padding);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(row);
        if (items != null) {
            int width = (context.getResources().getDisplayMetrics().widthPixels - ZbjConvertUtils.dip2px(context, 24f)) / COLUMNS;
            for (FindConfigResponse.IndexCmsSubV2VO item : items) {
                row.addView(createIcon(context, item), new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        return scrollView;
    }
}
