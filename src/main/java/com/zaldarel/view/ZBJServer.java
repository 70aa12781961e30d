/*
 * A sprite whose drawn size grows as it moves toward the middle of a span that is distance wide.
 * Its bitmap is stretched into a rectangle centred on the position.
 */
package com.zaldarel.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ZBJServer extends JZSprite {

	private Rect rect = new Rect();
	Paint       paint = new Paint();
	private float distance;
	private float scale = 1.0f;

	public ZBJServer(String tag, int interval, Bitmap bitmap,int distance) {
		super(tag, interval, bitmap);
		this.distance = distance;
	}
	
	
	@Override
	public void onDraw(Canvas canvas) {
		// Scale is recomputed only while moving. Otherwise the last value is kept.
		if (_action == 1) { // 移动
			move();
			updateScale();
		}

		if (_currentImg != null) {
			rect.set(
					(int)(_position.x - _width * scale / 2),
					(int)(_position.y - _height * scale / 2),
					(int)(_position.x + _width * scale / 2),
					(int)(_position.y + _height * scale / 2));
			canvas.drawBitmap(_currentImg, null, rect, paint);
		}
	}
	
	// 越靠近中间放大越多，最大两倍
	private void updateScale(){
		float dis = Math.abs(_position.x - distance/2);
		if(dis >=0&&dis <= 3*distance/8){
			// For example, with distance 800 the centre is 400 and the band is 300. x=400 gives
			// 2.0, x=250 gives 2 - 150/300 = 1.5, and anything beyond 300 from the centre gives 1.
			scale = 2.0f - dis/(3.0f*distance/8);
		}else{
			scale = 1.0f;
		}
	}

}
