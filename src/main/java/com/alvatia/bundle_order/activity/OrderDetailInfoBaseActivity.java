/*
 * Shows the shared header of an order detail screen and chains the requests that fill it. onCreate
 * builds the request helper and the common helper, reads orderId and mode from the intent, logs a
 * page view, inflates the header and asks for the order info. onOrderInfoResult stores the order
 * in the common helper, then requests the order process and, for some modes, market data. Each
 * result callback writes into header views that were bound earlier. Clicks on three header views
 * open the recruit page, hide its banner or open the task description bundle.
 */
package com.alvatia.bundle_order.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.interface_view.IOrderBaseView;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderDetailMarketModel;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.presenter.common.OrderBaseCommonCompl;
import com.alvatia.bundle_order.presenter.request.OrderBaseRequestCompl;
import com.alvatia.bundle_order.view.OrderDetailInfoReturnItem;
import com.alvatia.bundle_order_orient.model.OrderOrientCompatibleResponse;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.DealTimeStamp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 订单详情父类
 */
public class OrderDetailInfoBaseActivity extends BaseActivity implements
		View.OnClickListener, IOrderBaseView {

	/**
	 * Mode codes compared with the order's getMode(). setBaseHeadView compares against the raw
	 * numbers 3 and 6, which equal SERVICE and PACKAGE.
	 */
	public static final int RELEASE = 1;
	public static final int HIRE = 2;
	public static final int SERVICE = 3;
	public static final int BID = 4;
	public static final int COUNT = 5;//计件
	public static final int PACKAGE = 6;//打包

	/**
	 * Set to this when the instance is built. The anonymous listener in onMarketDatasResult and
	 * the cases in onClick use it to launch bundles.
	 */
	public Context context = this;
	public String TAG = getClass().getSimpleName();

	/**
	 * Read from the "orderId" extra and passed to every request. It stays null when the intent has
	 * no extras, and the requests then receive null.
	 */
	public String taskId;

	/**
	 * baseCommonCompl holds the order state that the callbacks write: orderInfo, order, orderType
	 * and orderProcessInfo. onClick reads that state back, so clicks only work after
	 * onOrderInfoResult has run.
	 */
	public OrderBaseCommonCompl baseCommonCompl;
	public OrderBaseRequestCompl baseRequestCompl;

	public ShareLogic shareLogic;
	
	/**
	 * Inflated with a null parent, so this class never attaches it to a window itself. It is
	 * public so other code can place it.
	 */
	public View orderBaseHeadView;

	public ImageView baseHeadOrderHostLeftImageView;
	public TextView baseHeadOrderMoneyHostTextView;
	public TextView baseHeadOrderMoneyTextView;
	public TextView baseHeadOrderStatsTextView;
	public LinearLayout baseHeadOrderButtonLayout;
	/** 订单商品信息规格*/
	private TextView baseHeadOrderServiceSpec;
	private TextView baseHeadOrderPackageUnitTextView;
	

	public LinearLayout hostedIcoLayout;

	private TextView baseHeadOrderMoneySymbolTextView;
	private TextView baseHeadOrderTypeTextView;
	private TextView baseHeadOrderSourceTextView;
	private TextView baseHeadOrderTitleTextView;
	private TextView baseHeadOrderIdTextView;
	private TextView baseHeadOrderDescTextView;
	private TextView baseHeadOrderTimeTextView;
	private LinearLayout baseHeadOrderReturnLayout;
	private ImageView baseHeadOrderReturnLine;

	/** 必招到 **/
	private LinearLayout baseHeadOrderBaoZhaoDaoLayout;
	private TextView baseHeadOrderBaoZhaoDaoTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters here. The request helper is created first because the common helper takes
		// it, and taskId and the header views must exist before requestOrderInfo can trigger any
		// callback.
		super.onCreate(savedInstanceState);
		// 决定请求流程
		baseRequestCompl = new OrderBaseRequestCompl(this, this);
		// 决定数据处理流程
		baseCommonCompl = new OrderBaseCommonCompl(this, baseRequestCompl);

		// Must run before requestOrderInfo, or the request is sent with a null taskId.
		getActivityDate();
		// Binds every header field. A result callback that arrived before this call would
		// dereference null views.
		initBaseHeadView();

		/* 订单基础信息 */
		baseRequestCompl.requestOrderInfo(taskId);

		shareLogic = new ShareLogic(this);
	}

	@Override
	protected void onDestroy() {
		// Unregisters from HermesEventBus before the superclass teardown.
		HermesEventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * The mode extra is first normalised by orderTypeConvert, then mapped to a page name. For
	 * example, "11" becomes "3" and is logged as "hiretask_detail". A missing or unknown mode
	 * becomes "0", which matches no branch, so no page view is logged.
	 */
	private void getActivityDate() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			taskId = bundle.getString("orderId");
			//帮助自己知道，灵活转
			String mode = orderTypeConvert(bundle.getString("mode"));

			if ("1".equals(mode)) {
				ZbjClickManager.getInstance().changePageView(OrderDetailInfoBaseActivity.this,
						"rewardtask_detail", taskId);
			} else if("5".equals(mode))
			{
				ZbjClickManager.getInstance().changePageView(OrderDetailInfoBaseActivity.this,
						"piecetask_detail", taskId);
			} else if ("2".equals(mode)) {
				ZbjClickManager.getInstance().changePageView(OrderDetailInfoBaseActivity.this,
						"buytask_detail", taskId);
			} else if ("3".equals(mode)) {
				ZbjClickManager.getInstance().changePageView(OrderDetailInfoBaseActivity.this,
						"hiretask_detail", taskId);
			} else if ("4".equals(mode)) {
				ZbjClickManager.getInstance().changePageView(OrderDetailInfoBaseActivity.this,
						"bidtask_detail", taskId);
			} else if("6".equals(mode)){
				ZbjClickManager.getInstance().changePageView(OrderDetailInfoBaseActivity.this,
						"crowdsourcing_detail", taskId);
			}
		}
	}

	/**
	 * Finds every header child by id inside orderBaseHeadView rather than the activity's content
	 * view, because the header is inflated separately.
	 */
	private void initBaseHeadView() {
		orderBaseHeadView = LayoutInflater.from(this).inflate(
				R.layout.layout_order_detail_info_header_top1, null);
		baseHeadOrderStatsTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_stats_text_view);
		baseHeadOrderMoneySymbolTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_money_symbol_text_view);
		baseHeadOrderMoneyTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_money_text_view);

		hostedIcoLayout = (LinearLayout) orderBaseHeadView
				.findViewById(R.id.hosted_ico_layout);
		baseHeadOrderHostLeftImageView = (ImageView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_hosted_money_left_image_view);
		baseHeadOrderMoneyHostTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_hosted_money_text_view);

		baseHeadOrderTypeTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_type_text_view);
		baseHeadOrderSourceTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_source_text_view);
		View descButtonLayout = orderBaseHeadView
				.findViewById(R.id.header_top1_bottom_desc_layout);

		baseHeadOrderTitleTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_bottom_order_title_text_view);
		baseHeadOrderTimeTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_up_order_time_text_view);
		baseHeadOrderIdTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.order_id_text_view);
		baseHeadOrderDescTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_bottom_detail_desc_text_view);
		
		baseHeadOrderServiceSpec = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_bottom_detail_spec_text_view);
		
		//打包单元信息
		baseHeadOrderPackageUnitTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.layout_order_package_unit_text_view);

		/* 退款详情 */
		baseHeadOrderButtonLayout = (LinearLayout) orderBaseHeadView
				.findViewById(R.id.header_top1_button_layout);
		baseHeadOrderReturnLayout = (LinearLayout) orderBaseHeadView
				.findViewById(R.id.header_top1_return_layout);
		baseHeadOrderReturnLine = (ImageView) orderBaseHeadView
				.findViewById(R.id.header_return_line);

		/* 必招到服务 */
		baseHeadOrderBaoZhaoDaoLayout = (LinearLayout) orderBaseHeadView
				.findViewById(R.id.header_top1_baozhaodao_layout);
		baseHeadOrderBaoZhaoDaoTextView = (TextView) orderBaseHeadView
				.findViewById(R.id.header_top1_baozhaodao_text_view);
		LinearLayout baoZhaoDaoCloseLayout = (LinearLayout) orderBaseHeadView
				.findViewById(R.id.header_top1_baozhaodao_close_layout);

		// Only these three views get this activity as their listener. The ids in onClick's switch
		// must stay in step with them.
		descButtonLayout.setOnClickListener(this);
		baseHeadOrderBaoZhaoDaoLayout.setOnClickListener(this);
		baoZhaoDaoCloseLayout.setOnClickListener(this);

	}

	/**
	 * 转换费用
	 * 
	 * @param amount_ 订单金额
	 * @param heldAmount_ 托管金额
	 * 
	 * @return 返回映射 orderAmount 订单金额 hostAmount 托管金额
	 */
	public Map<String, Float> convertFloatOrderAmount(String amount_,
													  String heldAmount_) {
		// An empty string leaves the amount at 0. A null string passes the check and
		// Float.parseFloat throws NullPointerException; text that is not a number throws
		// NumberFormatException. Example: "12.5" and "" give orderAmount=12.5 and hostAmount=0.0.
		float orderAmount = 0;
		if (!"".equals(amount_)) {
			orderAmount = Float.parseFloat(amount_);
		}
		float hostOrderAmount = 0;
		if (!"".equals(heldAmount_)) {
			hostOrderAmount = Float.parseFloat(heldAmount_);
		}
		Map<String, Float> map = new HashMap<String, Float>();
		map.put("orderAmount", orderAmount);
		map.put("hostAmount", hostOrderAmount);
		return map;
	}

	// ------------------------------- 开始处理订单请求回来的数据 --------------------------

	@Override
	public void onOrderInfoResult(BaseTaskInfo orderInfo_) {

		// The order is stored before the follow-up requests are made, so their callbacks and
		// onClick find it in place.
		baseCommonCompl.orderInfo = orderInfo_;
		baseCommonCompl.order = orderInfo_.getTask();
		baseCommonCompl.orderType = baseCommonCompl.order.getMode();
		// 订单流程信息
		baseRequestCompl.requestOrderProcess(taskId);
		// 获取市场数据
		if ((baseCommonCompl.orderType == SERVICE)
				|| (baseCommonCompl.orderType == HIRE)
				|| (baseCommonCompl.orderType == BID)) {
			// Market data is requested only for SERVICE, HIRE and BID. For other modes the return
			// layout keeps its layout-file visibility.
			baseRequestCompl.requestMarketDatas(taskId);
		}

		// 数据初始化
		setBaseHeadView(baseCommonCompl.order);
		// 设置必招到图标，是否可见
		setMustRecruit(baseCommonCompl.order);
	}

	@Deprecated
	@Override
	public void onCompatibleResult(OrderOrientCompatibleResponse response_) {
		// A response carrying data shows the compatibility dialog. A null response or null data
		// shows a toast and closes the screen.
		if (null != response_ && response_.getData() != null) {
			OrderOrientCompatibleResponse.ErrorToast data = response_.getData();
			baseCommonCompl.showCompatibleDialog(data);
		} else {
			ZbjToast.show(this, "订单不兼容，请先升级");
			finish();
		}
	}

	/*
	 * 市场数据列表
	 */
	@Override
	public void onMarketDatasResult(List<OrderDetailMarketModel> datas_) {
		// A non-empty list shows the divider and the return layout and fills the layout with
		// items. A null or empty list hides both.
		if (datas_ != null && datas_.size() > 0) {
			baseHeadOrderReturnLine.setVisibility(View.VISIBLE);
			baseHeadOrderReturnLayout.setVisibility(View.VISIBLE);
			OrderDetailInfoReturnItem returnItem = new OrderDetailInfoReturnItem(
					(Activity) context, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each item carries its help URL as the view tag. Items with no tag do
							// nothing when clicked.
							String helpUrl = (String) v.getTag();
							if (helpUrl == null) {
								return;
							}
							Bundle bundle = new Bundle();
							bundle.putString("url", helpUrl);
							bundle.putBoolean("isbreak", false);
							ZbjContainer.getInstance().goBundle(context, "web", bundle);
						}
					});
			returnItem.setItems(baseHeadOrderReturnLayout, datas_);
		} else {
			baseHeadOrderReturnLine.setVisibility(View.GONE);
			baseHeadOrderReturnLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 处理订单流程数据，显示当前节点
	 * 
	 * @param results_
	 *            订单流程
	 */
	@Override
	public void onOrderProcessResult(OrderProcessInfo results_) {

		// The result is stored even when it is null. A null result makes the placeholder text
		// itself appear as the status.
		baseCommonCompl.orderProcessInfo = results_;// 订单流程
		// 针对最后一个节点
		String currentNode = "订单流程为null";
		if (results_ != null) {
			currentNode = results_.getCurrentNode();
		}
		// 流程0 如果没有流程就显示 交易完成
		if ("".equals(currentNode)) {
			baseHeadOrderStatsTextView.setText(Settings.resources.getString(R.string.transaction_completion));
		} else {
			baseHeadOrderStatsTextView.setText(currentNode);
		}
	}

	@Override
	public void onNotInvoiceResult() {
		// Requests the order info again, which re-runs the whole chain: process, market data and
		// header refresh.
		baseRequestCompl.requestOrderInfo(taskId);
	}

	@Override
	public void onAdditionalAmountResult() {

	}

	@Override
	public void jumpWebOrderDetail(String url_) {

		// Opens the given URL in the web bundle and finishes this screen, so going back skips it.
		Bundle bundle = new Bundle();
		bundle.putString("url", url_);
		ZbjContainer.getInstance().goBundle(this, "web", bundle);
		finish();
	}

	private void setBaseHeadView(TaskDoVo vo_) {
		String amount = vo_.getAmount();
		String hostedAmount = vo_.getHostedAmount();
		// Despite its name, this holds the order mode. It selects the type description, the spec
		// visibility and the package-unit line.
		int statusName = vo_.getMode();
		String orderTypeDesc = baseCommonCompl.switchOrderTypeDesc(statusName);

		int taskType = vo_.getTaskType();
		// String concatenation turns a null value into the text "null" rather than throwing.
		String taskId = "" + vo_.getTaskId();
		String taskTitle = "" + vo_.getTitle();
		String taskSpec = vo_.getSpecification();
		String taskDesc = vo_.getContent();
		String createTime = "" + vo_.getCreateTime();
		String specificTime = DealTimeStamp.specificTimeOther(createTime);

		Map<String, Float> map = convertFloatOrderAmount(amount, hostedAmount);
		Float orderAmount = map.get("orderAmount");
		Float hostAmount = map.get("hostAmount");
		// 金额为0时显示待协商
		if (0 != orderAmount) {
			setHostedMoneyTextView(hostAmount, hostedAmount, amount);
		} else {
			baseHeadOrderMoneySymbolTextView.setVisibility(View.GONE);
			baseHeadOrderMoneyTextView
					.setText(Settings.resources.getString(R.string.to_be_consulted));
		}

		baseHeadOrderTypeTextView.setText(orderTypeDesc);

		// Task type 1 gives the type and source labels matching left and right corner backgrounds
		// so they read as one badge. Any other type gives the type label a fully rounded
		// background and hides the source label.
		if (taskType == 1) {
			baseHeadOrderTypeTextView.setBackground(getResources().getDrawable(
					R.drawable.order_detail_orange_corner_left));
			baseHeadOrderSourceTextView
					.setBackground(getResources()
							.getDrawable(
									R.drawable.order_detail_orange_corner_right_line));
		} else {
			// Before API 16, View.setBackground does not exist, so the resource-id setter is used
			// instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				baseHeadOrderTypeTextView.setBackground(getResources()
						.getDrawable(R.drawable.order_detail_orange_corner));
			} else {
				baseHeadOrderTypeTextView
						.setBackgroundResource(R.drawable.order_detail_orange_corner);
			}
			baseHeadOrderTypeTextView.setGravity(Gravity.CENTER);
			baseHeadOrderSourceTextView.setVisibility(View.GONE);
		}

		baseHeadOrderIdTextView.setText(taskId);
		baseHeadOrderTitleTextView.setText(taskTitle);
		baseHeadOrderDescTextView.setText(taskDesc);
		baseHeadOrderTimeTextView.setText(getString(R.string.release_in) + specificTime);
		
		// The spec line is shown only when the spec is non-empty and the mode is 3. A non-empty
		// spec on any other mode leaves the view's visibility unchanged.
		if( TextUtils.isEmpty(taskSpec))
		{
			baseHeadOrderServiceSpec.setVisibility(View.GONE);
		}else {
			if( statusName == 3 ){
				baseHeadOrderServiceSpec.setVisibility(View.VISIBLE);
				baseHeadOrderServiceSpec.setText(baseCommonCompl.order.getSpecification());
			}
		}		
		// Only mode 6 fills the package-unit line. For example, price 20, unit "/item" and num 3
		// give "¥20/item x 3".
		if(statusName == 6) {
		baseHeadOrderPackageUnitTextView.setText("¥" + vo_.getPrice()
				+ vo_.getUnit() + " x " + vo_.getNum());
		}
	}

	/** 处理 - 已托管、赏金等状态 */
	public void setHostedMoneyTextView(Float hostAmount, String hostedAmount,
			String amount) {

		// The hosted badge appears only for a non-zero hosted amount and shows the raw string
		// appended to the localized label. The main amount always shows the raw amount string, not
		// the parsed float.
		if (0 != hostAmount) {
			hostedIcoLayout.setVisibility(View.VISIBLE);
			baseHeadOrderHostLeftImageView
					.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
			baseHeadOrderMoneyHostTextView
					.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);

			baseHeadOrderMoneyHostTextView.setText(Settings.resources.getString(R.string.has_been_hosting)
					+ hostedAmount);
		}

		baseHeadOrderMoneyTextView.setText(amount);
	}

	/**
	 * 订单类型转换
	 */
	public String orderTypeConvert(String order) {
		// Two codes map to each single-digit mode: 10→1, 12→2, 11→3, 13→4, 15→5 and 16→6, while 1
		// to 6 map to themselves. Null or anything else gives "0".
		String mode = "0";
		if ("1".equals(order) || "10".equals(order)) {
			mode = "1";
		} else if ("2".equals(order) || "12".equals(order)) {
			mode = "2";
		} else if ("3".equals(order) || "11".equals(order)) {
			mode = "3";
		} else if ("4".equals(order) || "13".equals(order)) {
			mode = "4";
		} else if ("5".equals(order) || "15".equals(order)) {
			mode = "5";
		} else if ("6".equals(order) || "16".equals(order)) {
			mode = "6";			
		}
		return mode;
	}

	/**
	 * A non-empty description shows the recruit banner with ">" appended. A null order or an empty
	 * or null description hides the banner.
	 */
	private void setMustRecruit(TaskDoVo order_) {
		String description = "";
		if (order_ != null) {
			description = order_.getDescription();
		}
		if (order_ != null && description != null && !"".equals(description)) {
			baseHeadOrderBaoZhaoDaoLayout.setVisibility(View.VISIBLE);
			baseHeadOrderBaoZhaoDaoTextView.setText(description + ">");
		} else {
			baseHeadOrderBaoZhaoDaoLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 关闭必找到入口
		case R.id.header_top1_baozhaodao_close_layout:
			// Hides the banner only on this screen instance. Nothing is saved, so a fresh
			// onOrderInfoResult shows it again.
			baseHeadOrderBaoZhaoDaoLayout.setVisibility(View.GONE);
			break;
		// 跳转到必找到快捷入口
		case R.id.header_top1_baozhaodao_layout:
			// 点击事件
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("mustfind", null));
			// 跳转
			String enjoyUrl = baseCommonCompl.order.getEnjoyUrl();
			// A null or empty enjoy URL falls back to a fixed page, so the click always opens
			// something.
			if (enjoyUrl == null || ("").equals(enjoyUrl)) {
				enjoyUrl = "http://topic.example/ztold/20160420_tpb/index.html";
			}
			Bundle bundle = new Bundle();
			bundle.putString("url", enjoyUrl);
			bundle.putString("title", Settings.resources.getString(R.string.package_recruit_to));
			bundle.putBoolean("isbreak", false);
			ZbjContainer.getInstance().goBundle(context, "web", bundle);
			break;
		case R.id.header_top1_bottom_desc_layout:
			// 点击事件
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("task_content", Settings.resources.getString(R.string.specific_requirement)));

			Bundle taskDescBundle = new Bundle();
			// fastjson turns the stored order info into JSON and parses it back as the
			// bundle_basic BaseTaskInfo, a different class with the same simple name. Only fields
			// whose JSON names match are carried over to the "order_detail" bundle.
			taskDescBundle.putSerializable("taskInfo", com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(
					baseCommonCompl.orderInfo), com.alvatia.bundle_basic.order.model.BaseTaskInfo.class));
			ZbjContainer.getInstance().goBundle(context, "order_detail", taskDescBundle);
			break;
		}
	}

	@Override
	public void onRefuseTradeResult() {
		
	}
}
