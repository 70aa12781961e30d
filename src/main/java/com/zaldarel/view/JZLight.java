/*
 * A node that blinks one bitmap centred on its position. On each draw it works out, from the time
 * since construction, whether the image is shown or hidden, and the state switches every _time
 * milliseconds.
 */
package com.zaldarel.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class JZLight extends JZNode {

	protected Bitmap _defaultImg;
	protected Bitmap _currentImg;
	
	protected long _time;

	public JZLight(String tag, int resourceId, boolean reload, long time) {
		_defaultImg = BmFactory.getBitmapResource(resourceId, reload, true);
		_currentImg = _defaultImg ;
		_time = time;
		_tag = tag;
		// Size is taken at the target density in BmFactory.options, and half of it centres the
		// image in onDraw.
		_width = _currentImg.getScaledWidth(BmFactory.options.inTargetDensity);
		_height = _currentImg.getScaledHeight(BmFactory.options.inTargetDensity);
		_startTime = System.currentTimeMillis();
	}
	@Override
	public void onDraw(Canvas canvas) {
		light();
		if (_currentImg != null) {
			canvas.drawBitmap(_currentImg, _position.x - _width / 2, _position.y - _height / 2, null);
		}
	}
	
	private void light(){
		long now = System.currentTimeMillis();
		long coast = now - _startTime;
		// Counts whole periods elapsed. With _time 500, 0–499 ms gives 0 (hidden), 500–999 ms
		// gives 1 (shown), and the states keep alternating.
		int index = (int) Math.abs(coast / _time);
		if(index % 2 == 0){
			_currentImg = null;
		}else{
			_currentImg = _defaultImg;
		}
	}
}
