/*
 * Registration response carrying token and user_id twice: once at top level and once inside the
 * public Data field. Nothing here keeps the two copies in step, so readers must pick one
 * deliberately.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class UserRegisterResponse extends JavaBaseResponse {
    /**
     * Public with no accessor, so code reads it directly as response.data and gets null when it is
     * absent.
     */
    public Data data;
    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public static class Data implements Serializable {
        private String token;
        private String user_id;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

    }

}
