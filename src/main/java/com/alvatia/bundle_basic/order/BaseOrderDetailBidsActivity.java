/*
 * Base screen for order detail pages that show bids and submitted works: it holds the loaded task,
 * bid and work lists plus the bid being acted on, and turns button clicks and returned results
 * into page navigations through PageRouter with argument Bundles. Most methods read
 * mTaskInfo.getTask() without a null check, so task info must be loaded before any action runs.
 * Pay, hosted-pay and order-pay pages are opened with BASE_ORDER_PAY_REQUEST, and onActivityResult
 * reloads task info when such a page returns result code 9. Subclasses supply loading through
 * doGetBids and doGetTaskInfo.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.base.BaseTask;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_basic.order.model.OutBidResponse;
import com.alvatia.bundle_basic.order.model.ScheduleShaftInfo;
import com.alvatia.bundle_basic.order.model.WinBidResponse;
import com.alvatia.bundle_basic.order.model.WorkList;
import com.alvatia.bundle_basic.order.model.WorkListData;
import com.alvatia.bundle_basic.order.model.WorkListResponse;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_server.model.ServerInfo;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.telnoren.platform.utils.VerifyNetWorkStatus;
import com.alvatia.utils.ZbjStringUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.PageRouter;

public class BaseOrderDetailBidsActivity extends BaseActivity {

	/**
	 * Holds the runtime subclass's simple name, not this class's; getWinBid compares it against
	 * subclass names to decide whether to reload task info.
	 */
	public String TAG = getClass().getSimpleName();
	/**
	 * Request code for every payment page opened here; onActivityResult pairs it with result code
	 * 9 to reload task info.
	 */
	private static final int BASE_ORDER_PAY_REQUEST = 0;

	/**
	 * Task mode values compared with getMode(): startPlayActivity treats HIRE and SERVICE as
	 * "from" 1, and toEvaluate takes faces from bids only for RELEASE and BID.
	 */
	public static final int RELEASE = 0x01;
	public static final int HIRE = 0x02;
	public static final int SERVICE = 0x03;
	public static final int BID = 0x04;
	public static final int COUNT = 0x05;
	
	
	public BaseTask mTask;
	public ListLoadingView mLoadingLy;
	public ScheduleShaftInfo mScheduleShaftInfo = null;
	public String mOrderId;
	public BaseTaskInfo mTaskInfo;
	/**
	 * 用于标志当前是否有下一页
	 */
	public boolean isNext;
	/**
	 * 标志当前是否在正在加载数据。
	 */
	public boolean isLoadingOrderDetailInfo;
	/**
	 * 跳转至支付成功页需要的一个标志
	 */
	public int jmpPage;
	public List<Evalute> details = null;
	public List<WorkList> manuscripts = null;
	public List<WorkList> bidManuscripts = new ArrayList<WorkList>();
	/**
	 * getBids(1) resets this to 0 so counting starts over on a first-page reload.
	 */
	public int bidLoadCount = 0;
	/**
	 * 中标稿件
	 */
	public WorkList bidWinWork;
	/**
	 * 用于标志当前是否有下一页
	 */
	public boolean isBidsNext;
	public List<Bid> mBids = null;
	public String taskId = null;
	public String hireServiceFace;
	/**
	 * Bid the user is acting on; chat, contact, shop and evaluation-name logic read its user id
	 * and brand name, several without a null check.
	 */
	public Bid currentOpBid;

	public WorkLogic workLogic;
	public UserLogic userLogic;
	public TaskLogic taskLogic;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		workLogic = new WorkLogic(this);
		userLogic = new UserLogic(this);
		taskLogic = new TaskLogic(this);
	}

	public void noteAgreementHuHu() {
		// The link is Config.TASK_URL, then the task id, then "/"; the text must be set on the
		// contact proxy before startChat so it goes with the opened chat.
		String chatText = "您好，请尽快在" + Config.TASK_URL +String.valueOf(mTaskInfo.getTask().getTaskId()) + "/这个订单中发起交易协议。我们双方签署后尽快开始后续的工作。";
		mContactProxy.setChatText(chatText);
		String targetUserId = String.valueOf(currentOpBid.getUserid());
		String targetName = currentOpBid.getBrandname();
		String sourceFace = UserCache.getInstance().getUser().getFace();
		String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
		mContactProxy.startChat(targetUserId, targetName, sourceFace, taskId);
	}

	public void notifyDoAgreementHuHu() {
		String chatText = "您好，请尽快在" + Config.TASK_URL +String.valueOf(mTaskInfo.getTask().getTaskId())+ "/这个订单中签订合同。我们双方签署后尽快开始后续的工作。";
		mContactProxy.setChatText(chatText);
		String targetUserId = String.valueOf(currentOpBid.getUserid());
		String targetName = currentOpBid.getBrandname();
		String sourceFace = UserCache.getInstance().getUser().getFace();
		String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
		mContactProxy.startChat(targetUserId, targetName, sourceFace, taskId);
	}

	/**
	 * workId comes from the work if given, else from the bid's works id, else "0", so the reject
	 * page always receives a value; the parameter hides the field of the same name.
	 */
	protected void refusePay(WorkList work,Bid currentOpBid){
		Bundle bundle = new Bundle();
		if(work != null){
			bundle.putString("workId", work.getWorksId());
		}else if(currentOpBid != null){
			bundle.putString("workId", currentOpBid.getWorksid() + "");
		}else{
			bundle.putString("workId","0");
		}
		bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
		PageRouter.getInstance().navigate(this,"reject_pay",bundle);
	}

	@Override
	public void onFailure(ZbjRequestHolder holder) {
		super.onFailure(holder);
		// 没有网络的时候
		if (!VerifyNetWorkStatus.isNetworkConnected(this)) {
			// Offline, the loading view stays visible with its spinner hidden and the network
			// prompt shown; with a connection the failure just hides the view.
			mLoadingLy.setVisibility(View.VISIBLE);
			mLoadingLy.setLoadingGone();
			mLoadingLy.setNetWorkVisible();
		} else {
			mLoadingLy.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request code 10001 the result code picks the follow-up: 8 opens contact, 1 hosted
		// payment, 5 payment, 6 refuse payment, 7 evaluation.
		if (requestCode == 10001) {
			switch (resultCode) {
			case 8:
				mContactProxy.contact(String.valueOf(currentOpBid.getUserid()), String.valueOf(mTaskInfo.getTask().getTaskId()));
				break;
			case 1:// 跳转至托管支付
				goHeposit();
				break;
			case 5:
				// Mode 4 equals BID; bid tasks pay through the winning bid, other modes through
				// the winning work.
				if (mTaskInfo.getTask().getMode() == 4) {
					bidPayActivity();
				} else {
					startPlayActivity(bidWinWork, null);
				}
				break;
			case 6:
				refusePay(bidWinWork, null);
				break;
			case 7:
				toEvaluate();
				break;
			}
		}else{
			// For other request codes only result 9 on BASE_ORDER_PAY_REQUEST acts, reloading the
			// task after payment.
			switch (resultCode){
				case 9:
					switch (requestCode) {
						case BASE_ORDER_PAY_REQUEST:
							doGetTaskInfo();
							break;
					}
					break;
			}
		}
	}

	public boolean isHeposit(){
		return mTaskInfo.getTask().isHosted();
	}

	void doGetBids() {
		
	}
	
	public void bidPayActivity() {
		String workId = "";
		// Keeps the works id of the last winning bid; with issuccess values [1, 0, 1] the third
		// bid's id is used, and with no winner workId stays an empty string. mBids must be
		// non-null.
		for (Bid b : mBids) {
			if (b.getIssuccess() == 1) {
				workId = "" + b.getWorksid();
			}
		}
		Bundle bundle = new Bundle();
		// Task id here comes from mTask, unlike the other methods that read mTaskInfo, so mTask
		// must be set too.
		bundle.putString("taskId", mTask.getTask_id());
		bundle.putString("workId", workId);
		bundle.putInt("from", BASE_ORDER_PAY_REQUEST);
		if (null != mScheduleShaftInfo) {
			bundle.putString("amount", mScheduleShaftInfo.getAmount());
		}
		PageRouter.getInstance().navigate(this, "order_pay", bundle,
				BASE_ORDER_PAY_REQUEST);
	}

	void doGetTaskInfo() {
		
	}
	
	public void getBids(int page) {
		// A first-page request restarts the load count; isBidsNext is cleared before loading so it
		// stays false unless the load sets it again.
		if (page == 1) {
			bidLoadCount = 0;
		}
		isBidsNext = false;
		doGetBids();
	}

	public void getOutBid(String taskId, String bidId) {
		taskLogic.doOutBid(taskId, bidId, "1", new ZbjDataCallBack<com.telnoren.platform.af.JavaBaseResponse>() {
			@Override
			public void onComplete(int code, com.telnoren.platform.af.JavaBaseResponse response, String msg) {
				// On success the bid list is reloaded from page 1 so the removed bid disappears.
				if (code == 0) {
					getBids(1);
				} else {
					showTip("淘汰招标稿件失败...");
				}
			}
		},false);
	}

	@Deprecated
	public void getWinBid(String taskId, String bidId) {
		taskLogic.doWinBid(taskId,bidId,new ZbjDataCallBack<WinBidResponse>() {
			@Override
			public void onComplete(int code, WinBidResponse response, String msg) {
				if (code == 0) {
					// Only a subclass named OrderDetailInfoActivity reloads task info after a win;
					// the other named subclass does nothing.
					if (TAG.equalsIgnoreCase("OrderDetailInfoActivity")) {
						doGetTaskInfo();
					} else if (TAG.equalsIgnoreCase("OrderDetailBidsAllActivity")) {
					}
				} else {
					showTip("中标招标稿件失败...");
				}
			}
		},false);
	}

	public void startPlayActivity(WorkList work, Bid currentOpBid) {

		Bundle bundle = new Bundle();
		int mode = mTaskInfo.getTask().getMode();
		// HIRE and SERVICE send "from" 1 with no workId; other modes send "from" 0 plus a workId
		// from the work, else the bid, else none.
		if (mode == BaseOrderDetailBidsActivity.HIRE || mode == BaseOrderDetailBidsActivity.SERVICE) {
			bundle.putInt("from", 1);
		} else {
			bundle.putInt("from", 0);
			if (work != null) {
				bundle.putString("workId", work.getWorksId());
			} else if (currentOpBid != null) {
				bundle.putString("workId", currentOpBid.getWorksid()+"");
			}
		}
		bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
		if (null != mScheduleShaftInfo) {
			bundle.putString("amount", mScheduleShaftInfo.getAmount());
		}
		// RELEASE tasks first check the number of winning works through setWork; other modes open
		// the pay page directly.
		if(mode == 1){
			setWork(bundle);
		}else {
			PageRouter.getInstance().navigate(this, "order_pay", bundle,BASE_ORDER_PAY_REQUEST);
		}
	}
	
	/**
	 * 中标稿件列表，多于一个中标稿件时不支持在App内付款
	 */
	public List<WorkList> bidList = new ArrayList<WorkList>();
	/**
	 * If bidList already holds more than one work from an earlier call, the tip shows without
	 * refetching; otherwise the list is cleared, refilled from a fresh work list with works whose
	 * issuccess is 1, and payment opens only with at most one winner. Example: two winners give
	 * the tip and stay in bidList, so the next call shows the tip at once.
	 */
	private void setWork(final Bundle bundle){
		if(bidList.size() > 1){
			showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
		}else{
			bidList.clear();
			workLogic.doWorkList(String.valueOf(mTaskInfo.getTask().getTaskId()),false,new ZbjDataCallBack<WorkListResponse>(){
				@Override
				public void onComplete(int code, WorkListResponse response, String msg) {
					if(code == 0){
						WorkListData workListData = response.getData();
						// A null or empty work list ends silently, with neither tip nor
						// navigation; zero winners in a non-empty list still opens payment.
						if(workListData != null && workListData.getWorkList().size() > 0){
							List<WorkList> list = workListData.getWorkList();
							for(int i = 0 ; i < list.size() ; i++){
								if(list.get(i).getIssuccess() == 1){
									bidList.add(list.get(i));
								}
							}
							if(bidList.size() > 1){
								showTip("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
							}else{
								PageRouter.getInstance().navigate(BaseOrderDetailBidsActivity.this, "order_pay", bundle, BASE_ORDER_PAY_REQUEST);
							}
						}
					}
				}
			},true);
		}
	}

	public void skipShopDetail(String userId) {
		Bundle bundle = new Bundle();
		bundle.putString("user_id", userId);
		// Task info is attached only once loaded, so the shop page may get just the user id.
		if (null != mTaskInfo) {
			bundle.putSerializable("taskInfo", mTaskInfo);
		}
		PageRouter.getInstance().navigate(this, "shop", bundle);
	}

	public void skipManuscriptDetail(int type, String allot, String taskTitle, String taskId, ScheduleShaftInfo scheduleShaftInfo, int position, WorkList work, String workId) {
		Bundle bundle = new Bundle();
		bundle.putString("task_id", taskId);
		bundle.putString("allot", allot);
		// Mode travels as a string here, while other pages receive it as an int.
		bundle.putString("mode", String.valueOf(type));
		bundle.putString("task_title", taskTitle);
		bundle.putInt("position", position);
		bundle.putSerializable("work", work);
		bundle.putString("workId", workId);
		bundle.putSerializable("scheduleShaftInfo", scheduleShaftInfo);
		PageRouter.getInstance().navigate(this, "work", bundle);
	}

	public void toComment(WorkList work) {
		Bundle bundle = new Bundle();
		bundle.putString("work_id", work.getWorksId());
		// An empty comment id opens the reply page for a new comment on the work rather than a
		// reply.
		bundle.putString("comment_id", "");
		PageRouter.getInstance().navigate(this, "coment_reply", bundle);
	}

	public void toEvaluate() {
		toEvaluate(null);
	}
	
	public void toEvaluate(String userName) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "评价"));
		Bundle bundle = new Bundle();
		// For RELEASE and BID the face is the first bid's face only when that bid won; with no
		// bids it falls back to the first winning manuscript's face URL. Other modes use
		// hireServiceFace.
		if (mTaskInfo.getTask().getMode() == BaseOrderDetailBidsActivity.RELEASE || mTaskInfo.getTask().getMode() == BaseOrderDetailBidsActivity.BID) {
			if (mBids != null && mBids.size() > 0) {
				Bid b = mBids.get(0);
				if(b.getIssuccess() == 1){
					bundle.putString("face",b.getFace());
				}
			} else if (bidManuscripts != null && bidManuscripts.size() > 0) {
				bundle.putString("face", bidManuscripts.get(0).getFaceUrl());
			}
		} else {
			bundle.putString("face", hireServiceFace);
		}
		bundle.putString("title", String.valueOf(mTaskInfo.getTask().getTitle()));
		bundle.putString("taskId", String.valueOf(mTaskInfo.getTask().getTaskId()));
		// An empty or null userName falls back to the current bid's brand name when one is set;
		// otherwise userName is passed as given, possibly null.
		if (TextUtils.isEmpty(userName) && this.currentOpBid != null) {
			bundle.putString("name", this.currentOpBid.getBrandname());
		} else {
			bundle.putString("name", userName);
		}
		PageRouter.getInstance().navigate(this, "eval", bundle);
	}
	
	public void goHeposit() {
		Bundle bundle = new Bundle();
		// A fresh ServerInfo carries only the task title and amount to the confirmation page.
		ServerInfo serverInfo = new ServerInfo();
		serverInfo.setTitle(String.valueOf(mTaskInfo.getTask().getTitle()));
		serverInfo.setAmount(String.valueOf(mTaskInfo.getTask().getAmount()));
		bundle.putSerializable("server", serverInfo);
		bundle.putString("task_id", String.valueOf(mTaskInfo.getTask().getTaskId()));
		bundle.putString("order_id", mOrderId);
		bundle.putString("userid", serverInfo.getUserId());
		// jmpPage tells the payment flow which page to go to after success.
		bundle.putInt("jmp", jmpPage);
		bundle.putInt("taskmode", mTaskInfo.getTask().getMode());
		PageRouter.getInstance().navigate(this, "pay_sure", bundle, BASE_ORDER_PAY_REQUEST);
	}

	/**
	 * Dispatches footer clicks by view id; buttons that act on a work carry the WorkList in the
	 * view tag, and a missing or wrong tag shows an error tip instead.
	 */
	public class ButtonClickListener implements  View.OnClickListener {
		WorkList manuscript = null;

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.foot_service_shop_text_view) {// 店铺
				String userId = String.valueOf(currentOpBid.getUserid());
				// A non-empty tag on the shop button overrides the current bid's user id; a null
				// or empty tag keeps it.
				userId = v.getTag() == null ? userId : (TextUtils.isEmpty(v.getTag().toString()) ? userId : v.getTag().toString());
				skipShopDetail(userId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "进入店铺"));
			} else if (id == R.id.foot_confirm_pay_text_view) {// 通过支付
				// Paying requires a bound mobile number; without one the phone binding page opens
				// and no payment starts.
				if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
					PageRouter.getInstance().navigate(BaseOrderDetailBidsActivity.this, "phone_bind");
					showTip("请先绑定手机号!");
				} else {
						if(v.getTag() != null && (v.getTag() instanceof WorkList)){
							startPlayActivity((WorkList) v.getTag(), null);
						}else{
							showTip("数据异常，请稍后再试！");
							// Returning here skips the click log below, so only attempted payments
							// are logged.
							return;
						}
				}
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "确认付款"));
			} else if (id == R.id.foot_refuse_pay_text_view) {// 拒绝支付
				if(v.getTag() != null && (v.getTag() instanceof  WorkList)){
					refusePay((WorkList) v.getTag(),null);
				}else {
					showTip("数据异常，请稍后再试！");
				}
			} else if (id == R.id.foot_protocol_text_view) {// 查看协议
				String taskId = String.valueOf(mTaskInfo.getTask().getTaskId());
				long timeStampLong = System.currentTimeMillis();
				String timeStamp = timeStampLong + "";
				// The current time in milliseconds goes in the _ parameter, so each opening builds
				// a different URL.
				String url = "api/agreement/do-14-"+"tid-" + taskId + ".html?" +"tab=1&_="+ timeStamp + "&from=app";
				url =  Config.TASK_URL+url;
				Bundle bundle = new Bundle();
				bundle.putString("title", "交易协议");
				bundle.putString("url", url);
				bundle.putBoolean("isbreak", true);
				PageRouter.getInstance().navigate(BaseOrderDetailBidsActivity.this, "web", bundle);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "查看协议"));
			} else if (id == R.id.foot_see_text_view) {// 评价
				toEvaluate();
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "评价"));
			} else if (id == R.id.foot_comment_text_view) {// 评论
				if(v.getTag() != null && (v.getTag() instanceof WorkList)){
					manuscript = (WorkList) v.getTag(); //获取稿件作为参数
					toComment(manuscript);
					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "评论"));
				}else {
					showTip("数据异常，请稍后再试！");
				}
			} else if (id == R.id.foot_contact_text_view) {// 立即联系
				int type = mTaskInfo.getTask().getMode();
				if (type == 2 || type == 3) {//根据mode判断，只有在人才和服务模式下才能立即联系，其他的不能
					mContactProxy.contact(String.valueOf(currentOpBid.getUserid()), String.valueOf(mTaskInfo.getTask().getTaskId()));
				}
				// The click is logged for every mode, even when no contact is opened.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("button", "立即联系"));
			}
		}
	}

}
