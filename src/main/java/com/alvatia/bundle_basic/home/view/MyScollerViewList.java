/*
 * A ListView that reports to the pull-to-refresh MyScrollView, through canScrollUp, whether its
 * content sits exactly at its top.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.MyScrollView;

public class MyScollerViewList extends ListView implements MyScrollView.OverScrollController{
    public MyScollerViewList(Context context) {
        super(context);
    }

    public MyScollerViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScollerViewList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollUp() {
        // Returns true only when adapter position 0 is first visible and its top edge is at 0. For
        // example, position 0 with top -12 gives false, and position 3 gives false. An empty list
        // has no child 0, so it stays true.
        boolean result=true;
        int firstVisiblePosition=this.getFirstVisiblePosition();
        if(firstVisiblePosition==0){
            View view=getChildAt(0);
            if (view!=null&&view.getTop()!=0){
                result=false;
            }
        }else {
            result=false;
        }
        return result;
    }
}
