package com.alvatia.bundle_basic.web.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ShareCallBackResponse extends JavaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String content;
        private int state;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

    }

}
