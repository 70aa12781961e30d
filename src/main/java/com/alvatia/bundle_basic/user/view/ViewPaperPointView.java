package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.toolkit.ZbjConvertUtils;

/**
 * Row of page dots under a pager: bindView makes one dot per page, setPageIndicator sets the
 * drawables of the selected and the other dots, and selectPoint marks the current page.
 */
public class ViewPaperPointView extends LinearLayout {

    private int selectRes;
    private int unSelectRes;
    private int selectedIndex;

    public ViewPaperPointView(Context context) {
        super(context);
        init();
    }

    public ViewPaperPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPaperPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Replaces the dots with count new ones. No dots are shown for a single page.
     */
    public void bindView(int count) {
        removeAllViews();
        selectedIndex = 0;
        if (count <= 1) {
            return;
        }
        int margin = ZbjConvertUtils.dip2px(getContext(), 3);
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            addView(point, params);
        }
        updatePoints();
    }

    public void setPageIndicator(int selectRes, int unSelectRes) {
        this.selectRes = selectRes;
        this.unSelectRes = unSelectRes;
        updatePoints();
    }

    public void selectPoint(int position) {
        selectedIndex = position;
        updatePoints();
    }

    private void updatePoints() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView point = (ImageView) getChildAt(i);
            int res = i == selectedIndex ? selectRes : unSelectRes;
            if (res != 0) {
                point.setImageResource(res);
            }
        }
    }
}
