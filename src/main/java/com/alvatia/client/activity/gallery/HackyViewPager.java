/*
 * A ViewPager whose touch interception catches any IllegalArgumentException from the superclass,
 * prints its stack trace and reports the event as not intercepted.
 */
package com.alvatia.client.activity.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
    	 super(context);
    }

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		 try{
			 return super.onInterceptTouchEvent(ev);
	      }catch(IllegalArgumentException e){
	    	  e.printStackTrace();
	         return false;
	      }
	}

};
