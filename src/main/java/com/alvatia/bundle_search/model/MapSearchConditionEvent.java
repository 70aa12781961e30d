/*
 * Carries two separate condition sets, one for services and one for shops.
 */
package com.alvatia.bundle_search.model;

/**
 *
 * 地图服务搜索条件改变的eventbus
 *
 */
public class MapSearchConditionEvent {
    public MapSearchConditionBean serviceSearchConditionBean;
    public MapSearchConditionBean shopSearchConditionBean;
}
