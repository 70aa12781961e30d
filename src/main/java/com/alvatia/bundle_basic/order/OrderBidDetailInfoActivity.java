/*
 * Shows one bidding order to its buyer: a header with status, amount and action buttons, a paged
 * list of provider bids, and a footer with feedback rows and empty states. Loading runs as a chain
 * of callbacks. doGetTaskInfo fills mTaskInfo and the header. getSchedule then fills
 * mScheduleShaftInfo, picks the button row and asks for bid page 1. doGetBids stores mBids and
 * calls doGetServerFeedback for the footer. Each step reads fields that the step before it set, so
 * every reload (onCreate, pull-to-refresh, retry, a successful edit) starts again from
 * doGetTaskInfo. Taps open dialogs or other pages through PageRouter, and a local broadcast
 * receiver lets other pages trigger pay, refuse, select and agreement actions here.
 */
package com.alvatia.bundle_basic.order;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.base.BaseRequest;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_ad.AdvertismentListMgr;
import com.alvatia.bundle_ad.IAdListListener;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.adapter.OrderDetailBidsAdapter;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.BidsRequest;
import com.alvatia.bundle_basic.order.model.BidsResponse;
import com.alvatia.bundle_basic.order.model.CloseCause;
import com.alvatia.bundle_basic.order.model.CloseCauseResponse;
import com.alvatia.bundle_basic.order.model.CloseOrderResponse;
import com.alvatia.bundle_order.model.request.EditTaskRequest;
import com.alvatia.bundle_order.model.response.EditTaskResponse;
import com.alvatia.bundle_basic.order.model.ExtendSelectOrderResponse;
import com.alvatia.bundle_basic.order.model.GetTaskFileVo;
import com.alvatia.bundle_basic.order.model.OrderQuestion;
import com.alvatia.bundle_basic.order.model.OrderTaskCount;
import com.alvatia.bundle_basic.order.model.ScheduleShaftInfo;
import com.alvatia.bundle_basic.order.model.SelectBidResponse;
import com.alvatia.bundle_basic.order.model.ServerFeedbackResponse;
import com.alvatia.bundle_basic.order.model.WorkList;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoAddAmountDialog;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoAgainAmountDialog;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoChangeNextDialog;
import com.alvatia.bundle_basic.order.view.OrderBidDetailInfoCloseOrderDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoDelayTimeDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoSelectHimDialog;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.bundle_basic.qr.QrRule;
import com.alvatia.utils.ZbjStringUtils;
import com.alvatia.widget.GifView;

import io.rong.imkit.R;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alvatia.router.PageRouter;

/**
 * Builds on BaseOrderDetailBidsActivity, whose fields (mTaskInfo, mBids, mScheduleShaftInfo,
 * taskLogic, isLoadingOrderDetailInfo and others) this class fills and reads. It also handles its
 * own view clicks, ad list results and share customization.
 */
