package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Whether the user is a service agent (may add services to an answer).
 */
public class ManagerResponse extends ZbjTinaBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean isAgent;

        public boolean isIsAgent() {
            return isAgent;
        }

        public void setIsAgent(boolean isAgent) {
            this.isAgent = isAgent;
        }
    }
}
