package com.alvatia.bundle_demand_manager.model.detail;

import android.content.res.Resources;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * A talent (resume) recommended for a part-time demand.
 */
public class RecommendTalentBean implements Serializable {
    /** True once the employer marked the talent as not interesting. */
    public Boolean mark;
    public String avatar;
    public CatalogTree catalogTree;
    public String resumeType;
    /** 1 full-time, any other value part-time. */
    public List<Integer> workMode;
    public String resumeName;
    /** "2" when an interview is booked. */
    public String hasInvite;
    private boolean hasRecommendInvite;
    public String workDays;
    public String workHours;
    public String salary;
    public String salaryUnit;
    public List<String> skills;
    public int starRank;
    public float scoreNum;
    public String scoreName;
    public String scoreStr;
    public String introduction;
    public String goodCommentRateStr;
    public String employerNum;
    public String positiveStr;
    public String cityName;

    public boolean hasRecommendInvite() {
        return hasRecommendInvite;
    }

    public void setHasRecommendInvite(boolean hasRecommendInvite) {
        this.hasRecommendInvite = hasRecommendInvite;
    }

    /** The skills after the prefix, joined by the separator; null when there are none. */
    public CharSequence getSpecailStr(Resources resources, String prefix, String separator) {
        if (skills == null || skills.isEmpty()) {
            return null;
        }
        return prefix + TextUtils.join(separator, skills);
    }

    /** The category path of the resume; category3Name is its last level. */
    public static class CatalogTree implements Serializable {
        public String category3Name;
    }
}
