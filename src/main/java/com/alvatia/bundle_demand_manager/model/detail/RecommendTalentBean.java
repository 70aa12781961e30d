package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;

public class RecommendTalentBean implements Serializable {
    public String mark;
    public String avatar;
    public String catalogTree;
    public String resumeType;
    public WorkMode workMode;
    public String resumeName;
    public boolean hasInvite;
    public String workDays;
    public String workHours;
    public String salary;
    public String salaryUnit;
    public String specailStr;
    public int starRank;
    public int scoreNum;
    public String scoreName;
    public String scoreStr;
    public String introduction;
    public String goodCommentRateStr;
    public String employerNum;
    public String positiveStr;
    public CityName cityName;

    public static class WorkMode implements Serializable {
    }

    public static class CityName implements Serializable {
    }
}
