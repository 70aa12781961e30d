package com.alvatia.event;

/**
 * sort is independent of type and may be null if never set.
 */
public class SortUpdatedEvent {
  public int type;//0:服务 1：案例 2：服务地图3:店铺搜索地图
  public String sort;
}
