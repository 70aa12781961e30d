package com.alvatia.utils;

/**
 * Keeps the scroll position of each tab of a list with tabs, so each tab comes back where it was
 * left. Once the head is scrolled out on one tab, a tab whose head is still shown starts at its
 * first row under the head.
 */
public class ListViewScrollHelper {

	private final ListViewScrollData[] data;
	private int curTabIndex;

	public ListViewScrollHelper(int tabCount) {
		data = new ListViewScrollData[Math.max(tabCount, 1)];
		for (int i = 0; i < data.length; i++) {
			data[i] = new ListViewScrollData();
		}
	}

	public void changeCurTabIndex(int tabIndex) {
		if (tabIndex >= 0 && tabIndex < data.length) {
			curTabIndex = tabIndex;
		}
	}

	public int getCurTabIndex() {
		return curTabIndex;
	}

	public void setScrollHeadOut(int tabIndex, boolean headOut) {
		if (valid(tabIndex)) {
			data[tabIndex].bHeadOut = headOut;
		}
	}

	public void setScrollPos(int tabIndex, int position) {
		if (valid(tabIndex)) {
			data[tabIndex].nScrollPos = position;
		}
	}

	public void setScrollTop(int tabIndex, int top) {
		if (valid(tabIndex)) {
			data[tabIndex].nScrollTop = top;
		}
	}

	public ListViewScrollData getScrollPosition(int tabIndex) {
		return valid(tabIndex) ? data[tabIndex] : new ListViewScrollData();
	}

	private boolean valid(int tabIndex) {
		return tabIndex >= 0 && tabIndex < data.length;
	}
}
