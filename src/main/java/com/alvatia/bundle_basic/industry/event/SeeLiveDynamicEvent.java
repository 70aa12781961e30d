package com.alvatia.bundle_basic.industry.event;

/**
 * 点击看现场事件
 */
public class SeeLiveDynamicEvent {
}
