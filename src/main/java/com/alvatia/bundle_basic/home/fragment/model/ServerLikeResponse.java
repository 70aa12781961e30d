/*
 * Response whose data holds a list of case entries, each with an id, a title, an image string and
 * a shop name. DataBean has no fields and only nests CaseListBean, which is why the list in Data
 * is typed DataBean.CaseListBean.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServerLikeResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has no fields of its own; it only groups CaseListBean.
     */
    public static class DataBean implements Serializable {

        /**
         * 一个猜你喜欢的案例
         */
        public static class CaseListBean implements Serializable {
            /**
             * A primitive long, so an entry whose id was never set reads 0 rather than null.
             */
            private long caseId;
            private String title;
            private String img;
            private String shopName;

            public long getCaseId() {
                return caseId;
            }

            public void setCaseId(long caseId) {
                this.caseId = caseId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }

    }

    public static class Data implements Serializable {
        /**
         * Null until set; getCaseList returns the stored list itself, not a copy.
         */
        private List<DataBean.CaseListBean> caseList;

        public List<DataBean.CaseListBean> getCaseList() {
            return caseList;
        }

        public void setCaseList(List<DataBean.CaseListBean> caseList) {
            this.caseList = caseList;
        }

    }

}
