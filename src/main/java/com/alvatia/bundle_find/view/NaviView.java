/*
 * Builds a fixed-height navigation bar that puts a NaviHorizontalScrollView of category tabs
 * beside an image button pinned to the right edge. Both are placed in one RelativeLayout sized to
 * the screen width. The button is measured before layout so the scroll view's right margin can
 * keep the tabs clear of it. A tap on the button is forwarded to the CategorySwitchListener
 * supplied through setCategoryMoreSwitchListener.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvatia.bundle_find.interfaces.CategorySwitchListener;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.client.R;

public class NaviView extends LinearLayout implements View.OnClickListener{

    public NaviHorizontalScrollView naviScrollView;
    private CategorySwitchListener categorySwitchListener;   //右边更多分类点击监听
    public ImageView moreButton;                         //右边更多分类点击按钮
    private Context context;
    /**
     * Height in dp, converted to pixels whenever it is applied.
     */
    private int viewHeight = 45;                             //NaviView默认高度

    public NaviView(Context _context) {
        super(_context);
        context = _context;
        createNaviLayout();
    }

    public NaviView(Context _context, AttributeSet attrs, int defStyle) {
        super(_context, attrs, defStyle);
        context = _context;
        createNaviLayout();
    }

    public NaviView(Context _context, AttributeSet attrs) {
        super(_context, attrs);
        context = _context;
        createNaviLayout();
    }

    private void createNaviLayout() {
        RelativeLayout _relativeLayout = new RelativeLayout(context);
        int screenWidth = MeasureViewUtils.getScreenWidth(context);
        // The wrapper always spans the full screen width rather than the parent's width.
        RelativeLayout.LayoutParams _layoutParams = new RelativeLayout.LayoutParams(screenWidth, LayoutParams.MATCH_PARENT);
        _layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        _layoutParams.height = (int) MeasureViewUtils.display2dp(context, viewHeight);
        _relativeLayout.setLayoutParams(_layoutParams);

        moreButton = new ImageView(context);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moreButton.setLayoutParams(rlp);
        moreButton.setPadding((int) MeasureViewUtils.display2dp(context, 20), 0, (int) MeasureViewUtils.display2dp(context, 20), 0);
        moreButton.setImageResource(R.drawable.more_add_normal);
        moreButton.setBackgroundResource(R.drawable.more_bg);
        moreButton.setOnClickListener(this);

        // The button has no layout yet, so it is measured with unconstrained specs to get its
        // natural width, image plus 20 dp padding on each side.
        int moreButtonWidth = measureView(moreButton)[0];

        naviScrollView = new NaviHorizontalScrollView(context);
        RelativeLayout.LayoutParams naviParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The margin is 10 px less than the button's width, so the tabs run 10 px underneath the
        // button.
        naviParams.setMargins(0, 0, moreButtonWidth-10, 0);
        naviScrollView.setHorizontalScrollBarEnabled(false);
        naviScrollView.setLayoutParams(naviParams);

        _relativeLayout.addView(naviScrollView);
        _relativeLayout.addView(moreButton);
        addView(_relativeLayout);
    }

    // 右边"更多分类"监听
    public void setCategoryMoreSwitchListener(CategorySwitchListener moreListener) {
        this.categorySwitchListener = moreListener;
    }
    
    

    public void setHeight(int height) {
        viewHeight = height;
        // Child 0 is the RelativeLayout added in createNaviLayout; changing its height and
        // requesting layout resizes the whole bar.
        getChildAt(0).getLayoutParams().height = (int) MeasureViewUtils.display2dp(context, viewHeight);
        getChildAt(0).requestLayout();
    }

    /**
     * Returns {width, height} in pixels from an unconstrained measure pass.
     */
    private int[] measureView(View view) {
        int[] measureSize = new int[2];
        int ww = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(ww, hh);
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        measureSize[0] = width;
        measureSize[1] = height;
        return measureSize;
    }

    @Override
    public void onClick(View v) {
        // Calls the listener from setCategoryMoreSwitchListener; it needs to be set before the
        // button is tapped.
        categorySwitchListener.moreOnClickListener();
    }
    
}
