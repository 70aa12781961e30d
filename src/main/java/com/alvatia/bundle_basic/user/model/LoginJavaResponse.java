/*
 * Login reply model holding token, user id, user key and verification at the top level, and token,
 * user id and user key again, with mobile and security fields, inside a nested Data object. The
 * two sets of fields are separate and nothing here copies one into the other, so a reader must
 * check whichever one the reply filled; an unfilled one stays null. Data is Serializable so it can
 * be passed or stored as a unit.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class LoginJavaResponse extends JavaBaseResponse {
    /**
     * Null until set, so callers reading data.token must check data first.
     */
    private Data data;
    private String token;
    private String userId;
    /**
     * Spelled userkey in lower case, unlike userId, and the accessors follow that spelling as
     * getUserkey and setUserkey.
     */
    private String userkey;
    private String verification;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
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

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public static class Data implements Serializable {
        private String mobile;
        /**
         * A primitive boolean, so it reads false when the reply leaves it out, the same as an
         * explicit false.
         */
        private boolean onSecurity;
        private String secureLoginSessionId;
        private String token;
        private String userId;
        private String userkey;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isOnSecurity() {
            return onSecurity;
        }

        public void setOnSecurity(boolean onSecurity) {
            this.onSecurity = onSecurity;
        }

        public String getSecureLoginSessionId() {
            return secureLoginSessionId;
        }

        public void setSecureLoginSessionId(String secureLoginSessionId) {
            this.secureLoginSessionId = secureLoginSessionId;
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
