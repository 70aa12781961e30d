/*
 * Serializable data holder that extends BaseResponse with task-related fields: id, title, face,
 * type and several integer or string flags. It also carries a local isShow flag, and exposes plain
 * getters and setters for all of them.
 */
package com.alvatia.base;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class BaseTask extends BaseResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class stays
     * compatible.
     */
    private static final long serialVersionUID = -8354419924980773069L;

    /**
     * Strings default to null and ints to 0, so any field that is never set keeps these values.
     */
    private String task_id = null;

    private String title = null;

    private String face = null;

    private int type = 0;

    private int is_pai = 0;

    // 是否收藏
    private int is_fav = 0;

    /**
     * Unlike the int flags beside it, this is a String, so it stays null until setIs_forbid is
     * called.
     */
    private String is_forbid;

    /**
     * Defaults to false and changes only through setShow.
     */
    private boolean isShow = false;

    public String getIs_forbid() {
        return is_forbid;
    }

    public void setIs_forbid(String is_forbid) {
        this.is_forbid = is_forbid;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_pai() {
        return is_pai;
    }

    public void setIs_pai(int is_pai) {
        this.is_pai = is_pai;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
