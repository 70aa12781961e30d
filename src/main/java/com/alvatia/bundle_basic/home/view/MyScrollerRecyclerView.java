/*
 * A RecyclerView that applies the same top-of-content test as MyScollerViewList for MyScrollView,
 * but reads the first visible position from its LayoutManager.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.MyScrollView;

public class MyScrollerRecyclerView extends RecyclerView implements MyScrollView.OverScrollController {
    public MyScrollerRecyclerView(Context context) {
        super(context);
    }

    public MyScrollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MyScrollerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    public boolean canScrollUp() {
        boolean result=true;
        LayoutManager layoutManager=getLayoutManager();
        // The position stays 0 when there is no layout manager or it is not a LinearLayoutManager.
        // In that case the result rests on the first child's top edge alone.
        int firstVisibleItemPosition=0;
        if (layoutManager!=null){
            if (layoutManager instanceof LinearLayoutManager) {
                // This returns RecyclerView.NO_POSITION (-1) when nothing is laid out, which falls
                // into the else branch and yields false.
                firstVisibleItemPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                firstVisibleItemPosition = ((GridLayoutManager)layoutManager).findFirstVisibleItemPosition();
            }
        }

        if (firstVisibleItemPosition==0){
            View view=getChildAt(0);
            // A first item scrolled partly off the top, for example with top -30, means the
            // content is not at its top, so the result is false.
            if (view!=null&&view.getTop()!=0){
            result=false;
            }
        }else {
            result=false;
        }
        return result;
    }
}
