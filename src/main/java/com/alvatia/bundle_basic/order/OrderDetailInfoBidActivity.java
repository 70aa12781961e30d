/*
 * Shows one order's details together with the service providers bidding on it, and reloads
 * everything from a single request chain. Startup reads the task and order id from the intent
 * extras and builds the header and footer views inside a pull-to-refresh list. It then calls
 * doGetTaskInfo, whose success fills the header and starts doOrderProcess and getMarketDatas;
 * doOrderProcess sets up the buttons and status, then calls getBids(1). doGetBids fills the bid
 * list and calls doGetServerFeedback, which shows the footer hints, so each step needs the data
 * the one before it stored. A pull-down or an OrderRefreshEvent clears isBidsNext and restarts the
 * chain from doGetTaskInfo.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.alvatia.event.OrderRefreshEvent;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_ad.AdvertismentListMgr;
import com.alvatia.bundle_ad.IAdListListener;
import com.alvatia.bundle_basic.order.adapter.OrderDetailBidsAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.BidsRequest;
import com.alvatia.bundle_basic.order.model.BidsResponse;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketModel;
import com.alvatia.bundle_basic.order.model.OrderDetailMarketResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessButton;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.OrderQuestion;
import com.alvatia.bundle_basic.order.model.OrderTaskCount;
import com.alvatia.bundle_basic.order.model.ServerFeedbackResponse;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_basic.order.model.WorkbenchNode;
import com.alvatia.bundle_basic.order.model.WorkbenchNodeResponse;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoButtons;
import com.alvatia.bundle_basic.order.view.OrderDetailInfoReturnItem;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.client.R;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.LogUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.widget.EasyLoad;
import com.alvatia.widget.GifView;

import io.rong.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Acts as the shared click listener for its title, header, footer and bottom views, and also takes
 * ad-list and share callbacks; the request helpers and shared fields it uses (taskLogic,
 * mTaskInfo, mOrderProcessInfo, mBids, paging flags) come from OrderDetailInfoBidBaseActivity.
 */
