package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

/**
 * A verify code was sent: vId and vType name it, and go back with the code the user types.
 */
public class VCodeResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private int vId;
        private int vType;

        public int getvId() {
            return vId;
        }

        public void setvId(int vId) {
            this.vId = vId;
        }

        public int getvType() {
            return vType;
        }

        public void setvType(int vType) {
            this.vType = vType;
        }
    }
}
