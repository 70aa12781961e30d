/*
 * A response model that adds a data object to JavaBaseResponse's common fields. That object holds
 * a content string and an int state, and is Serializable, so it may be put in a Bundle or Intent.
 */
package com.alvatia.bundle_basic.web.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ShareCallBackResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String content;
        /**
         * An int that is never set stays 0.
         */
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
