/*
 * Serializable job record: company, job title and begin and end times, all strings, so no date
 * format and no ordering is checked here.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class WorkExperience implements Serializable {
    public String companyName;
    public String jobTitle;
    public String beginTime;
    public String endTime;

    public String getCompanyName() {
        return companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
