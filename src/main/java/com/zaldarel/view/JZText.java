/*
 * A text node that draws its string at the node position, with an outline stroke under the fill.
 * runAction with a scale action starts a timed animation. Each later onDraw advances that
 * animation by resizing both paints. The animation state (_action, _startTime, _destScale, _time,
 * _position) comes from JZNode.
 */
package com.zaldarel.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class JZText extends JZNode {
	private String _text;// 显示的文字
	private Paint _paint; // 画笔
	private Paint _paintOutLine; // 描边画笔

	private float _size; // 字体的大小

	private static final int TEXT_COLOR = Color.rgb(232, 244, 239);
	private static final int TEXT_SIZE = 15; // 默认的文字大小

	public JZText(String tag, String text, Paint paint, Paint paintOutLine) {
		_tag = tag;
		_text = text;
		_paint = paint;
		_paintOutLine = paintOutLine;

		// The default fill paint is 15 px, centred on the position, in a light colour.
		if (_paint == null) {
			_paint = new Paint();
			_paint.setTypeface(Typeface.DEFAULT);
			_paint.setTextSize(TEXT_SIZE);
			_paint.setColor(TEXT_COLOR);
			_paint.setTextAlign(Paint.Align.CENTER);
		}

		// The default outline copies typeface, alignment and size from the fill paint, whether
		// supplied or default, so that the 4 px stroke lines up with the glyphs.
		if (_paintOutLine == null) {
			_paintOutLine = new Paint();
			_paintOutLine.setTypeface(_paint.getTypeface());
			_paintOutLine.setTextAlign(_paint.getTextAlign());
			_paintOutLine.setTextSize(_paint.getTextSize());
			_paintOutLine.setColor(Color.rgb(102,51,0));
			_paintOutLine.setStyle(Paint.Style.STROKE);
			_paintOutLine.setStrokeWidth(4);
			_paintOutLine.setAntiAlias(true);
		}

	}

	@Override
	public void runAction(JZAction action) {
		super.runAction(action);

		if (action instanceof JZScaleAction) {
			_action = 2; // 缩放
			JZScaleAction scaleAction = (JZScaleAction) action;
			scaleTo(scaleAction.getScale(), scaleAction.getTime());
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (_action == 1) { // 移动
			move();
		} else if (_action == 2) { // 缩放
			scale();
		}

		if (_paintOutLine != null) {
			// The stroke is drawn first so the fill covers its inner half.
			canvas.drawText(_text, _position.x, _position.y, _paintOutLine);
		}

		canvas.drawText(_text, _position.x, _position.y, _paint);
	}

	private void scaleTo(float destScale, long time) {
		_action = 2;
		_startTime = System.currentTimeMillis();
		_destScale = destScale;
		// The size at the start of the animation is stored because scale() multiplies this base
		// size, not the current size. This stops frames from compounding.
		_size = this._paint.getTextSize();
		_time = time;
	}

	private void scale() {
		long now = System.currentTimeMillis();
		long coast = now - _startTime;
		// Linear in elapsed time. For example, with _destScale 2, _time 1000 and coast 250, the
		// result is 1 + 1*250/1000 = 1.25.
		float scale = 1 + (_destScale - 1) * coast / _time;

		// The test clamps in either direction: growth stops once the target is reached, and
		// shrinking stops once the value falls to it. It also clamps when time runs out. Setting
		// _action to 0 stops later frames from rescaling.
		if ((_destScale >= 1 ? scale >= _destScale : scale <= _destScale) || coast >= _time) {
			scale = _destScale;
			_action = 0; // 静止
		}

		this._paint.setTextSize(this._size * scale);
		this._paintOutLine.setTextSize(this._size * scale);
	}

	public String getText() {
		return _text;
	}

	public void setText(String text) {
		_text = text;
	}

}
