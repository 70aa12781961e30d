/*
 * Draws the load-more footer of a refreshing list: a progress bar and a line of text that switch
 * between loading, error and finished styles through three callbacks. The constructor loads the
 * texts from string resources and builds a transparent row 48 dp tall. setAttributeSet can then
 * replace the texts, colour, text size and text visibility from a TypedArray.
 */
package com.alvatia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.devin.refreshview.MarsOnLoadMoreView;
import com.alvatia.client.R;

/**
 * 发现页加载更多的UI
 */
public class MarsFindFooterView extends MarsOnLoadMoreView {

    /**
     * The constructor replaces these literals with string resources.
     */
    private String onLoadingText = "加载中...";
    private String onLoadingErrorText = "上拉加载更多";
    private String onLoadingCompleteText = "没有更多数据了";
    public ProgressBar pbFooter;
    public TextView tvFooter;
    private Context mContext;

    public MarsFindFooterView(Context ctx) {
        super(ctx);
        // mContext must be set before initView, because its dp2px call reads it.
        this.mContext = ctx;
        this.onLoadingText = ctx.getResources().getString(R.string.new_loading);
        this.onLoadingErrorText = ctx.getResources().getString(R.string.new_load_finish);
        this.onLoadingCompleteText = ctx.getResources().getString(R.string.new_load_over);
        initView(ctx);
    }

    public void setAttributeSet(TypedArray array) {
        // Indexes 1 to 6 are read from the array; an empty or missing text keeps the current one.
        String loadingText = array.getString(3);
        if (!TextUtils.isEmpty(loadingText)) {
            this.onLoadingText = loadingText;
        }
        String loadingErrorText = array.getString(4);
        if (!TextUtils.isEmpty(loadingErrorText)) {
            this.onLoadingErrorText = loadingErrorText;
        }
        String loadingCompleteText = array.getString(5);
        if (!TextUtils.isEmpty(loadingCompleteText)) {
            this.onLoadingCompleteText = loadingCompleteText;
        }
        int color = array.getColor(2, getResources().getColor(R.color._aaaaaa));
        // Defaults to 13, and TextView.setTextSize treats the number as sp.
        int textSize = array.getInt(6, 13);
        boolean showLoadText = array.getBoolean(1, true);
        tvFooter.setTextSize(textSize);
        tvFooter.setTextColor(color);
        if (showLoadText) {
            tvFooter.setVisibility(VISIBLE);
        } else {
            tvFooter.setVisibility(GONE);
        }
    }

    private void initView(Context ctx) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp2px(48));
        setLayoutParams(params);
        setBackgroundColor(getResources().getColor(R.color._00000000));
        // The row is inflated without a parent, so it is given the same match-parent, 48 dp params
        // explicitly before it is added.
        View rootView = LayoutInflater.from(ctx).inflate(R.layout.list_general_loading, null);
        rootView.setLayoutParams(params);
        addView(rootView);
        pbFooter = (ProgressBar) rootView.findViewById(R.id.pb_footer);
        tvFooter = (TextView) rootView.findViewById(R.id.tv_footer);
    }

    @Override
    public void onCompleteStyle() {
        // The loading and complete styles show the text even when setAttributeSet hid it.
        tvFooter.setVisibility(View.VISIBLE);
        tvFooter.setText(onLoadingCompleteText);
        pbFooter.setVisibility(GONE);
    }

    @Override
    public void onLoadingStyle() {
        tvFooter.setVisibility(View.VISIBLE);
        tvFooter.setText(onLoadingText);
        pbFooter.setVisibility(VISIBLE);
    }

    @Override
    public void onErrorStyle() {
        // Unlike the other two styles, the error style leaves the text's visibility as it is.
        tvFooter.setText(onLoadingErrorText);
        pbFooter.setVisibility(GONE);
    }

    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

}
