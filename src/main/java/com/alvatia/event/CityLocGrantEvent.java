package com.alvatia.event;

/**
 * 定位服务权限用户允许了事件
 */

public class CityLocGrantEvent {
}