public class OrderBidDetailInfoActivity extends BaseOrderDetailBidsActivity
		implements OnClickListener ,IAdListListener,ShareContentCustomizeCallback{

	/**
	 * Intent action that BridgeBroadCast is registered for. Only in-process local broadcasts with
	 * this action reach it.
	 */
	public static final String LOCAL_CAST = "local_cast";
	/**
	 * Request code for the trade agreement page that dealSelectHim opens; onActivityResult reacts
	 * only to this code.
	 */
	public static final int AGREEMEN_WEB = 8209;


	/**
	 * Result set just before the page finishes after an order is closed.
	 */
	public static final int RESULT_CODE_BID = 8210;
	private static final String TAG = "OrderBidDetailInfoActivity";
	public static final int SHARE_TYPE = 1;
    /**
     * Id of the order to load, read from the launch extras, with the p_task fallback applied in
     * getActivityDate.
     */
    private String orderId;
	private AdvertismentListMgr advertismentMgr;
	/**
	 * Launch extras, kept so that setHeadViewForButton can check the _tag value later.
	 */
	Bundle bundle;
	/**
	 * Picture file names of the task, rebuilt by updateImgInfo on each task info load.
	 */
	private List<String> mImageUrls = null;
	/**
	 * One shared instance handles every button on a bid row. The bid comes from the tapped view's
	 * tag and is also stored in currentOpBid, so a later broadcast can act on the last bid
	 * touched.
	 */
	public class BidButtonClickListener implements OnClickListener{
		/**
		 * Overwritten on every tap, so a dialog callback that reads this field later sees the bid
		 * of the latest tap, not the bid from when the dialog opened.
		 */
		Bid bid = null;
		Bundle data = null;
		String workId = null;
		@Override
		public void onClick(View v) {
			// The face image keeps its bid under its own id as the tag key; every other row button
			// keeps it as the plain tag.
			if(v.getId() == R.id.bid_face_image_view) {
				bid = (Bid)v.getTag(R.id.bid_face_image_view);
			} else {
				bid = (Bid)v.getTag();
			}
			// Remembered so that the broadcast with result code 4 can open this bid's shop later.
			currentOpBid = bid;
			switch (v.getId()) {
			
			//头像
			case R.id.bid_face_image_view:{
				String userId = bid.getUserid()+"";
				skipShopDetail(userId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("seller_face", userId));
				break;
			}
			
			//选TA
			case R.id.bid_choose_him_text_view:{
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select", bid.getUserid()+""));
				dealSelectHim(bid);
				break;
			}
			
			//换他
			case R.id.bid_out_text_view: {
				// A new dialog is built on each tap. Confirming drops this provider from the order
				// through getOutBid, using the task id and works id.
				mOrderBidDetailInfoChangeNextDialog = new OrderBidDetailInfoChangeNextDialog(OrderBidDetailInfoActivity.this, R.style.CustomDialogStyle, "选择换掉" + bid.getBrandname() + "后，您这次的需求，对方将不再参与，我们将重新为您推荐其他优质服务商。", new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Guards against a confirm tap arriving before task info has loaded.
						if (mTaskInfo != null && bid != null) {
							getOutBid(String.valueOf(mTaskInfo.getTask().getTaskId()), bid.getWorksid() + "");
						}
					}
				});
				setDialog(mOrderBidDetailInfoChangeNextDialog);
				mOrderBidDetailInfoChangeNextDialog.show();
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("next", bid.getUserid()+""));
				break;
			}
			
			//支付TA
			case R.id.bid_pay_him_text_view:{
				// Paying needs a bound mobile number; without one the user is sent to bind it and
				// payment does not start. The click is logged either way.
				if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
					PageRouter.getInstance().open(OrderBidDetailInfoActivity.this,"phone_bind");
					showTip("请先绑定手机号!");
				} else {
					startPlayActivity(null,bid);
				}
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("agree_pay","确认付款"));
				break;
			}
			
			//拒绝
			case R.id.bid_refuse_pay_text_view: {
					// refusePay gets no manuscript, so the work id comes from this bid.
					refusePay(null,bid);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("refuse_pay","拒绝付款"));
				break;
			}
			
			case R.id.bid_item_state_layout: {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("workbench", bid.getUserid()+""));
				bidDetailInfoJump(bid);
				break;
			}
			
			case R.id.bid_note_agreement_text_view:
				noteAgreementHuHu();
				break;
				
				case R.id.bid_shop_text_view:
					String uid = bid.getUserid()+"";
				    skipShopDetail(uid);
			    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button","进店铺"));
			    break;
				case R.id.bid_contact_text_view:{
					String uid_contact = bid.getUserid()+"";
					String mobile =bid.getMobile();
					String name = bid.getBrandname();
					// Passes user id, phone, brand name, face and chat id to the contact proxy,
					// which decides how the provider is reached.
					mContactProxy.contact(uid_contact, mobile, name, bid.getFace(), bid.getRongCloudId());
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("call_seller",uid_contact));
					break;
				}
					
				case R.id.bid_see_him_text_view: {
					 String imageUrl = bid.getFace();
					 String title = bid.getBrandname();
					 workId = bid.getWorksid()+"";
					
					// The evaluation page gets the provider's face, the brand name as both title
					// and name, the task id and the works id.
					data = new Bundle();
					data.putString("face", imageUrl);
					data.putString("title", title);
					data.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
					data.putString("name", title);
					data.putString("workId", workId);
				
					PageRouter.getInstance().open(OrderBidDetailInfoActivity.this,"eval",data);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button","评价"));
					break;
				}
				
				//查看如果是在投标列表，就看稿件
				case R.id.bid_look_see_text_view: {
					int workId = bid.getWorksid();
					for(int i = 0 ; i < mBids.size();i++){
						if(mBids.get(i).getWorksid()==workId) {
						}
					}
					// Opens the manuscript detail page with the task mode, allot value, brand
					// name, task id, schedule and this bid's works id.
					skipManuscriptDetail(mTaskInfo.getTask().getMode(), 
							mTaskInfo.getTask().getAllot() + "", bid.getBrandname(), mTaskInfo.getTask().getTaskId() + "", 
							mScheduleShaftInfo,0, null, workId + "");
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button","查看评价"));
					break;
				}
				case R.id.bid_look_agreement_text_view: {
					// Same path as the choose button: a bid with quotes opens the agreement page,
					// otherwise the confirm dialog.
					dealSelectHim(bid);
					break;
				}
			}
		}
	}
	
	private View headerView;
	private View footView;
	private ListView listView;
	private Button bottomExtendSelectButton;
	
	/**
	 * Single listener for all bid rows. Views it is set on must carry their Bid in the tag, and
	 * the face image must carry it under its own id key.
	 */
	public BidButtonClickListener mBidButtonClickListener = new BidButtonClickListener();
	
	/**
	 * Set by doGetServerFeedback. A value of 1 shows a consultant button. A value of 0, together
	 * with no involved users and no recommendation, shows the wait-for-contact layout instead of
	 * the search animation.
	 */
	int isAdviserType;
	OrderTaskCount mOrderTaskCount;
	List<OrderQuestion> mOrderQuestions;
	OrderDetailBidsAdapter mOrderDetailBidsAdapter = null;
	
	/**
	 * Must run after getActivityDate and before the first load, because the load callbacks write
	 * into the views found here.
	 */
	private void initContentView() {
		setContentView(R.layout.layout_order_bid_detail_info);

		mLoadingLy = (ListLoadingView) this.findViewById(R.id.show_loading_main);
		mLoadingLy.setVisibility(View.VISIBLE);
		mLoadingLy.setNetWorkListener(this);
		titleLeftImageView = (ImageView) findViewById(R.id.title_left_image_view);
		titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
		titleLeftImageView.setOnClickListener(this);
		titleRightLayout.setOnClickListener(this);
		
		bottomLayout = (LinearLayout) findViewById(R.id.bid_bottom_layout);
		bottomExtendSelectTextView = (TextView) findViewById(R.id.bid_bottom_extend_select_text_view);
		bottomExtendSelectButton = (Button) findViewById(R.id.bid_bottom_extend_select_button);
		
		// Inflated without a parent so they can be added to the ListView as its header and footer
		// rows.
		headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_head, null);
		footView = LayoutInflater.from(this).inflate(R.layout.layout_order_bid_detail_info_foot, null);
		initHeadView();
		initFootView();
		
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.list_view);
		listView = mPullToRefreshListView.getRefreshableView();
		// Header and footer are added before any adapter is set, which older ListView versions
		// require, and they stay in place when setBids attaches the adapter later.
		listView.addHeaderView(headerView);
		listView.addFooterView(footView);
		
		// Created now but attached only by setBids once bids arrive; until then the list shows
		// just the header and footer.
		mOrderDetailBidsAdapter = new OrderDetailBidsAdapter(this);
		mPullToRefreshListView.setAdapter(null);
		listView.setDividerHeight(0);
		
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// isBidsNext is cleared before the reload and set back to true after a bid page
				// loads; doBids receives it.
				isBidsNext = false;
				// A pull reloads the whole chain from task info, not only the bids.
				doGetTaskInfo();
			}
		});
		
		bottomExtendSelectButton.setOnClickListener(this);
	}

	private void initHeadView() {
		bidHeaderLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_layout);
		bidHeaderOrderStatsTextView = (TextView) headerView.findViewById(R.id.bid_header_order_stats_text_view);
		bidHeaderOrderMoneySymbolTextView = (TextView) headerView.findViewById(R.id.bid_header_order_money_symbol_text_view);
		bidHeaderOrderMoneyTextView = (TextView) headerView.findViewById(R.id.bid_header_order_money_text_view);
		bidHeaderOrderMoneyHostTextView = (TextView) headerView.findViewById(R.id.bid_header_order_money_host_text_view);
		bidHeaderOrderTypeTextView = (TextView) headerView.findViewById(R.id.bid_header_order_type_text_view);
		bidHeaderOrderFinishTimeTagTextView = (TextView) headerView.findViewById(R.id.bid_header_order_finish_time_tag_text_view);
		bidHeaderOrderFinishTimeTextView = (TextView) headerView.findViewById(R.id.bid_header_order_finish_time_text_view);
		bidHeaderPerfectAddOrderTextView = (TextView) headerView.findViewById(R.id.bid_header_perfect_add_order_text_view);

		bidHeaderDetailDescLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_detail_desc_layout);
		bidHeaderOrderTitleTextView = (TextView) headerView.findViewById(R.id.bid_header_order_title_text_view);
		bidHeaderOrderTimeTextView = (TextView) headerView.findViewById(R.id.bid_header_order_time_text_view);
		bidHeaderOrderNumTextView = (TextView) headerView.findViewById(R.id.bid_header_order_num_text_view);
		bidHeaderDetailDescTextView = (TextView) headerView.findViewById(R.id.bid_header_detail_desc_text_view);

		bidHeaderButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_button_layout);
		bidHeaderAgoButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_ago_button_layout);
		bidHeaderAgoPerfectButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_ago_perfect_button_layout);
		bidHeaderAgoAgainPriceButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_ago_again_price_button_layout);
		bidHeaderAgoDepositMoneyButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_ago_deposit_money_button_layout);
		bidHeaderAgoCloseOrderButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_ago_close_order_button_layout);
		bidHeaderAgoConsultantButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_ago_consultant_button_layout);

		bidHeaderLastButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_last_button_layout);
		bidHeaderLastPerfectButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_last_perfect_button_layout);
		bidHeaderLastRewardMoneyButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_last_reward_money_button_layout);
		bidHeaderLastConsultantButtonLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_last_consultant_button_layout);

		bidHeaderServerStateTextView = (TextView) headerView.findViewById(R.id.bid_header_server_state_text_view);
		bidHeaderOrderDescTextView = (TextView) headerView.findViewById(R.id.bid_header_order_desc_text_view);

		bidHeaderBidWaitContactLayout = (LinearLayout) headerView.findViewById(R.id.bid_header_bid_wait_contact_layout);

		// Each of these views is handled by this activity's onClick, matched by view id.
		bidHeaderLayout.setOnClickListener(this);
		bidHeaderDetailDescLayout.setOnClickListener(this);
		bidHeaderAgoPerfectButtonLayout.setOnClickListener(this);
		bidHeaderAgoAgainPriceButtonLayout.setOnClickListener(this);
		bidHeaderAgoDepositMoneyButtonLayout.setOnClickListener(this);
		bidHeaderAgoCloseOrderButtonLayout.setOnClickListener(this);
		bidHeaderAgoConsultantButtonLayout.setOnClickListener(this);
		bidHeaderLastPerfectButtonLayout.setOnClickListener(this);
		bidHeaderLastRewardMoneyButtonLayout.setOnClickListener(this);
		bidHeaderLastConsultantButtonLayout.setOnClickListener(this);
	}

	private LinearLayout bidHeaderLayout;
	TextView bidHeaderOrderStatsTextView;
	private TextView bidHeaderOrderMoneySymbolTextView;
	TextView bidHeaderOrderMoneyTextView;
	private TextView bidHeaderOrderMoneyHostTextView;
	private TextView bidHeaderOrderTypeTextView;
	TextView bidHeaderOrderFinishTimeTagTextView;
	TextView bidHeaderOrderFinishTimeTextView;
	private TextView bidHeaderPerfectAddOrderTextView;
	
	private LinearLayout bidHeaderDetailDescLayout;
	private TextView bidHeaderOrderTitleTextView;
	private TextView bidHeaderOrderTimeTextView;
	private TextView bidHeaderOrderNumTextView;
	private TextView bidHeaderDetailDescTextView;
	
	private LinearLayout bidHeaderButtonLayout;
	
	LinearLayout bidHeaderAgoButtonLayout;
	private LinearLayout bidHeaderAgoPerfectButtonLayout;
	private LinearLayout bidHeaderAgoAgainPriceButtonLayout;
	private LinearLayout bidHeaderAgoDepositMoneyButtonLayout;
	private LinearLayout bidHeaderAgoCloseOrderButtonLayout;
	LinearLayout bidHeaderAgoConsultantButtonLayout;
	
	LinearLayout bidHeaderLastButtonLayout;
	private LinearLayout bidHeaderLastPerfectButtonLayout;
	private LinearLayout bidHeaderLastRewardMoneyButtonLayout;
	LinearLayout bidHeaderLastConsultantButtonLayout;

	private TextView bidHeaderServerStateTextView;
	private TextView bidHeaderOrderDescTextView;
	
	LinearLayout bidHeaderBidWaitContactLayout;
	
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

	LinearLayout bidAnimationGrabGifLayout;
	GifView bidAnimationGrabGif;
	
	LinearLayout bidFootQuestionLayout;
	TextView bidFootNotConcatTextView;
	RelativeLayout bidFootAgaminPriceLayout;
	TextView bidFootAgaminPriceTextView;
	private Button bidFootAgaminPriceButton;
	RelativeLayout bidFootPerfectLayout;
	TextView bidFootBidPerfectTextView;
	private Button bidFootBidPerfectButton;
	TextView bidFootLine1TextView;
	TextView bidFootLine2TextView;

	Button bidFootLookeCrossServerButton;
	LinearLayout bidFootBottomPlaceholderLayout;

	/**
	 * Only the agreement page's result is used: when it returns data, its workid extra selects
	 * that bid, whatever the result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case AGREEMEN_WEB:
			if(data!=null){
			doGetSelectBid(data.getExtras().getString("workid"));
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Fills the amount, the hosted badge and the order type from mTaskInfo. Amounts pass through
	 * convertOrderAmount, so a shown "0" means the value was 0 or under 0.01; in that case the
	 * currency symbol is hidden and the negotiable label shown instead.
	 */
	final void setHeadViewForBase() {
		if (mTaskInfo != null) {
			String orderAmount = String.valueOf(mTaskInfo.getTask().getAmount());
			String hostAmount = String.valueOf(mTaskInfo.getTask().getHostedAmount());
			String orderType = switchOrderType(mTaskInfo.getTask().getMode());
			
			Map<String, String> tmpMap = convertOrderAmount(orderAmount, hostAmount);
			orderAmount = tmpMap.get("orderAmount");
			hostAmount = tmpMap.get("hostAmount");

			// Example: amount 1500.0 with hosted 0.0 becomes "1500" and "0", so the price reads
			// 1500 and no hosted badge appears.
			if (!"0".equals(orderAmount)) {
				if (!"0".equals(hostAmount)) {
					bidHeaderOrderMoneyHostTextView.setBackgroundResource(R.drawable.host_amount_base_bg);
					bidHeaderOrderMoneyHostTextView.setText("已托管￥" + hostAmount);
				}
				bidHeaderOrderMoneyTextView.setText(orderAmount);
			} else {
				this.bidHeaderOrderMoneySymbolTextView.setVisibility(View.GONE);
				bidHeaderOrderMoneyTextView.setText("待商议");
			}
			
			bidHeaderOrderTypeTextView.setText(orderType);
		} else {
			Log.e(TAG, "错误，数据对象（mTaskInfo）为空，无法获取数据正常显示!");
		}
	}
	
	/**
	 * Title, creation time, order number and description for the detail block; DealTimeStamp
	 * formats the creation time.
	 */
	final void setHeadViewForDetail() {
		if (mTaskInfo != null) {
			String orderNum = String.valueOf(mTaskInfo.getTask().getTaskId());
			String orderTitle = String.valueOf(mTaskInfo.getTask().getTitle());
			String orderMemo = mTaskInfo.getTask().getContent();
			
			bidHeaderOrderTitleTextView.setText(orderTitle);
			bidHeaderOrderTimeTextView.setText(DealTimeStamp.specificTimeOther(mTaskInfo.getTask().getCreateTime() + ""));
			bidHeaderOrderNumTextView.setText(orderNum);
			bidHeaderDetailDescTextView.setText(orderMemo);
		} else {
			Log.e(TAG, "错误，数据对象（mTaskInfo）为空，无法获取数据正常显示!");
		}
	}

	/**
	 * Steps below 3 show the early button row; steps 3 and above show the late row and hide the
	 * finish time. Before step 3, a deposited order (isHeposit) gets only the requirement and
	 * close buttons, while any other order gets all four early buttons. The requirement button's
	 * label also differs between the two cases.
	 */
	final void setHeadViewForButton(int scheduleShaftStep) {
		if (scheduleShaftStep < 3) {
			bidHeaderAgoButtonLayout.setVisibility(View.VISIBLE);
			bidHeaderLastButtonLayout.setVisibility(View.GONE);
			
			if (isHeposit()) {
				bidHeaderAgoPerfectButtonLayout.setVisibility(View.VISIBLE);
				bidHeaderAgoAgainPriceButtonLayout.setVisibility(View.GONE);
				bidHeaderAgoDepositMoneyButtonLayout.setVisibility(View.GONE);
				bidHeaderAgoCloseOrderButtonLayout.setVisibility(View.VISIBLE);
				bidHeaderPerfectAddOrderTextView.setText("补充需求");
			} else {
				bidHeaderAgoPerfectButtonLayout.setVisibility(View.VISIBLE);
				bidHeaderAgoAgainPriceButtonLayout.setVisibility(View.VISIBLE);
				bidHeaderAgoDepositMoneyButtonLayout.setVisibility(View.VISIBLE);
				bidHeaderAgoCloseOrderButtonLayout.setVisibility(View.VISIBLE);
				bidHeaderPerfectAddOrderTextView.setText("完善需求");
			}
		} else {
			bidHeaderOrderFinishTimeTagTextView.setVisibility(View.GONE);
			bidHeaderOrderFinishTimeTextView.setVisibility(View.GONE);
			bidHeaderAgoButtonLayout.setVisibility(View.GONE);
			bidHeaderLastButtonLayout.setVisibility(View.VISIBLE);
		}

		// A launch whose _tag extra is 2 hides the whole button bar, whatever the step.
		if(bundle!=null&&bundle.getInt("_tag")==2){
			bidHeaderButtonLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The heading above the provider list switches at step 3. At step 5 the node description is
	 * hidden; otherwise setHtmlText renders it, which needs a non-null description.
	 */
	final void setHeadViewServerState(int scheduleShaftStep) {
		if (scheduleShaftStep < 3) {
			bidHeaderServerStateTextView.setText("参与的服务商");
		} else {
			bidHeaderServerStateTextView.setText("已签单的服务商");
		}

		if (scheduleShaftStep == 5) {
			bidHeaderOrderDescTextView.setVisibility(View.GONE);
		} else {
			bidHeaderOrderDescTextView.setVisibility(View.VISIBLE);
			setHtmlText(mScheduleShaftInfo.getCurrentNodeDesc(),bidHeaderOrderDescTextView);
		}
	}

	
	/**
	 * str must be non-null. Only its paragraph tags are lowercased, the visible text keeps its case.
	 * Markup is rewritten only when both <p> and </p> are present: paragraphs become red font and
	 * newlines become <br>. For example, "<P>Pay</P>" is shown as red "Pay".
	 */
	private void setHtmlText(String str,TextView textView)
	{

		str = str.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
		if(str.contains("<p>") && str.contains("</p>")) {
			// Newlines become <br> only on this branch, because Html.fromHtml would otherwise
			// collapse them into spaces.
			String s = str.replace("<p>","<font color=\"red\">").replace("</p>","</font>").replace("\n","<br>");
			textView.setText(Html.fromHtml(s));
		} else {
			textView.setText(str);
		}
	}
	
	/**
	 * Acts only when the bid list is empty. With no involved users, no recommendation and
	 * isAdviserType 0 it shows the wait-for-contact layout. Otherwise, including when
	 * mOrderTaskCount is still null, it shows the looping search animation. Either way the adapter
	 * is detached.
	 */
	final void setNotBids() {
		if (mBids != null && mBids.size() > 0) {
			
		} else {
			if (mOrderTaskCount != null && mOrderTaskCount.getInvolved_users_num() == 0 && mOrderTaskCount.getIs_recommend() == 0 && isAdviserType == 0) {
				bidAnimationGrabGifLayout.setVisibility(View.GONE);
				bidAnimationGrabGif.setVisibility(View.GONE);
				bidHeaderBidWaitContactLayout.setVisibility(View.VISIBLE);
			} else {
				bidAnimationGrabGifLayout.setVisibility(View.VISIBLE);
				bidAnimationGrabGif.setVisibility(View.VISIBLE);
				bidAnimationGrabGif.setGifResource(R.raw.bid_search_animotion);
				bidAnimationGrabGifLayout.setBackgroundResource(R.drawable.dotted_line_bg);
			}
			mPullToRefreshListView.setAdapter(null);
			listView.setDividerHeight(0);
		}
	}

	/**
	 * Attaches the adapter, hides the empty-state views and installs the paging scroll listener.
	 * The adapter is filled only while the inherited bidLoadCount is 0.
	 */
	private void setBids(List<Bid> bids) {
		bidAnimationGrabGifLayout.setVisibility(View.GONE);
		bidAnimationGrabGif.setVisibility(View.GONE);
		bidHeaderBidWaitContactLayout.setVisibility(View.GONE);
		mPullToRefreshListView.setAdapter(mOrderDetailBidsAdapter);
		listView.setDividerHeight(0);
		mPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener(){
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// 滑到底部时加载下一页
				if (firstVisibleItem + visibleItemCount == totalItemCount) {
						// totalItemCount includes the header and footer rows, so the bottom counts
						// as reached when the footer becomes visible. A first page shorter than 10
						// rows never pages further, and the loading flag allows only one request
						// at a time.
						if (mOrderDetailBidsAdapter.getCount()>=10){
							if (!isLoadingOrderDetailInfo) {
								isLoadingOrderDetailInfo = true;
								doGetBids();
							}
						}
				}
			}
			
			@Override
			public void onScrollStateChanged(AbsListView arg0, int arg1) {
			}
		});
		
		// Sorts bids into three groups. An eliminated bid (iseliminate 1) goes to the out group
		// whatever its issuccess value. Otherwise issuccess 1 goes to the selected group and 0 to
		// the ongoing group. A non-eliminated bid with any other issuccess value is dropped.
		// Example: A(out 1, success 1), B(success 0), C(success 1) gives selected [C], ongoing
		// [B], out [A]. A null refund state is passed on as -10.
		if (bidLoadCount == 0) {
			List<Bid> successBid = new ArrayList<Bid>();
			List<Bid> bidList = new ArrayList<Bid>();
			List<Bid> outBid = new ArrayList<Bid>();

			if (bids != null && bids.size() > 0) {
				for(int i =0;bids.size()>i;i++){
					int isOut = bids.get(i).getIseliminate();
					int seleted = bids.get(i).getIssuccess();
					if(isOut==1){
						outBid.add(bids.get(i));
					} else {
						if(seleted==0){
							bidList.add(bids.get(i));
						}else if(seleted==1){
							successBid.add(bids.get(i));
						}
					}
				}
			}
			mOrderDetailBidsAdapter.addAll(successBid, bidList, outBid, mTaskInfo.getTask().getRefundState() == null ? -10 : mTaskInfo.getTask().getRefundState());
		}
	}

	private void showShare() {
		ZBJShareUtils.doOrderShare(this,mTaskInfo);
	}

	/**
	 * Mode 4 gets its own label; every other mode gets the fallback label.
	 */
	private String switchOrderType(int mode) {
		String orderType = "未知类型";
		switch (mode) {
		case 4: {
			orderType = "招标";
		}
			break;
		default:
			break;
		}
		return orderType;
	}
	
	/**
	 * Passes only the task id, unlike skipEditRequirement, which passes the whole task info plus a
	 * from marker.
	 */
	private void skipAddRequirement() {
		Bundle bundle = new Bundle();
		bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
		PageRouter.getInstance().open(this, "add_requirement", bundle);
	}
	
	private void skipEditRequirement() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("taskInfo", mTaskInfo);
		bundle.putString("from", "TaskFinalTabActivity");
		PageRouter.getInstance().open(this, "editor_demand", bundle);
	}
	
	/**
	 * Reads p_task, orderId and jmp (default 0). A launch without extras leaves orderId null, and
	 * getSchedule then does nothing.
	 */
	private void getActivityDate() {
		bundle = getIntent().getExtras();
		if (bundle != null) {
			mTask = (BaseTask) bundle.getSerializable("p_task");
			orderId = bundle.getString("orderId");

			// orderId falls back to the id of the serialized p_task, when there is one, if the
			// "orderId" extra is empty or missing.
			if ((orderId == null || "".equals(orderId)) && mTask != null)
				orderId = mTask.getTask_id();


			jmpPage = bundle.getInt("jmp", 0);
		}
	}

	/**
	 * Amounts from 0.01 up to, but not including, 1 keep their full text; any other value is cut
	 * at its first dot. Examples: "0.5" stays "0.5", "1500.0" becomes "1500", and "0.005" becomes
	 * "0". The order amount and the hosted amount follow the same rule independently.
	 */
	private Map<String, String> convertOrderAmount(String orderAmount, String hostAmount) {
		float orderFloat = 0f;
		if(!"".equals(orderAmount)) {
			orderFloat = Float.parseFloat(orderAmount);
		}
		float hostFloat = 0f;
		if(!"".equals(hostAmount)) {
			hostFloat = Float.parseFloat(hostAmount);
		}
		
		if(orderFloat < 1 && orderFloat >= 0.01) {
			//保留两位小数，不做处理
		} else {
			orderAmount = orderAmount.substring(0, orderAmount.indexOf("."));
		}
		
		if(hostFloat < 1 && hostFloat >= 0.01) {
			//和订单金额同样处理
		} else {
			hostAmount = hostAmount.substring(0, hostAmount.indexOf("."));
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("orderAmount", orderAmount);
		map.put("hostAmount", hostAmount);
		return map;
	}
	
	/**
	 * First link of the load chain. On success it stores mTaskInfo, tags click logging with the
	 * task id, fills the header and image list, then calls getSchedule. Code 4 shows the server
	 * message and closes the page; any other failure shows the retry view.
	 */
	@Override
	void doGetTaskInfo() {
		taskLogic.doTaskInfo(orderId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
			@Override
			public void onComplete(int code, BaseTaskInfoResponse response, String msg) {
				// Stops the pull-to-refresh spinner on every outcome.
				mPullToRefreshListView.onRefreshComplete();
				if (code == 0 && response != null && response.getData() != null) {
					mTaskInfo = response.getData();
					if (mTaskInfo != null) {
						ZbjClickManager.getInstance().setPageValue(String.valueOf(mTaskInfo.getTask().getTaskId()));
					}
					setHeadViewForBase();
					setHeadViewForDetail();
					updateImgInfo();
					getSchedule();
				} else {
					if (code == 4) {
						showTip(msg);
						finish();
					} else {
						showTip("订单数据获取失败，无法加载更多信息...");
						mLoadingLy.setVisibility(View.VISIBLE);
						mLoadingLy.setNetWorkVisible();
					}
					mLoadingLy.setLoadingGone();
				}
			}
		}, false);
	}
	
	/**
	 * Uses the task id of the p_task extra when the launch carried one, and orderId otherwise.
	 */
	final void getSchedule() {
		if (mTask != null || !ZbjStringUtils.isEmpty(orderId)) {
			taskLogic.doDealSchedule(mTask != null ? mTask.getTask_id() : orderId, new ZbjDataCallBack<ScheduleShaftInfo>() {
				@Override
				public void onComplete(int code, ScheduleShaftInfo scheduleShaftInfo, String msg) {
					Log.d("OrderDetailInfoActivity", "========result=" + code);
					// Only code 0 with a non-null schedule continues to the bids; both failure
					// paths end the chain at the retry view.
					if (code == 0) {
						mScheduleShaftInfo = scheduleShaftInfo;
						if (mScheduleShaftInfo != null) {
							String currentNode = mScheduleShaftInfo.getCurrentNode();
							int currentNodeIndex = mScheduleShaftInfo.getCurrentNodeIndex();
							// An empty current node is shown as the finished state with both
							// button rows hidden.
							if ("".equals(currentNode)) {
								bidHeaderOrderStatsTextView.setText("交易完成");
								bidHeaderAgoButtonLayout.setVisibility(View.GONE);
								bidHeaderLastButtonLayout.setVisibility(View.GONE);
							} else {
								bidHeaderOrderStatsTextView.setText(currentNode);
							}
							// A null deadline is treated as empty, which hides the deadline row.
							String overTime = mScheduleShaftInfo.getOverTime() == null ? "" : mScheduleShaftInfo.getOverTime();
							if (overTime != null && "".equals(overTime)) {
								bidHeaderOrderFinishTimeTagTextView.setVisibility(View.GONE);
								bidHeaderOrderFinishTimeTextView.setVisibility(View.GONE);
							} else {
								bidHeaderOrderFinishTimeTagTextView.setVisibility(View.VISIBLE);
								bidHeaderOrderFinishTimeTextView.setVisibility(View.VISIBLE);
								bidHeaderOrderFinishTimeTextView.setText(overTime);
							}
							// The extend-deadline bar shows only when getIsOverTime is 0, the
							// order is not deposited and fewer than 3 extensions have been used.
							// The footer placeholder is then set to 200 px, keeping room below the
							// list for the bar.
							if (mScheduleShaftInfo.getIsOverTime() == 0 && !isHeposit() && mScheduleShaftInfo.getExtNum() < 3) {
								bottomLayout.setVisibility(View.VISIBLE);
								bottomExtendSelectTextView.setText(overTime + "后选标期结束，需求将自动关闭。请尽快选择服务商或延长选标期。");
								LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bidFootBottomPlaceholderLayout.getLayoutParams();
								layoutParams.height = 200;
								bidFootBottomPlaceholderLayout.setLayoutParams(layoutParams);
							}
							setHeadViewForButton(currentNodeIndex);
							setHeadViewServerState(currentNodeIndex);
							// Hands over to the inherited getBids, starting from page 1.
							getBids(1);
						} else {
							bidHeaderOrderFinishTimeTagTextView.setVisibility(View.GONE);
							bidHeaderOrderFinishTimeTextView.setVisibility(View.GONE);
							showTip("订单状态数据获取失败，无法加载更多信息...");
							mLoadingLy.setVisibility(View.VISIBLE);
							mLoadingLy.setLoadingGone();
							mLoadingLy.setNetWorkVisible();
						}
					} else {
						mLoadingLy.setVisibility(View.VISIBLE);
						mLoadingLy.setLoadingGone();
						mLoadingLy.setNetWorkVisible();
					}
				}
			}, false);
		}
	}
	
	/**
	 * Fetches one bid page for the task. It reads mTaskInfo, so it can only run after
	 * doGetTaskInfo has succeeded.
	 */
	@Override
	void doGetBids() {
		taskLogic.doBids("" + mTaskInfo.getTask().getTaskId(), isBidsNext, new ZbjDataCallBack<BidsResponse>() {
			@Override
			public void onComplete(int code, BidsResponse response, String msg) {
				if (code == 0) {
					mBids = response.getList();
					int page = taskLogic.getBidsRequest().getPage();
					// Every successful bid page, except an empty later page, also refetches server
					// feedback, which redraws the empty state, the consultant button and the
					// question footer.
					if (page == 1 || (mBids != null && mBids.size() > 0)) {
						doGetServerFeedback();
					}
					// Page 1 replaces the list through setBids and shows the eliminated-providers
					// button when the adapter holds any eliminated bids. A later non-empty page is
					// appended through addItem.
					if (page == 1) {
						setBids(mBids);
						if (mOrderDetailBidsAdapter.mOutBids.size() > 0) {
							bidFootLookeCrossServerButton.setVisibility(View.VISIBLE);
						}
					} else if (mBids != null && mBids.size() > 0) {
						mOrderDetailBidsAdapter.addItem(null, null, mBids, true);
					}
					// While scrolling for more, an empty page steps the page number back by one, so
					// the index stays on the last page that returned bids. A full page of 10 ends
					// the loading, so the scroll listener asks for the next one; a shorter page is
					// the last, and paging stops there.
					if (isLoadingOrderDetailInfo) {
						if (mBids.size() == 0) {
							BidsRequest bidsRequest = taskLogic.getBidsRequest();
							page--;
							bidsRequest.setPage(page);
						}
						if (mBids.size() >= 10) {
							isLoadingOrderDetailInfo = false;
						}
					}
					// Any successful page hides the loading view and sets isBidsNext for the next
					// doBids call.
					mLoadingLy.setVisibility(View.GONE);
					isBidsNext = true;
				} else {
					// A failed page frees the loading flag so that scrolling can try again. It
					// also steps the page back unless it was page 1; for example, a failed page 3
					// leaves the request on page 2.
					isLoadingOrderDetailInfo = false;
					int page = taskLogic.getBidsRequest().getPage();
					if (page != 1) {
						BidsRequest bidsRequest = taskLogic.getBidsRequest();
						page--;
						bidsRequest.setPage(page);
					}
					showTip("抢标数据获取失败，无法加载更多信息...");
					mLoadingLy.setVisibility(View.VISIBLE);
					mLoadingLy.setLoadingGone();
					mLoadingLy.setNetWorkVisible();
				}
			}
		}, false);
	}
	
	/**
	 * Closes the order with the given reason, then shows the server message, sets RESULT_CODE_BID
	 * and finishes, whatever the result code.
	 */
	protected void doGetCloseOrder(String reason) {
		String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
		taskLogic.doCloseOrder(taskId, reason, new ZbjDataCallBack<CloseOrderResponse>() {
			@Override
			public void onComplete(int code, CloseOrderResponse incident, String msg) {
				showTip(incident.getMsg());
				setResult(RESULT_CODE_BID);
				finish();
			}
			
		}, true);
	}
	
	/**
	 * Reads the consultant type, task counts and feedback questions, then redraws the empty state,
	 * consultant buttons and question footer. It uses mScheduleShaftInfo, which getSchedule sets
	 * before any bid page is requested in the load chain.
	 */
	protected void doGetServerFeedback() {
		String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
		taskLogic.doServerFeedback(taskId, new ZbjDataCallBack<ServerFeedbackResponse>() {
			@Override
			public void onComplete(int code, ServerFeedbackResponse response, String msg) {
				if (response != null) {
					isAdviserType = response.getData().getIsAdviserType();
					mOrderTaskCount = response.getData().getTaskCountDOVo();
					mOrderQuestions = response.getData().getReasonStatDetailNdtoVos();

					setNotBids();
					
					if (mScheduleShaftInfo != null) {
						// Before step 3 the consultant entry sits in the early row, from step 3 on
						// in the late row; this code never hides either one.
						if (mScheduleShaftInfo.getCurrentNodeIndex() < 3 && isAdviserType == 1) {
							bidHeaderAgoConsultantButtonLayout.setVisibility(View.VISIBLE);
						} else if (isAdviserType == 1) {
							bidHeaderLastConsultantButtonLayout.setVisibility(View.VISIBLE);
						}
					}

					if (mOrderTaskCount != null) {
						int involvedUsersNum = mOrderTaskCount.getInvolved_users_num();
						int isRecommend = mOrderTaskCount.getIs_recommend();
						// Same rule as in setNotBids, but applied even when bids exist, so the
						// wait-for-contact layout can show above a bid list.
						if (involvedUsersNum == 0 && isRecommend == 0 && isAdviserType == 0) {
							bidAnimationGrabGifLayout.setVisibility(View.GONE);
							bidAnimationGrabGif.setVisibility(View.GONE);
							bidHeaderBidWaitContactLayout.setVisibility(View.VISIBLE);
						}
					}
					
					if (mOrderQuestions != null && mOrderQuestions.size() > 0) {
						// From step 3 on, the question footer is hidden. Before that, each
						// question is numbered by its list position. Id 10 fills the perfect row
						// with its feedback count, id 2 fills the not-concat text, and id 3 fills
						// the again-price row with its count. Any other id hides the whole footer.
						// Example: [id 3 with 5, id 10 with 2] shows the price row as item 1 with
						// 5 and the perfect row as item 2 with 2.
						if(3 <=mScheduleShaftInfo.getCurrentNodeIndex())  {
							bidFootQuestionLayout.setVisibility(View.GONE);
						} else {
							bidFootQuestionLayout.setVisibility(View.VISIBLE);
							
							for (int k = 0 ; k < mOrderQuestions.size(); k++) {
								OrderQuestion orderQuestionItem = mOrderQuestions.get(k);
								int itemId = orderQuestionItem.getItemId();
								if (itemId == 10) {
									String bidFootBidPerfectTextViewText = (k + 1) + ".您的需求不是很明确(" + orderQuestionItem.getStatNum() + "个反馈)";
									bidFootBidPerfectTextView.setText(bidFootBidPerfectTextViewText);
									// The divider lines show only when there is more than one
									// question.
									if (mOrderQuestions.size() > 1) {
										bidFootLine2TextView.setVisibility(View.VISIBLE);
									}
									bidFootPerfectLayout.setVisibility(View.VISIBLE);
								} else if (itemId == 2) {
									String bidFootNotConcatTextViewText = (k + 1) + ".服务商联系不上您";
									bidFootNotConcatTextView.setText(bidFootNotConcatTextViewText);
									bidFootNotConcatTextView.setVisibility(View.VISIBLE);
								} else if (itemId == 3) {
									String bidFootAgaminPriceTextViewText = (k + 1) + ".您的定价低于市场水平(" + orderQuestionItem.getStatNum() + "个反馈)";
									bidFootAgaminPriceTextView.setText(bidFootAgaminPriceTextViewText);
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
	/**
	 * Selects the given works id for the task. When a response arrives, the returned order id is
	 * stored, its message shown, and goHeposit called if the order is not yet deposited.
	 */
	public void doGetSelectBid(String workId) {
		String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
		taskLogic.doSelectBid(taskId, workId, new ZbjDataCallBack<SelectBidResponse>() {
			@Override
			public void onComplete(int code, SelectBidResponse response, String msg) {
				if (response != null) {
					mOrderId = response.getOrder_id();
					showTip(response.getMsg());
						if (!isHeposit()) {
							goHeposit();
					}
				}
			}

			
			
		}, true);
	}
	/**
	 * Extends the selection period by the timeType of the tapped dialog option and shows the
	 * server message; the page is not reloaded.
	 */
	protected void doGetExtendSelectOrder(String timeType) {
		String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
		taskLogic.doExtendSelectOrder(taskId, timeType, new ZbjDataCallBack<ExtendSelectOrderResponse>() {
			@Override
			public void onComplete(int code, ExtendSelectOrderResponse response, String msg) {
				if (response != null) {
					showTip(response.getMsg());
				}
			}
		}, true);
	}
	
	/**
	 * A bid with quotes opens the agreement page with option true under AGREEMEN_WEB; the returned
	 * workid then selects the bid in onActivityResult. A bid without quotes gets a new confirm
	 * dialog and is then selected by its works id.
	 */
	public void dealSelectHim(final Bid tmpBid) {

		Bundle bundle = new Bundle();
		if(tmpBid.isHasQuotes()){//有协议
			bundle.putSerializable("mTaskInfo", mTaskInfo);
			bundle.putString("task_id",mTaskInfo.getTask().getTaskId()+"");
			bundle.putSerializable("bid", tmpBid);
			bundle.putString("agree_id", tmpBid.getAgreeid()+"");
			bundle.putBoolean("option",true);
			
			PageRouter.getInstance().openForResult(this,"bid_trade_agreement",bundle,AGREEMEN_WEB);
		}else{ //无协议
			mOrderBidDetailInfoSelectHimDialog = new OrderBidDetailInfoSelectHimDialog(this,R.style.CustomDialogStyle,"您确定已与"+tmpBid.getBrandname()+"达成意向，选择TA为您服务吗？", new OnClickListener() {
				@Override
				public void onClick(View v) {
						if (mTaskInfo != null && tmpBid != null) {
							doGetSelectBid(tmpBid.getWorksid()+"");
						}
					}
				});
				setDialog(mOrderBidDetailInfoSelectHimDialog);
				mOrderBidDetailInfoSelectHimDialog.show();
		}
	 
		
	}
	
	/**
	 * Opens the provider's deal-process web page. The title depends on whether the bid was
	 * selected. The link carries the task id, works id, seller id and the URL-encoded token and
	 * dk, so a cached user is needed.
	 */
	private void bidDetailInfoJump(Bid bid) {
		Bundle bundle = new Bundle();
		int worksId = bid.getWorksid();
		String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
		int sellerId = bid.getUserid();
		if (bid.getIssuccess() == 1) {
			bundle.putString("title", "服务商工作台");
		} else {
			bundle.putString("title", "投标详情");
		}
		bundle.putString("url", Config.APP_BASE_URL + "maijiaban/v3.9.7/deal-process.html?taskid=" + taskId + "&worksid=" + worksId
				+ "&token=" + URLEncoder.encode(UserCache.getInstance().getUser().getToken()) + "&dk="
				+ URLEncoder.encode(new BaseRequest().getDk()) + "&sellerId=" + sellerId);
		bundle.putString("serverID", "" + sellerId);
		bundle.putSerializable("taskInfo", mTaskInfo);
		bundle.putSerializable("bid", bid);
		bundle.putBoolean("isbreak", false);
		PageRouter.getInstance().open(this, "web", bundle);
	}
	
	/**
	 * Request code 5 is not among the codes onActivityResult reacts to, so this page's result has
	 * no effect here.
	 */
	public void goAgreement(BaseTaskInfo taskInfo, WorkList workList, boolean option, Bid bid) {
		Bundle bundle = new Bundle();
		bundle.putString("task_id", String.valueOf(taskInfo.getTask().getTaskId()));
		bundle.putString("agree_id", "" + bid.getAgreeid());
		bundle.putSerializable("bid", bid);
		bundle.putBoolean("option", option);
		PageRouter.getInstance().openForResult(this, "bid_trade_agreement", bundle, 5);
	}
	
	/**
	 * option is true only while the step is 3 or lower, the mode is not 2, and a mode 3 order has
	 * not reached step 2. Examples: mode 4 at step 3 gives true, mode 3 at step 2 gives false, any
	 * mode at step 4 gives false.
	 */
	private void viewAgreement(Bid bid) {
		if(mScheduleShaftInfo.getCurrentNodeIndex()<=3 && mTaskInfo.getTask().getMode() != 2 && 
				!(mTaskInfo.getTask().getMode() == 3 && mScheduleShaftInfo.getCurrentNodeIndex() >= 2)) {
			goAgreement(mTaskInfo,null,true,bid);
		} else  {
			goAgreement(mTaskInfo,null,false,bid);
		}
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button","查看协议"));
	}

	/**
	 * Handles title, header, footer and bottom-bar views by id. Most cases do nothing until
	 * mTaskInfo has loaded.
	 */
	@Override
	public void onClick(View v) {
		Bundle bundle = null;
		switch (v.getId()) {
		case R.id.title_left_image_view: {// 返回
			this.finish();
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "返回"));
			break;
		}
		case R.id.title_right_layout: {// 分享
			// Sharing needs task info to build the share content.
			if(mTaskInfo != null) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share","「分享」"));
				showShare();
		    }
			break;
		}
		
		case R.id.bid_bottom_extend_select_button: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("extendselecttime",null));
			if (mTaskInfo != null) {
				// The dialog is built on the first tap only. It is given the remaining extensions,
				// 3 minus those used (one used gives "2"), read at that first tap and kept
				// afterwards.
				if (mOrderBidDetailInfoExtendTimeDialog == null) {
					mOrderBidDetailInfoExtendTimeDialog = new OrderBidDetailInfoDelayTimeDialog(this, R.style.CustomDialogStyle, (3 - mScheduleShaftInfo.getExtNum()) + "", new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The tapped option carries its time type as the view tag.
							String timeType = (String)v.getTag();
							doGetExtendSelectOrder(timeType);
						}
					});
				}
				setDialog(mOrderBidDetailInfoExtendTimeDialog);
				mOrderBidDetailInfoExtendTimeDialog.show();
			}
			break;
		}
		
		case R.id.bid_foot_again_price_button: {
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("reset_price1",null));
				if (mTaskInfo != null) {
					againAmountDialog();
				}
			break;
		}
		case R.id.bid_foot_bid_perfect_button: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task1",null));
			if (mTaskInfo != null) {
				skipEditRequirement(); 
			}
			break;
		}
		case R.id.bid_foot_looke_cross_server_button: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("showtheloser",null));
			// Opens the bids page with seletType "out"; the all-bids case below uses "all".
			// details is an inherited list passed as Serializable.
			if (mTaskInfo != null && mScheduleShaftInfo != null) {
				bundle = new Bundle();
				bundle.putSerializable("taskInfo", mTaskInfo);
				bundle.putSerializable("scheduleShaftInfo", mScheduleShaftInfo);
				bundle.putSerializable("details", (Serializable)details);
				bundle.putString("seletType", "out");
				PageRouter.getInstance().open(OrderBidDetailInfoActivity.this, "order_bids", bundle);
			}
			break;
		}
		case R.id.bid_header_layout: {
			if(mScheduleShaftInfo!=null) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_progress",mScheduleShaftInfo.getCurrentNode()));
			}
			if (mTaskInfo != null && mScheduleShaftInfo != null) {
				bundle = new Bundle();
				bundle.putSerializable("taskInfo", mTaskInfo);
				bundle.putSerializable("scheduleShaftInfo", mScheduleShaftInfo);
				// Request code 10001 is not handled in onActivityResult.
				PageRouter.getInstance().openForResult(this, "deal_schedule", bundle,10001);
			}
			break;
		}
		case R.id.bid_header_detail_desc_layout: {
			if (mTaskInfo != null) {
				Bundle orderBundle = new Bundle();
				orderBundle.putSerializable("taskInfo", mTaskInfo);
				PageRouter.getInstance().open(this, "order_detail", orderBundle);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("task_content","具体要求"));
			}
			break;
		}
		case R.id.bid_header_ago_perfect_button_layout: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("complete_task",null));
			if (mTaskInfo != null) {
				if (isHeposit()) {
					skipAddRequirement();
				} else {
					skipEditRequirement();
				}
			}
			break;
		}
		case R.id.bid_header_ago_again_price_button_layout: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("reset_price",null));
			if (mTaskInfo != null) {
				againAmountDialog();
			}
			break;
		}
		case R.id.bid_header_ago_deposit_money_button_layout: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pay",null));
			if (mTaskInfo != null) {
				// An amount that parses to 0 opens the price dialog instead of starting the
				// deposit.
				if (com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTaskInfo.getTask().getAmount()) == 0.00) {
					againAmountDialog();
				} else {
					goHeposit();
				}
			}
			break;
		}
		case R.id.bid_header_ago_close_order_button_layout: {
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("close",null));
			if (mTaskInfo != null) {
			// Nothing happens until getCloseCause has stored the reasons. The dialog is built
			// once, from the list held at that moment.
			if (mCloseCauses != null) {
				if (mOrderBidDetailInfoCloseOrderDialog == null) {
						mOrderBidDetailInfoCloseOrderDialog = new OrderBidDetailInfoCloseOrderDialog(this, mCloseCauses, R.style.CustomDialogStyle, new OnClickListener() {
							@Override
							public void onClick(View v) {
								// The tapped reason carries its CloseCause in the tag; a missing
								// one only shows a toast.
								CloseCause closeCause = (CloseCause)v.getTag();
								if(closeCause==null){
									Toast.makeText(OrderBidDetailInfoActivity.this, "关闭原因错误", Toast.LENGTH_SHORT).show();
								}else {
									int allowInput = closeCause.getAllowInput();
									String reason = closeCause.getDisplayTxt();
									// A reason that allows input gets the user's text after a
									// colon; for example, display text X with custom text Y sends
									// "X:Y".
									if (allowInput == 1) {
										reason = reason + ":" + closeCause.getCustom();
									}
									doGetCloseOrder(reason);
								}
							}
						});
					}
					setDialog(mOrderBidDetailInfoCloseOrderDialog);
					mOrderBidDetailInfoCloseOrderDialog.show();
				}
			}
			break;
		}
		// Both consultant buttons open the same page with the task id.
		case R.id.bid_header_ago_consultant_button_layout:
		case R.id.bid_header_last_consultant_button_layout:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("consult",null));
			if (mTaskInfo != null) {
				Bundle orderBundle = new Bundle();
				orderBundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
				PageRouter.getInstance().open(this, "order_consultant", orderBundle);
			}
			break;
		case R.id.bid_header_last_perfect_button_layout: {
			if (mTaskInfo != null) {
					skipAddRequirement();
			}
			break;
		}
		case R.id.bid_header_last_reward_money_button_layout: {
			if (mTaskInfo != null) {
				if (mOrderBidDetailInfoAddAmountDialog == null) {
					mOrderBidDetailInfoAddAmountDialog = new OrderBidDetailInfoAddAmountDialog(this, R.style.CustomDialogStyle, new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The new reward is the shown amount plus the chosen increment, e.g.
							// 1500 + 200 = 1700. The shown amount is taken from the task amount, so
							// "待商议" counts as 0 and decimals are cut. If the increment does not
							// parse as an int, the reward sent is 0.
							String oldAmountStr = bidHeaderOrderMoneyTextView.getText().toString();
							String addAmountStr = (String) v.getTag();
							int addAmoutInt;
							try {
								int oldAmoutInt = com.telnoren.toolkit.ZbjStringUtils.parseDouble(mTaskInfo.getTask().getAmount()).intValue();
								addAmoutInt = Integer.parseInt(addAmountStr) + oldAmoutInt;
							} catch (Exception e) {
								Log.e(TAG, "追加赏金金额转换时，无法完成字符串到数字的转换");
								addAmoutInt = 0;
							}
							String title = String.valueOf(mTaskInfo.getTask().getTitle());
							String memo = mTaskInfo.getTask().getContent();
							commitEditOrder(title, memo, addAmoutInt + "");
						}
					});
				}
				setDialog(mOrderBidDetailInfoAddAmountDialog);
				mOrderBidDetailInfoAddAmountDialog.show();
			}
			break;
		}
		
		case R.id.bottom_deposit_button:
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button","托管赏金"));
			if (mTaskInfo != null) {
				goHeposit(); 
			}
			break;
			
		case R.id.header_top2_bid_all_title_text_view: { //全部竞标
			if (mTaskInfo != null && mScheduleShaftInfo != null) {
				bundle = new Bundle();
				bundle.putSerializable("taskInfo", mTaskInfo);
				bundle.putSerializable("scheduleShaftInfo", mScheduleShaftInfo);
				bundle.putSerializable("details", (Serializable)details);
				bundle.putString("seletType", "all");
				PageRouter.getInstance().open(OrderBidDetailInfoActivity.this, "order_bids", bundle);
			}
			break;
		}
		// Retry: swaps the error view back to the spinner and restarts the load chain from task
		// info.
		case R.id.network_res:
			mLoadingLy.setLoadingVisible();
			mLoadingLy.setNetWorkGone();
			doGetTaskInfo();
			break;

		default:
			break;
		}
	}

	/**
	 * Rebuilds mImageUrls in place from the task files, keeping only the names whose extension
	 * QrRule.isPicture accepts.
	 */
	final void updateImgInfo() {
		if (mTaskInfo != null) {
			final List<GetTaskFileVo> taskFiles = mTaskInfo.getTaskFiles();
			if (mImageUrls == null) {
				mImageUrls = new ArrayList<String>();
			} else {
				mImageUrls.clear();
			}
			for(GetTaskFileVo fileInfo : taskFiles) {
				if (QrRule.isPicture(fileInfo.getFileExt())) {
					mImageUrls.add(fileInfo.getFileName());
				}
			}
		}
	}
	/**
	 * Sizes the dialog to 90% of the display width, centred; for example 972 px on a 1080 px
	 * display. It is called before every show.
	 */
	private void setDialog(Dialog dialog) {
		Window window = dialog.getWindow();
		
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = window.getAttributes();
		p.width = (int) (d.getWidth() * 0.9); 
		p.gravity = Gravity.CENTER; 
		window.setAttributes(p);
	}
	/**
	 * Built once and reused. The chosen amount arrives as the tapped view's tag and is sent as the
	 * new reward, with the title and content unchanged.
	 */
	private void againAmountDialog() {
		if(mOrderBidDetailInfoAgainAmountDialog==null){
			mOrderBidDetailInfoAgainAmountDialog = new OrderBidDetailInfoAgainAmountDialog(this, R.style.CustomDialogStyle, new OnClickListener() {
				@Override
				public void onClick(View v) {
					String againAmountDialogAmount = (String)v.getTag();
					String title = String.valueOf(mTaskInfo.getTask().getTitle());
					String memo = mTaskInfo.getTask().getContent();
					commitEditOrder(title, memo, againAmountDialogAmount);
				}
			});
		}
		setDialog(mOrderBidDetailInfoAgainAmountDialog);
		mOrderBidDetailInfoAgainAmountDialog.show();
	}

	/**
	 * Sends the title, description, task id and reward, plus the token when a user is cached. A
	 * code 0 reply shows the message and reloads the whole page through doGetTaskInfo; any other
	 * code shows nothing.
	 */
	protected void commitEditOrder(String title, String memo, String againAmountDialogAmount) {
		EditTaskRequest editTaskRequest = new EditTaskRequest();
		editTaskRequest.setTitle(title);
		editTaskRequest.setMemo(memo);
		editTaskRequest.setTaskId(mTaskInfo.getTask().getTaskId()+"");

		UserInfo user = UserCache.getInstance().getUser();
		if (user != null){
			editTaskRequest.setToken(user.getToken());
		}

		editTaskRequest.setReward(againAmountDialogAmount);

		taskLogic.doEditTask(editTaskRequest, new ZbjDataCallBack<EditTaskResponse>(){

			@Override
			public void onComplete(int code, EditTaskResponse resoponse, String msg) {
				if (code == 0) {
					showTip(resoponse.getMsg());
					doGetTaskInfo();
				}
			}

			
			
		},true);
		
	}
	
	/**
	 * Lets other pages trigger actions here through a local broadcast whose resultCODE extra
	 * chooses the action. A missing extra reads as 0 and does nothing, and codes 1 and 7 both
	 * start bidPayActivity.
	 */
	class BridgeBroadCast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			int resultCode = intent.getIntExtra("resultCODE",0);
			switch (resultCode) {
			case 1:
				bidPayActivity();
				break;
			// Refuses payment for the first listed bid when bids are loaded, otherwise for the
			// first manuscript; with neither, nothing happens.
			case 2: {
				//投标列表中拒绝付款
				if(mBids!=null&&mBids.size()>0){
					Bid bid = mBids.get(0);
					refusePay(null, bid);
				//工作台拒绝付款
				} else if(bidManuscripts!=null&&bidManuscripts.size()>0){
					refusePay(bidManuscripts.get(0),null);
				}
				break;
			}
			case 3: {
				toEvaluate();
				break;
			}
			case 4: {
				// Relies on currentOpBid, which the last bid row tap set.
				String uid = currentOpBid.getUserid()+"";
		        skipShopDetail(uid);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button","进入店铺"));
				break;
			}
			
			case 5: {
				noteAgreementHuHu();
				break;
			}
			// Codes 6 and 8 carry the Bid in the bid extra: 6 opens its agreement, and 8 runs the
			// selection flow.
			case 6: {
				Bundle b = intent.getExtras();
				Bid bid = (Bid) b.getSerializable("bid");
				if(bid!=null){
					viewAgreement(bid);
				}
				break;
			}
			case 7:
				bidPayActivity();
				break;
			case 8:{
				Bundle b = intent.getExtras();
				Bid bid = (Bid) b.getSerializable("bid");
				if(bid!=null){
					dealSelectHim(bid);
				}
				break;
			}
			default:
				break;
			}
		}
	}
	
	/**
	 * The receiver is registered in onCreate and unregistered in onDestroy through this same
	 * manager.
	 */
	BridgeBroadCast cast;
	LocalBroadcastManager lbm;

	/**
	 * Close reasons from getCloseCause. The field stays null until that reply arrives, and the
	 * close button does nothing until then.
	 */
	List<CloseCause> mCloseCauses = null;

	PullToRefreshListView mPullToRefreshListView;

	private ImageView titleLeftImageView;

	private LinearLayout titleRightLayout;

	/**
	 * Extend-deadline bar; getSchedule shows it under the rules given there.
	 */
	LinearLayout bottomLayout;

	TextView bottomExtendSelectTextView;
	
	/**
	 * The price, reward, extend and close dialogs are built once and reused; the select and change
	 * dialogs are rebuilt for each bid.
	 */
	private OrderBidDetailInfoAgainAmountDialog mOrderBidDetailInfoAgainAmountDialog;
	private OrderBidDetailInfoAddAmountDialog mOrderBidDetailInfoAddAmountDialog;
	private OrderBidDetailInfoSelectHimDialog mOrderBidDetailInfoSelectHimDialog;
	private OrderBidDetailInfoCloseOrderDialog mOrderBidDetailInfoCloseOrderDialog;
	private OrderBidDetailInfoDelayTimeDialog mOrderBidDetailInfoExtendTimeDialog;
	private OrderBidDetailInfoChangeNextDialog mOrderBidDetailInfoChangeNextDialog;
	/**
	 * Close reasons are requested first, since they do not depend on the order. Then the receiver
	 * is registered, extras read and views built. The load chain starts only after that, because
	 * its callbacks write into those views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCloseCause();
		
		cast = new BridgeBroadCast();
	     lbm = LocalBroadcastManager.getInstance(this);
		 lbm.registerReceiver(cast, new IntentFilter(LOCAL_CAST));

		advertismentMgr = new AdvertismentListMgr(this);
		advertismentMgr.setAdListListener(this);

		getActivityDate();
		initContentView();
		doGetTaskInfo();
		
	}
	
	/**
	 * Fetches the close reasons in the background; a failed reply leaves mCloseCauses null.
	 */
	private void getCloseCause() {
		taskLogic.doCloseCause(null, new ZbjDataCallBack<CloseCauseResponse>() {
			@Override
			public void onComplete(int outResult, CloseCauseResponse outData, String method) {
				Log.d(TAG, "========result=" + outResult);
				if (outResult == 0 && outData != null && outData.getData() != null) {
					mCloseCauses = outData.getData();
				}
			}
		}, false);
	}
	
	@Override
	protected void onDestroy() {
		// Unregisters before the base teardown, matching the single registration in onCreate.
		lbm.unregisterReceiver(cast);
		super.onDestroy();
	}

	/**
	 * Logs the chosen platform to TCAgent and the click log. For a logged-in user it then reports
	 * the share of orderId with type "3" and no callback.
	 */
	@Override
	public void onShare(Platform platform, Platform.ShareParams shareParams) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("platform", platform.getName());
		TCAgent.onEvent(this, "任务分享", "任务分享", map);
		
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(),null));
		
	if(UserCache.getInstance().getUser()!=null){
			ShareRequest request = new ShareRequest();
			request.setType("3");
			request.setPlatfrom(platform.getName());
			request.setValue(orderId);
			if(UserCache.getInstance().getUser()!=null) {
				request.setUser_id(UserCache.getInstance().getUserId());
				request.setUser_name(UserCache.getInstance().getUser().getUsername());
			}
			mUserLogic.doShare(request,null,false);
		}
	}

	/**
	 * A failed ad service list only shows a tip and hides the loading view.
	 */
	@Override
	public void onAdServiceListFailed() {
		showTip("服务数据获取失败，无法加载更多信息...");
		mLoadingLy.setVisibility(View.GONE);
	}

	@Override
	public void onAdServiceListSuccess(List<JavaServer> serviceList) {
		// A null or empty list gets the same tip as a failure.
		if(serviceList!=null&&serviceList.size()>0) {
			mLoadingLy.setVisibility(View.GONE);
		}else {		showTip("服务数据获取失败，无法加载更多信息...");
			mLoadingLy.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The work id comes from the manuscript if one is given, else from the bid, else "0"; the
	 * reject page also receives the task id.
	 */
	@Override
	protected void refusePay(WorkList bidManuscript, Bid bid) {

		Bundle bundle = new Bundle();
		if(bidManuscript!=null){
		bundle.putString("workId", bidManuscript.getWorksId());
		}else if(bid!=null){
			bundle.putString("workId", bid.getWorksid()+"");
		}else {
			bundle.putString("workId", "0");
		}
		bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
		PageRouter.getInstance().open(this, "reject_pay", bundle);
	}

	/**
	 * Shop ad results are ignored, whether they succeed or fail.
	 */
	@Override
	public void onAdShopListSuccess(List<JavaShop> shopList) {
	}

	@Override
	public void onAdShopListFailed() {

	}
}
