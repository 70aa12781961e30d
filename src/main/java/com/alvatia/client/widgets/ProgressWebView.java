/*
 * WebView that hides the zoom buttons and forwards every scroll change to a ScrollListener. From
 * Honeycomb on it turns on built-in zoom through the settings with the buttons hidden. On older
 * versions it fetches the zoom buttons controller by reflection and hides that controller on every
 * touch.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Method;

public class ProgressWebView extends WebView{
	
	private ZoomButtonsController zoomController = null;
	ScrollListener scrollListener;
	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initZoom();
	}
	
	
	
	private void initZoom() {
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
		    	this.getSettings().setBuiltInZoomControls(true);
	    		this.getSettings().setDisplayZoomControls(false);
			} else {
				initZoomController();
			}
	}
	
	/**
	 * If the lookup or the call fails, the stack trace is printed and zoomController stays null,
	 * so touches skip the hiding.
	 */
	private void initZoomController(){
		try {
			Class<?> webViewClass = Class.forName("android.webkit.WebView");
			Class[] noParameterTypes = new Class[0];
			Method getZoomButtonsController = webViewClass.getMethod("getZoomButtonsController", noParameterTypes);
			Object[] noArguments = new Object[0];
			Object controller = getZoomButtonsController.invoke(this, noArguments);
			zoomController = ((ZoomButtonsController)controller);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void setScrollListener(ScrollListener scrollListener){
		this.scrollListener = scrollListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// Expects setScrollListener to have been called before the first scroll, since the
		// listener is called without a null check.
		scrollListener.onScrolled(l, t, oldl, oldt);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if(zoomController!=null){
			zoomController.setVisible(false);
		}
		// Returns true whatever the superclass returned, so the view consumes every touch.
		return true;
	}
	
	public interface ScrollListener{
		
		public void onScrolled(int l, int t, int oldl, int oldt);
		
	}
	
	
	
}
