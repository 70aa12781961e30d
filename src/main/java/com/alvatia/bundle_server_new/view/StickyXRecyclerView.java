package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * An XRecyclerView inside a sticky scrolling parent: while the list can still scroll up it keeps
 * the touch, and once it is at its top the parent may take the gesture back.
 */
public class StickyXRecyclerView extends XRecyclerView {

    public StickyXRecyclerView(Context context) {
        super(context);
    }

    public StickyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getActionMasked();
            boolean keep = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                    && canScrollVertically(-1);
            getParent().requestDisallowInterceptTouchEvent(keep);
        }
        return super.dispatchTouchEvent(ev);
    }
}