public class OrderDetailInfoBidActivity extends OrderDetailInfoBidBaseActivity implements View.OnClickListener,
		IAdListListener, ShareContentCustomizeCallback {

	// ===============================================PRIVATE CLASS VARIABLE===============================================
	private static final String TAG = "OrderBidDetailInfoActivity";


	// ===============================================TITLE ELEMENTS===============================================
	private ImageView titleLeftImageView;
	private LinearLayout titleRightLayout;

	// ===============================================GENERAL ELEMENTS===============================================
	private AdvertismentListMgr advertismentMgr;
	/**
	 * Refund state of the task, or -10 when the task has none; setBids passes it to the adapter
	 * when it groups the first page of bids.
	 */
	private int bidState;

	// ===============================================BOTTOM ELEMENTS===============================================
	private LinearLayout bottomLayout;
	private LinearLayout bidBottomExtendSelectLayout;
	private RelativeLayout bidBottomDepositLayout;
	private Button bidBottomDepositButton;
	private TextView bottomExtendSelectTextView;
	private Button bottomExtendSelectButton;

	/**
	 * Loading overlay shown while the content view is built; every task info response marks it
	 * successful, whatever the result, so it never stays on screen after a reply.
	 */
	private EasyLoad easyLoad;

	// ===============================================PullToRefreshListView===============================================
	public ManuscriptEventListener mBidButtonClickListener = new ManuscriptEventListener();
	private PullToRefreshListView mPullToRefreshListView;

	/**
	 * Inner ListView of the pull-to-refresh wrapper; the header and footer are added to it
	 * directly, and the bid rows come from the adapter.
	 */
	private ListView listView;

	// ===============================================LISTVIEW===============================================
	/**
	 * 参与的报名数据
	 */
	private OrderDetailBidsAdapter mOrderDetailBidsAdapter = null;

	/**
	 * Inflated with no parent; initHeadView looks up its children in it, not in the activity
	 * layout, so inflation must come first.
	 */
	private View headerView;
	private View footView;

	/**
	 * File names of the task's picture attachments; updateImgInfo clears and refills the same list
	 * on every task info load instead of replacing it.
	 */
	private List<String> mImageUrls = null;

	// ===============================================HEAD ELEMENTS===============================================

	private LinearLayout bidHeaderBaoZhaoDaoLayout;
	private TextView bidHeaderBaoZhaoDaoTextView;
	private LinearLayout bidHeaderBaoZhaoDaoCloseLayout;
	private TextView bidHeaderOrderStatsTextView;
	private TextView bidHeaderServerStateTextView;
	private TextView bidHeaderOrderDescTextView;

	private TextView bidHeaderOrderMoneySymbolTextView;
	private TextView bidHeaderOrderMoneyTextView;
	private RelativeLayout bidHeaderOrderMoneyHostLeftTextView;
	private TextView bidHeaderOrderMoneyHostTextView;

	private TextView bidHeaderOrderTypeTextView;
	private TextView bidHeaderOrderSourceTextView;

	private LinearLayout bidHeaderDetailDescLayout;
	private TextView bidHeaderOrderTitleTextView;
	private TextView bidHeaderOrderTimeTextView;
	private TextView bidHeaderOrderNumTextView;
	private TextView bidHeaderDetailDescTextView;

	private LinearLayout headerButtonLayout;
	private LinearLayout headerItemReturnLayout;

	private ImageView returnLine;
	private LinearLayout bidHeaderDivLineLayout;
	private LinearLayout bidHeaderBidWaitContactLayout;

	// ===============================================FOOT ELEMENTS===============================================

	private LinearLayout bidAnimationGrabGifLayout;
	private GifView bidAnimationGrabGif;

	private LinearLayout bidFootQuestionLayout;
	private TextView bidFootNotConcatTextView;

	private RelativeLayout bidFootAgaminPriceLayout;
	private TextView bidFootAgaminPriceTextView;
	private Button bidFootAgaminPriceButton;

	private RelativeLayout bidFootPerfectLayout;
	private TextView bidFootBidPerfectTextView;
	private Button bidFootBidPerfectButton;

	private TextView bidFootLine1TextView;
	private TextView bidFootLine2TextView;

	private Button bidFootLookeCrossServerButton;

	private LinearLayout bidFootBottomPlaceholderLayout;

	/**
	 * Counts from the server feedback reply; setNotBids reads them with isAdviserType to choose
	 * between the waiting-contact hint and the search animation.
	 */
	OrderTaskCount mOrderTaskCount;

	/**
	 * Feedback reasons from the server; doGetServerFeedback turns them into numbered hints in the
	 * footer, picking the text by item id.
	 */
	List<OrderQuestion> mOrderQuestions;

	/**
	 * Set from the server feedback reply; any value other than 0 makes setNotBids show the search
	 * animation instead of the waiting-contact hint.
	 */
	int isAdviserType;

	/**
	 * Order id from the extras, or else the passed task's id; the task info and share-record
	 * requests use it, and the process request falls back to it.
	 */
	private String orderId;

	Bundle bundle;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paints the window white before any content is set.
		getWindow().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.white)));
		advertismentMgr = new AdvertismentListMgr(this);
		// The manager reports back through the four ad callbacks near the end of the class.
		advertismentMgr.setAdListListener(this);

		// 获取数据
		getActivityDate();

		// 初始化
		initContentView();
		// 加载订单详细
		doGetTaskInfo();

		// Registers on both event buses so an OrderRefreshEvent from either one reloads the page;
		// onDestroy unregisters both before calling super.
		EventBus.getDefault().register(this);
		HermesEventBus.getDefault().register(this);
	}

	private void getActivityDate() {
		// When the intent has no extras, orderId and taskId stay unset and the task info request
		// gets a null id.
		bundle = getIntent().getExtras();
		if (bundle != null) {
			mTask = (BaseTask) bundle.getSerializable("p_task");
			orderId = bundle.getString("orderId");

			// An empty or missing orderId falls back to the task's id; for example, extras with
			// orderId "" and a task whose id is "123" give orderId "123".
			if ((orderId == null || "".equals(orderId)) && mTask != null) {
				orderId = mTask.getTask_id();
			}
			// Copies the id into the inherited taskId so the parent class's code works on the same
			// order.
			taskId = orderId;
		}
	}

	/**
	 * 初始化
	 */
	private void initContentView() {
		setContentView(R.layout.layout_order_bid_detail_info);

		// Shows the loading overlay before the views are built; the first task info reply clears
		// it.
		easyLoad = new EasyLoad(this).show();

		titleLeftImageView = (ImageView) findViewById(R.id.title_left_image_view);
		titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);

		titleLeftImageView.setOnClickListener(this);
		titleRightLayout.setOnClickListener(this);

		bottomLayout = (LinearLayout) findViewById(R.id.bid_bottom_layout);
		bidBottomExtendSelectLayout = (LinearLayout) findViewById(R.id.bid_bottom_extend_select_layout);
		bidBottomDepositLayout = (RelativeLayout) findViewById(R.id.bottom_deposit_layout);
		bidBottomDepositButton = (Button) findViewById(R.id.bottom_deposit_button);
		bottomExtendSelectTextView = (TextView) findViewById(R.id.bid_bottom_extend_select_text_view);
		bottomExtendSelectButton = (Button) findViewById(R.id.bid_bottom_extend_select_button);

		// The header and footer are inflated before the list is looked up, because initHeadView
		// and initFootView need their children and the list needs both views.
		headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_head, null);
		footView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_foot, null);

		initHeadView();
		initFootView();

		// listview
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.list_view);
		listView = mPullToRefreshListView.getRefreshableView();
		// The header and footer are added before any adapter is set, so they show even while the
		// list has no bid rows.
		listView.addHeaderView(headerView);
		listView.addFooterView(footView);
		mOrderDetailBidsAdapter = new OrderDetailBidsAdapter(this);

		// Starts with no bid rows; setBids attaches the real adapter only when a page returns
		// bids.
		mPullToRefreshListView.setNullAdapter();
		listView.setDividerHeight(0);

		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {

				// Clears isBidsNext, which doGetBids passes to the bids request and sets true
				// after each good page, and then reloads the whole chain from task info.
				isBidsNext = false;
				doGetTaskInfo();
			}
		});

		bottomExtendSelectButton.setOnClickListener(this);
		bidBottomDepositButton.setOnClickListener(this);
	}

	/**
	 * Every lookup goes through headerView; three header areas (description, banner, banner close)
	 * send their clicks to this activity's onClick.
	 */
	private void initHeadView() {
		bidHeaderOrderStatsTextView = (TextView) headerView.findViewById(R.id.bid_header_order_stats_text_view);
		bidHeaderOrderMoneySymbolTextView = (TextView) headerView.findViewById(R.id.bid_header_order_money_symbol_text_view);
		bidHeaderOrderMoneyTextView = (TextView) headerView.findViewById(R.id.bid_header_order_money_text_view);
		bidHeaderOrderMoneyHostLeftTextView = (RelativeLayout) headerView.findViewById(R.id.bid_header_order_money_host_left_text_view);
		bidHeaderOrderMoneyHostTextView = (TextView) headerView.findViewById(R.id.bid_header_order_money_host_text_view);
		bidHeaderOrderTypeTextView = (TextView) headerView.findViewById(R.id.bid_header_order_type_text_view);
		bidHeaderOrderSourceTextView = (TextView) headerView.findViewById(R.id.bid_header_order_source_text_view);
		bidHeaderDetailDescLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_detail_desc_layout);
		bidHeaderOrderTitleTextView = (TextView) headerView.findViewById(R.id.bid_header_order_title_text_view);
		bidHeaderOrderTimeTextView = (TextView) headerView.findViewById(R.id.bid_header_order_time_text_view);
		bidHeaderOrderNumTextView = (TextView) headerView.findViewById(R.id.bid_header_order_num_text_view);
		bidHeaderDetailDescTextView = (TextView) headerView.findViewById(R.id.bid_header_detail_desc_text_view);
		headerButtonLayout = (LinearLayout) headerView.findViewById(R.id.header_button_layout);
		headerItemReturnLayout = (LinearLayout) headerView.findViewById(R.id.header_return_item_layout);
		returnLine = (ImageView) headerView.findViewById(R.id.header_return_line);
		bidHeaderDivLineLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_div_line_layout);
		bidHeaderBaoZhaoDaoLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_baozhaodao_layout);

		bidHeaderBaoZhaoDaoTextView = (TextView) headerView.findViewById(R.id.bid_header_baozhaodao_text_view);
		bidHeaderBaoZhaoDaoCloseLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_baozhaodao_close_layout);
		bidHeaderServerStateTextView = (TextView) headerView.findViewById(R.id.bid_header_server_state_text_view);
		bidHeaderOrderDescTextView = (TextView) headerView.findViewById(R.id.bid_header_order_desc_text_view);

		bidHeaderBidWaitContactLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_bid_wait_contact_layout);

		bidHeaderDetailDescLayout.setOnClickListener(this);
		bidHeaderBaoZhaoDaoLayout.setOnClickListener(this);
		bidHeaderBaoZhaoDaoCloseLayout.setOnClickListener(this);
	}

	/**
	 * Looks up the footer's hint rows, separators, buttons and bottom placeholder in footView, and
	 * sends the three footer button clicks to onClick.
	 */
	private void initFootView() {
		bidAnimationGrabGifLayout = (LinearLayout) footView.findViewById(R.id.bid_animation_grab_gif_layout);
		bidAnimationGrabGif = (GifView) footView.findViewById(R.id.bid_animation_grab_gif);

		bidFootQuestionLayout = (LinearLayout) footView.findViewById(R.id.bid_foot_question_layout);
		bidFootNotConcatTextView = (TextView) footView.findViewById(R.id.bid_foot_not_concat_text_view);
		bidFootAgaminPriceLayout = (RelativeLayout) footView.findViewById(R.id.bid_foot_again_price_layout);
		bidFootAgaminPriceTextView = (TextView) footView.findViewById(R.id.bid_foot_again_price_text_view);
		bidFootAgaminPriceButton = (Button) footView.findViewById(R.id.bid_foot_again_price_button);
		bidFootPerfectLayout = (RelativeLayout) footView.findViewById(R.id.bid_foot_perfect_layout);
		bidFootBidPerfectTextView = (TextView) footView.findViewById(R.id.bid_foot_bid_perfect_text_view);
		bidFootBidPerfectButton = (Button) footView.findViewById(R.id.bid_foot_bid_perfect_button);

		bidFootLine1TextView = (TextView) footView.findViewById(R.id.bid_foot_line1_text_view);
		bidFootLine2TextView = (TextView) footView.findViewById(R.id.bid_foot_line2_text_view);

		bidFootLookeCrossServerButton = (Button) footView.findViewById(R.id.bid_foot_looke_cross_server_button);

		bidFootBottomPlaceholderLayout = (LinearLayout) footView.findViewById(R.id.bid_foot_bottom_placeholder_layout);

		bidFootAgaminPriceButton.setOnClickListener(this);
		bidFootBidPerfectButton.setOnClickListener(this);
		bidFootLookeCrossServerButton.setOnClickListener(this);
	}

	/**
	 * Shows the banner when the task has a non-empty description and hides it otherwise; for a
	 * description "abc" the banner text reads "abc>".
	 */
	private void isBaoZhaoDaoShow() {
		TaskDoVo vo = null;
		String description = "";

		if (mTaskInfo != null) {
			vo = mTaskInfo.getTask();
			description = vo.getDescription();
		}

		if ((mTaskInfo != null) && (vo != null) && (description != null) && (!"".equals(description))) {
			bidHeaderBaoZhaoDaoLayout.setVisibility(View.VISIBLE);
			bidHeaderBaoZhaoDaoTextView.setText(description + ">");
		} else {
			bidHeaderBaoZhaoDaoLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 填充head view price
	 */
	private void setHeadViewForBase() {
		// Converts both amounts through convertFloatOrderAmount, which returns them in a map under
		// the keys "orderAmount" and "hostAmount".
		if (mTaskInfo != null) {
			String amountText = String.valueOf(mTaskInfo.getTask().getAmount());
			String hostedAmountText = String.valueOf(mTaskInfo.getTask().getHostedAmount());
			int mode = mTaskInfo.getTask().getMode();

			int taskType = mTaskInfo.getTask().getTaskType();
			String orderTypeText = switchOrderType(mode);

			Map<String, Float> map = convertFloatOrderAmount(amountText, hostedAmountText);
			Float orderAmount = map.get("orderAmount");
			Float hostAmount = map.get("hostAmount");

			// A non-zero amount is shown as a Float's text, for example 500 becomes "500.0". A
			// non-zero hosted amount such as 200 also restyles the amount badge and appends
			// "200.0" to the hosting label. A zero amount hides the currency symbol and shows the
			// to-be-consulted text.
			if (0.0f != orderAmount) {
				if (0.0f != hostAmount) {
					bidHeaderOrderMoneyHostLeftTextView.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
					bidHeaderOrderMoneyHostTextView.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);
					bidHeaderOrderMoneyHostTextView.setText(Settings.resources.getString(R.string.has_been_hosting) + hostAmount);
				}
				bidHeaderOrderMoneyTextView.setText(orderAmount + "");
			} else {
				bidHeaderOrderMoneySymbolTextView.setVisibility(View.GONE);
				bidHeaderOrderMoneyTextView.setText(Settings.resources.getString(R.string.to_be_consulted));
			}

			// 项目类型
			bidHeaderOrderTypeTextView.setText(orderTypeText);

			// Task type 1 shows a two-part badge, with the type on the left and the source on the
			// right; any other type shows a centered badge with rounded corners on all sides and
			// hides the source.
			if (taskType == 1) {
				bidHeaderOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_left);
				bidHeaderOrderSourceTextView.setBackgroundResource(R.drawable.order_detail_orange_corner_right_line);
			} else {
				bidHeaderOrderTypeTextView.setBackgroundResource(R.drawable.order_detail_orange_corner);
				bidHeaderOrderTypeTextView.setGravity(Gravity.CENTER);
				bidHeaderOrderSourceTextView.setVisibility(View.GONE);
			}

		} else {
			LogUtils.error(TAG, "错误，数据对象（mTaskInfo）为空，无法获取数据正常显示!");
		}
	}

	/**
	 * 填充head view
	 */
	private void setHeadViewForDetail() {
		// Fills the title, the creation time as formatted by DealTimeStamp, the task id and the
		// content; String.valueOf turns a null title into the text "null".
		if (mTaskInfo != null) {
			String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
			String title = String.valueOf(mTaskInfo.getTask().getTitle());
			String content = mTaskInfo.getTask().getContent();

			bidHeaderOrderTitleTextView.setText(title);
			bidHeaderOrderTimeTextView.setText(DealTimeStamp.specificTimeOther("" + mTaskInfo.getTask().getCreateTime()));
			bidHeaderOrderNumTextView.setText(taskId);
			bidHeaderDetailDescTextView.setText(content);
		} else {
			LogUtils.error(TAG, "错误，数据对象（mTaskInfo）为空，无法获取数据正常显示!");
		}
	}

	/**
	 * 根据按钮类型显示底部操作栏
	 * 
	 */
	private void setOrderDetailButton(List<OrderProcessButton> list) {
		// The deposit bar is hidden first, then each button decides in list order, so later
		// buttons can override earlier ones. A type 1 button at position 0 hides the whole bar
		// unless a type 8 came before it; otherwise it shows the deposit bar. For example, [8, 1
		// at position 0] ends with the deposit bar showing. When no button is type 1 or 8, the
		// bar's visibility is left as it was.
		bidBottomDepositLayout.setVisibility(View.GONE);

		int lastIndex = 0;
		for (int i = 0; i < list.size(); i++) {
			OrderProcessButton orderProcessButton = list.get(i);
			int type = orderProcessButton.getType();
			int position = orderProcessButton.getPosition();

			switch (type) {
			case 1:

				if ((position == 0) && (lastIndex == 0)) {
					bottomLayout.setVisibility(View.GONE);
					break;
				}
				bottomLayout.setVisibility(View.VISIBLE);
				bidBottomExtendSelectLayout.setVisibility(View.GONE);
				bidBottomDepositLayout.setVisibility(View.VISIBLE);
				break;

			case 8:
				bottomLayout.setVisibility(View.VISIBLE);
				bidBottomExtendSelectLayout.setVisibility(View.VISIBLE);
				bidBottomDepositLayout.setVisibility(View.GONE);

				LinearLayout.LayoutParams vl1 = (LinearLayout.LayoutParams) bidFootBottomPlaceholderLayout
						.getLayoutParams();
				// A type 8 button makes the footer placeholder 200 pixels tall.
				vl1.height = 200;
				bidFootBottomPlaceholderLayout.setLayoutParams(vl1);
				lastIndex = type;
				break;

			default:
				break;
			}
		}
	}

	/**
	 * A node index below 3 shows the participating text and anything higher shows the signing
	 * text; index 5 hides the description, and every other index shows the current node's
	 * description from mOrderProcessInfo as HTML.
	 */
	private void setHeadViewServerState(int indexNode) {
		if (indexNode < 3) {
			bidHeaderServerStateTextView.setText(Settings.resources.getString(R.string.participating_service_providers));
		} else {
			bidHeaderServerStateTextView.setText(Settings.resources.getString(R.string.is_the_signing_of_the_service_provider));
		}

		if (indexNode == 5) {
			bidHeaderOrderDescTextView.setVisibility(View.GONE);
		} else {
			bidHeaderOrderDescTextView.setVisibility(View.VISIBLE);
			setHtmlText(mOrderProcessInfo.getCurrentNodeDesc(), bidHeaderOrderDescTextView);
		}
	}

	/**
	 * Acts only when the last bids page was empty. The waiting-contact hint shows only when the
	 * task counts exist and report zero involved users, no recommendation and a zero adviser type;
	 * every other case shows the search animation. Both cases fall back to the null adapter.
	 */
	private void setNotBids() {
		if (mBids == null || mBids.size() == 0) {
			// 参与的服务商：0个
			if ((mOrderTaskCount != null) && (mOrderTaskCount.getInvolved_users_num() == 0)
					&& (mOrderTaskCount.getIs_recommend() == 0) && (isAdviserType == 0)) {
				bidAnimationGrabGifLayout.setVisibility(View.GONE);
				bidAnimationGrabGif.setVisibility(View.GONE);

				bidHeaderBidWaitContactLayout.setVisibility(View.VISIBLE);
			} else {
				bidAnimationGrabGifLayout.setVisibility(View.VISIBLE);
				bidAnimationGrabGif.setVisibility(View.VISIBLE);
				bidAnimationGrabGif.setMovieResource(R.raw.bid_search_animotion);
				bidAnimationGrabGifLayout.setBackgroundResource(R.drawable.dotted_line_bg);
			}

			mPullToRefreshListView.setNullAdapter();

			listView.setDividerHeight(0);
		}
	}

	/**
	 * The first group of steps switches the list between the adapter and the null adapter. The
	 * scroll listener is replaced on every call. Grouping into the adapter happens only while the
	 * inherited bidLoadCount is 0; later pages are appended by doGetBids instead.
	 */
	private void setBids(List<Bid> list) {
		if ((mBids != null) && (mBids.size() > 0)) {
			bidAnimationGrabGifLayout.setVisibility(View.GONE);
			bidAnimationGrabGif.setVisibility(View.GONE);

			bidHeaderBidWaitContactLayout.setVisibility(View.GONE);

			mPullToRefreshListView.setAdapter(mOrderDetailBidsAdapter);
		} else {
			if (mOrderDetailBidsAdapter.getCount() == 0) {
				mPullToRefreshListView.setNullAdapter();
			}
		}

		listView.setDividerHeight(0);

		mPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				// Fires when the last row, counting header and footer, is visible. It loads the
				// next page only when the adapter already holds at least 10 bids and no page is in
				// flight, and the flag blocks repeat calls while scrolling continues.
				if (visibleItemCount + firstVisibleItem == totalItemCount) {
					if (mOrderDetailBidsAdapter.getCount() >= 10) {
						if (!isLoadingOrderDetailInfo) {
							isLoadingOrderDetailInfo = true;
							doGetBids();
						}
					}
				}
			}
		});

		if (bidLoadCount == 0) {
			List<Bid> resultList = new ArrayList<Bid>();
			List<Bid> resultPrepareList = new ArrayList<Bid>();
			List<Bid> resultRmoveList = new ArrayList<Bid>();

			if ((list != null) && (list.size() > 0)) {
				// An eliminated bid goes to the removed group whatever its success flag; otherwise
				// issuccess 0 means pending and 1 means successful. For example, flags
				// (0,1),(0,0),(1,1),(0,2) put one bid in each group, and the last bid is left out
				// of all three.
				for (int i = 0; list.size() > i; i++) {
					int iseliminate = list.get(i).getIseliminate();
					int issuccess = list.get(i).getIssuccess();

					if (iseliminate == 1) {
						resultRmoveList.add(list.get(i));
					} else {
						if (issuccess == 0) {
							resultPrepareList.add(list.get(i));
						} else if (issuccess == 1) {
							resultList.add(list.get(i));
						}
					}
				}
			}

			mOrderDetailBidsAdapter.addAll(resultList, resultPrepareList, resultRmoveList, bidState);

			// Each successful bid asks for its workbench nodes, and all of them write into one map
			// created for this call, so the adapter sees the nodes build up as the replies arrive.
			if (resultList.size() > 0) {
				// 中标节点数据
				HashMap<String, List<WorkbenchNode>> winBidNodeMap = new HashMap<String, List<WorkbenchNode>>();

				for (int i = 0; i < resultList.size(); i++) {
					getWorkbenchNode(winBidNodeMap, resultList.get(i));
				}
			}
		}
	}

	// ===============================================CLICK LISTENER===============================================
	@Override
	public void onClick(View v) {
		Bundle bundle;
		// Each branch first logs its click, and actions that need task data do nothing until
		// mTaskInfo has loaded.
		switch (v.getId()) {

		case R.id.title_left_image_view: // 返回
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
			finish();
			break;

		case R.id.title_right_layout: // 分享
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("performShare", ClickElement.value_share));
			if (mTaskInfo != null) {
				ZBJShareUtils.doOrderShare(this, mTaskInfo);
			}
			break;

		case R.id.bid_header_detail_desc_layout: // 需求详情
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("task_content", Settings.resources.getString(R.string.specific_requirement)));
			if (mTaskInfo != null) {
				bundle = new Bundle();
				bundle.putSerializable("taskInfo", mTaskInfo);
				PageRouter.getInstance().goPage(this, "order_detail", bundle);
			}
			break;

		case R.id.bid_header_baozhaodao_layout: // 包招到
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("compensate", null));
			if (mTaskInfo != null) {
				String enjoyUrl = mTaskInfo.getTask().getEnjoyUrl();
				// A task with no enjoy URL opens a fixed campaign page instead.
				if ((enjoyUrl == null) || ("".equals(enjoyUrl))) {
					enjoyUrl = "http://promo.example/campaign/index.html";
				}

				bundle = new Bundle();
				bundle.putString("url", enjoyUrl);
				bundle.putString("title", Settings.resources.getString(R.string.package_recruit_to));
				bundle.putBoolean("isbreak", false);
				PageRouter.getInstance().goPage(this, "web", bundle);
			}
			break;
		case R.id.bid_header_baozhaodao_close_layout:
			bidHeaderBaoZhaoDaoLayout.setVisibility(View.GONE);
			// Hides the banner only until the next task info load, when isBaoZhaoDaoShow decides
			// again.
			break;

		case R.id.header_top2_bid_all_title_text_view: // 全部
			if (mTaskInfo != null && mOrderProcessInfo != null) {
				bundle = new Bundle();
				bundle.putSerializable("taskInfo", mTaskInfo);
				bundle.putSerializable("orderProcessInfo", mOrderProcessInfo);
				// Both bid list entries pass the same task, process and details data, and differ
				// only in seletType: "all" or "out".
				bundle.putSerializable("details", (Serializable) details);
				bundle.putString("seletType", "all");
				PageRouter.getInstance().goPage(this, "order_bids", bundle);
			}
			break;

		case R.id.bid_foot_looke_cross_server_button: // 没选
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showtheloser", null));
			if (mTaskInfo != null && mOrderProcessInfo != null) {
				bundle = new Bundle();
				bundle.putSerializable("taskInfo", mTaskInfo);
				bundle.putSerializable("orderProcessInfo", mOrderProcessInfo);
				bundle.putSerializable("details", (Serializable) details);
				bundle.putString("seletType", "out");
				PageRouter.getInstance().goPage(this, "order_bids", bundle);
			}
			break;

		case R.id.bid_foot_again_price_button: // 重新定价
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("edit_price", Settings.resources.getString(R.string.re_pricing)));
			// Unlike the header's pricing button, this one opens the dialog without checking for
			// task data.
			againAmountDialog();
			break;

		case R.id.bid_foot_bid_perfect_button: // 完善需求
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task1", null));
			if (mTaskInfo != null) {
				skipEditRequirement();
			}
			break;

		case R.id.bid_bottom_extend_select_button: // 延长选标期间
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("extendselecttime", null));
			extendSelectBidTime();
			break;

		case R.id.bottom_deposit_button: // 中间托管
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("pay_middle", Settings.resources
							.getString(R.string.fixed_in_the_middle_of_the_managed_button)));
			if (mTaskInfo != null) {
				goHeposit();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Runs on the main thread because it touches views; like a pull-down, it resets paging and
	 * reloads from task info.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OrderRefreshEvent event) {
		isBidsNext = false;
		doGetTaskInfo();
	}

	// ===============================================REQUEST NETWORK===============================================
	@Override
	void doGetTaskInfo() {
		taskLogic.doTaskInfo(orderId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
			@Override
			public void onComplete(int result, BaseTaskInfoResponse response, String msg) {
				// Stops the pull-to-refresh spinner and clears the loading overlay before the
				// result is checked, so both end even when the request fails.
				mPullToRefreshListView.onRefreshComplete();
				easyLoad.success();

				if ((result == 0) && (response != null) && (response.getData() != null)) {
					mTaskInfo = response.getData();

					isBaoZhaoDaoShow();

					int oldState = mTaskInfo.getTask().getNewMode();

					if (mTaskInfo.getTask().getRefundState() == null) {
						// A null refund state is stored as -10 so that bidState, a primitive int,
						// always has a value for the adapter.
						bidState = -10;
					} else {
						bidState = mTaskInfo.getTask().getRefundState();
					}

					getCloseCause("" + oldState);

					ZbjClickManager.getInstance().setPageValue("" + mTaskInfo.getTask().getTaskId());

					// The header is filled only after mTaskInfo is stored, because both fill
					// methods read it.
					setHeadViewForBase();
					setHeadViewForDetail();
					updateImgInfo();

					// The process and market requests start only after mTaskInfo is set;
					// getMarketDatas and the later bid requests read the task id from it.
					doOrderProcess();
					getMarketDatas();

				} else if (result == 4) {
					// Result code 4 shows the server's message and closes the page; any other
					// failure keeps the page open with a generic tip.
					showTip(msg);
					finish();
				} else {
					showTip(Settings.resources.getString(R.string.order_data_acquisition_failed_unable_to_load));
				}
			}
		}, false);
	}

	/**
	 * 获取交易进展
	 */
	@Override
	public void doOrderProcess() {
		// This request uses the id of the passed BaseTask when there is one, and orderId
		// otherwise.
		if (mTask != null || (orderId != null && !"".equals(orderId))) {
			// With a passed task, its id is used even when orderId is also set.
			taskLogic.doOrderProcess(mTask != null ? mTask.getTask_id() : orderId, new ZbjDataCallBack<OrderProcessResponse>() {

				@Override
				public void onComplete(int result, OrderProcessResponse response, String msg) {
					LogUtils.info("OrderDetailInfoActivity", "========result=" + result);
					if ((result == 0) && (response != null)) {
						mOrderProcessInfo = response.getData();

						if (mOrderProcessInfo != null) {
							// The same button list drives both the bottom bar
							// (setOrderDetailButton) and the header buttons
							// (OrderDetailInfoButtons); an empty list clears the header buttons.
							List<OrderProcessButton> list = mOrderProcessInfo.getCurrentBtn();

							if (list != null) {
								setOrderDetailButton(list);
							}

							if ((list != null) && (list.size() > 0)) {
								new OrderDetailInfoButtons(OrderDetailInfoBidActivity.this, new BidButtonClickListener())
										.setButtons(headerButtonLayout, list);
							} else {
								headerButtonLayout.removeAllViews();
							}

							String currentNode = mOrderProcessInfo.getCurrentNode();
							int currentNodeIndex = mOrderProcessInfo.getCurrentNodeIndex();

							// An empty current node shows the completion text in place of a node
							// name.
							if ("".equals(currentNode)) {
								bidHeaderOrderStatsTextView.setText(Settings.resources
										.getString(R.string.transaction_completion));
							} else {
								bidHeaderOrderStatsTextView.setText(currentNode);
							}

							// A null over-time becomes "" so that only the fixed suffix text is
							// shown.
							String overTime = mOrderProcessInfo.getOverTime() == null ? "" : mOrderProcessInfo.getOverTime();
							bottomExtendSelectTextView.setText(overTime
									+ Settings.resources
											.getString(R.string.after_the_end_of_the_election_period_the_demand));

							setHeadViewServerState(currentNodeIndex);

							// The bid chain starts only after mOrderProcessInfo is stored, because
							// doGetServerFeedback reads its current node index.
							getBids(1);
						}
					} else {
						// A failure with no response body shows nothing.
						if (response != null) {
							showTip(response.getZbjErrMsg());
						}
					}
				}
			}, false);
		}
	}

	/**
	 * 加载营销活动数据
	 */
	private void getMarketDatas() {
		// This runs only from a successful task info load, so mTaskInfo is set when mTask is null;
		// a failure is only logged and the market row keeps its state.
		taskLogic.doGetBidMarketDatas(mTask != null ? mTask.getTask_id() : mTaskInfo.getTask().getTaskId() + "",
				new ZbjDataCallBack<OrderDetailMarketResponse>() {
			@Override
			public void onComplete(int result, OrderDetailMarketResponse response, String msg) {
				if (result == 0) {
					if (response != null && response.data != null && response.data.activityTagList != null) {
						setMarketItems(response.data.activityTagList);
					}
				} else {
					LogUtils.warn(TAG, msg);
				}
			}
		}, false);
	}

	/**
	 * A non-empty list shows the market row and its divider and rebuilds the items, with clicks
	 * handled by ReturnItemClickListener; an empty list hides both.
	 */
	private void setMarketItems(List<OrderDetailMarketModel> marketModels) {
		if (marketModels != null && marketModels.size() > 0) {
			returnLine.setVisibility(View.VISIBLE);
			headerItemReturnLayout.setVisibility(View.VISIBLE);

			ReturnItemClickListener returnItemClickListener = new ReturnItemClickListener();
			new OrderDetailInfoReturnItem(this, returnItemClickListener).setItems(headerItemReturnLayout, marketModels);
		} else {
			returnLine.setVisibility(View.GONE);
			headerItemReturnLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens the view's String tag as a web page URL; a view with no tag is ignored.
	 */
	class ReturnItemClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String tag = (String) v.getTag();
			if (tag != null) {
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("task_label", Settings.resources.getString(R.string.at_any_time_back)));

				Bundle bundle = new Bundle();
				bundle.putString("url", tag);
				bundle.putBoolean("isbreak", false);
				PageRouter.getInstance().goPage(OrderDetailInfoBidActivity.this, "web", bundle);
			}
		}
	}

	@Override
	void doGetBids() {
		// Reads mTaskInfo's task id, so it must run only after a task info load has succeeded.
		taskLogic.doBids(mTaskInfo.getTask().getTaskId() + "", isBidsNext, new ZbjDataCallBack<BidsResponse>() {
			@Override
			public void onComplete(int result, BidsResponse response, String msg) {
				if ((result == 0) && (response != null)) {
					BidsResponse.Data data = response.getData();
					if (data != null) {
						mBids = data.getList();
					}

					// Reads the page number from the shared request object after the reply
					// arrives; page 1 counts as a fresh load and any higher page as an append.
					BidsRequest bidsRequest = taskLogic.getBidsRequest();
					int reqIndex = bidsRequest.getPage();

					// An empty later page refetches no feedback, so the bids shown stay.
					if (reqIndex == 1 || ((mBids != null) && (mBids.size() > 0))) {
						doGetServerFeedback();
					}

					setBids(mBids);

					// On page 1 the adapter was already filled by setBids, so the losers button is
					// shown if any bids were eliminated; later pages with rows are appended as a
					// whole to the adapter's third group.
					if (reqIndex == 1) {
						if (mOrderDetailBidsAdapter.mOutBids.size() > 0) {
							bidFootLookeCrossServerButton.setVisibility(View.VISIBLE);
						}
					} else {
						if ((mBids != null) && (mBids.size() > 0)) {
							mOrderDetailBidsAdapter.addItem(null, null, mBids, true);
						}
					}

					// Paging stops when a page comes back with fewer than 10 bids, matching the
					// 10-item threshold in the scroll listener. An empty page also moves the page
					// index back by one, so the index stays on the last page that returned bids.
					if (isLoadingOrderDetailInfo) {
						if (mBids.size() == 0) {
							// 请求无果回退请求条目索引
							bidsRequest.setPage(reqIndex - 1);
						}
						if (mBids.size() >= 10) {
							isLoadingOrderDetailInfo = false;
						}
					}

					// Any successful page sets isBidsNext, so the next request continues paging
					// until a pull-down or refresh event clears it again.
					isBidsNext = true;
				} else {
					// A failed request clears the in-flight flag so scrolling can retry, and moves
					// the page back by one unless it is page 1; for example, a failed page 3
					// leaves the request on page 2.
					isLoadingOrderDetailInfo = false;
					int reqIndex = taskLogic.getBidsRequest().getPage();
					if (reqIndex != 1) {
						// 请求无果回退请求条目索引
						taskLogic.getBidsRequest().setPage(reqIndex - 1);
					}
					showTip(Settings.resources.getString(R.string.failed_to_grab_the_standard_data_unable_to));
				}
			}
		}, false);
	}

	/**
	 * The task id comes from the passed task, then from mTaskInfo, else null. A bid whose dstate
	 * is not 60 only tells the adapter to refresh with a null map. Otherwise the node request
	 * runs, and after each reply the adapter gets the whole shared map.
	 */
	private void getWorkbenchNode(final Map<String, List<WorkbenchNode>> winBidNodeMap, Bid bid) {

		final String taskId = mTask != null ? mTask.getTask_id() : mTaskInfo != null ? mTaskInfo.getTask().getTaskId()
				+ "" : null;
		final String worksId = bid.getWorksid() + "";

		if (bid.getDstate() != 60) {
			mOrderDetailBidsAdapter.notifyUpdateWorkbenchNode(null);
		} else {
			workLogic.doWorkbenchNode("0", taskId, worksId,
					new ZbjDataCallBack<WorkbenchNodeResponse>() {
						@Override
						public void onComplete(int result, WorkbenchNodeResponse response, String msg) {
							List<WorkbenchNode> list = null;

							if (result == 0 && response != null) {
								list = response.getData();
							}

							// Only the first non-null entry per works id is kept: a stored null
							// reads as absent, so a later reply for the same works id can replace
							// a failed one.
							if (winBidNodeMap.get(worksId) == null) {
								winBidNodeMap.put(worksId, list);
							}

							mOrderDetailBidsAdapter.notifyUpdateWorkbenchNode(winBidNodeMap);
						}
					}, false);
		}
	}

	// ===============================================ADTHIRPARTY CALLBACK===============================================
	@Override
	public void onShare(Platform platform, Platform.ShareParams shareParams) {

		// Records the share with the platform's name in both the analytics event and the click
		// log.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("platform", platform.getName());

		TCAgent.onEvent(OrderDetailInfoBidActivity.this, Settings.resources.getString(R.string.task_sharing),
				Settings.resources.getString(R.string.task_sharing), map);

		ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));

		// 上报分享记录
		if (UserCache.getInstance().getUser() != null) {
			// A share record is sent only for a logged-in user; it is typed "4", carries orderId
			// and the user's id and name, and passes no callback.
			ShareRequest request = new ShareRequest();
			request.setType("4");
			request.setPlatfrom(platform.getName());
			request.setValue(orderId);

			if (UserCache.getInstance().getUser() != null) {
				// 直接调用，不需要回调
				request.setUser_id(UserCache.getInstance().getUserId());
				request.setUser_name(UserCache.getInstance().getUser().getUsername());

			}
			mUserLogic.doShare(request, null,false);
		}
	}

	/**
	 * Rebuilds the picture URL list from the task's files and keeps only those whose extension
	 * QrRule.isPicture accepts; a load with no task data leaves the list as it was.
	 */
	private void updateImgInfo() {
		if (mTaskInfo != null) {
			List<GetTaskFileVo> lists = mTaskInfo.getTaskFiles();

			if (mImageUrls == null) {
				mImageUrls = new ArrayList<String>();
			} else {
				mImageUrls.clear();
			}
			for (GetTaskFileVo vo : lists) {
				if (QrRule.isPicture(vo.getFileExt())) {
					mImageUrls.add(vo.getFileName());
				}
			}
		}
	}

	@Override
	public void onAdServiceListSuccess(List<JavaServer> servers) {
		// 加载服务推广成功
		if ((servers == null) || (servers.size() <= 0)) {
			showTip(Settings.resources.getString(R.string.service_data_acquisition_failed_unable_to));
		}
	}

	@Override
	public void onAdShopListSuccess(List<JavaShop> shops) {
		// 加载店铺推广成功
	}

	@Override
	public void onAdServiceListFailed() {
		showTip(Settings.resources.getString(R.string.service_data_acquisition_failed_unable_to));
	}

	@Override
	public void onAdShopListFailed() {
		// 加载店铺失败
	}

	/**
	 * Reads the button type from the view's Integer tag. Types 4 and 8, and any type not listed,
	 * do nothing here; type 8 is handled by the bottom bar's own button.
	 */
	class BidButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			int type = (Integer) v.getTag();
			switch (type) {
			case 1: // 去托管
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", null));
				if (mTaskInfo != null) {
					// An amount that parses to 0.0 opens the pricing dialog instead of deposit, so
					// no deposit is started for an order without a price.
					if (com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTaskInfo.getTask().getAmount()) == 0.0) {
						againAmountDialog();
					} else {
						goHeposit();
					}
				}
				break;

			// Types 2 and 11 open the same add-money dialog, with mode 1 and mode 2.
			case 2: // 加钱/赏金
				additionalMoneyDialog(1);
				break;

			case 3: // 完善任务
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task", null));
				skipEditRequirement();
				break;

			case 5: // 取消雇佣
				cancelOrderDialog();
				break;

			case 6: // 重新定价
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("edit_price",
								Settings.resources.getString(R.string.re_pricing)));
				againAmountDialog();
				break;

			case 7: // 申请客服协助
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("consult", null));
				if (mTaskInfo != null) {
					Bundle bundle = new Bundle();
					bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
					PageRouter.getInstance().goPage(OrderDetailInfoBidActivity.this, "order_consultant", bundle);
				}
				break;

			case 9: // 申请结束项目
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close", null));
				// Passes mCloseCauses, a field of the parent class, to the close flow.
				closeRequirement(mCloseCauses);
				break;

			case 10: // 失败需求继续发布
				skipAddRequirement();
				break;

			case 11: // 失败加钱/赏金
				additionalMoneyDialog(2);
				break;

			default:
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters from both buses before super.onDestroy so no refresh event reaches a
		// destroyed activity.
		HermesEventBus.getDefault().unregister(this);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	protected void doGetServerFeedback() {
		taskLogic.doServerFeedback(String.valueOf(mTaskInfo.getTask().getTaskId()),
				new ZbjDataCallBack<ServerFeedbackResponse>() {
					@Override
					public void onComplete(int code, ServerFeedbackResponse data, String message) {
						if (data != null) {

							// Stores the adviser type, task counts and questions before
							// setNotBids, which reads them to pick the empty-list view.
							isAdviserType = data.getData().getIsAdviserType();
							mOrderTaskCount = data.getData().getTaskCountDOVo();
							mOrderQuestions = data.getData().getReasonStatDetailNdtoVos();

							setNotBids();

							if ((mOrderQuestions != null) && (mOrderQuestions.size() > 0)) {
								// At node index 3 or higher the hint block stays hidden, whatever
								// the questions say.
								if (3 <= mOrderProcessInfo.getCurrentNodeIndex()) {
									bidFootQuestionLayout.setVisibility(View.GONE);
								} else {
									bidFootQuestionLayout.setVisibility(View.VISIBLE);

									// Numbers each hint by its place in the list, so [item 3 with
									// 5 reports, item 10 with 2 reports] gives "1." plus the
									// low-price text plus 5, and "2." plus the unclear-demand text
									// plus 2. With more than one question, each of these two hints
									// also shows its separator. Any other item id hides the whole
									// block, and later questions do not show it again.
									for (int i = 0; i < mOrderQuestions.size(); i++) {
										OrderQuestion orderQuestion = mOrderQuestions.get(i);
										int itemId = orderQuestion.getItemId();

										if (10 == itemId) {
											String t = (i + 1) + "." + Settings.resources.getString(R.string.your_demand_is_not_very_clear) + orderQuestion.getStatNum()
													+ Settings.resources.getString(R.string.a_feedback);
											bidFootBidPerfectTextView.setText(t);

											if (mOrderQuestions.size() > 1) {
												bidFootLine2TextView.setVisibility(View.VISIBLE);
											}

											bidFootPerfectLayout.setVisibility(View.VISIBLE);
										} else if (2 == itemId) {
											String t1 = (i + 1) + "."
													+ Settings.resources.getString(R.string.the_service_provider_cant_contact_you);
											bidFootNotConcatTextView.setText(t1);
											bidFootNotConcatTextView.setVisibility(View.VISIBLE);
										} else if (3 == itemId) {
											String t2 = (i + 1) + "."
													+ Settings.resources.getString(R.string.your_price_is_lower_than_the_market_level)
													+ orderQuestion.getStatNum() + Settings.resources.getString(R.string.a_feedback);
											bidFootAgaminPriceTextView.setText(t2);

											if (mOrderQuestions.size() > 1) {
												bidFootLine1TextView.setVisibility(View.VISIBLE);
											}

											bidFootAgaminPriceLayout.setVisibility(View.VISIBLE);
										} else {
											bidFootQuestionLayout.setVisibility(View.GONE);
										}
									}
								}
							} else {
								bidFootQuestionLayout.setVisibility(View.GONE);
							}
						}
					}
				}, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 8209 is handled: the "workid" extra from the returned intent goes to
		// doGetSelectBid, and a result with no intent is ignored.
		switch (requestCode) {

		case 8209:
			if (data != null) {
				Bundle extras = data.getExtras();
				String workid = extras.getString("workid");
				doGetSelectBid(workid);
			}
			break;
		default:
			break;
		}
	}
}
