package com.alvatia.bundle_package.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class QueryIsCopyrightResponse extends ZbjTinaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain data holder filled through its setters; all three fields are ints and stay 0 when not
     * set.
     */
    public static class DataBean {
        private int goodId;
        private int isCopyright;
        private int pubCategoryId;

        public int getGoodId() {
            return goodId;
        }

        public void setGoodId(int goodId) {
            this.goodId = goodId;
        }

        public int getIsCopyright() {
            return isCopyright;
        }

        public void setIsCopyright(int isCopyright) {
            this.isCopyright = isCopyright;
        }

        public int getPubCategoryId() {
            return pubCategoryId;
        }

        public void setPubCategoryId(int pubCategoryId) {
            this.pubCategoryId = pubCategoryId;
        }
    }
}
