/*
 * Response whose data holds one boxed Double probability; both data and probability are references
 * that can be null, and unboxing a null throws NullPointerException.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class TempABResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public Double probability;

        public Double getProbability() {
            return probability;
        }
    }
}
