/*
 * Base screen for an order that is in the bidding stage: it holds the order state shared with
 * subclasses (taskInfo, task, bids, works, scheduleInfo) and turns user actions into Bundles that
 * start other screens. Clicks on bid rows go through one shared BidClickListener, which reads the
 * clicked Bid from the view tag and calls helpers such as openPay, openReject, openShop,
 * openWorkFinal or the win/out confirmation dialogs. Results from screens started with request
 * 10001 are routed by result code to pay, reject, evaluate, contact or hosting. Pay screens
 * started with request code 0 that return 9 reach onPayBack. Subclasses fill the fields and
 * override the empty onRefresh and onPayBack hooks, and taskInfo must be set before most actions,
 * because they read it without a null check.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.activity.pay.OrderPlayActivity;
import com.alvatia.client.activity.pay.PaySureActivity;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.model.order.ScheduleShaftInfo;
import com.alvatia.client.model.order.TaskInfo;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.model.BaseTask;
import com.alvatia.model.base.BaseRequest;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.TaskLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.logic.WorkLogic;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.PackageUtils;
import com.alvatia.utils.StringUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.lanvevio.bobowitkey.NetWorkUtils;

/**
 * 投标状态下的订单详情页
 * 
 * 
 */
public  class BaseOrderDetailBidsActivity extends BaseActivity {
	/**
	 * Must be assigned by the subclass before any request can fail, since onFailure changes its
	 * visibility.
	 */
	public ListLoadingView loadingView = null;
	public String className = this.getClass().getSimpleName();

	/**
	 * Cleared by reload just before onRefresh runs.
	 */
	public boolean refreshing = false;
	public boolean hasMore = false;
	public TaskInfo taskInfo;// 保存订单信息
	public ScheduleShaftInfo scheduleInfo = null;// 付款节点

