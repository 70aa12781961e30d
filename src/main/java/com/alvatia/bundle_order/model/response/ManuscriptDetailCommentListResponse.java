/*
 * Response carrying a list of comment entries, each with a face image URL, text content, a
 * nickname and a creation time.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ManuscriptDetailCommentListResponse extends JavaBaseResponse {
    /**
     * The type is qualified with the outer class name, and it resolves to the same nested
     * DataBean.
     */
    public ManuscriptDetailCommentListResponse.DataBean data;

    public ManuscriptDetailCommentListResponse.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<WorkVoListBean> workVoList;

        public List<WorkVoListBean> getWorkVoList() {
            return workVoList;
        }

        public static class WorkVoListBean implements Serializable {
            public String faceUrl;
            public String content;
            public String nickname;
            /**
             * A long number that getCreatetime returns unchanged; no conversion happens here.
             */
            public long createtime;

            public String getFaceUrl() {
                return faceUrl;
            }

            public String getContent() {
                return content;
            }

            public String getNickname() {
                return nickname;
            }

            public long getCreatetime() {
                return createtime;
            }
        }
    }
}
