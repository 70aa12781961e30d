package com.alvatia.utils;

/**
 * Where a tab's list was scrolled to: the first shown row, its top offset, and whether the head
 * was scrolled out.
 */
public class ListViewScrollData {
	public int nScrollPos;
	public int nScrollTop;
	public boolean bHeadOut;
}
