package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class GuaranteeMoneyResponse extends JavaBaseResponse {

    /** A guarantee label of the shop with its explaining rule. */
    public static class LabelList implements Serializable {
        public String minimalismWords;
        public String minimalismGreyIconUrl;
        public String labelName;
        public String calculationRulesExplainPrefix;
    }

    /** A base guarantee label of the shop. */
    public static class BaseLabelList implements Serializable {
        public String minimalismWords;
        public String minimalismIconUrl;
        public String labelName;
        public String labelExplain;
    }

    /** A condition of the shop's guarantee, title and description. */
    public static class EnsureCmsEVO implements Serializable {
        public String title;
        public String description;
    }
}
