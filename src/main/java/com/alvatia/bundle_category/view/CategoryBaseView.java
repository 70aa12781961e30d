/*
 * Base FrameLayout whose constructor asks the subclass for its content view through
 * loadView(Context) and fills itself with it. Because that call runs during super construction,
 * subclass fields are not yet set. loadView() is the separate hook that starts loading data.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 类目界面的基类
 */
public abstract class CategoryBaseView extends FrameLayout {

    /**
     * Assigned once in the constructor and returned by getContentView().
     */
    protected View mContentView;

    /**
     * 构造函数
     */
    public CategoryBaseView(Context context) {
        super(context);
        mContentView = loadView(context);
        LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(mContentView, layoutParams);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * 触发界面数据加载
     */
    public abstract void loadView();

    public abstract View loadView(Context context);
}
