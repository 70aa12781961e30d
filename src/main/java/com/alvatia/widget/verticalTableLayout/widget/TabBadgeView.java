/*
 * A QBadgeView tied to a TabView. bindTab reuses a badge already inside the tab or adds a
 * full-size one, so repeated calls never stack badges. screenFromWindow moves the badge between
 * the activity root and its tab.
 */
package com.alvatia.widget.verticalTableLayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import q.rorbin.badgeview.QBadgeView;

public class TabBadgeView extends QBadgeView {
    /**
     * The constructor is private, so instances come only from bindTab, which sets the target on
     * both of its paths.
     */
    private TabBadgeView(Context context) {
        super(context);
    }

    public static TabBadgeView bindTab(TabView mTargetView) {
        TabBadgeView tabBadgeView = null;
        for (int i = 0; i < mTargetView.getChildCount(); i++) {
            View child = mTargetView.getChildAt(i);
            if(child != null  && child instanceof TabBadgeView){
                tabBadgeView = (TabBadgeView) child;
                break;
            }
        }
        if(tabBadgeView == null){
            tabBadgeView = new TabBadgeView(mTargetView.getContext());
            mTargetView.addView(tabBadgeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        tabBadgeView.mTargetView = mTargetView;
        return tabBadgeView;
    }

    @Override
    protected void screenFromWindow(boolean disable) {

        // A view can have only one parent, so the badge is detached before it is added elsewhere.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }

        if (disable) {
            mActivityRoot.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            // A TabView target takes the badge back as a full-size child, as in bindTab; other
            // targets go through the library's bindTarget.
            if(mTargetView instanceof TabView){
                ((TabView)mTargetView).addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }else{
                bindTarget(mTargetView);
            }

        }
    }
}
