/*
 * GridView that reports every move event as handled before the grid or its items see it; down and
 * up events still pass on, so items can still be tapped.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class GrapeGridview extends GridView{
	
	public GrapeGridview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GrapeGridview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		
		
		int action = ev.getAction();
		
		// Swallow move events so the grid itself does not scroll
	    if(action == MotionEvent.ACTION_MOVE){
	    	return true;
	    }
	    
	    return super.dispatchTouchEvent(ev);
	
	}
	

}
