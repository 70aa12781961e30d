/*
 * Base FrameLayout for map views. The constructor asks the subclass for its content view through
 * loadView(Context) and adds it to fill both dimensions; getContentView returns it afterwards.
 */
package com.alvatia.bundle_map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class MapBaseView extends FrameLayout {
    public abstract View loadView(Context context);
    public abstract void loadView();

    private View mContentView;

    public MapBaseView(Context context){
        super(context);
        // This call runs inside MapBaseView's constructor, before the subclass's field
        // initializers and constructor body, so loadView(Context) must not rely on them.
        mContentView = loadView(context);
        addView(mContentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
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

}
