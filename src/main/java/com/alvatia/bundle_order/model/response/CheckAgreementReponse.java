/*
 * Response for the agreement check: data holds the version number and the login agreement's title,
 * content and agreement text.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

/**
 * The current user agreement: its version (compared with the version accepted on this device)
 * and the text the agreement dialog shows.
 */
public class CheckAgreementReponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * A float, so a version such as 1.1 is held only approximately; compare it with another
         * float, since 1.1f and the double 1.1 differ.
         */
        public float agreementVersion;
        /**
         * Groups the title, the body content and the agreement text as one AgreeContent.
         */
        public AgreeContent loginAgreementDto;

        public float getAgreementVersion() {
            return agreementVersion;
        }

        public void setAgreementVersion(float agreementVersion) {
            this.agreementVersion = agreementVersion;
        }

        public AgreeContent getLoginAgreementDto() {
            return loginAgreementDto;
        }

        public void setLoginAgreementDto(AgreeContent loginAgreementDto) {
            this.loginAgreementDto = loginAgreementDto;
        }
    }

    /**
     * All three texts are plain strings, and each may be null, since no default is set.
     */
    public static class AgreeContent implements Serializable {
        public String title;
        public String content;
        public String agreement;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }
    }
}
