/*
 * Action that turns a JZSprite by _angel degrees over _time ms, measured from the image it has
 * when the action starts.
 */
package com.zaldarel.view;

public class JZRotateAction extends JZAction {
	
	public float _angel;
	
	public JZRotateAction(float angel, long time) {
		this._angel = angel;
		this._time = time;
	}
	
	public float getAngel(){
		return _angel;
	}
	
}
