/*
 * Action that moves a node to the absolute point _position over _time milliseconds; a node already
 * at that point finishes at once.
 */
package com.zaldarel.view;

public class JZMoveToAction extends JZAction {
	public Point _position;
	
	public JZMoveToAction(Point position, long time) {
		this._position = position;
		this._time = time;
	}
	
	public Point getPosition(){
		return _position;
	}
	
}
