/*
 * Carries the title and the picked category between publish pages as one Serializable bundle
 * extra; any field may be null.
 */
package com.alvatia.publish_demand.v6.model;

import java.io.Serializable;

public class ExtraParamsObject implements Serializable {
    public String demandTitle;
    public Integer baseCategory1Id;
    public Integer baseCategory2Id;
    public Integer baseCategoryId;
    public String baseCategoryName;
}
