/*
 * Makes a ListView report a height that fits all its rows, so every item is shown at full height
 * rather than scrolled inside a bounded box.
 */
package com.alvatia.bundle_community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class CommuAgentCommissionListView extends ListView{

    public CommuAgentCommissionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommuAgentCommissionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommuAgentCommissionListView(Context context) {
        super(context);
    }

    /**
     * 设置不滚动
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can carry lets ListView add up every row's
        // height instead of clamping to the parent. The top two bits hold the mode, hence the
        // shift by 2.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
