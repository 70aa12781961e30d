package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ServiceStandardResponse extends JavaBaseResponse {

    /** One question of the service page's common questions. */
    public static class ServiceQuestions implements Serializable {
        public String question;
        public String answer;
    }

    /** An extra of a service version that is bought by number: defaultAmount plus what the user adds. */
    public static class FenBanBenExtList implements Serializable {
        public String serviceExtName;
        public String serviceExtDesc;
        public Float defaultAmount;
        public int currentAddAmount;
    }

    /** A service offered in a package with this one, at packagePrice instead of serviceVersionPrice. */
    public static class JdyActPackageServiceInfoVOS implements Serializable {
        public String leftNum;
        public String serviceImg;
        public String serviceImgPic;
        public String serviceTitle;
        public String packagePrice;
        public String serviceVersionPrice;
        public Boolean isChecked;
    }

    /** A guarantee the service carries. */
    public static class ServiceGuarantees implements Serializable {
        public String minimalismIconUrl;
        public String labelName;
        public String employerDetailedExplain;
    }

    /** An extra service with its value text and added amount. */
    public static class ExtService implements Serializable {
        public String tagName;
        public String attrValStr;
        public String attrValAmount;
    }
}
