/*
 * Shows an empty-state page whose layout is inflated into this LinearLayout, with one setter that
 * changes the tip text.
 */
package com.alvatia.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * 通用空状态页面，可设置提示文案。
 */
public class CommonEmptyView extends LinearLayout {
    private TextView tvEmptyTip;

    public CommonEmptyView(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's views here, so the lookup in
        // initView must come after it.
        LayoutInflater.from(context).inflate(R.layout.common_empty_view, this);
        initView();
    }

    private void initView() {
        tvEmptyTip = (TextView) findViewById(R.id.error_info);
    }

    public void setEmptyTipText(String tip) {
        tvEmptyTip.setText(tip);
    }
}
