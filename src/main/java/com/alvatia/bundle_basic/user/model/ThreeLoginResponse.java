/*
 * Reply to a third-party login: a nested Data with a firstStatus flag and token, user id and user
 * key strings. Data is null when the reply lacks it, and each string is null when absent.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ThreeLoginResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * A primitive boolean, so a reply that omits it reads as false, the same as an explicit
         * false.
         */
        private boolean firstStatus;
        private String token;
        private String userId;
        private String userkey;

        public boolean isFirstStatus() {
            return firstStatus;
        }

        public void setFirstStatus(boolean firstStatus) {
            this.firstStatus = firstStatus;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserkey() {
            return userkey;
        }

        public void setUserkey(String userkey) {
            this.userkey = userkey;
        }

    }

}
