/*
 * The sent code's vId and vType sit in the nested Data, reached through getData(), which is null
 * until set.
 */
package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class VerifyCodeResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Same lower-case v accessors as BindPhoneRequest, so getvId and getvType map one to one onto
     * its setters.
     */
    public static class Data implements Serializable {
        private String vId;
        private String vType;

        public String getvId() {
            return vId;
        }

        public void setvId(String vId) {
            this.vId = vId;
        }

        public String getvType() {
            return vType;
        }

        public void setvType(String vType) {
            this.vType = vType;
        }

    }

}
