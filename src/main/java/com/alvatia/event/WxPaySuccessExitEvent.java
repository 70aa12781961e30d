package com.alvatia.event;

/**
 * 保存成功微信支付成功的退出通知
 */
public class WxPaySuccessExitEvent {
}
