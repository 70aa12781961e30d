/*
 * Shows and hides a "go to top" view over a pull-to-refresh list, and swaps a scroll-limited
 * layout for a floating copy once it scrolls past a given offset. Both constructors call setEvent.
 * It builds the fade animations, sets the tap handler and installs the shared scroll listener.
 * Each onScroll call first updates the float swap, which runs only after setFloatLay has supplied
 * both views. It then decides the tip's visibility, either from item indices in setListScroll or
 * from the screen position of the ad layout when one was given. showTip and hideTip only act on a
 * real visibility change, so each fade plays once per transition.
 */
package com.alvatia.bundle_category.view.parts;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 品类头部
 */
public class GoHead {
    /**
     * The show fade runs from 0.1 to 1.0 alpha and the hide fade from 1.0 to 0.0, both over 500
     * ms. They are built once in headViewAnimation and reused on every transition.
     */
    private AlphaAnimation mAminShow, mAminHide;
    private View mGoHead;
    private PullToRefreshListView mListView;
    //受限滑动的布局
    private View popLay;
    //浮动的布局
    private View floatLay;
    //受限滑动的布局的初始位置
    private float popTop;
    /**
     * When this is non-null, onScroll uses this layout's on-screen position instead of item
     * indices to decide the tip's visibility.
     */
    private LinearLayout mCategoryAdLayout;

    /**
     * The list's scroll listener is replaced by this class's own listener during construction.
     */
    public GoHead(View head, PullToRefreshListView listView) {
        mGoHead = head;
        this.mListView = listView;
        setEvent();
    }

    public GoHead(View head, PullToRefreshListView listView, LinearLayout categoryAdLayout) {
        mGoHead = head;
        this.mListView = listView;
        this.mCategoryAdLayout = categoryAdLayout;
        setEvent();
    }

    //设置浮动布局
    public void setFloatLay(View lay, View floatlay, float top) {
        // onScroll skips the swap until both views are non-null. top is compared against the
        // absolute on-screen y of lay.
        this.popLay = lay;
        this.floatLay = floatlay;
        this.popTop = top;
    }

    private void setEvent() {
        headViewAnimation();
        mGoHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler always ends with stack-from-bottom off. If it was off, it is first
                // switched on so that the final call is a real change, which makes the list lay
                // itself out again.
                if (!mListView.getRefreshableView().isStackFromBottom()) {
                    mListView.getRefreshableView().setStackFromBottom(true);
                }
                mListView.getRefreshableView().setStackFromBottom(false);
            }
        });
        mListView.setOnScrollListener(caseOnScrollerListener);
    }


    AbsListView.OnScrollListener caseOnScrollerListener = new AbsListView.OnScrollListener() {

        // Nothing here changes this flag, so setListScroll always receives true.
        boolean isShow = true;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Screen height in pixels, used below as the one-screen threshold.
            int height = view.getContext().getResources().getDisplayMetrics().heightPixels;
            int[] ints = new int[2];
            int[] ints1 = new int[2];
            //判断受限浮动布局是否应该显示
            if (popLay != null && floatLay != null) {
                popLay.getLocationOnScreen(ints1);
                // Example: with popTop 300 and lay at y = -50, |−50| = 50 < 300. With 2 header
                // views, firstVisibleItem ≥ 1 is also needed before the floating copy replaces it.
                // INVISIBLE keeps lay's space in the layout, while GONE removes floatLay's.
                if (Math.abs(ints1[1]) < popTop && firstVisibleItem >= mListView.getRefreshableView().getHeaderViewsCount() - 1) {
                    popLay.setVisibility(View.INVISIBLE);
                    floatLay.setVisibility(View.VISIBLE);
                } else {
                    popLay.setVisibility(View.VISIBLE);
                    floatLay.setVisibility(View.GONE);
                }
            }
            if (mCategoryAdLayout == null) {
                setListScroll(firstVisibleItem, visibleItemCount, isShow);
            } else {
                mCategoryAdLayout.getLocationOnScreen(ints);
                // Example: with a 1920 px screen and a 4000 px ad layout, the tip shows once the
                // layout's top reaches y = −2000, because 2000 > 1920. The tip hides again when
                // the top is back within one screen.
                if (mCategoryAdLayout.getMeasuredHeight() > height * 2) {
                    //当离屏滑动高度大于一屏显示回到头部图标
                    if (Math.abs(ints[1]) > height) {
                        showTip();
                    } else {
                        hideTip();
                    }
                } else {
                    //当广告布局比列表的高度小时回到头部按钮显示和首页相同
                    setListScroll(firstVisibleItem, visibleItemCount, isShow);
                }
            }


        }
    };

    private void headViewAnimation() {
        mAminShow = new AlphaAnimation(0.1f, 1.0f);
        mAminShow.setDuration(500);

        mAminHide = new AlphaAnimation(1.0f, 0.0f);
        mAminHide.setDuration(500);
    }

    /**
     * Example: with first item 12 and 8 visible, 12 > 8, so the tip shows. It hides only at index
     * 0. Between these cases the tip keeps its current state.
     */
    private void setListScroll(int firstVisibleItem, int visibleItemCount, boolean isShow) {
        if (firstVisibleItem > visibleItemCount && isShow) {
            showTip();
        } else if (firstVisibleItem == 0) {
            hideTip();
        }
    }

    /**
     * The visibility check keeps the hide fade from replaying on every scroll event once the tip
     * is already hidden.
     */
    private void hideTip() {
        if (mGoHead.getVisibility() == View.VISIBLE) {
            mGoHead.startAnimation(mAminHide);
            mGoHead.setVisibility(View.GONE);
        }
    }

    /**
     * The visibility check keeps the show animation from replaying on every scroll event once the
     * button is shown.
     */
    private void showTip() {
        if (mGoHead.getVisibility() != View.VISIBLE) {
            mGoHead.startAnimation(mAminShow);
            mGoHead.setVisibility(View.VISIBLE);
        }
    }

}
