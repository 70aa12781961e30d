package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The details of one simple entry; data is null when the body has none.
 */
public class FindSimpleInfoResponse extends ZbjTinaBaseResponse {

    private SimpleResult data;

    public SimpleResult getData() {
        return data;
    }

    public void setData(SimpleResult data) {
        this.data = data;
    }

    public static class SimpleResult implements Serializable {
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
