/*
 * A GridView that swallows ACTION_MOVE touch events so it never scrolls, while other actions still
 * go through normal dispatch.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class GrapeGridview extends GridView {

    public GrapeGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GrapeGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GrapeGridview(Context context) {
        super(context);
    }

    /**
     * 重写该方法，达到使GridView不响应滑动事件的效果
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down and up events still reach super below, so item clicks keep working while drags are
        // consumed here.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //消耗掉事件，Gridview不进行滚动
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
