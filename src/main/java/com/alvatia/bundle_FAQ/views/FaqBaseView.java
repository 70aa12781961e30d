/*
 * Abstract FrameLayout whose constructor asks the subclass for a content view through
 * loadView(Context) and adds it at full size. loadView() is the subclass hook that starts loading,
 * and getWebView returns null unless a subclass overrides it.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FaqBaseView extends FrameLayout {

    protected View mContentView;

    public FaqBaseView(Context context) {
        super(context);

        // Runs inside the super constructor, before subclass field initializers and constructor
        // bodies, so loadView(Context) must not rely on subclass state.
        mContentView = loadView(context);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mContentView, layoutParams);
    }


    public abstract View loadView(Context context);

    public abstract void loadView();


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



    public BridgeWebView getWebView(){
        return null;
    }


}
