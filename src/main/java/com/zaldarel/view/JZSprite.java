/*
 * A bitmap node that draws its image, then its child nodes translated to its top-left corner, and
 * shades itself when disabled. On top of JZNode's moves it runs timed rotate and scale steps and a
 * frame animation, advancing whichever one _action selects once per onDraw. Each of these steps
 * ends through animationEnd, so the action queue moves on. Children are kept sorted by z-index and
 * then update time, and a child with an existing tag replaces the old one.
 */
package com.zaldarel.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class JZSprite extends JZNode {

	protected Bitmap _currentImg;
	protected Bitmap _effectImg;
	protected Bitmap _flipImg;
	protected int _type;
	protected boolean _isCycle;
	protected boolean _isFlip;
	protected boolean _enable;
	protected int _borderColor;
	protected ArrayList<JZFrame> _frames;
	protected ArrayList<JZFrame> _effects;
	private ArrayList<JZNode> _nodes;
	private Paint _paint;
	private Bitmap _rotateBase;

	/**
	 * Sorts by ascending z-index, so lower values are drawn first and end up underneath; equal
	 * z-indexes go by update time, earlier first.
	 */
	private Comparator<JZNode> _comp = new Comparator<JZNode>() {
		public int compare(JZNode node1, JZNode node2) {
			int index = node1.getZIndex() - node2.getZIndex();
			if (index == 0) {
				index = (int) (node1.getUpdateTime() - node2.getUpdateTime());
			}
			return index;
		}
	};

	/**
	 * Continues the numbering of JZNode's ACTION_ constants.
	 */
	public static final int ACTION_FRAME = 4;

	public JZSprite(String tag, int type, String path, boolean reload) {
		_currentImg = BmFactory.getBitmap(path, reload);
		init(tag, type);
	}

	public JZSprite(String tag, int type, Bitmap bitmap) {
		_currentImg = bitmap;
		init(tag, type);
	}

	private void init(String _tag, int _type) {
		_nodes = new ArrayList<JZNode>();
		_updateTime = System.currentTimeMillis();
		this._tag = _tag;
		this._type = _type;
		// Uses the unscaled bitmap size here, unlike the density-scaled size used after rotating,
		// scaling or changing frame.
		_width = _currentImg.getWidth();
		_height = _currentImg.getHeight();
		_enable = true;
		_borderColor = COLOR_TRANSPARENT;
		_frames = new ArrayList<JZFrame>();
		_effects = new ArrayList<JZFrame>();
		_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		_paint.setColor(COLOR_TRANSLUCENT);
	}

	public JZSprite(String tag, int type, int resourceId, boolean reload) {
		_currentImg = BmFactory.getBitmapResource(resourceId, reload, false);
		init(tag, type);
	}

	@Override
	public void onDraw(Canvas canvas) {

		if (getAction() == ACTION_MOVE) {
			move();
		} else if (getAction() == ACTION_SCALE) {
			scale();
		} else if (getAction() == ACTION_ROTATE) {
			rotate();
		} else if (getAction() == ACTION_FRAME) {
			nextFrame();
		}
		canvas.save();
		// The flip mirrors only the sprite's own image around its centre; the save and restore
		// keep the mirror off the children.
		if (_isFlip == true) {
			canvas.scale(-1, 1, _position.x, _position.y);
		}
		if (_currentImg != null) {
			canvas.drawBitmap(_currentImg, _position.x - _width / 2, _position.y - _height / 2, null);
		}
		canvas.restore();
		canvas.save();
		// Children are positioned relative to the sprite's top-left corner.
		canvas.translate(_position.x - _width / 2, _position.y - _height / 2);
		int size = _nodes.size();
		for (int i = 0; i < size; i++) {
			JZNode jzNode = _nodes.get(i);
			jzNode.onDraw(canvas);
		}
		canvas.restore();
		// A disabled sprite gets a translucent rectangle over its box, and getJZOnlickListener
		// returns null in that state.
		if (_enable == false) {
			canvas.drawRect(_position.x - _width / 2, _position.y - _height / 2, _position.x + _width / 2,
					_position.y + _height / 2, _paint);
		}
	}

	@Override
	public void runAction(JZAction action) {
		super.runAction(action);
		if (action instanceof JZRotateAction) {
			JZRotateAction rotateAction = (JZRotateAction) action;
			rotateTo(rotateAction.getAngel(), rotateAction.getTime());
		} else if (action instanceof JZScaleAction) {
			JZScaleAction scaleAction = (JZScaleAction) action;
			scaleTo(scaleAction.getScale(), scaleAction.getTime());
		}
	}

	private void scaleTo(float scale, long time) {
		// A positive time animates the change in scale(); otherwise the size is set at once and
		// the step ends.
		if (time > 0) {
			_action = JZNode.ACTION_SCALE;
			_startTime = System.currentTimeMillis();
			_destScale = scale;
			_time = time;
		} else {
			scate(scale);
			animationEnd();
		}
	}

	private void rotateTo(float angel, long time) {
		if (time > 0) {
			_action = JZNode.ACTION_ROTATE;
			_startTime = System.currentTimeMillis();
			// Every rotate() frame rotates this saved bitmap rather than the previous frame's
			// result, so angles do not accumulate.
			_rotateBase = _currentImg;
			_destAngel = angel;
			_time = time;
		} else {
			rotate(angel);
			animationEnd();
		}
	}

	public void scate(float scale) {
		// The bitmap itself is not resized; only the stored size changes, which shifts the drawing
		// offset and the click box.
		_width = (int) (_currentImg.getScaledWidth(BmFactory.options.inTargetDensity) * scale);
		_height = (int) (_currentImg.getScaledHeight(BmFactory.options.inTargetDensity) * scale);
	}

	public void rotate(float angel) {
		Matrix m = new Matrix();
		m.postRotate(angel);
		// createBitmap returns a new bitmap whose bounds fit the rotated image, and the size is
		// then reset from it.
		_currentImg = Bitmap.createBitmap(_currentImg, 0, 0, _currentImg.getWidth(), _currentImg.getHeight(), m, false);
		_width = _currentImg.getScaledWidth(BmFactory.options.inTargetDensity);
		_height = _currentImg.getScaledHeight(BmFactory.options.inTargetDensity);
	}

	public void addFrame(JZFrame frame) {
		_frames.add(frame);
		// _time is shared with the move, scale and rotate timers; the sum of the frame times is
		// what nextFrame treats as one loop.
		_time += frame.getTime();
	}

	public void playFrame(boolean _isCycle) {
		// Frames must be added before this call; nextFrame then runs on every onDraw.
		_action = JZSprite.ACTION_FRAME;
		this._isCycle = _isCycle;
		_startTime = System.currentTimeMillis();
	}

	protected void nextFrame() {
		long now = System.currentTimeMillis();
		long coast = now - _startTime;
		// Cycling wraps the elapsed time modulo the total. Frames of 100 and 200 ms give a 300 ms
		// loop, so 350 ms maps to 50 and shows the first frame, while 250 ms shows the second.
		if (_isCycle || coast <= _time) {
			long frameTime = 0;
			int size = _frames.size();
			for (int i = 0; i < size; i++) {
				JZFrame jzFrame = _frames.get(i);
				frameTime += jzFrame.getTime();
				if (coast % _time <= frameTime) {
					// A frame with a path loads its image from that path, otherwise from its
					// resource id, and the image is fetched again on every draw.
					if (jzFrame.getPath() != null) {
						_currentImg = BmFactory.getBitmap(jzFrame.getPath(), true);
					} else {
						_currentImg = BmFactory.getBitmapResource(jzFrame.getResource(), false, false);
					}
					if (_currentImg != null) {
						_width = _currentImg.getScaledWidth(BmFactory.options.inTargetDensity);
						_height = _currentImg.getScaledHeight(BmFactory.options.inTargetDensity);
					}
					if (jzFrame.getPoint() != null) {
						_position = jzFrame.getPoint();
					}
					break;
				}
			}
		} else {
			// A one-shot play that has run past its total empties the frames and resets _time
			// before ending the step.
			_frames.clear();
			_time = 0;
			animationEnd();
		}
	}

	public void Flip() {
		this._isFlip = true;
	}

	protected void scale() {
		long now = System.currentTimeMillis();
		long coast = now - _startTime;
		// Scales linearly from 1 to the target: _destScale 2, _time 1000 and 500 ms elapsed give
		// 1.5.
		float scale = (1 + (_destScale - 1) * coast / _time);
		if (coast >= _time) {
			scale = _destScale;
			scate(scale);
			animationEnd();
		} else {
			scate(scale);
		}
	}

	protected void rotate() {
		long now = System.currentTimeMillis();
		long coast = now - _startTime;
		// Rotates linearly from 0: a _destAngel of 90 over 1000 ms gives 22.5 degrees at 250 ms,
		// always applied to _rotateBase.
		float angel = (_destAngel * coast / _time);
		if (coast >= _time) {
			angel = _destAngel;
			_currentImg = _rotateBase;
			rotate(angel);
			// After the final frame the rotated image stays as the sprite's image and the base is
			// released.
			_rotateBase = null;
			animationEnd();
		} else {
			_currentImg = _rotateBase;
			rotate(angel);
		}
	}

	public void addNode(JZNode node) {
		// A child with the same tag is replaced in place, otherwise the child is appended; the
		// list is re-sorted either way.
		boolean isIn = false;
		int size = _nodes.size();
		for (int i = 0; i < size; i++) {
			JZNode jzNode = _nodes.get(i);
			if (jzNode.getTag().equals(node.getTag())) {
				_nodes.set(i, node);
				isIn = true;
				break;
			}
		}
		if (!isIn) {
			_nodes.add(node);
		}
		Collections.sort(_nodes, _comp);
	}

	public void removeNode(String tag) {
		int size = _nodes.size();
		// Removes only the first child with this tag, and nothing changes if no child matches.
		for (int i = 0; i < size; i++) {
			JZNode jzNode = _nodes.get(i);
			if (jzNode.getTag().equals(tag)) {
				_nodes.remove(i);
				break;
			}
		}
		Collections.sort(_nodes, _comp);
	}

	public JZOnClickListener getJZOnlickListener() {
		return _enable ? _clickListener : null;
	}

	public void setEnable(boolean enable) {
		this._enable = enable;
	}

	public void setBorderColor(int borderColor) {
		this._borderColor = borderColor;
	}

	public Bitmap getImg() {
		return _currentImg;
	}

	public int getType() {
		return _type;
	}

}
