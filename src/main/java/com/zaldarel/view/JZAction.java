/*
 * Base class for the timed actions. Each subclass constructor sets _time, which is the run
 * duration in milliseconds.
 */
package com.zaldarel.view;

public class JZAction {
	/**
	 * 持续时间
	 */
	protected long _time;
	
	public long getTime(){
		return _time;
	}
}
