/*
 * Serializable education record: school, education and major names plus begin and end times. The
 * times are plain strings, so no format and no begin-before-end order is checked here.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class EducationExperience implements Serializable {
    public String schoolName;
    public String educationName;
    public String majorName;
    public String beginTime;
    public String endTime;

    public String getSchoolName() {
        return schoolName;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
