package com.alvatia.client.view;

/**
 * Where a tab's list was left: its first visible row and that row's top offset.
 */
public class ScrollPosition {

	public final int position;
	public final int top;

	public ScrollPosition(int position, int top) {
		this.position = position;
		this.top = top;
	}
}
