/*
 * Base of the drawable nodes: it holds position, size, z-order and tag, and runs a queue of timed
 * actions. runQueueAction stores the list and starts its head, and runAction turns a move action
 * into a destination and a start time. The subclass's onDraw calls move() each frame while _action
 * is ACTION_MOVE, and animationEnd drops the finished head and starts the next action. When the
 * queue empties, a message sent through MsgHandler reaches handleMessage, which notifies the
 * queue-end listener.
 */
package com.zaldarel.view;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class JZNode {
	
	protected Point _position;
	protected int _zIndex;
	protected int _width;
	protected int _height;
	/**
	 * Stamped when an action starts or a sprite is built; the comparators use it to order nodes of
	 * equal z-index.
	 */
	protected long _updateTime;
	protected String _tag;

	protected static final int COLOR_TRANSPARENT = 0x00000000;
	protected static final int COLOR_TRANSLUCENT = 0x80000000;
	
	protected static final int ACTION_NORMAL = 0;
	protected static final int ACTION_MOVE = 1;
	protected static final int ACTION_SCALE = 2;
	protected static final int ACTION_ROTATE = 3;
	
	/**
	 * Holds one of the ACTION_ constants (JZSprite adds ACTION_FRAME), which onDraw uses to pick
	 * the per-frame step to run.
	 */
	protected int _action;
	protected long _time;
	protected long _startTime;
	protected Point _startPosition;
	protected Point _destination;
	protected float _destAngel;
	protected float _destScale;
	/**
	 * Pending actions, head first. The list is null when no queue is running, and runQueueAction
	 * uses that to decide whether to start one.
	 */
	private ArrayList<JZAction> _actions;
	
	protected JZOnClickListener _clickListener;
	protected JZOnQueueActionEndListener _queueActionListener;

	/**
	 * The Handler binds to the looper of the thread that constructs the node, so the end-of-queue
	 * message is delivered on that thread.
	 */
	private Handler _handler = new MsgHandler(this);
	
	protected abstract void onDraw(Canvas canvas);

	public void handleMessage(Message msg) {
		if(_queueActionListener != null){
			_queueActionListener.QueueActionEnd(this);
		}
	}
	
	protected boolean isClicked(float x,float y){
		// True when the point lies strictly inside the box centred on _position. Half sizes use
		// integer division, so a width of 5 gives a half of 2.
		return Math.abs(x - _position.x) < _width / 2 && Math.abs(y - _position.y) < _height / 2 ;
	}
	
	private void runNext() {
		JZAction action = _actions.get(0);
		runAction(action);
	}
	
	protected void runAction(JZAction action) {
		_updateTime = System.currentTimeMillis();
		// Only move actions are handled here; JZSprite handles rotate and scale after calling this
		// method.
		if (action instanceof JZMoveToAction) {
			JZMoveToAction moveAction = (JZMoveToAction)action;
			moveTo(moveAction.getPosition(), moveAction.getTime());
		}else if(action instanceof JZMoveByAction){
			JZMoveByAction moveAction = (JZMoveByAction)action;
			moveBy(moveAction.getPosition(), moveAction.getTime());
		}
	}
	
	public void runQueueAction(ArrayList<JZAction> actions) {
		if(_actions == null){
			_actions = actions;
			runNext();
		}else{
			// Both lists must be non-empty. If both end in a move to the same point, the running
			// step is ended through animationEnd and the new list is not adopted.
			JZAction action = _actions.get(_actions.size() - 1);
			JZAction newAction = actions.get(actions.size() - 1);
			if(newAction instanceof JZMoveToAction && action instanceof JZMoveToAction){
				JZMoveToAction moveAction = (JZMoveToAction)action;
				JZMoveToAction newMoveAction = (JZMoveToAction)newAction;
				if(moveAction.getPosition().x == newMoveAction.getPosition().x 
						&& moveAction.getPosition().y == newMoveAction.getPosition().y){
					animationEnd();
					return;
				}
			}
			// Otherwise the new list replaces the queue without restarting anything. When the
			// running animation ends, animationEnd removes element 0 of this new list and runs the
			// next one.
			_actions = actions;
		}
	}

	private void moveTo(Point destination, long time) {
		_destination = destination;
		// The node is already at the target, so a zero time makes move finish at once and the
		// queue still advances.
		if (_destination.x == _position.x && _destination.y == _position.y) {
			move(0);
		} else {
			move(time);
		}
	}
	
	private void moveBy(Point dest, long time) {
		// Relative move: from (10,20), an offset of (5,-5) gives the destination (15,15).
		_destination = new Point(_position.x + dest.x , _position.y + dest.y);
		move(time);
	}
	
	private void move(long time){
		if (time > 0) {
			// A copy is needed because the per-frame move() writes into the fields of _position.
			_startPosition = new Point(_position.x, _position.y);
			_startTime = System.currentTimeMillis();
			_time = time;
			_action = JZNode.ACTION_MOVE;
		} else {
			_startPosition = _destination;
			_position = _destination;
			animationEnd();
		}
	}
	
	/**
	 * Linear interpolation. With start (0,0), destination (100,50) and _time 1000, 400 ms elapsed
	 * gives (40,20). Once the time is reached, the node snaps to a fresh copy of the destination
	 * and the step ends.
	 */
	protected void move() {
		long now = System.currentTimeMillis();
		long coast = now - _startTime;
		float xDis = _destination.x - _startPosition.x;
		float yDis = _destination.y - _startPosition.y;
		if (coast >= _time) {
			_position = new Point(_destination.x, _destination.y);
			animationEnd();
		} else {
			_position.x = _startPosition.x + coast * xDis / _time;
			_position.y = _startPosition.y + coast * yDis / _time;
		}
	}

	/**
	 * 动画结束
	 */
	protected void animationEnd() {
		// Removes the finished head, then either starts the next action or, with nothing left,
		// clears the queue and posts the end message.
		if(_actions != null && _actions.size() > 0){
			_actions.remove(0);
		}
		_action = JZNode.ACTION_NORMAL;
		if(_actions == null || _actions.size() == 0){
			_actions = null;
			_handler.sendEmptyMessage(0);
		}else if(_actions != null && _actions.size() > 0){
			runNext();
		}
	}
	
	protected int getAction() {
		return _action;
	}

	protected long getUpdateTime() {
		return _updateTime;
	}
	
	protected JZOnClickListener getJZOnClickListener(){
		return _clickListener;
	}
	
	protected void setJZOnClickListener(JZOnClickListener clickListener) {
		_clickListener = clickListener;
	}
	
	protected JZOnQueueActionEndListener getJZOnQueueActionEndListener(){
		return _queueActionListener;
	}
	
	public void setJZOnQueueActionEndListener(JZOnQueueActionEndListener queueActionListener) {
		_queueActionListener = queueActionListener;
	}

	protected String getTag() {
		return _tag;
	}
	
	protected void setTag(String tag) {
		_tag = tag;
	}

	protected Point getPosition() {
		return _position;
	}

	public void setPosition(Point position) {
		_position = position;
	}

	protected int getZIndex() {
		return _zIndex;
	}

	public void setZIndex(int _zIndex) {
		this._zIndex = _zIndex;
	}

	public int getWidth() {
		return _width;
	}

	public int getHeight() {
		return _height;
	}

	/**
	 * Holds the node weakly so a pending message does not keep it reachable; if the node has been
	 * collected, the message is ignored.
	 */
	static class MsgHandler extends Handler {
		private WeakReference<JZNode> nodes;

		MsgHandler(JZNode activity) {
			nodes = new WeakReference<JZNode>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			JZNode mActivity = nodes.get();
			if (mActivity != null) {
				mActivity.handleMessage(msg);
			}
		}
	}
}
