/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): refresh and load-more callbacks. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
