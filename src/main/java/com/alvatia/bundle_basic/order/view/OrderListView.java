/*
 * Shows one tab of the order list: a FrameLayout around a pull-to-refresh list whose pages come
 * from an OrderListProxy built with this view and the tab type. A pull calls initData and reaching
 * the last row calls moreData; results arrive through onItemLoad, which replaces the adapter, and
 * onMoreItemLoad, which appends to it. The adapter gets this view as its option listener, so
 * orderTrusteeship and orderInfo handle row actions by querying payment data or opening pages
 * through PageRouter.
 */
package com.alvatia.bundle_basic.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.router.PageRouter;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_basic.order.OrderFinishCloseActivity;
import com.alvatia.bundle_basic.order.adapter.OrderManagerAdapter;
import com.alvatia.bundle_basic.order.listener.IOrderListViewListener;
import com.alvatia.bundle_basic.order.listener.IOrderOptionListener;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.proxy.OrderListProxy;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.List;

/**
 * 订单 列表页
 */
public class OrderListView extends FrameLayout implements
		IOrderListViewListener, IOrderOptionListener {
	/**
	 * Values for the type argument, which is handed on to OrderListProxy.
	 */
	public static final int TYPE_ALL = 0;
	public static final int TYPE_GOING = 1;
	public static final int TYPE_FINISH = 2;

	private final OrderListProxy mOrderListProxy;
	private final PullToRefreshListView mRefreshListView;
	private OrderManagerAdapter mAdapter;

	private UserLogic mUserLogic;
	/**
	 * Set by the first loadView call and never cleared in this class, so only that call schedules
	 * a refresh.
	 */
	private boolean isLoading;

	public OrderListView(Context context, int type) {
		super(context);
		View view = View.inflate(context, R.layout.view_category_model, null);
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT , LayoutParams.MATCH_PARENT));
		mOrderListProxy = new OrderListProxy(this, type);
		// The current activity is cast to ZbjRequestCallBack, so it must implement that interface
		// or construction throws ClassCastException.
		mUserLogic = new UserLogic((ZbjRequestCallBack) PageRouter.getInstance().getCurrentActivity());

		mRefreshListView = (PullToRefreshListView) view.findViewById(R.id.category_main_view);
		// The go_head view from this layout is hidden.
		view.findViewById(R.id.go_head).setVisibility(View.GONE);
		mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				mOrderListProxy.initData();
			}
		});

		mRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				mOrderListProxy.moreData();
			}
		});
	}

	public void loadView() {
		if (!isLoading) {
			isLoading = true;
			// The list is put into its refreshing state 200 ms later on the main thread, whichever
			// thread called.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					mRefreshListView.setRefreshing();
				}

			}, 200);
		}
	}

	@Override
	public void onItemLoad(List<JavaOrder> orders) {
		// Only a non-empty page replaces the adapter; a null or empty page keeps any previous
		// adapter. A page of exactly 10 orders passes false to onRefreshComplete, while any other
		// size passes true and installs the qin_no_order empty view.
		if (orders != null && orders.size() > 0) {
			mAdapter = new OrderManagerAdapter(getContext(), orders, this);
			mRefreshListView.setAdapter(mAdapter);
		}
		if (orders != null && orders.size() == 10) {
			mRefreshListView.onRefreshComplete(false);
		} else {
			mRefreshListView.onRefreshComplete(true);
			LinearLayout noDataView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.order_empty__nomal_view, null);
			TextView errorInfo = (TextView) noDataView.findViewById(R.id.error_info);
			errorInfo.setText(Settings.resources.getString(R.string.qin_no_order));
			mRefreshListView.setEmptyView(noDataView);
		}
	}

	@Override
	public void onMoreItemLoad(List<JavaOrder> orders) {
		// Extra rows are dropped when no first page has created an adapter. The same 10-row test
		// as onItemLoad picks the flag, so a short page of, say, 4 orders passes true.
		if (mAdapter != null) {
			mAdapter.addMoreItemData(orders);
		}
		if (orders != null && orders.size() == 10) {
			mRefreshListView.onRefreshComplete(false);
		} else {
			mRefreshListView.onRefreshComplete(true);
		}
	}

	@Override
	public void orderTrusteeship(int index, JavaOrder order) {
		// Free tasks query the payment order first and open pay_free with taskId, taskMode and the
		// returned orderId, while a failed or empty reply shows a toast. Other orders go through
		// goToHepositCode with stage 0, amount "0", no count and request code 0x1237.
		if (order.isFreeTask()) {
			final Bundle data = new Bundle();
			data.putString("taskId", order.getTaskId());
			data.putInt("taskMode", ZbjStringUtils.parseInt(order.getMode()));
			mUserLogic.doPayOrderQuery(order.getTaskId(), new ZbjDataCallBack<PayOrderQueryResponse>() {
				@Override
				public void onComplete(int resultCode, PayOrderQueryResponse response, String recode) {
					if (resultCode == 0 && response != null) {
						data.putString("orderId", response.data.orderId);
						PageRouter.getInstance().open(OrderListView.this.getContext(), "pay_free", data);
					} else {
						ZbjToast.show(OrderListView.this.getContext(), Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
					}
				}
			}, true);
		} else {
			goToHepositCode(order.getTaskId(), order.getSucceedUserId(), 0, "0", null, 0x1237);
		}
	}

	@Override
	public void orderInfo(int index, JavaOrder order) {
		Bundle bundle = new Bundle();
		BaseTask task = new BaseTask();
		String id = order.getTaskId();
		bundle.putString("orderId", id);
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order", id));

		task.setTask_id(id);
		// Integral 2 marks the task with is_forbid "1"; any other value gives "0".
		if (order.getIntegral() == 2) {
			task.setIs_forbid("1");
		} else {
			task.setIs_forbid("0");
		}
		bundle.putString("s_userid", order.getSucceedUserId());
		bundle.putString("s_nickname", order.getSucceedNickname());
		// Modes 2 and 3 also get postion 1 and jmp 2; every other mode gets only jmp 1.
		if (order.getMode().equals("2") || order.getMode().equals("3")) {
			bundle.putInt("postion", 1);
			bundle.putInt("jmp", 2);
		} else {
			bundle.putInt("jmp", 1);
		}
		bundle.putInt("index", index);
		bundle.putSerializable("p_task", task);
		bundle.putString("mode", order.getMode());// 任务类型
		bundle.putString("manuscript_count", order.getWorksNum());// 报名人数

		// 判断订单是否已关闭
		if (order.getOpenState() == 0) {
			// 招标
			if (order.getMode().equals("4")) {
				// For open orders the mode picks the page: 4 opens bid_order_info with _tag, 2 or
				// 3 service_order_info, 6 package_order_info and anything else order_info, each
				// with request code 0x1234.
				bundle.putInt("_tag", order.get_tag());
				PageRouter.getInstance().open(getContext(), "bid_order_info", bundle, 0x1234);
			} else if (order.getMode().equals("2") || order.getMode().equals("3")) {
				PageRouter.getInstance().open(getContext(), "service_order_info", bundle, 0x1234);
			} else if (order.getMode().equals("6")) {
				PageRouter.getInstance().open(getContext(), "package_order_info", bundle, 0x1234);
			} else {
				PageRouter.getInstance().open(getContext(), "order_info", bundle, 0x1234);
			}
		} else {
			// A non-zero openState opens OrderFinishCloseActivity with no extras, so none of the
			// bundle built above is passed.
			Intent intent = new Intent(getContext(), OrderFinishCloseActivity.class);
			getContext().startActivity(intent);
		}
	}

	/**
	 * Queries payment data for the task, then opens a payment page with the response as payData
	 * and the given request code. A non-zero addition_stage always goes to pay. Stage 0 goes to
	 * pay_periodization when stageCustodyEnable is 1 and to pay otherwise, so stage 0 with
	 * stageCustodyEnable 1 opens pay_periodization. A non-zero status or null response shows a
	 * toast instead.
	 */
	public void goToHepositCode(String task_id, String userid, final int addition_stage, String additional_money, final String count, final int requestCode) {

		final Bundle data = new Bundle();
		data.putString("task_id", task_id);
		data.putString("userid", userid);
		data.putInt("addition_stage", addition_stage);
		data.putString("additional_money", additional_money);
		data.putString("count", count);
		mUserLogic.doPayOrderQuery(task_id, new ZbjDataCallBack<PayOrderQueryResponse>() {
			@Override
			public void onComplete(int statusCode, final PayOrderQueryResponse response, String responseString) {

				if (statusCode == 0 && response != null) {
					data.putSerializable("payData", response);
					if (addition_stage != 0) {
						PageRouter.getInstance().open(OrderListView.this.getContext(), "pay", data, requestCode);
					} else {
						if (response.data != null && response.data.stageCustodyEnable == 1) {
							PageRouter.getInstance().open(OrderListView.this.getContext(), "pay_periodization", data, requestCode);
						} else {
							PageRouter.getInstance().open(OrderListView.this.getContext(), "pay", data, requestCode);
						}
					}
				} else {
					ZbjToast.show(OrderListView.this.getContext(), Settings.resources.getString(R.string.pro_order_data_exception_please_try_again));
				}
			}
		}, true);
	}

}
