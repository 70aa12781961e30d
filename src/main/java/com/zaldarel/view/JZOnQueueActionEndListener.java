/*
 * Called from JZNode.handleMessage once a node's action queue has run out; JZThread implements it
 * by removing that node from the view.
 */
package com.zaldarel.view;

public interface JZOnQueueActionEndListener {
	public void QueueActionEnd(JZNode jzNode);
	
}
