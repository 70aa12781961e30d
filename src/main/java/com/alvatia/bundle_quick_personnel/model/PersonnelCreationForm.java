/*
 * Order form that extends BaseCreationForm with work type, time period, start, time, amount and
 * description, all held as strings.
 */
package com.alvatia.bundle_quick_personnel.model;

import com.alvatia.bundle_order.model.request.BaseCreationForm;

/**
 * 预约单下单表单
 */
public class PersonnelCreationForm extends BaseCreationForm {
    public String workType;
    public String workTimePeriod;
    public String workTimeStart;
    public String workTime;
    public String workAmount;
    public String workDesc;
}
