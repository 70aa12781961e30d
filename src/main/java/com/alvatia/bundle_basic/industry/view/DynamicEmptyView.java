/*
 * Builds its picture, message and second line in code, stacked and centred. Each show call ends in
 * showText, and hide collapses the whole view.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty state of the dynamic (community) lists: an optional picture, a message and a second line.
 */
public class DynamicEmptyView extends LinearLayout {

    private final ImageView imageView;
    private final TextView msgView;
    private final TextView subView;

    /**
     * The shorter constructors chain to the three-argument one, so code and XML inflation build
     * the same children.
     */
    public DynamicEmptyView(Context context) {
        this(context, null);
    }

    public DynamicEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        msgView = new TextView(context);
        subView = new TextView(context);
        msgView.setGravity(Gravity.CENTER);
        subView.setGravity(Gravity.CENTER);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(msgView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(subView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showWithImage(int imageRes, String msg, String subMsg) {
        imageView.setImageResource(imageRes);
        imageView.setVisibility(VISIBLE);
        showText(msg, subMsg);
    }

    public void showWithImage(String msg, String subMsg) {
        // Reuses whatever picture an earlier call set and shows it only if one exists, so on first
        // use it shows text only.
        imageView.setVisibility(imageView.getDrawable() == null ? GONE : VISIBLE);
        showText(msg, subMsg);
    }

    public void showMsg(String msg) {
        imageView.setVisibility(GONE);
        showText(msg, null);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Any show call makes the whole view visible again after hide. A null or empty subMsg hides
     * the second line, as showMsg always does.
     */
    private void showText(String msg, String subMsg) {
        msgView.setText(msg);
        subView.setText(subMsg);
        subView.setVisibility(TextUtils.isEmpty(subMsg) ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }
}
