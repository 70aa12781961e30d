package com.alvatia.event;

/**
 * 首页顶部的筛选按钮被点击
 */

public class IndexTopbarYanxuanSelectEvent {
}
