/*
 * Response wrapping one identity's detail record in the nested Data class. The record runs from
 * naming and status through banners, extra info and the service switch to topic and member counts.
 * data starts as null, so readers check it before use.
 */
package com.alvatia.bundle_circle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class IndustryCircleIdentityResponse extends ZbjTinaBaseResponse {
        public Data data = null;

        public static class Data {
                private static final long serialVersionUID = 2501353261292422249L;

                public int identityId;
                public String identityName;
                public int status;
                public IndustryCircleBanner banners;
                public IndustryInfo addInfo;
                public String description;
                public ServiceSwitchInfo serviceSwitchInfo;
                public int gambitNum;
                public int memberNum;

        }

}
