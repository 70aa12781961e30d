package com.alvatia.event;

/**
 * 有新的QQ消息事件
 */
public class QQNewMessageEvent {
}
