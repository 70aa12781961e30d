/*
 * Holds a nested Data whose only field is the mobile string. Either level may be null, so check
 * getData() before calling getMobile().
 */
package com.alvatia.bundle_basic.private_contact.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/** Answer to ConsultPhoneNmberRequest: the number to call the shop on. */
public class ConsultPhoneNmberResponse extends ZbjTinaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This is a plain nested static class, and it does not implement Serializable.
     */
    public static class Data {
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
