package com.alvatia.client.view;

import com.alvatia.utils.ListViewScrollData;
import com.alvatia.utils.ListViewScrollHelper;

/**
 * The tab list's scroll memory under the old names: ListViewScrollHelper keeps, per tab, the first
 * visible row, its top offset and whether the head is scrolled out.
 */
public class TabScrollHelper {

	private final ListViewScrollHelper helper;

	public TabScrollHelper(int tabCount) {
		helper = new ListViewScrollHelper(tabCount);
	}

	public void setCurrentTab(int tabIndex) {
		helper.changeCurTabIndex(tabIndex);
	}

	public void saveFirstVisiblePosition(int tabIndex, int position) {
		helper.setScrollPos(tabIndex, position);
	}

	public void saveTopOffset(int tabIndex, int top) {
		helper.setScrollTop(tabIndex, top);
	}

	public void setHeadOut(int tabIndex, boolean headOut) {
		helper.setScrollHeadOut(tabIndex, headOut);
	}

	public ScrollPosition getScrollPosition(int tabIndex) {
		ListViewScrollData data = helper.getScrollPosition(tabIndex);
		return new ScrollPosition(data.nScrollPos, data.nScrollTop);
	}
}
