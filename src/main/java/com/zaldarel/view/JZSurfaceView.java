/*
 * A SurfaceView whose JZThread redraws every node in _nodes on a white background in a tight loop,
 * in sorted order. The draw thread and the add and remove methods all lock the SurfaceHolder
 * around _nodes. Delayed additions wait in _toAddNodes until a message through MsgHandler adds
 * them. The surface callbacks start the thread on first creation, resume it on later ones and
 * suspend it when the surface goes away, while destroyThread clears the nodes and stops the
 * thread.
 */
package com.zaldarel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

@SuppressLint({ "WrongCall", "NewApi" })
public class JZSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	private Handler _handler = new MsgHandler(this);
	public static final int STATE_RUNNING = 1;
	public static final int STATE_PAUSE = 2;
	private boolean _hasStart;
	// This list is created in JZThread's constructor, so _thread must exist before any node is
	// added; _comp keeps it sorted.
	public ArrayList<JZNode> _nodes;
	private boolean _isOver;
	public HashMap<String, JZNode> _toAddNodes;
	private static final String KEY = "KEY";

	// Runs after the delay set by addNode(node, time); a tag that is no longer pending is ignored.
	public void handleMessage(Message msg) {
		String tag = msg.getData().getString(KEY);
		if (_toAddNodes.containsKey(tag)) {
			addNode(_toAddNodes.get(tag));
			_toAddNodes.remove(tag);
		}
	}

	public boolean isOver() {
		return _isOver;
	}

	public void addNode(JZNode node) {
		// The draw thread holds the same lock while drawing, so a change made here waits until the
		// current frame finishes.
		synchronized (_thread._surfaceHolder) {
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
	}

	public void addNode(JZNode node, long time) {
		// Pending nodes are keyed by tag, so posting the same tag twice keeps only the latest
		// node. The first message adds it and the second finds nothing.
		_toAddNodes.put(node.getTag(), node);
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putString(KEY, node.getTag());
		msg.setData(data);
		// The delay is in milliseconds, so 400 adds the node about 0.4 s later on the handler's
		// thread.
		_handler.sendMessageDelayed(msg, time);
	}

	public void removeNode(JZNode node) {
		synchronized (_thread._surfaceHolder) {
			int size = _nodes.size();
			for (int i = 0; i < size; i++) {
				JZNode jzNode = _nodes.get(i);
				// Matches by tag rather than by identity, and removes only the first match.
				if (jzNode.getTag().equals(node.getTag())) {
					_nodes.remove(i);
					break;
				}
			}
			Collections.sort(_nodes, _comp);
		}
	}

	public void removeNode(String tag) {
		synchronized (_thread._surfaceHolder) {
			int size = _nodes.size();
			for (int i = 0; i < size; i++) {
				JZNode jzNode = _nodes.get(i);
				if (jzNode.getTag().equals(tag)) {
					_nodes.remove(i);
					break;
				}
			}
			Collections.sort(_nodes, _comp);
		}
	}

	/**
	 * 自定义的新线程
	 * 
	 */

	private JZThread _thread;
	// Lower z-index comes first, so it is drawn first and lies underneath; ties go by update time.
	private Comparator<JZNode> _comp = new Comparator<JZNode>() {
		public int compare(JZNode node1, JZNode node2) {
			int index = node1.getZIndex() - node2.getZIndex();
			if (index == 0) {
				index = (int) (node1.getUpdateTime() - node2.getUpdateTime());
			}
			return index;
		}
	};

	// Clears the nodes under the draw lock, then stops the draw thread and waits for it to end.
	public void destroyThread() {
		synchronized (_thread._surfaceHolder) {
			_nodes.clear();
		}
		_thread.stop();
	}

	public JZThread getThread() {
		return _thread;
	}

	// The draw loop checks running and waiting under its own monitor on each pass, then draws one
	// frame under the holder lock. As a queue-end listener, it also removes a node whose action
	// queue has finished.
	public class JZThread implements Runnable, JZOnQueueActionEndListener {

		private boolean running = false;
		private boolean waiting = false;
		private Thread _thread;
		private SurfaceHolder _surfaceHolder;
		private int _width;
		private int _height;

		public JZThread(SurfaceHolder surfaceHolder) {
			this._surfaceHolder = surfaceHolder;
			_nodes = new ArrayList<JZNode>();
			_toAddNodes = new HashMap<String, JZNode>();
			_thread = new Thread(this);
		}

		public void start() {
			running = true;
			_thread.start();
		}

		public void suspend() {
			// Only sets the flag; the loop finishes the frame in progress and then blocks in
			// wait() at its next check.
			if (!waiting) {
				synchronized (this) {
					waiting = true;
				}
			}
		}

		public void resume() {
			if (waiting) {
				synchronized (this) {
					waiting = false;
					this.notifyAll();
				}
			}
		}

		public void stop() {
			if (running) {
				synchronized (this) {
					running = false;
				}
				if (_thread != null) {
					// The interrupt breaks a pending wait() or sleep, after which the loop sees
					// running as false and exits; join waits for that exit.
					_thread.interrupt();
					try {
						_thread.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}

		public void setSurfaceSize(int width, int height) {
			synchronized (_surfaceHolder) {
				_width = width;
				_height = height;
			}
		}

		@Override
		public void run() {
			while (true) {
				try {
					synchronized (this) {
						if (!running) {
							break;
						}
						if (waiting) {
							this.wait();
						}
					}
					Canvas canvas = null;
					try {
						// 获取画布
						canvas = _surfaceHolder.lockCanvas(null);
						synchronized (_surfaceHolder) {
							doDraw(canvas);
						}
					} finally {
						if (canvas != null) {
							_surfaceHolder.unlockCanvasAndPost(canvas);
						}
					}
					// A 1 ms pause between frames; beyond that, the frame rate depends on how fast
					// locking and drawing return.
					Thread.sleep(1);
				} catch (InterruptedException e) {
					// Sets the interrupt flag again, and the loop returns to the running check.
					_thread.interrupt();
					e.printStackTrace();
				}
			}
		}

		private void doDraw(Canvas canvas) {
			if (canvas != null) {
				// Clears the frame to white, then draws the nodes in list order, lowest z-index
				// first.
				canvas.drawRGB(255, 255, 255);
				int size = _nodes.size();
				for (int i = 0; i < size; i++) {
					JZNode jzNode = _nodes.get(i);
					jzNode.onDraw(canvas);
				}
			}
		}

		@Override
		public void QueueActionEnd(JZNode jzNode) {
			// Removal goes through the view by tag, under the draw lock.
			JZSurfaceView.this.removeNode(jzNode);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		_thread.setSurfaceSize(width, height);
	}

	public JZSurfaceView(Context context) {
		super(context);
		// 获得SurfaceHolder，并为其添加回调
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		// 创建绘制线程
		_thread = new JZThread(holder);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * The recommendation scene: count avatars (taken from bitmaps in turn, one per found service)
	 * enter one after the other at the right edge and cross to the left, growing near the middle.
	 */
	public void build(ArrayList<android.graphics.Bitmap> bitmaps, ArrayList<?> servers, int count) {
		if (bitmaps == null || bitmaps.isEmpty()) {
			return;
		}
		// Falls back to the screen width, and to the layout height or 0, while the view has no
		// measured size.
		int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
		int height = getHeight() > 0 ? getHeight() : getLayoutParams() != null ? getLayoutParams().height : 0;
		// A count of 0 or less means one avatar per bitmap. i % bitmaps.size() cycles the bitmaps,
		// so 5 avatars from 2 bitmaps use 0,1,0,1,0.
		int total = count > 0 ? count : bitmaps.size();
		for (int i = 0; i < total; i++) {
			ZBJServer node = new ZBJServer("server" + i, JZNode.ACTION_NORMAL, bitmaps.get(i % bitmaps.size()), width);
			node.setPosition(new Point(width, height / 2f));
			ArrayList<JZAction> actions = new ArrayList<JZAction>();
			// Each node travels from the right edge at mid-height to x 0 over 2000 ms.
			actions.add(new JZMoveToAction(new Point(0, height / 2f), 2000));
			node.runQueueAction(actions);
			// Additions are staggered by 400 ms, so nodes 0, 1 and 2 are added after 0, 400 and
			// 800 ms.
			addNode(node, i * 400L);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread cannot be started twice, so later surface creations only resume it.
		if (!_hasStart) {
			_hasStart = true;
			_thread.start();
		} else {
			_thread.resume();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Marks the view as over and pauses drawing; the thread itself stays alive until
		// destroyThread.
		_isOver = true;
		_thread.suspend();
	}

	static class MsgHandler extends Handler {
		/**
		 * Held weakly so a delayed add does not keep the view reachable; messages for a collected
		 * view are dropped.
		 */
		private WeakReference<JZSurfaceView> view;

		MsgHandler(JZSurfaceView activity) {
			view = new WeakReference<JZSurfaceView>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			JZSurfaceView baseController = view.get();
			if (baseController != null) {
				baseController.handleMessage(msg);
			}
		}
	}
}
