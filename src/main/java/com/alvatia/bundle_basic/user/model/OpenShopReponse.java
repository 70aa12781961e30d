/*
 * Reply holding a nested Data with a single int, openShopState. Because the field is a primitive,
 * a reply that omits it reads as 0, indistinguishable from an explicit 0.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class OpenShopReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /** 1 when the signed-in user holds a shop, else 0. */
        private int openShopState;

        public int getOpenShopState() {
            return openShopState;
        }

        public void setOpenShopState(int openShopState) {
            this.openShopState = openShopState;
        }
    }

}
