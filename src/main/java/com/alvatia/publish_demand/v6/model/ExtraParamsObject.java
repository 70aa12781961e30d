package com.alvatia.publish_demand.v6.model;

import java.io.Serializable;

public class ExtraParamsObject implements Serializable {
    public String demandTitle;
    public String baseCategory1Id;
    public String baseCategory2Id;
    public String baseCategoryId;
    public String baseCategoryName;
}
