/*
 * Action that moves a node by _position, relative to where the node is when the action starts.
 */
package com.zaldarel.view;

public class JZMoveByAction extends JZAction {
    public Point _position;
	
	public JZMoveByAction(Point position, long time) {
		this._position = position;
		this._time = time;
	}
	
	public Point getPosition(){
		return _position;
	}
	
}
