/*
 * Describes one step of a JZSprite frame animation. nextFrame loads the image from _path when it
 * is non-null, and from _resource otherwise. It shows that image for _time milliseconds and, if
 * _point is set, moves the sprite to that point.
 */
package com.zaldarel.view;

public class JZFrame {

	private String _path;
	private int _resource;
	private long _time;
	private Point _point;
	private int _offsetX;
	private int _offsetY;
	private boolean _offset;
	
	public int getOffsetX() {
		return _offsetX;
	}

	public int getOffsetY() {
		return _offsetY;
	}

	public boolean isOffset() {
		return _offset;
	}

	/**
	 * Stores both offsets and sets _offset, so isOffset reports whether this method has been
	 * called.
	 */
	public void setOffset(int offsetX,int offsetY){
		this._offsetX = offsetX;
		this._offsetY = offsetY;
		this._offset = true ;
	}

	public JZFrame(String path, long time) {
		this._time = time;
		this._path = path;
	}

	/**
	 * _path stays null here, which makes nextFrame load the image from the resource id.
	 */
	public JZFrame(int res, long time) {
		this._time = time;
		this._resource = res;
	}

	public Point getPoint() {
		return _point;
	}

	public void setPoint(Point point) {
		this._point = point;
	}

	public long getTime() {
		return _time;
	}

	public void setTime(long time) {
		this._time = time;
	}

	public String getPath() {
		return _path;
	}

	public int getResource() {
		return _resource;
	}

	public void setPath(String path) {
		this._path = path;
	}
}
