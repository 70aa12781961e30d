/*
 * Plain serializable holder of one activity's fields. beginTime and endTime are nullable Long
 * values, while activityTimeState, limitMemberLevel and enrollNum are primitive ints that start at
 * 0.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;
import java.util.List;

public class ActivityInfo implements Serializable {
    public String id;
    public String activityTitle;
    public String activityTypeName;
    public String workshopName;
    public String cityName;
    public String activityStateShow;
    public Long beginTime;
    public Long endTime;
    public String displayTime;
    public String distance;
    public String bannerUrl;
    public int activityTimeState;
    public List<String> tags;
    public int limitMemberLevel;
    public int enrollNum;
    public String provinceName;
    public String review;
}
