/*
 * Serializable holder for one task entry; because it extends BaseResponse it also carries the
 * response result code and message. All members are plain getters and setters with no validation.
 */
package com.alvatia.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class BaseTask extends BaseResponse implements Serializable {
	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after compatible
	 * changes to the class.
	 */
	private static final long serialVersionUID = -8354419924980773069L;
	private String task_id = null;
	private String title = null;
	private String face = null;
	private int type = 0;
	private int is_pai = 0;// 是否被派
	private int is_fav = 0;// 是否 收藏
	/**
	 * Unlike the int flags above, is_forbid is a String and starts as null.
	 */
	private String is_forbid;
	private boolean isShow = false;
	public String getFace() {
		return face;
	}
	public int getIs_fav() {
		return is_fav;
	}
	public String getIs_forbid() {
		return is_forbid;
	}
	public int getIs_pai() {
		return is_pai;
	}
	public String getTask_id() {
		return task_id;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public boolean isShow() {
		return isShow;
	}
	public void setFace(String face) {
		this.face = face;
	}
	public void setIs_fav(int is_fav) {
		this.is_fav = is_fav;
	}
	public void setIs_forbid(String is_forbid) {
		this.is_forbid = is_forbid;
	}
	public void setIs_pai(int is_pai) {
		this.is_pai = is_pai;
	}
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
