package com.alvatia.event;

/**
 * 小强文件助手点击了返回，也是点击了支付成功
 *
 */
public class FileExplorerPayEvent {
}
