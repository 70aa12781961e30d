/*
 * Response whose data holds one probability as a boxed Float, so it can be null where a plain
 * float could not.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ShopABResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public Float probability;

        public Float getProbability() {
            return probability;
        }
    }
}
