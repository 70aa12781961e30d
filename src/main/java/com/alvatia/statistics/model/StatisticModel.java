package com.alvatia.statistics.model;

/**
 * One statistics record: an event (unitName, of a type such as "View") in a unit (unitParent,
 * e.g. an activity's name), the network it happened on, and when it and its parent started
 * (milliseconds).
 */
public class StatisticModel {

    public String unitName;
    public String unitParent;
    public String type;
    public String networkType;
    public long startTime;
    public long parentStartTime;
}
