/*
 * Response wrapping a DataBean that holds a list of WorkVoListBean entries, each with comment
 * content, a creation time as a long, a face URL and a nickname. Data flows from the response to
 * DataBean, then to the list, then to each entry.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ManuscriptDetailCommentListResponse extends JavaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Read through getWorkVoList, which returns the stored reference rather than a copy.
         */
        private java.util.List<WorkVoListBean> workVoList;

        public java.util.List<WorkVoListBean> getWorkVoList() {
            return workVoList;
        }

        /**
         * Static nested class, so entries can be created without a DataBean instance.
         */
        public static class WorkVoListBean implements Serializable {
            private String content;
            /**
             * A long, so values past the int range fit; the unit is not fixed by this class.
             */
            private long createtime;
            private String faceUrl;
            private String nickname;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public String getFaceUrl() {
                return faceUrl;
            }

            public void setFaceUrl(String faceUrl) {
                this.faceUrl = faceUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

        }

    }

}
