package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The answer to PasswordQueryRequest: the page a copied share command (口令) leads to, or no url
 * when the text is no command.
 */
public class PasswordQueryResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
