package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("userAdvise")
public class UserAdviseRequest extends ZbjTinaBasePreRequest {
    private String content;
    private String type;
    private String userAdviseImgRalationList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserAdviseImgRalationList() {
        return userAdviseImgRalationList;
    }

    public void setUserAdviseImgRalationList(String userAdviseImgRalationList) {
        this.userAdviseImgRalationList = userAdviseImgRalationList;
    }

    public static class UserAdviseImgRalationForm implements Serializable {

    }

}
