/*
 * A list view that remembers a separate scroll place for each of several tabs. initScrollHelper
 * sets the tab count and creates a ListViewScrollHelper. onScrollStateChanged saves the first
 * visible position (when idle) and the first child's top offset under the current tab, and
 * scrollToTab restores them with setSelectionFromTop. It also offers static helpers for the
 * screen's usable height and for the summed height of all adapter items.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alvatia.utils.ListViewScrollData;
import com.alvatia.utils.ListViewScrollHelper;

import io.rong.imkit.R;

public class MultiTabListView extends ClimbListView {
	public MultiTabListView(Context context, AttributeSet attr) {
		super(context, attr);
	}
	
	private int tabCount = 0;
	private int curTabIndex = 0;
	private View bottomView = null;
	private ListViewScrollHelper scrollHelper = null;
	
	/**
	 * context must be an Activity because of the cast. For example, height 1920 with offset 200
	 * gives 1720, an offset of 0 or less returns the full height, an offset of at least the height
	 * gives 0, and a null context gives 0.
	 */
	public static int getAvailableHeight(Context context, int nOffset) {
		int nResult = 0;
		if (context != null) {

			DisplayMetrics dm = new DisplayMetrics();     
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
			nResult = dm.heightPixels;
			
			if (nOffset <= 0) {
				return nResult;
			} else if (nResult > nOffset) {
				nResult -= nOffset;
			} else {
				nResult = 0;
			}
		}
		
		return nResult;
	}
	
    /**
     * Builds every item afresh (convertView null) and measures it with unspecified size; the sum
     * leaves out dividers and padding. Any null argument yields 0.
     */
    public static int measureListHeight(Context context, BaseAdapter listAdapt, ListView listView) {
    	int nTotalHeight = 0;
        if ((listAdapt != null) && (listView != null) && (context != null)) {
            int nCount = listAdapt.getCount();
            for (int i = 0; i < nCount; i++) {
            	
                View listItem = listAdapt.getView(i, null, listView);

                listItem.measure(0, 0);

                nTotalHeight += listItem.getMeasuredHeight();
            }
        }
        
        return nTotalHeight;
    }

	public void setCurTabIndex(int tabIndex) {
		// Until initScrollHelper runs, tabCount is 0 and every index is ignored.
		if (tabIndex >= tabCount || tabIndex < 0) {
			return;
		}
		
		curTabIndex = tabIndex;
		
		if (scrollHelper != null) {
			scrollHelper.changeCurTabIndex(tabIndex);
		}
	}

	public void setFooterLayoutSize(int nWidth, int nHeight) {
		if (bottomView == null) {
			return;
		}

		// Negative sizes become MATCH_PARENT. The call does nothing until initFooterView has found
		// the bottom view.
		if (nWidth < 0) {
			nWidth = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		
		if (nHeight < 0) {
			nHeight = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		
		LinearLayout.LayoutParams lytParams = new LinearLayout.LayoutParams(nWidth, nHeight);
		bottomView.setLayoutParams(lytParams);
	}
	
	public void setHeadOut(int tabIndex, boolean bHeadOut) {
		if (tabIndex >= tabCount || tabIndex < 0) {
			return;
		}
		
		if (scrollHelper != null) {
			scrollHelper.setScrollHeadOut(tabIndex, bHeadOut);
		}
	}
	
	public void initScrollHelper(int nTabCount) {
		// A count of 0 is accepted but makes every later tab index out of range. Each call
		// replaces the helper and discards saved positions.
		if (nTabCount < 0) {
			return;
		}
		
		tabCount = nTabCount;
		scrollHelper = new ListViewScrollHelper(nTabCount);
	}

	public void scrollToTab(int tabIndex) {
		if (tabIndex >= tabCount || scrollHelper == null) {
			return;
		}
		
		// A negative index means the current tab, so scrollToTab(-1) with curTabIndex 2 restores
		// tab 2.
		if (tabIndex < 0) {
			tabIndex = curTabIndex;
		}

		ListViewScrollData scrollData = scrollHelper.getScrollPosition(tabIndex);
		if (scrollData != null) {
			setSelectionFromTop(scrollData.nScrollPos, scrollData.nScrollTop);
		}
	}
	
	@Override
	public void initFooterView() {
		super.initFooterView();
		
		if (footerView == null) {
			return;
		}
		
		bottomView = footerView.findViewById(R.id.data_list_bottom_view);
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		super.onScrollStateChanged(view, scrollState);
		
		if (scrollHelper == null) {
			return;
		}
		
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			int nFirstPos = getFirstVisiblePosition();
			scrollHelper.setScrollPos(curTabIndex, nFirstPos);
		}
		
		// The top offset is saved on every state change, the position only when idle; with no
		// children the offset is 0.
		View childView = getChildAt(0);
        int nScrollTop = childView != null ? childView.getTop() : 0;
        scrollHelper.setScrollTop(curTabIndex, nScrollTop);
	}
}
