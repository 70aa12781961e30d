/*
 * Action that sizes a JZSprite to _scale times its bitmap's density-scaled size, moving linearly
 * from 1 over _time ms.
 */
package com.zaldarel.view;

public class JZScaleAction extends JZAction {
	public float _scale;
	
	public JZScaleAction(float scale, long time) {
		this._scale = scale;
		this._time = time;
	}
	
	public float getScale(){
		return _scale;
	}
}
