package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetUserCompanyScaleReponse extends ZbjTinaBaseResponse {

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
