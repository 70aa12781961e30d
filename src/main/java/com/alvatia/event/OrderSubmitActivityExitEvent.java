package com.alvatia.event;

/**
 * 保存订单界面退出事件
 */
public class OrderSubmitActivityExitEvent {
}
