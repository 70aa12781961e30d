package com.alvatia.bundle_basic.home_v3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The footer of a feed while its next page loads: a small spinner and a text. initData shows the
 * feed's text, initSearchData the search results' one.
 */
public class BottomLoadMoreView extends LinearLayout {

    private final TextView text;

    public BottomLoadMoreView(Context context) {
        this(context, null);
    }

    public BottomLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        ProgressBar progress = new ProgressBar(context);
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size));
        text = new TextView(context);
        text.setPadding(pad / 2, 0, 0, 0);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        initData();
    }

    public void initData() {
        text.setText("正在加载更多…");
    }

    public void initSearchData() {
        text.setText("正在为您搜索更多结果…");
    }
}
