/*
 * Shows one task's detail screen: a header with amount, type, status, title and description, a
 * pull-to-refresh list of submitted works for modes 1 and 5, a deposit bar, and recommended
 * service providers when no works exist. onCreate reads the launch extras, builds the views and
 * calls doGetTaskInfo. Its callback stores mTaskInfo and starts getSchedule, whose callback
 * attaches the adapter, loads works through doManuscripts and fills the second header section.
 * Pull-to-refresh and end-of-list scrolling re-enter the same chain, steered by the shared
 * isRefresh and isLoadingOrderDetailInfo flags. Clicks on the title bar, header, footer and work
 * rows route to payment, refusal, agreement, comment, contact and shop screens.
 */
package com.alvatia.bundle_basic.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_ad.AdvertismentListMgr;
import com.alvatia.bundle_ad.IAdListListener;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.adapter.OrderDetailInfoWorkListAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.BidsRequest;
import com.alvatia.bundle_basic.order.model.BidsResponse;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.order.model.PromoteServer;
import com.alvatia.bundle_basic.order.model.PromoteServerResponse;
import com.alvatia.bundle_basic.order.model.ScheduleShaftInfo;
import com.alvatia.bundle_basic.order.model.WorkList;
import com.alvatia.bundle_basic.order.model.WorkListData;
import com.alvatia.bundle_basic.order.model.WorkListResponse;
import com.alvatia.bundle_basic.order.view.RecommendedServiceProviders;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.utils.ZbjStringUtils;
import com.alvatia.widget.BlurUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alvatia.router.PageRouter;

/**
 * Activity hosting the order detail; it also receives ad list callbacks and share customization
 * callbacks, and handles its own view clicks.
 */
