/*
 * Response model whose data is a list of CompanyScaleList entries, each carrying one scaleDetails
 * string.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetUserCompanyScaleReponse extends ZbjTinaBaseResponse {
    private java.util.List<CompanyScaleList> data;

    public java.util.List<CompanyScaleList> getData() {
        return data;
    }

    public void setData(java.util.List<CompanyScaleList> data) {
        this.data = data;
    }


    /**
     * One list element despite its name: it holds a single scaleDetails string, and an entry can
     * exist with that string still null.
     */
    public static class CompanyScaleList implements Serializable {
        private String scaleDetails;

        public String getScaleDetails() {
            return scaleDetails;
        }

        public void setScaleDetails(String scaleDetails) {
            this.scaleDetails = scaleDetails;
        }

    }

}
