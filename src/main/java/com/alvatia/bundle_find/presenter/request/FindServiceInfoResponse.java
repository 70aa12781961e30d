package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The details of one service entry; data is null when the body has none.
 */
public class FindServiceInfoResponse extends ZbjTinaBaseResponse {

    private ServiceResult data;

    public ServiceResult getData() {
        return data;
    }

    public void setData(ServiceResult data) {
        this.data = data;
    }

    public static class ServiceResult implements Serializable {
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
