package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The details of one shop entry; data is null when the body has none.
 */
public class FindShopInfoResponse extends ZbjTinaBaseResponse {

    private ShopResult data;

    public ShopResult getData() {
        return data;
    }

    public void setData(ShopResult data) {
        this.data = data;
    }

    public static class ShopResult implements Serializable {
        /** 1 once the details came from the server. */
        private int resultType;

        public int getResultType() {
            return resultType;
        }

        public void setResultType(int resultType) {
            this.resultType = resultType;
        }
    }
}