@SuppressLint("NewApi")
public class OrderDetailInfoActivity extends BaseOrderDetailBidsActivity
		implements OnClickListener, IAdListListener, ShareContentCustomizeCallback {

	public static final String LOCAL_CAST = "local_cast";
	/**
	 * Extras key under which the launching screen passes a serialized BaseTask; getActivityDate
	 * reads it and falls back to its task id when no orderId extra is given.
	 */
	public static final String BUNDLE_TASK = "p_task";
	private static final String TAG = "OrderDetailInfoActivity";
	public static final int SHARE_TYPE = 1;
	private View headerView;
	private View footView;
	private ListView listView;
	private AdvertismentListMgr advertismentMgr;
	PullToRefreshListView mPullToRefreshListView;
	private LinearLayout headerTop1UpInfoLayout;// 交易类型及状态
	private LinearLayout headerTop1BottomDescLayout;// 跳转订单详情
	private LinearLayout headerTop2SeachLayout;
	private LinearLayout depositNoteLayout;// 托管提示
	LinearLayout headerTop2ManuscriptRecommendedAllLayout;// 推荐服务商
	LinearLayout headerTop2ManuscriptRecommendedContentLayout;// 推荐服务商
	private LinearLayout bottomLayout;
	private LinearLayout footManuscriptLayout;
	TextView headerTop1UpOrderStatsTextView;
	private TextView headerTop1UpOrderMoneyTextView;
	private TextView headerTop1UpOrderTypeTextView;
	private TextView headerTop1UpOrderTypeIcoTextView;
	private ImageView titleLeftImageView;
	private LinearLayout titleRightLayout;
	private TextView headerTop1BottomOrderTitleTextView;
	private TextView headerTop1BottomDetailDescTextView;
	private RelativeLayout headerTop2ManuscriptTitleCountLayout;
	TextView headerTop2ManuscriptTitleCountTextView;
	private TextView headerTop2ManuscriptTypeTitleTextView;
	private TextView headerTop2ManuscriptDescTextView;
	private TextView bottomManuscriptTextView;
	private TextView orderIdTextView;
	private RelativeLayout bottomDepositLayout;
	private Button bottomDepositButton;
	OrderDetailInfoWorkListAdapter mOrderDetailInfoAdapter = null;
	private String orderId;
	private List<String> mImageUrls = null;
	List<PromoteServer> mServiceProviders = null;
	public final static int RESULT_CODE_TAKINFO = 0x4321;
	/**
	 * Works without a winning flag from the last full (non-paging) load; cleared and refilled in
	 * doManuscripts, and its size drives the "view other N bids" footer in setBottomManuscript.
	 */
	List<WorkList> unBidManuscripts = new ArrayList<WorkList>();

	/**
	 * Shared handler for the work-row buttons and the seller face; most cases read the clicked
	 * WorkList from the view's tag.
	 */
	public ButtonClickListener mButtonClickListener = new ButtonClickListener();
	/**
	 * Set by pull-to-refresh and consumed once by doManuscripts, which then clears it and requests
	 * without the next-page flag.
	 */
	boolean isRefresh = false;

	/**
	 * Opens a work's detail page when a row is tapped, but only for modes 1 and 5.
	 */
	class ItemClickListener implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			try {
				if (mTaskInfo != null) {
					int modeInt = mTaskInfo.getTask().getMode();
					if (modeInt == 1 || modeInt == 5) {
						String title = String.valueOf(mTaskInfo.getTask().getTitle());
						String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
						String allot = mTaskInfo.getTask().getAllot() + "";
						// The row id, not the position, indexes mManuscripts; position also counts
						// the header view added to the list, so using it would be off by one.
						if (mOrderDetailInfoAdapter.mManuscripts != null && mOrderDetailInfoAdapter.mManuscripts.size() > 0) {
							WorkList manuscriptTemp = mOrderDetailInfoAdapter.mManuscripts.get((int) id);
							skipManuscriptDetail(modeInt, allot, title, taskId, mScheduleShaftInfo, position,
									manuscriptTemp, "");
							ZbjClickManager.getInstance().insertNormalLog(
									new ClickElement("works_preview", manuscriptTemp.getWorksId()));
						}
					}
				}
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}
	}

	public class ButtonClickListener implements OnClickListener {

		/**
		 * Holds the work last passed to toComment, so it outlives the click.
		 */
		WorkList manuscript = null;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.foot_service_shop_text_view: {
				String shopId = String.valueOf(mTaskInfo.getTask().getSucceedUserId());
				skipShopDetail(shopId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "进入店铺"));
			}
				break;

			case R.id.foot_confirm_pay_text_view:
				// Paying requires a bound mobile number; without one the user is sent to the phone
				// binding page and the click ends here.
				if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
					PageRouter.getInstance().navigate(OrderDetailInfoActivity.this, "phone_bind");
					showTip("请先绑定手机号!");
					return;
				}
				// Modes 2 and 3 pay for the task as a whole, so no work is passed; other modes
				// need the WorkList tag, and a missing tag only shows an error tip.
				if (mTaskInfo.getTask().getMode() == 2 || mTaskInfo.getTask().getMode() == 3) {
					startPlayActivity(null, null);
				} else {
					if (v.getTag() != null && v.getTag() instanceof WorkList) {
						WorkList manuscriptTemp = (WorkList) v.getTag();
						startPlayActivity(manuscriptTemp, null);
						ZbjClickManager.getInstance()
								.insertNormalLog(new ClickElement("confirm_pay", manuscriptTemp.getUserId()));
					} else {
						showTip("数据异常，请稍后再试！");

					}
				}
				break;

			case R.id.foot_refuse_pay_text_view:
				if (v.getTag() != null && v.getTag() instanceof WorkList) {
					WorkList manuscriptTemp = (WorkList) v.getTag();
					refusePay(manuscriptTemp, null);
					ZbjClickManager.getInstance()
							.insertNormalLog(new ClickElement("refuse_pay", manuscriptTemp.getUserId()));
				} else {
					showTip("数据异常，请稍后再试！");
				}
				break;
			case R.id.foot_protocol_text_view:
				viewAgreement();
				if (v.getTag() != null && v.getTag() instanceof WorkList) {
					WorkList manuscriptTemp = (WorkList) v.getTag();
					ZbjClickManager.getInstance()
							.insertNormalLog(new ClickElement("see_contract", manuscriptTemp.getUserId()));
				}
				break;
			case R.id.foot_see_text_view:
				toEvaluate();
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "评价"));
				break;
			case R.id.foot_comment_text_view:
				if (v.getTag() != null && v.getTag() instanceof WorkList) {
					manuscript = (WorkList) v.getTag();
					toComment(manuscript);
					ZbjClickManager.getInstance()
							.insertNormalLog(new ClickElement("comment", manuscript.getWorksId()));
				} else {
					showTip("数据异常，请稍后再试！");

				}
				break;
			case R.id.foot_contact_text_view:
				int modeInt = mTaskInfo.getTask().getMode();
				// Contact is opened only in modes 2 and 3, yet the click is logged in every mode.
				if (modeInt == 2 || modeInt == 3) {
					mContactProxy.goContact(mTaskInfo.getTask().getSucceedUserId() + "",
							mTaskInfo.getTask().getTaskId() + "");
				}
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("contact_seller", mTaskInfo.getTask().getSucceedUserId() + ""));
				break;
			case R.id.head_image_view: {
				String shopId = String.valueOf(mTaskInfo.getTask().getSucceedUserId());
				// The default shop is the winning user's; a non-empty tag on the face image
				// overrides it, so rows can point at their own authors.
				if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString())) {
					shopId = v.getTag().toString();
				}
				skipShopDetail(shopId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("seller_face", shopId));
			}
				break;

			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras must be read before doGetTaskInfo because it uses orderId, and the views and
		// adapter must exist before any network callback touches them.
		super.onCreate(savedInstanceState);
		advertismentMgr = new AdvertismentListMgr(this);
		advertismentMgr.setAdListListener(this);
		getActivityDate();
		initContentView();
		doGetTaskInfo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Used for mode 1 refusals: reloads the first work list page and rebuilds bidList from works
	 * whose issuccess is 1, navigating to the refusal page only when at most one winner exists.
	 * Example: works flagged 1, 0, 1 give two winners, so only the tip is shown. The early check
	 * uses bidList as left by the previous call; an empty or failed list response does nothing.
	 */
	private void setWorkRefuse(Bundle bundle) {
		if (bidList.size() > 1) {
			showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
			return;
		}
		bidList.clear();
		workLogic.doWorkList(String.valueOf(mTaskInfo.getTask().getTaskId()), false, new ZbjDataCallBack<WorkListResponse>() {

			@Override
			public void onComplete(int result, WorkListResponse response, String message) {
				if (result == 0) {
					WorkListData data = response.getData();
					if (data != null && data.getWorkList().size() > 0) {
						List<WorkList> workList = data.getWorkList();
						for (int i = 0; i < workList.size(); i++) {
							if (workList.get(i).getIssuccess() == 1) {
								bidList.add(workList.get(i));
							}
						}
						if (bidList.size() > 1) {
							showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
						} else {
							PageRouter.getInstance().navigate(OrderDetailInfoActivity.this, "reject_pay", bundle);
						}
					}
				}
			}
		}, false);
	}

	@Override
	protected void refusePay(WorkList manuscript, Bid bid) {
		Bundle bundle = new Bundle();
		if (manuscript != null) {
			bundle.putString("workId", manuscript.getWorksId());
		} else if (bid != null) {
			bundle.putString("workId", bid.getWorksid() + "");
		} else {
			bundle.putString("workId", "0");
		}
		bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
		int modeInt = mTaskInfo.getTask().getMode();
		if (modeInt == 1) {
			setWorkRefuse(bundle);
		} else {
			PageRouter.getInstance().navigate(OrderDetailInfoActivity.this, "reject_pay", bundle);
		}
	}

	/**
	 * With no extras nothing is set and orderId stays null. A missing or empty orderId falls back
	 * to the task's id, which requires the BaseTask extra to be present. A mode extra of "1"
	 * selects the reward-task page view name; anything else, including none, logs the piece-task
	 * name.
	 */
	private void getActivityDate() {
		Intent intent = getIntent();
		Bundle data = intent.getExtras();
		if (data != null) {
			mTask = (BaseTask) data.getSerializable(BUNDLE_TASK);
			orderId = data.getString("orderId");
			if (orderId == null || "".equals(orderId)) {
				orderId = mTask.getTask_id();
			}
			jmpPage = data.getInt("jmp");

			if ("1".equals(data.getString("mode"))) {
				ZbjClickManager.getInstance().changePageView("rewardtask_detail", orderId);
			} else {
				ZbjClickManager.getInstance().changePageView("piecetask_detail", orderId);
			}
		}
	}

	/**
	 * Header and footer are inflated without a parent and added to the ListView here; the adapter
	 * is only created now and is attached later by setManuscripts once the schedule has loaded.
	 */
	private void initContentView() {
		setContentView(R.layout.layout_order_detail_info);
		this.mLoadingLy = (ListLoadingView) findViewById(R.id.show_loading_main);
		this.mLoadingLy.setNetWorkListener(this);
		this.titleLeftImageView = (ImageView) this.findViewById(R.id.title_left_image_view);
		this.titleRightLayout = (LinearLayout) this.findViewById(R.id.title_right_layout);
		this.titleLeftImageView.setOnClickListener(this);
		this.titleRightLayout.setOnClickListener(this);
		this.headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_header, null);
		this.footView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_foot, null);
		this.bottomLayout = (LinearLayout) this.findViewById(R.id.bottom_layout);
		this.bottomDepositLayout = (RelativeLayout) this.findViewById(R.id.bottom_deposit_layout);
		this.bottomDepositButton = (Button) this.findViewById(R.id.bottom_deposit_button);
		this.bottomDepositButton.setOnClickListener(this);
		initHeaderTop1();
		initHeaderTop2();
		initFootView();

		this.mPullToRefreshListView = (PullToRefreshListView) this.findViewById(R.id.list_view);
		listView = mPullToRefreshListView.getRefreshableView();
		listView.addHeaderView(headerView);
		listView.setDividerHeight(1);
		listView.addFooterView(footView);

		this.mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> listView) {
				// Clearing isLoadingOrderDetailInfo makes the doManuscripts callback take the full
				// rebuild branch instead of appending a page.
				isRefresh = true;
				isLoadingOrderDetailInfo = false;
				doGetTaskInfo();
			}
		});

		this.mOrderDetailInfoAdapter = new OrderDetailInfoWorkListAdapter(OrderDetailInfoActivity.this);
	}

	private void initFootView() {
		this.footManuscriptLayout = (LinearLayout) this.footView.findViewById(R.id.foot_manuscript_layout);
		this.bottomManuscriptTextView = (TextView) this.footView.findViewById(R.id.bottom_manuscript_text_view);
		this.footManuscriptLayout.setOnClickListener(this);
		this.bottomManuscriptTextView.setOnClickListener(this);
	}

	/**
	 * Binds the first header section; its two clickable areas open the schedule page and the full
	 * order detail page through onClick.
	 */
	private void initHeaderTop1() {
		this.headerTop1UpInfoLayout = (LinearLayout) this.headerView.findViewById(R.id.header_top1_up_info_layout);
		this.headerTop1UpOrderStatsTextView = (TextView) this.headerView
				.findViewById(R.id.header_top1_up_order_stats_text_view);
		this.headerTop1UpOrderMoneyTextView = (TextView) this.headerView
				.findViewById(R.id.header_top1_up_order_money_text_view);
		this.headerTop1UpOrderTypeTextView = (TextView) this.headerView
				.findViewById(R.id.header_top1_up_order_type_text_view);
		this.headerTop1UpOrderTypeIcoTextView = (TextView) this.headerView
				.findViewById(R.id.header_top1_up_order_type_ico_text_view);
		this.orderIdTextView = (TextView) this.headerView.findViewById(R.id.order_id_text_view);

		this.headerTop1BottomDescLayout = (LinearLayout) this.headerView.findViewById(R.id.header_top1_bottom_desc_layout);
		this.headerTop1BottomOrderTitleTextView = (TextView) this.headerView
				.findViewById(R.id.header_top1_bottom_order_title_text_view);
		this.headerTop1BottomDetailDescTextView = (TextView) this.headerView
				.findViewById(R.id.header_top1_bottom_detail_desc_text_view);
		this.headerTop1UpInfoLayout.setOnClickListener(this);
		this.headerTop1BottomDescLayout.setOnClickListener(this);
	}

	private void initHeaderTop2() {
		this.headerTop2ManuscriptTitleCountLayout = (RelativeLayout) this.headerView
				.findViewById(R.id.header_top2_manuscript_title_count_layout);
		this.headerTop2ManuscriptTitleCountTextView = (TextView) this.headerView
				.findViewById(R.id.header_top2_manuscript_count_text_view);
		this.headerTop2ManuscriptTypeTitleTextView = (TextView) this.headerView
				.findViewById(R.id.header_top2_manuscript_type_title_text_view);
		this.headerTop2ManuscriptDescTextView = (TextView) this.headerView
				.findViewById(R.id.header_top2_manuscript_desc_text_view);
		this.depositNoteLayout = (LinearLayout) this.headerView.findViewById(R.id.deposit_note_layout);
		this.headerTop2ManuscriptRecommendedAllLayout = (LinearLayout) this.headerView
				.findViewById(R.id.header_top2_manuscript_recommended_all_layout);
		this.headerTop2ManuscriptRecommendedContentLayout = (LinearLayout) this.headerView
				.findViewById(R.id.header_top2_manuscript_recommended_content_layout);
		this.headerTop2SeachLayout = (LinearLayout) this.headerView.findViewById(R.id.bid_serach_layout);
	}

	/**
	 * Handles clicks on views set up in this activity: back, share, deposit, "show all works",
	 * both header areas and the network retry button.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_image_view:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "返回"));
			finish();
			break;
		case R.id.title_right_layout:
			// Sharing needs loaded task data, so taps before the first task response are ignored.
			if (mTaskInfo != null) {
				showShare(false);
			}
			break;
		case R.id.bottom_deposit_button:
			goHeposit();
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay", "null"));
			break;
		case R.id.bottom_manuscript_text_view:
			// Hides the footer and replaces the adapter's rows with the whole last loaded list,
			// winners and non-winners alike.
			this.footManuscriptLayout.setVisibility(View.GONE);
			mOrderDetailInfoAdapter.addAllData(manuscripts);
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showallworks", "查看另外x个投标"));
			break;

		case R.id.header_top1_up_info_layout:// 交易类型及状态
			Bundle bundle = new Bundle();
			bundle.putSerializable("taskInfo", mTaskInfo);
			bundle.putSerializable("scheduleShaftInfo", mScheduleShaftInfo);
			// Opens the schedule page with request code 10001, passing both the task and the
			// schedule objects.
			PageRouter.getInstance().navigate(OrderDetailInfoActivity.this, "deal_schedule", bundle, 10001);

			if (mScheduleShaftInfo != null) {
				ZbjClickManager.getInstance()
						.insertNormalLog(new ClickElement("task_progress", mScheduleShaftInfo.getCurrentNode()));
			}
			break;
		case R.id.header_top1_bottom_desc_layout:// 跳转订单详情
			Bundle detailBundle = new Bundle();
			detailBundle.putSerializable("taskInfo", mTaskInfo);
			PageRouter.getInstance().navigate(OrderDetailInfoActivity.this, "order_detail", detailBundle);

			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content", "具体要求"));
			break;
		case R.id.network_res:
			// Retry shows the spinner again and restarts the whole chain from the task request.
			this.mLoadingLy.setLoadingVisible();
			this.mLoadingLy.setNetWorkGone();
			this.doGetTaskInfo();
			break;
		default:
			break;
		}
	}

	/**
	 * Passes true as the third argument only when the node index is at most 3, the mode is not 2,
	 * and for mode 3 the index is below 2. Examples: mode 1 at index 3 gives true, mode 3 at index
	 * 2 gives false, and mode 2 always gives false.
	 */
	private void viewAgreement() {
		if (mScheduleShaftInfo.getCurrentNodeIndex() <= 3 && mTaskInfo.getTask().getMode() != 2
				&& (mTaskInfo.getTask().getMode() != 3 || mScheduleShaftInfo.getCurrentNodeIndex() < 2)) {
			mCommonProxy.goAgreement(mTaskInfo, null, true);
		} else {
			mCommonProxy.goAgreement(mTaskInfo, null, false);
		}
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "查看协议"));
	}

	/**
	 * Requests works for the task and either appends a page or rebuilds the list, depending on
	 * isLoadingOrderDetailInfo set by the scroll listener. The task id comes from the launch task
	 * when present, else from orderId.
	 */
	final void doManuscripts() {
		String taskId = null;
		if (mTask == null) {
			taskId = orderId;
		} else {
			taskId = mTask.getTask_id();
		}
		// After a refresh the request is sent with isNext false; every other call, including the
		// first load, sends true.
		if (this.isRefresh) {
			this.isNext = false;
			this.isRefresh = false;
		} else {
			this.isNext = true;
		}
		workLogic.doWorkList(taskId, this.isNext, new ZbjDataCallBack<WorkListResponse>() {

			@Override
			public void onComplete(int result, WorkListResponse response, String message) {
				if (result == 0) {
					WorkListData data = response.getData();
					manuscripts = data != null ? data.getWorkList() : null;
					// Paging branch: rows are appended, and the loading flag is released only when
					// a full page of 10 or more arrives. Example: a page of 7 leaves the flag
					// true, so onScroll stops asking for more until a refresh resets it.
					if (isLoadingOrderDetailInfo) {
						if (manuscripts != null) {
							mOrderDetailInfoAdapter.addItemData(manuscripts);
						}
						if (manuscripts != null && manuscripts.size() >= 10) {
							isLoadingOrderDetailInfo = false;
						}
					} else {
						// Full rebuild branch: both split lists are cleared first so repeated
						// loads do not duplicate rows.
						setDepositNoteHost();
						bidManuscripts.clear();
						unBidManuscripts.clear();
						if (manuscripts != null && manuscripts.size() > 0) {
							isNext = true;
							if (response.getData() != null) {
								headerTop2ManuscriptTitleCountTextView.setText(response.getData().getTotalCount() + "");
							} else {
								headerTop2ManuscriptTitleCountTextView.setText("0");
							}

							// Mode 5 shows every work; other modes show the winners if any exist,
							// else the non-winners. bidWinWork ends up as the last winner in list
							// order.
							if (mTaskInfo != null && mTaskInfo.getTask().getMode() == 5) {
								mOrderDetailInfoAdapter.addAllData(manuscripts);
							} else {
								for (int i = 0; i < manuscripts.size(); i++) {
									WorkList manuscript = manuscripts.get(i);
									if (manuscript.getIssuccess() == 1) {
										bidWinWork = manuscript;
										bidManuscripts.add(manuscript);
									} else {
										unBidManuscripts.add(manuscript);
									}
								}
								if (bidManuscripts != null && bidManuscripts.size() > 0) {
									mOrderDetailInfoAdapter.addAllData(bidManuscripts);
								} else {
									if (unBidManuscripts != null && unBidManuscripts.size() > 0) {
										mOrderDetailInfoAdapter.addAllData(unBidManuscripts);
									}
								}
							}
							headerTop2ManuscriptRecommendedAllLayout.setVisibility(ListView.GONE);
						} else {
							// With no works, the recommended providers block appears only if
							// providers were already loaded and the task is not a hosted mode 1
							// task.
							if (mServiceProviders != null && mServiceProviders.size() > 0) {
								isNext = false;
								if (mTaskInfo.getTask().getMode() != 1
										|| mTaskInfo.getTask().isHosted() == false) {
									headerTop2ManuscriptRecommendedAllLayout.setVisibility(ListView.VISIBLE);
								} else {
									headerTop2ManuscriptRecommendedAllLayout.setVisibility(ListView.GONE);
								}
							} else {
								headerTop2ManuscriptRecommendedAllLayout.setVisibility(ListView.GONE);
							}
						}

						if (mTaskInfo != null) {
							int mode = mTaskInfo.getTask().getMode();
							if (mode == 1 || mode == 5) {
								setBottomManuscript();
							}
						}
						setLoadingView();
					}
				} else {
					// A failed request releases the paging flag so a later scroll can try again.
					isLoadingOrderDetailInfo = false;
				}
			}
		}, false);
	}

	@Override
	void doGetBids() {
		taskLogic.doBids(String.valueOf(mTaskInfo.getTask().getTaskId()), isBidsNext,
				new ZbjDataCallBack<BidsResponse>() {
					@Override
					public void onComplete(int result, BidsResponse response, String message) {
						if (result == 0) {
							mBids = response.getList();
							int page = taskLogic.getBidsRequest().getPage();
							if (mBids != null && mBids.size() > 0 && isLoadingOrderDetailInfo) {
								if (mBids.size() == 0) {
									isLoadingOrderDetailInfo = false;
									BidsRequest bidsRequest = taskLogic.getBidsRequest();
									page--;
									bidsRequest.setPage(page);
								}
								if (mBids.size() < 10) {
									isLoadingOrderDetailInfo = false;
								}
							}
							mLoadingLy.setVisibility(ViewStub.GONE);
							isBidsNext = true;
						} else {
							// On failure the request page is stepped back unless it is page 1, so
							// the next attempt asks for the same page again; the retry view is
							// then shown.
							int page = taskLogic.getBidsRequest().getPage();
							if (page != 1) {
								BidsRequest bidsRequest = taskLogic.getBidsRequest();
								page--;
								bidsRequest.setPage(page);
							}
							showTip("抢标数据获取失败，无法加载更多信息...");
							mLoadingLy.setVisibility(ViewStub.VISIBLE);
							mLoadingLy.setLoadingGone();
							mLoadingLy.setNetWorkVisible();
						}
					}
				}, false);
	}

	@Override
	void doGetTaskInfo() {
		// Loads the task and fills everything that depends on it; the schedule request and the
		// work list follow from its success.
		taskLogic.doTaskInfo(this.orderId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
			@Override
			public void onComplete(int result, BaseTaskInfoResponse response, String message) {
				// The refresh spinner is stopped first, whatever the result.
				mPullToRefreshListView.onRefreshComplete();
				if (result == 0 && response != null && response.getData() != null) {
					mTaskInfo = response.getData();
					// mTaskInfo is set before getSchedule because the schedule callback reads the
					// task mode from it.
					getSchedule();
					if (mTaskInfo != null) {
						int mode = mTaskInfo.getTask().getMode();
						mOrderDetailInfoAdapter.mTaskInfo = mTaskInfo;
						setHeaderTop1();
						// Mode 4 tasks leave the bottom deposit bar untouched.
						if (mTaskInfo.getTask().getMode() != 4) {
							setBottomButton();
						}
						setDepositNoteHost();

						if (mode == 1 && mTaskInfo.getTask().isHosted() == true) {
							headerTop2ManuscriptRecommendedAllLayout.setVisibility(ListView.GONE);
						}
						updateImgInfo();
					}
				} else if (result == 4) {
					showTip(message);
				} else {
					showTip("订单数据获取失败，无法加载更多信息...");
					mLoadingLy.setVisibility(ViewStub.VISIBLE);
					mLoadingLy.setLoadingGone();
					mLoadingLy.setNetWorkVisible();
				}
			}
		}, false);
	}

	/**
	 * The deposit note appears only for modes 1 and 5 when the task is not deposited and no works
	 * are loaded, and the list divider is set to 0 while it shows; every other case hides it with
	 * a divider of 1.
	 */
	final void setDepositNoteHost() {
		if (mTaskInfo != null) {
			int modeInt = mTaskInfo.getTask().getMode();
			if (modeInt == 1 || modeInt == 5) {
				boolean deposit = isHeposit();
				if (deposit == true || manuscripts != null && manuscripts.size() > 0) {
					depositNoteLayout.setVisibility(LinearLayout.GONE);

					listView.setDividerHeight(1);
				} else {
					depositNoteLayout.setVisibility(LinearLayout.VISIBLE);
					listView.setDividerHeight(0);
				}

			} else {
				depositNoteLayout.setVisibility(LinearLayout.GONE);

				listView.setDividerHeight(1);
			}
		} else {
			depositNoteLayout.setVisibility(LinearLayout.GONE);
			listView.setDividerHeight(1);
		}

	}

	final void setManuscripts() {
		// Runs on every successful schedule load, so a refresh reattaches the same adapter and
		// replaces the click and scroll listeners.
		this.mPullToRefreshListView.setAdapter(mOrderDetailInfoAdapter);
		this.mPullToRefreshListView.setOnItemClickListener(new ItemClickListener());
		this.mPullToRefreshListView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The sum equals totalItemCount only when the last row, the footer view, is on
				// screen. A further page is requested only if the adapter already holds at least
				// 10 rows and no load is running; for example, 10 rows with the footer visible
				// starts one load.
				if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
					if (mOrderDetailInfoAdapter.getCount() >= 10 && !isLoadingOrderDetailInfo) {
						isLoadingOrderDetailInfo = true;
						doManuscripts();
					}
				}
			}
		});
	}

	/**
	 * Fills the first header section from the task. Amount or hosted amount equal to the string
	 * "0" shows the negotiable text instead; for example, amount 500 with hosted 0 shows it, and
	 * 500 with 200 shows "500（已托管¥200）".
	 */
	final void setHeaderTop1() {
		if (mTaskInfo != null) {
			String amount = String.valueOf(mTaskInfo.getTask().getAmount());
			String hostedAmount = String.valueOf(mTaskInfo.getTask().getHostedAmount());
			String typeStr = switchOrderType(mTaskInfo.getTask().getMode());
			String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
			String title = String.valueOf(mTaskInfo.getTask().getTitle());
			String detailDesc = mTaskInfo.getTask().getContent();
			if ("0".equals(amount) || "0".equals(hostedAmount)) {
				this.headerTop1UpOrderMoneyTextView.setText("待商议");
			} else {
				this.headerTop1UpOrderMoneyTextView.setText(amount + "（已托管¥" + hostedAmount + "）");
			}
			this.headerTop1UpOrderTypeTextView.setText(typeStr);
			// Only modes 1 and 5 get a badge label; other modes hide the badge.
			if (mTaskInfo.getTask().getMode() == 1) {
				this.headerTop1UpOrderTypeIcoTextView.setText("八戒悬赏");
				this.headerTop1UpOrderTypeIcoTextView.setVisibility(View.VISIBLE);
			} else if (mTaskInfo.getTask().getMode() == 5) {
				this.headerTop1UpOrderTypeIcoTextView.setText("八戒众帮");
				this.headerTop1UpOrderTypeIcoTextView.setVisibility(View.VISIBLE);
			} else {
				this.headerTop1UpOrderTypeIcoTextView.setVisibility(View.GONE);
			}
			this.orderIdTextView.setText(taskId);
			this.headerTop1BottomOrderTitleTextView.setText(title);
			this.headerTop1BottomDetailDescTextView.setText(detailDesc);
		} else {
			Log.e(TAG, "Sorry,mTaskInfo is null!");
		}
	}

	/**
	 * Every section view is hidden first and then re-shown by mode, so calling this again after a
	 * refresh leaves no stale visibility from a previous state.
	 */
	final void setHeaderTop2() {
		headerTop2ManuscriptTitleCountLayout.setVisibility(RelativeLayout.GONE);
		headerTop2ManuscriptDescTextView.setVisibility(LinearLayout.GONE);
		headerTop2ManuscriptTypeTitleTextView.setVisibility(LinearLayout.GONE);
		headerTop2ManuscriptRecommendedAllLayout.setVisibility(LinearLayout.GONE);
		headerTop2SeachLayout.setVisibility(LinearLayout.GONE);
		if (mTaskInfo != null && mScheduleShaftInfo != null) {
			int modeInt = mTaskInfo.getTask().getMode();
			int shaftIndex = mScheduleShaftInfo.getCurrentNodeIndex();
			String descTxt = mScheduleShaftInfo.getCurrentNodeDesc();
			headerTop2ManuscriptDescTextView.setVisibility(LinearLayout.VISIBLE);
			setText(descTxt, headerTop2ManuscriptDescTextView);
			switch (modeInt) {
			case 1:// 悬赏任务
				headerTop2ManuscriptTitleCountLayout.setVisibility(RelativeLayout.VISIBLE);
				// For mode 1 the schedule description is hidden at node index 0 and 6.
				if (shaftIndex == 0) {
					headerTop2ManuscriptDescTextView.setVisibility(LinearLayout.GONE);
				} else if (shaftIndex == 6) {
					headerTop2ManuscriptDescTextView.setVisibility(LinearLayout.GONE);
				}
				userLogic.doGetPromoteServerById(String.valueOf(mTaskInfo.getTask().getBasicCategory1Id()),
						new ZbjDataCallBack<PromoteServerResponse>() {

							@Override
							public void onComplete(int result, PromoteServerResponse response, String message) {
								if (result == 0) {
									mServiceProviders = response.getList();
									// manuscripts is read when this response arrives, so if works
									// have loaded by then no provider list is built.
									if (manuscripts == null || manuscripts.size() <= 0) {
										if (mServiceProviders != null && mServiceProviders.size() > 0) {

											RecommendedServiceProviders recommendedServiceProviders = new RecommendedServiceProviders(
													OrderDetailInfoActivity.this, mServiceProviders);

											if (mTaskInfo.getTask().getMode() != 1
													|| mTaskInfo.getTask().isHosted() == false) {
												headerTop2ManuscriptRecommendedAllLayout
														.setVisibility(ListView.VISIBLE);
											} else {
												headerTop2ManuscriptRecommendedAllLayout
														.setVisibility(ListView.GONE);
											}

											recommendedServiceProviders.initRecommendedServiceProviders(
													headerTop2ManuscriptRecommendedContentLayout);
										} else {
											headerTop2ManuscriptRecommendedAllLayout.setVisibility(ListView.GONE);
										}
									}

								}
							}
						}, false);
				break;

			case 5:
				headerTop2ManuscriptTitleCountLayout.setVisibility(RelativeLayout.VISIBLE);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The loader is hidden here only when both task and schedule are loaded and the mode is
	 * neither 2 nor 3.
	 */
	final void setLoadingView() {
		if (mTaskInfo != null && mScheduleShaftInfo != null) {
			int modeInt = mTaskInfo.getTask().getMode();
			if (modeInt != 2 && modeInt != 3) {
				mLoadingLy.setVisibility(ViewStub.GONE);
			}
		}
	}

	final void setBottomButton() {
		// The deposit bar shows only when the hosted amount parses to zero; for example "0.00"
		// shows it and "300" hides it.
		if (ZbjStringUtils.parseDouble(mTaskInfo.getTask().getHostedAmount()) == 0) {
			bottomLayout.setVisibility(LinearLayout.VISIBLE);
			bottomDepositLayout.setVisibility(RelativeLayout.VISIBLE);
		} else {
			bottomLayout.setVisibility(LinearLayout.GONE);
			bottomDepositLayout.setVisibility(RelativeLayout.GONE);
		}
	}

	/**
	 * With no non-winning works the footer is hidden, and the divider drops to 0 when at most one
	 * row is listed. Otherwise the footer appears only from state 3 upward, with the count; for
	 * example 4 non-winners read "查看另外4个投标". Below state 3 its visibility is left as it was.
	 */
	final void setBottomManuscript() {
		int stateInt = mTaskInfo.getTask().getState();
		if (unBidManuscripts.size() == 0) {
			footManuscriptLayout.setVisibility(View.GONE);
			if (mOrderDetailInfoAdapter.getCount() <= 1) {
				listView.setDividerHeight(0);

			}
		} else {
			if (stateInt >= 3) {

				listView.setDividerHeight(1);
				footManuscriptLayout.setVisibility(View.VISIBLE);
				bottomManuscriptTextView.setText("查看另外" + unBidManuscripts.size() + "个投标");
			}
		}
	}

	/**
	 * desc must be non-null. The paragraph tags are lowercased before matching, so "<P>" counts
	 * too; the displayed text keeps its case. Only when both tags are present are <p> blocks turned
	 * red and newlines turned into <br>.
	 */
	private void setText(String desc, TextView view) {
		// Example: "Done<P>Pay now</P>" becomes "Done" followed by "Pay now" in a red font span.
		String descTxt = desc.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
		if (descTxt.contains("<p>") && descTxt.contains("</p>")) {
			view.setText(Html.fromHtml(descTxt.replace("<p>", "<font color=\"red\">").replace("</p>", "</font>")
					.replace("\n", "<br>")));
		} else {
			view.setText(descTxt);
		}
	}

	@Override
	public void onAdShopListSuccess(List<JavaShop> shopList) {
	}

	@Override
	public void onAdShopListFailed() {

	}

	@Override
	public void onAdServiceListSuccess(List<JavaServer> jServerList) {
		// Both outcomes just hide the loader.
		if (jServerList != null && jServerList.size() > 0) {
			mLoadingLy.setVisibility(ViewStub.GONE);
		} else {
			mLoadingLy.setVisibility(ViewStub.GONE);
		}

	}

	@Override
	public void onAdServiceListFailed() {
		mLoadingLy.setVisibility(ViewStub.GONE);
	}

	/**
	 * Maps the task mode to its display label; 4 and any other unlisted value get the unknown-type
	 * label.
	 */
	private String switchOrderType(int mode) {
		String type = "";
		switch (mode) {
		case 0:
			type = "普通";
			break;
		case 1:
			type = "比稿";
			break;
		case 2:
			type = "雇佣";
			break;
		case 3:
			type = "购买服务";
			break;
		case 5:
			type = "计件";
			break;
		default:
			type = "未知类型";
			break;
		}
		return type;
	}

	/**
	 * Hands the current task to the share utility; the flag does not affect the call.
	 */
	private void showShare(boolean silent) {
		ZBJShareUtils.doOrderShare(this, mTaskInfo);
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		Map<String, String> tcMap = new HashMap<String, String>();
		tcMap.put("platform", platform.getName());
		TCAgent.onEvent(this, "任务分享", "任务分享", tcMap);
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
		if (UserCache.getInstance().getUser() != null) {
			ShareRequest request = new ShareRequest();
			request.setType("3");
			request.setPlatfrom(platform.getName());
			request.setValue(this.orderId);
			if (UserCache.getInstance().getUser() != null) {
				request.setUser_id(UserCache.getInstance().getUserId());
				request.setUser_name(UserCache.getInstance().getUser().getUsername());
			}
			mUserLogic.doShare(request, null, false);
		}
	}

	/**
	 * 获取交易进度
	 */
	final void getSchedule() {
		// Uses the launch task's id when the extras carried a task, and orderId otherwise.
		if (mTask != null || !TextUtils.isEmpty(orderId)) {
			taskLogic.doDealSchedule(mTask != null ? mTask.getTask_id() : orderId, new ZbjDataCallBack<ScheduleShaftInfo>() {

				@Override
				public void onComplete(int result, ScheduleShaftInfo response, String message) {
					Log.d(TAG, "========result=" + result);
					// On success the schedule is stored both here and in the adapter before any
					// rows are built, since rows read it.
					if (result == 0) {
						mScheduleShaftInfo = response;
						mOrderDetailInfoAdapter.mScheduleShaftInfo = response;
						// Relies on mTaskInfo being set already, which doGetTaskInfo does before
						// calling this.
						int modeInt = mTaskInfo.getTask().getMode();
						if (modeInt == 1 || modeInt == 5) {
							setManuscripts();
							doManuscripts();
						}

						if (mScheduleShaftInfo != null) {
							String curNode = mScheduleShaftInfo.getCurrentNode();
							// An empty current node is shown as completed.
							if ("".equals(curNode)) {
								headerTop1UpOrderStatsTextView.setText("交易完成");
							} else {
								headerTop1UpOrderStatsTextView.setText(curNode);
							}
							if (mTaskInfo.getTask().getMode() == 1 || mTaskInfo.getTask().getMode() == 5) {
								mLoadingLy.setVisibility(ViewStub.GONE);
							}
						} else {
							// A successful but null schedule still switches to the retry view, and
							// setHeaderTop2 then hides its sections because the schedule is
							// missing.
							mLoadingLy.setVisibility(ViewStub.VISIBLE);
							mLoadingLy.setLoadingGone();
							mLoadingLy.setNetWorkVisible();
						}
						setHeaderTop2();
					} else {
						mLoadingLy.setVisibility(ViewStub.VISIBLE);
						mLoadingLy.setLoadingGone();
						mLoadingLy.setNetWorkVisible();
					}
				}
			}, false);
		}
	}

	/**
	 * Rebuilds mImageUrls in place from task files whose extension QrRule.isPicture accepts; the
	 * task's file list must be non-null for the loop.
	 */
	final void updateImgInfo() {
		List<GetTaskFileVo> taskFiles = mTaskInfo.getTaskFiles();
		if (mImageUrls == null) {
			mImageUrls = new ArrayList<String>();
		} else {
			mImageUrls.clear();
		}
		for (GetTaskFileVo taskFile : taskFiles) {
			if (QrRule.isPicture(taskFile.getFileExt())) {
				mImageUrls.add(taskFile.getFileName());
			}
		}
	}

	/**
	 * Renders the drawable into a bitmap at its intrinsic size, using the alpha-capable ARGB_8888
	 * only when the drawable is not opaque and the smaller RGB_565 otherwise, then blurs it behind
	 * blurView. Both intrinsic dimensions must be positive for createBitmap.
	 */
	protected void setBlurDrawable(Drawable cd, View blurView) {
		int width = cd.getIntrinsicWidth();
		int height = cd.getIntrinsicHeight();
		Bitmap bmp = Bitmap.createBitmap(width, height,
				cd.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bmp);
		cd.setBounds(0, 0, width, height);
		cd.draw(canvas);
		setBlur(bmp, blurView);
	}

	/**
	 * Draws the background at one eighth scale, offset by the view's position, so the small bitmap
	 * covers the area under the view, then blurs it with radius 20. Example: an 800 by 1200
	 * background gives a 100 by 150 overlay, and a view whose top is 400 shifts it up by 50.
	 */
	private void setBlur(Bitmap bkg, View view) {
		float radius = 20;
		float
			scaleFactor = 8;
		Bitmap overlay = Bitmap.createBitmap((int) (bkg.getWidth() / scaleFactor),
				(int) (bkg.getHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);

		overlay = BlurUtils.doBlur(overlay, (int) radius, true);
		// API 16 and later use setBackground; older versions fall back to setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= 16) {
			view.setBackground(new BitmapDrawable(getResources(), overlay));
		} else {
			view.setBackgroundDrawable(new BitmapDrawable(getResources(), overlay));
		}
	}

}
