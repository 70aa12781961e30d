/*
 * Posts "userAdvise" with the advice text, a numeric type and a list of attached image URLs, each
 * wrapped in its own form object.
 */
package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("userAdvise")
public class UserAdviseRequest extends ZbjTinaBasePreRequest {
    private String content;
    /**
     * An int, so type reads 0 until set.
     */
    private int type;
    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy, so later
     * changes to that list show here.
     */
    private java.util.ArrayList<UserAdviseImgRalationForm> userAdviseImgRalationList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public java.util.ArrayList<UserAdviseImgRalationForm> getUserAdviseImgRalationList() {
        return userAdviseImgRalationList;
    }

    public void setUserAdviseImgRalationList(java.util.ArrayList<UserAdviseImgRalationForm> userAdviseImgRalationList) {
        this.userAdviseImgRalationList = userAdviseImgRalationList;
    }

    /**
     * One entry per attached image, holding only its URL; Serializable like the other payload
     * classes.
     */
    public static class UserAdviseImgRalationForm implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

    }

}