	public List<Evalute> evaluates = null;// 评价列表
	public WorkList work;// 用于保存接单方信息
	/**
	 * allWorks is never read here; works supplies the fallback avatar in openEvaluate.
	 */
	public List<WorkList> allWorks = null;
	public List<WorkList> works = new ArrayList<WorkList>();
	/**
	 * Page cursor for list loading; reload(1) resets it to 0.
	 */
	public int pageIndex = 0;
	public WorkLogic workLogic;
	/**
	 * Iterated by the look-see click and openOrderPlay with no null check, so it must be loaded
	 * before those actions.
	 */
	public List<Bid> bids = null;
	public TaskLogic taskLogic;
	public String orderId;
	public String selectedId = null;
	/**
	 * One listener instance is shared by all bid rows; it takes the bid from the tag of whichever
	 * view was clicked.
	 */
	public BidClickListener bidListener = new BidClickListener();
	/**
	 * Source of the task id for openOrderPlay and openEvaluate, which read it instead of taskInfo.
	 */
	public BaseTask task;
	/**
	 * Avatar passed to the evaluation screen when the task mode is neither 1 nor 4.
	 */
	public String face;
	public UserLogic userLogic;
	/** Text the chat opens with when the buyer asks the worker for the agreement. */
	public String _content;
	public boolean loaded = false;
	/**
	 * Checked by payWorks: more than one entry blocks in-app payment, otherwise it is cleared
	 * before the work list request.
	 */
	public List<WorkList> selectedWorks = new ArrayList<WorkList>();
	/**
	 * Passed to PaySureActivity under "zbjpay", and payMode under "jmp".
	 */
	public String zbjPayId;
	public int payMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The three logic helpers take this activity and must exist before winBid, outBid,
		// payWorks or the other request methods run.
		this.workLogic = new WorkLogic(this);
		this.userLogic = new UserLogic(this);
		this.taskLogic = new TaskLogic(this);
	}

	// 重新加载数据
	public void reload(int mode) {
		// Mode 1 restarts paging from page 0; any other mode keeps the current pageIndex.
		if (mode == 1){
			pageIndex = 0;
		}
		// Clearing the flag first lets a refresh start even if an earlier one was left marked as
		// running.
		refreshing = false;
		onRefresh();
	}

	@Override
	public void onFailure(ZbjRequestHolder holder) {
		super.onFailure(holder);
		// With a connection the failure only hides the loading view; without one the view stays
		// visible and switches from the spinner to its network-error state.
		if (NetWorkUtils.isNetworkConnected(this)) {
			loadingView.setVisibility(View.GONE);
		} else {
			loadingView.setVisibility(View.VISIBLE);
			loadingView.setLoadingGone();
			loadingView.setNetWorkVisible();
		}
	}

	/**
	 * Empty hook with package access, so only subclasses in this package can give it a body.
	 */
	void onRefresh() {

	};

	/**
	 * 进入作品评价详情页
	 * @param work
	 */
	public void openCommentReply(WorkList work){
		Intent intent = new Intent();
		intent.setClass(this, CommentReplyActivity.class);

		Bundle bundle = new Bundle();
		bundle.putString("work_id", work.getWorks_id());
		// An empty comment id is sent along with the work id.
		bundle.putString("comment_id", "");
		intent.putExtras(bundle);
		this.startActivity(intent);
	}


	public void openPay(WorkList work, Bid bid) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Modes 2 and 3 send from=1 with only the task id; every other mode sends from=0 and a
		// workId taken from work, else from bid, else none.
		int taskmode = taskInfo.getTaskmode();
		if (taskmode == 2 || taskmode == 3) {
			bundle.putInt("from", 1);

			bundle.putString("taskId", taskInfo.getTask_id());
		} else {
			bundle.putInt("from", 0);
			if (work != null) {
				bundle.putString("workId", work.getWorks_id());
			}else{
				if(bid!=null){
					bundle.putString("workId", bid.getWorksid()+"");
					
				}
			}
			
			bundle.putString("taskId", taskInfo.getTask_id());
		}

		// The amount extra is added only once the payment node has been loaded.
		if (scheduleInfo != null) {
			bundle.putString("amount", scheduleInfo.getAmount());
		}

		intent.putExtras(bundle);

		// Mode 1 does not open the pay screen directly: payWorks first requests the task's work
		// list and hands the prepared intent to WorkListCallback. Other modes open
		// OrderPlayActivity with request code 0, so a result of 9 reaches onPayBack.
		if (taskmode == 1) {
			payWorks(intent);
		} else {
			intent.setClass(this, OrderPlayActivity.class);
			this.startActivityForResult(intent, 0);
		}
	}
	// 多个中标稿件时不支持在App内付款
	private void payWorks(Intent intent){
		// Two or more selected works stop here with a toast that points the user to the website
		// for payment.
		if(selectedWorks.size()>1){
			this.showToast("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
		}else{
			selectedWorks.clear();
			workLogic.doWorkList(taskInfo.getTask_id(), new WorkListCallback(this,intent), true);
		}
	}

	/** Opens the agreement of the order (for the work, if any); isSave opens it editable. */
	public void goAgreement(TaskInfo taskInfo, com.alvatia.bundle_basic.order.model.WorkInfo work, boolean isSave) {
		com.alvatia.bundle_basic.order.model.BaseTaskInfo task = null;
		if (taskInfo != null) {
			com.alvatia.bundle_order.model.bean.TaskDoVo vo = new com.alvatia.bundle_order.model.bean.TaskDoVo();
			// The id is trimmed and parsed, so " 123 " becomes 123. A null or non-numeric id
			// throws a RuntimeException, which is caught, and vo is left without a task id.
			try {
				vo.setTaskId(Long.parseLong(taskInfo.getTask_id().trim()));
			} catch (RuntimeException e) {
				// No usable task id: the agreement opens without one.
			}
			// When taskInfo is null, task stays null and the proxy receives null.
			task = new com.alvatia.bundle_basic.order.model.BaseTaskInfo();
			task.setTask(vo);
		}
		getMCommonProxy().goAgreement(task, work, isSave);
	}

	public void openShop(String userId) {
		Intent intent = new Intent(this, ServiceShopActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("user_id", userId);
		// taskInfo is serialized into the extras only when it is present.
		if (taskInfo != null) {
			bundle.putSerializable("taskInfo", taskInfo);
		}
		intent.putExtras(bundle);
		this.startActivity(intent);
	}


	/**
	 * 选中一个商家的中标稿件
	 * 
	 * @param taskId
	 * @param worksId
	 */
	public void winBid(String taskId, String worksId) {
		taskLogic.doWinBid(taskId, worksId, new WinBidCallback(this), false);
	}

	/**
	 * 对稿件进行淘汰操作
	 * 
	 * @param taskId
	 * @param worksId
	 */
	public void outBid(String taskId, String worksId) {

		
		taskLogic.doOutBid(taskId, worksId, "1", new OutBidCallback(this),
				false);
	}

	/**
	 * 打开中标选稿操作界面
	 * 
	 * @param taskName
	 * @param taskId
	 * @param scheduleShaftInfo
	 * @param str
	 * @param work
	 * @param workId
	 */
	public void openWorkFinal(String taskName, String taskId,
			ScheduleShaftInfo scheduleShaftInfo, String str, WorkList work,
			String workId) {
		Intent intent = new Intent(this, WorkFinalActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("task_id", taskId);
		bundle.putString("task_title", taskName);
		// Concatenation turns a null str into the text "null".
		bundle.putString("position", str + "");
		bundle.putSerializable("work", work);
		bundle.putString("workId", workId);
		bundle.putSerializable("scheduleShaftInfo", scheduleShaftInfo);

		intent.putExtras(bundle);
		startActivity(intent);
	}

	/** Opens the chat (the old FuFu messenger) with a user, _content filled in as the text. */
	public void doFuFu(String userId, String nickname) {
		// The chat text must be set before startChat so the chat opens prefilled; sendAgreement
		// fills _content before calling here.
		mContactProxy.setChatText(_content);
		mContactProxy.startChat(userId, nickname);
	}

	protected void openReject(WorkList work,Bid bid){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		if (work != null) {
			bundle.putString("workId", work.getWorks_id());
		} else {
			if(bid!=null){
				bundle.putString("workId", bid.getWorksid()+"");
			}else{
				// With neither work nor bid, the work id sent is "0".
				bundle.putString("workId", "0");
			}
		}
		bundle.putString("taskId", taskInfo.getTask_id());
		intent.putExtras(bundle);
		intent.setClass(this, RejectPlayActivity.class);
		startActivity(intent);
	}



	public class BidClickListener implements View.OnClickListener {
		/**
		 * These fields are reused across clicks; bid is overwritten at the start of every click.
		 */
		Bid bid = null;
		Intent intent = null;
		Bundle bundle = null;
		String workId = null;

		@Override
		public void onClick(View view) {
			// The avatar view stores its Bid under its own id as tag key, while every other view
			// uses the default tag.
			if (view.getId() == R.id.bid_face_image_view) {
				bid = (Bid) view.getTag(R.id.bid_face_image_view);
			} else {
				bid = (Bid) view.getTag();
			}
			switch (view.getId()) {

			case R.id.bid_item_state_layout:// 选稿件状态，查看投标流程(子图)
				openDealProcess(bid.getWorksid(),
						BaseOrderDetailBidsActivity.this.taskInfo.getTask_id(), bid.getUserid(),bid.getIssuccess());// 进入投标流程
				break;
			case R.id.bid_face_image_view: {
				String userId = bid.getUserid() + "";
				openShop(userId);
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("order_detail", null),
								new ClickElement("button", "头像进店铺"));
				break;
			}
			case R.id.bid_shop_text_view: {
				String userId = bid.getUserid() + "";
				openShop(userId);
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("order_detail", null),
								new ClickElement("button", "进店铺"));
				break;
			}
			case R.id.bid_contact_text_view: {// 沟通操作
				String userId = "" + bid.getUserid();
				String mobile = bid.getMobile();
				String title = bid.getBrandname();
				// Contact is allowed only after the bounty is hosted; otherwise a toast is shown.
				// The click is logged in both cases.
				if (isHosted()) {
					showContast(userId, mobile, title);
				} else {
					Toast.makeText(
							BaseOrderDetailBidsActivity.this,
							"托管赏金之后即可联系服务商",
							Toast.LENGTH_SHORT).show();	
				}
				ZbjClickManager
							.getInstance()
							.insertNormalLog(new ClickPage("order_detail", null),
									new ClickElement("button", "沟通"));
				break;
			}

			case R.id.bid_pay_him_text_view:// 中标未付款订单付款操作
				/*******************************************************
				 * 准备进入支付界面，首先进行手机是否绑定
				 **/
				String phone = UserCache.getInstance().getUser().getMobile();
				if (StringUtils.isEmpty(phone)) {
					Intent intent = new Intent();
					intent.setClass(BaseOrderDetailBidsActivity.this,
							NewSettingPhoneBindActivity.class);
					BaseOrderDetailBidsActivity.this.startActivity(intent);
					showToast("请先绑定手机号!");
				} else {// 已经绑定手机 可以直接跳到支付界面
					// A null work makes openPay take the work id from this bid.
					openPay(null,bid);
				}
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("order_detail", null),
								new ClickElement("button", "确认付款"));
				break;

			case R.id.bid_refuse_pay_text_view:// 中标未付款订单拒绝付款操作
				openReject(null,bid);
				break;

			case R.id.bid_note_agreement_text_view:// 协议技巧
				sendAgreement();
				break;
			case R.id.bid_look_see_text_view:// 查看TA的评价和作品去选稿
				// pos ends as the last index whose worksid matches, or 0 if none does; for ids
				// [5,7,5], clicking 5 gives pos 2.
				int worksId = bid.getWorksid();
				int pos = 0;
				for (int i = 0; i < bids.size(); i++) {
					if (bids.get(i).getWorksid() == worksId) {
						pos = i;
					}
				}
				openWorkFinal(bid.getBrandname(), taskInfo.getTask_id(),
						scheduleInfo, pos + "", null, worksId+"");
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("order_detail", null),
								new ClickElement("button", "查看评价"));
				break;

			case R.id.bid_choose_him_text_view:// 选中某服务商中标
				// An unhosted order is sent to the hosting payment screen instead of the win
				// confirmation.
				if (!isHosted()) {
					openHostedPay();
				} else {
					showConfirmDialog("确定要选TA中标吗？",
							"选择TA中标后，后续将由TA为您完成此订单。您确定要选择TA中标吗？", "取消","确定",
							null, new WinBidConfirmListener(this));
				}
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("order_detail", null),
								new ClickElement("button", "中标"));
				break;

			case R.id.bid_see_him_text_view:// 查看TA的评价
				String url = bid.getFace(); // 头像路径
				String comment = bid.getBrandname(); // 店铺名称

				// Kept in the listener's workId field, not in a local variable.
				workId = bid.getWorksid()+""; // 服务商工作编号

				intent = new Intent();
				bundle = new Bundle();
				bundle.putString("face", url);
				bundle.putString("title", comment);
				bundle.putString("taskId", taskInfo.getTask_id());
				bundle.putString("name", comment);
				bundle.putString("workId", workId);
				intent.putExtras(bundle);
				intent.setClass(BaseOrderDetailBidsActivity.this,
						EvaluateInfoActivity.class);
				BaseOrderDetailBidsActivity.this.startActivity(intent);
				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("order_detail", null),
								new ClickElement("button", "评价"));
				break;
			case R.id.bid_out_text_view:
				showConfirmDialog("确定要淘汰TA吗？",
						"如果您觉得TA不合适，可以淘汰TA，淘汰后可以增加一名投标机会，让其他服务商来抢单。您确定要淘汰TA吗？",
						"取消","确定",
						null, new OutBidConfirmListener(this));

				ZbjClickManager
						.getInstance()
						.insertNormalLog(new ClickPage("order_detail", null),
								new ClickElement("button", "淘汰"));
				break;
			}
		}

	}

	/**
	 * 查看服务商服务流程
	 */

	private void openDealProcess(int worksId, String taskId, int sellerId,int issuccess) {
		Bundle bundle = new Bundle();
		String baseUrl = "";
		PackageUtils.getVersionName(this);
		// A won bid (issuccess 1) opens the workbench page; anything else opens the bid-process
		// page, each with its own title.
		if (issuccess == 1) {// 已中标稿件查看工作台流程
			baseUrl = Config.APP_BASE_URL + "maijiaban/v3.9.3/deal-process-b.html?";
			bundle.putString("title", "工作台详情");
		} else {
			baseUrl = Config.APP_BASE_URL + "maijiaban/v3.9.3/deal-process-t.html?";
			bundle.putString("title", "投标详情");
		}

		// Token and dk are URL-encoded, while task, works and seller ids are appended as they are.
		String params = "taskid=" + taskId + "&worksid=" + worksId + "&token="
				+ URLEncoder.encode(UserCache.getInstance().getUser().getToken())
				+ "&dk=" + URLEncoder.encode(new BaseRequest().getDk())+"&sellerId="+sellerId;
		baseUrl = baseUrl + params;

		Intent intent = new Intent(this, BridgeWebActivity.class);

		bundle.putString("url", baseUrl);
		bundle.putString("serverID", sellerId + "");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	public boolean isHosted() {
		// Only the exact string "1" counts as hosted; null or any other value is false.
		return "1".equals(this.taskInfo.getHosted());
	}

	public void openHostedPay() {
		ZbjClickManager
				.getInstance()
				.insertNormalLog(
						new ClickPage("order_detail", taskInfo.getTask_id()),
						new ClickElement("button", "托管赏金"));
		Intent intent = new Intent();
		intent.setClass(this, PaySureActivity.class);
		Bundle bundle = new Bundle();
		Server server = new Server();
		server.setTitle(taskInfo.getTitle());
		server.setAmount(taskInfo.getOriginalamount());
		bundle.putSerializable("server", server);
		bundle.putString("task_id", taskInfo.getTask_id());
		bundle.putString("order_id", orderId);
		bundle.putString("zbjpay", zbjPayId);
		bundle.putString("serviceID", server.getUser_id());

		// The task mode is passed along, so the pay screen can branch on it.
		bundle.putInt("jmp", payMode);
		bundle.putInt("taskmode", taskInfo.getTaskmode());
		intent.putExtras(bundle);
		startActivityForResult(intent, 0);

	}

	// 进入付款界面
	public void openOrderPlay() {
		String workIds = "";
		// The last bid with issuccess 1 wins; with no winning bid, workIds stays empty.
		for(Bid bid:bids){
			if(bid.getIssuccess()==1){
				workIds = "" + bid.getWorksid();
			}
		}
				
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("taskId", task.getTask_id());
		bundle.putString("workId",workIds);
		bundle.putInt("from", 0);
		if (scheduleInfo != null) {
			bundle.putString("amount", scheduleInfo.getAmount());
		}
		intent.putExtras(bundle);
		intent.setClass(this, OrderPlayActivity.class);
		this.startActivityForResult(intent, 0);
	}

	public void openEvaluate() {
		ZbjClickManager
				.getInstance()
				.insertNormalLog(
						new ClickPage("order_detail", task.getTask_id()),
						new ClickElement("button", "评价"));
		Intent intent = new Intent();
		Bundle bundle = new Bundle();

		// Modes 1 and 4 take the avatar from the first bid only if that bid won, or from the first
		// work when there are no bids; other modes use the face field.
		if (taskInfo.getTaskmode() == 1 || taskInfo.getTaskmode() == 4) {
			if (bids != null && bids.size() > 0) {
				Bid bid = bids.get(0);
				if (bid.getIssuccess() == 1) {
					bundle.putString("face", bid.getFace());
				}
			} else {
				if (works != null && works.size() > 0) {
					bundle.putString("face", works.get(0).getFace());
				}
			}
		} else {
			bundle.putString("face", face);
		}

		bundle.putString("title", taskInfo.getTitle());
		bundle.putString("taskId", taskInfo.getTask_id());
		bundle.putString("name", taskInfo.getSl_nickname());

		intent.putExtras(bundle);

		intent.setClass(this, EvaluateInfoActivity.class);
		startActivity(intent);
	}
	
	public void sendAgreement() {
		// The message embeds the task id and is stored in _content, which doFuFu then puts into
		// the chat.
		_content = "您好，请尽快在http://task.marketplace.example/" + taskInfo.getTask_id()
				+ "/这个订单中发起交易协议。我们双方签署后尽快开始后续的工作。";
		
		// The chat opens with the order's seller id and nickname from taskInfo.
		this.doFuFu(taskInfo.getSl_user_id(), taskInfo.getSl_nickname());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result codes from the 10001 request: 5 pays (mode 4 through openOrderPlay, otherwise
		// openPay with the stored work), 6 rejects, 7 evaluates, 8 contacts the order's user id, 1
		// opens hosting payment, and any other code does nothing.
		if (requestCode == 10001) {
			switch (resultCode) {
			case 5:// 付款
				if (taskInfo.getTaskmode() == 4) {
					openOrderPlay();
				} else {
					openPay(work,null);
				}
				break;
			case 6:// 拒绝
				openReject(work,null);
				break;
			case 7:// 评价
				openEvaluate();
				break;
			case 8:
				contact(taskInfo.getUser_id());
				break;
			case 1:
				openHostedPay();
				break;
			default:
				break;
			}
		}
		
		// Checked separately from the switch: pay screens started with request code 0 return 9 on
		// completion.
		if (resultCode == 9 && requestCode == 0) {
			this.onPayBack();
		}
		
	}
	
	/**
	 * Empty hook that subclasses in this package override to react to a finished payment.
	 */
	void onPayBack() {
		
	}
}
