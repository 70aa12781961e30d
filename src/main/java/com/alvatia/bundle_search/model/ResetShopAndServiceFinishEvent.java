package com.alvatia.bundle_search.model;

/**
 * 重置筛选后 service和shop条件请求完成
 */
public class ResetShopAndServiceFinishEvent {
}
