/*
 * Pages through one type of order list via TaskLogic.doGetMyOrderList: initData restarts at page 1
 * and moreData requests the next page. Page 1 goes to onItemLoad, later pages go to
 * onMoreItemLoad, and failures report onItemLoad(null).
 */
package com.alvatia.bundle_basic.order.proxy;

import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.listener.IOrderListViewListener;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.model.OrderListResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class OrderListProxy {
	
	private final TaskLogic mTaskLogic;
	private final IOrderListViewListener listener;
	private final int type;
	
	private int page = 1;

	public OrderListProxy(IOrderListViewListener listener, int type) {
		
		this.listener = listener;
		// The top activity at construction time must be a BaseActivity.
		this.mTaskLogic = new TaskLogic((BaseActivity) PageRouter.getInstance().getTopActivity());
		this.type = type;
	}

	public void initData() {
		page = 1;
		requestData();
	}
	

	public void moreData() {
		// The page is advanced before the request and stepped back if the request fails.
		page++;
		requestData();
	}
	
	private void requestData() {
		if (mTaskLogic == null) {
			listener.onItemLoad(null);
		} else {
			// The requested page is captured so the callback judges the page it asked for, even if
			// page changes meanwhile.
			final int requestPage = page;
			mTaskLogic.doGetMyOrderList(type, requestPage, new ZbjDataCallBack<OrderListResponse>() {

				@Override
				public void onComplete(int tag, OrderListResponse object, String errMsg) {
					
					if (tag == 0 && object != null && object.getData() != null) {
						List<JavaOrder> dataList = object.getData();
						if (requestPage == 1) {
							if (listener != null) {
								listener.onItemLoad(dataList);
							}
						} else {
							if (listener != null) {
								listener.onMoreItemLoad(dataList);
							}
						}
					} else {
						// The page steps back only if no newer call moved it; for example, page 3
						// failing while page is still 3 returns it to 2, so the next moreData
						// retries page 3.
						if (requestPage > 1 && page == requestPage) {
							page--;
						}
						if (listener != null) {
							listener.onItemLoad(null);
						}
					}
				}
				
			}, false);
		}
	}

}
