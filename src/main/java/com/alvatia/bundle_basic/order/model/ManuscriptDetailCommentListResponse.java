package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ManuscriptDetailCommentListResponse extends JavaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

    }

}
