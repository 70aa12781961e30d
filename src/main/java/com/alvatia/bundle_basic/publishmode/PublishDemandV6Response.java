/*
 * Wraps the result in a nested Data object, so callers read getData().getDemandId() and must check
 * data for null first.
 */
package com.alvatia.bundle_basic.publishmode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

/**
 * The demand created by PublishDemandV6Request.
 */
public class PublishDemandV6Response extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so a Data can be put into a Bundle or Intent extra as it is.
     */
    public static class Data implements Serializable {
        private String demandId;

        public String getDemandId() {
            return demandId;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
        }

    }

}
