package com.alvatia.event;

/**
 * 本地服务商家定位通知
 */
public class LocationUpdate2Event {
}
