package com.alvatia.event;

/**
 * sort is a code string, not an int. Compare it as text.
 */
public class SortRefreshEvent {
    public String sort;//0:综合排序 1：资质信誉 2：评价最高 3：交易活跃
}
