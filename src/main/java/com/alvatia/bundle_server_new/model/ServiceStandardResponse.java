package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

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
    /**
     * A version of the service: its description, milestones, extras and options, or, for a custom
     * order (standCustMode), just that mode. What the user changes (buyCount, an extra's count,
     * the option's check) is written here; refreshType names the part that changed.
     */
    public static class ServiceVersions implements Serializable {
        public StandCustMode standCustMode;
        public String serviceDesc;
        public int buyCount;
        public int refreshType;
        public List<Milestone> milestoneList;
        /** The delivery cycle: its name, defaultAmount and numberUnit. */
        public ExtTag cycleTag;
        /** An option the user may tick; its name marks the highlight with <g></g>. */
        public ExtTag extSysTag;
        public List<FenBanBenExtList> fenBanBenExtList;
    }

    /** The custom-order mode of a service: its title, description and picture. */
    public static class StandCustMode implements Serializable {
        public String title;
        public String desc;
        public String appImg;
    }

    /** A stage of the service's delivery. */
    public static class Milestone implements Serializable {
        public String title;
        public String desc;
    }

    /** A tag of a service version: the delivery cycle or a tickable option. */
    public static class ExtTag implements Serializable {
        public String serviceExtName;
        public Float defaultAmount;
        public String numberUnit;
        public boolean isChecked;
    }
}
