/*
 * Response whose data holds workVoList, a list of entries that each carry a face url, a nickname,
 * a long createtime and the content text. All fields are public, so reading a field directly and
 * calling its getter give the same value, and data or workVoList may be null when absent.
 */
package com.alvatia.bundle_package.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class CommentInfoResponse extends ZbjTinaBaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<WorkVoListBean> workVoList;

        public List<WorkVoListBean> getWorkVoList() {
            return workVoList;
        }

        public static class WorkVoListBean implements Serializable {
            public String faceUrl;
            public String nickname;
            public long createtime;
            public String content;

            public String getFaceUrl() {
                return faceUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public long getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
