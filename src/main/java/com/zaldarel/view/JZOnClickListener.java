/*
 * Callbacks for a tap and a long press on a node; JZSprite hands out its listener only while it is
 * enabled.
 */
package com.zaldarel.view;

public interface JZOnClickListener {
	public void onClick(JZNode node);
	
	public void onLongClick(JZNode node);
}
