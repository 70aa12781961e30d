/*
 * Response whose data is an ErrorToast, holding an int type and the toast message text, both read
 * through getters.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class OrderOrientCompatibleResponse extends ZbjTinaBaseResponse {
    public OrderOrientCompatibleResponse.ErrorToast data;

    public OrderOrientCompatibleResponse.ErrorToast getData() {
        return data;
    }

    public static class ErrorToast implements Serializable {
        /**
         * type is a plain int with no constants defined here, so its meaning lies with the code
         * that reads it.
         */
        public int type;
        public String toast;

        public int getType() {
            return type;
        }

        public String getToast() {
            return toast;
        }
    }
}
