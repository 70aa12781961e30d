/*
 * Carries the reply of a user-centre ad request: the fields inherited from JavaBaseResponse plus
 * one data object describing a single ad by image, url, update time and a continueTime long. Both
 * nested classes are plain Serializable holders with getters and setters and no checks. The
 * response's data field refers to UserCenterAdInfo; the nested Data class holds only a url and is
 * not referred to here.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class UserCenterAdResponse extends JavaBaseResponse {
    /**
     * Null until set; getData returns it as it stands, null included.
     */
    private UserCenterAdInfo data;

    public UserCenterAdInfo getData() {
        return data;
    }

    public void setData(UserCenterAdInfo data) {
        this.data = data;
    }

    public static class UserCenterAdInfo implements Serializable {
        /**
         * Kept as a long with no unit stated here; the setter stores any value, zero or negative
         * included.
         */
        private long continueTime;
        private String image;
        private String updateTime;
        private String url;

        public long getContinueTime() {
            return continueTime;
        }

        public void setContinueTime(long continueTime) {
            this.continueTime = continueTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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
