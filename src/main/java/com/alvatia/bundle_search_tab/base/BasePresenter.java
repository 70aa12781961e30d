/*
 * Status codes a presenter reports to its view after a load, plus the start hook.
 */
package com.alvatia.bundle_search_tab.base;

public interface BasePresenter {
    int SUCCESS = 0;    //成功
    int NO_DATA = 1;    //没有更多数据
    int ERROR   = -1;   // 异常
    int LESS_THAN_TWENTY = 2;// 请求数不够20
    void start();
}
