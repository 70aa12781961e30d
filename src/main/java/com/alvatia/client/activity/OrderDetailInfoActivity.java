/*
 * Shows one order's details in a single ListView: a header with amount, mode, order id, title and
 * the current progress note, the bid rows, and a footer that shows the hired shop, the bought
 * service, evaluations and action buttons, depending on the task mode. onCreate reads the task and
 * order id from the intent extras, inflates the header and footer into the list, and sends the
 * pay-order request. Each onResume then requests the task info again by orderId2. Requests go out
 * with callback objects that receive this activity, and the package-visible fill and update
 * methods read taskInfo, scheduleInfo, allWorks and workList, so those fields must be set before
 * those methods run. Service lookups go through a ServerListLoader that reports back through the
 * ServerListCallback methods, and clicks are routed by view id through onClick or the shared
 * FootClickListener.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.adapters.EvaluateAdapter;
import com.alvatia.client.adapters.WorkListAdapter;
import com.alvatia.client.model.order.Attachment;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.model.promoteServer.PromoteServer;
import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.shop.JavaShop;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.client.onekeyshare.OnekeyShare;
import com.alvatia.client.onekeyshare.ShareClass;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.client.view.OrderDetailInfoToolsButtons;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.BaseTask;
import com.alvatia.model.cache.ShareCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alvatia.client.utils.ServerListCallback;
import com.alvatia.client.utils.ServerListLoader;

/**
 * 
 * 订单详情页面信息(包括模式+状态图标)页面
 */
public class OrderDetailInfoActivity extends BaseOrderDetailBidsActivity
		implements ServerListCallback, View.OnClickListener, ShareContentCustomizeCallback {

	/**
	 * Read once in onCreate from the user cache. requestPayOrder returns early while it is null,
	 * so a user who signs in later is not seen until the activity is created again.
	 */
	private UserInfo currentUser;
	/**
	 * Created in onCreate with this activity as its callback. queryStatus hands it service ids,
	 * and the results come back through onServerListLoaded or onServerListFailed.
	 */
	private ServerListLoader presenter;
	//////////////////////////////////////////
	// 顶部View
	private ImageView titleLeftImage;/* 标题栏返回按钮 */
	/**
	 * A click on this shares the task, but only once taskInfo has been loaded.
	 */
	private LinearLayout titleRightLayout;/* 标题栏右边分享按钮 */

	/////////////////////////////////////////
	// 底部View
	// 底部布局全局变量
	// 底部布局(包括交易担保布局)
	private LinearLayout bottomLayout;
	// 交易担保布局
	private RelativeLayout bottomDepositLayout;
	// 交易担保托管赏金按钮
	private Button bottomDepositButton;
	// 底部稿件数量(悬浮框)信息布局
	private TextView bottomManuscriptText;// 查看其它稿件

	/**
	 * A click on this opens DealScheduleActivity with request code 10001, passing taskInfo and
	 * scheduleInfo along.
	 */
	private LinearLayout headerUpInfoLayout;// 点击查看交易进度
	TextView orderStatsText;// 订单状态文字
	private TextView orderMoneyText;// 订单金额文字
	private TextView orderTypeText;// 订单类型文字
	private TextView orderTypeIcoText;// 比稿、计件在这里显示对应的图标文字
	private TextView orderIdText;// 订单号文字
	private LinearLayout headerDescLayout;// 查看具体要求
	private TextView headerTitleText;// 标题文字
	private TextView headerDetailText;// 描述文字

	/**
	 * updateTaskModeViews hides this first and shows it again only for modes 1 and 5.
	 */
	private RelativeLayout manuscriptTitleCountLayout;// 猪标在这里显示"稿件量"
	TextView manuscriptCountText;// "稿件量"的个数
	/**
	 * Filled through setHtmlText from the current schedule node description. It is hidden again
	 * for mode 1 at nodes 0 and 6, and by updateFootButtons for mode 3 at node 4.
	 */
	private TextView manuscriptDescText;// 当前node节点 对应的state, desc关键文字描述
	/**
	 * updateTaskModeViews hides this, and only updateFootButtons (modes 2 and 3) makes it visible
	 * again with a mode-specific title.
	 */
	private TextView manuscriptTypeTitleText;// 雇佣和服务在这里显示对应的标题
	/**
	 * Shown only by updateDepositNote, for modes 1 and 5 when nothing is hosted and no works are
	 * loaded.
	 */
	private LinearLayout depositNoteLayout;// 指标和悬赏显示的托管、赏金描述（猪标、赏标下面有）

	// 雇佣的店铺和购买的服务
	private JavaShop shop;
	/**
	 * Set by fillShopInfo and fillServiceInfo and null until those run, so the footer click
	 * handlers check for null before opening the shop or service.
	 */
	private JavaServer service;


	// 底部按钮布局
	private LinearLayout footButtonLayout ;

	/**
	 * Its height is subtracted when adjustEmptyServiceLayout sizes the "service removed"
	 * placeholder.
	 */
	LinearLayout evaluteLineLayout;
	/**
	 * fillEvaluates appends a newly inflated evaluation view here on every call for modes 2 and 3,
	 * even when the list is empty.
	 */
	LinearLayout footEvaluteLayout;
	LinearLayout recommendedAllLayout;// 存放主子广告的总布局
	LinearLayout recommendedContentLayout;// 存放主子广告的内容布局

	/**
	 * updateTaskModeViews hides this at the start of every call.
	 */
	private LinearLayout bidSearchLayout;// 搜索指定投标类型布局

	// listview的footer view
	// 雇佣服务
	LinearLayout footHireServiceLayout;
	// 服务已下架
	RelativeLayout footHireServiceNullLayout;
	private ImageView footLineImage;//虚线
	/**
	 * Set to the "service removed" text when the service lookup returns nothing in mode 3.
	 */
	TextView footHireServiceText; //暂无服务
	// 雇佣服务/服务商顶部图文信息布局
	private LinearLayout footHireServiceTopLayout;
	// 底部标（猪标/赏标）
	private LinearLayout footManuscriptLayout;
	// 底部雇佣服务布局
	private LinearLayout footHireLayout;
	// 底部服务商布局
	private LinearLayout footServiceLayout;
	// 服务商、雇佣服务列表footview头像
	ImageView footHeadImage;
	// 服务商、雇佣服务footview标题
	private TextView footTitleText;
	// 服务商、雇佣服务footview标题头像旁边皇冠
	private TextView footTitleCrownText;

	// ---------------------------------------------------------------
	// 雇佣服务列表footview元素
	private TextView footHireGradeText;
	/**
	 * Shown in place of the grade text when the shop's isMall flag is "1".
	 */
	private TextView footHireExcText;
	private TextView footHirePraiseText;
	private TextView footHireTurnVolumeText;// 周转量
	private TextView footHireIncomeText;// 收入

	// ---------------------------------------------------------------
	// 服务商列表footview元素
	// 价格
	private TextView 	footServiceMoneyText;
	/**
	 * Visible only when the app price is non-zero and differs from the original price, as decided
	 * in fillServiceInfo.
	 */
	private ImageView 	footServicePhoneImage; // 电话icon
	// 成交量
	private TextView footServiceSellCountText;
	// 好评
	private TextView footServicePraiseText;
	// 所属商铺名字
	private TextView footServiceNameText; // 商品所属店铺

	/**
	 * Holds the inflated header and footer. Its divider height is switched between 0 and 1 by
	 * updateManuscriptEntry and updateDepositNote.
	 */
	ListView listView;
	/**
	 * One instance serves every button that updateFootButtons wires up, and it tells them apart by
	 * view id.
	 */
	public FootClickListener footClickListener = new FootClickListener();
	/**
	 * Created in initViews but attached to the list only by bindListAdapter. WorkItemClickListener
	 * reads its dataList, and the "view other bids" click swaps in allWorks.
	 */
	WorkListAdapter bidAdapter = null;
	
	/**
	 * Taken from the "orderId" extra, falling back to the task's id. onPayBack always requests
	 * task info with this id, and loadWorks uses it when task is null.
	 */
	private String orderId2;
	/**
	 * Null until loadAttachmentPics runs. shareTask uses its first entry as the share image, so
	 * that method must have run before sharing.
	 */
	private List<String> picUrls = null;
	List<PromoteServer> promoteServers = null;
	
	//bid导入数据
	List<WorkList> workList = new ArrayList<WorkList>();

	/**
	 * Does nothing while task is null. The schedule result is handled by DealScheduleCallback.
	 */
	final void requestDealSchedule() {
		if (task != null) {
			taskLogic.doDealSchedule(task.getTask_id(), new DealScheduleCallback(this), false);
		}
	}

	/**
	 * Needs a task, a signed-in user and a non-empty task id. It is called from onCreate and again
	 * from the network retry button.
	 */
	private void requestPayOrder() {
		if(task == null || currentUser == null || StringUtils.isEmpty(task.getTask_id())) {
			return;
		}
		userLogic.doPayOrder1(task.getTask_id(), new PayOrderCallback(this), false);
	}
	
	/**
	 * Does nothing until fillServiceInfo has set service.
	 */
	private void openServiceDetail() {
		if (null != service) {
			goServerInfo(service.getServiceId());
		}
	}

	/**
	 * 抽取图片
	 */
	final void loadAttachmentPics() {
		// taskInfo must be set and its file list must be non-null, because the list is iterated
		// directly.
		List<Attachment> files = taskInfo.getFiles();
		if (picUrls == null) {
			picUrls = new ArrayList<String>();
		} else {
			// Clearing the same list instead of adding to it keeps a reload from doubling the
			// urls.
			picUrls.clear();
		}
		for (Attachment at : files) {
			// Only attachments flagged ispic == 1 count, and their huge-size url is used. Example:
			// flags 1, 0, 1 give two urls, in attachment order.
			if (at.getIspic() == 1) {
				picUrls.add(at.getHugesrc());
			}
		}
	}

	/**
	 * 查看协议
	 */
	private void showAgreement() {
		// The third goAgreement argument is true only when the node index is at most 3, the mode
		// is not 2, and the task is not mode 3 at node 2 or later. Example: mode 3 at node 1 gives
		// true, mode 3 at node 2 gives false, and mode 1 at node 5 gives false.
		if (scheduleInfo.getCurrentNodeIndex() <= 3) {
			if (taskInfo.getTaskmode() != 2 && !(taskInfo.getTaskmode() == 3 && scheduleInfo.getCurrentNodeIndex() >= 2)) {
				goAgreement(taskInfo, null, true);
			} else {
				goAgreement(taskInfo, null, false);
			}
		} else {
			goAgreement(taskInfo, null, false);
		}
		// The click is logged after navigation, whichever branch was taken.
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "查看协议"));
	}

	/**
	 * 更新底部view
	 * 
	 * @param taskMode
	 *            模式(服务,固定,猪标,赏标)
	 * @param taskState
	 *            状态
	 */
	private void updateFootButtons(int taskMode, int taskState) {
		// 更新底部操作按钮
		manuscriptTypeTitleText.setVisibility(View.VISIBLE);
		// A new button helper is built on each call and initialised into footButtonLayout. All of
		// its listeners are the shared footClickListener.
		OrderDetailInfoToolsButtons buttons = new OrderDetailInfoToolsButtons(this);
		buttons.initOrderDetailInfoToolsButtons(footButtonLayout);
		// The contact button is made visible for every mode and state.
		buttons.setContactVisibility(View.VISIBLE);
		buttons.setContactOnClickListener(footClickListener);
		buttons.setConfirmPayOnClickListener(footClickListener);
		buttons.setRefusePayOnClickListener(footClickListener);
		buttons.setProtocolOnClickListener(footClickListener);
		buttons.setSeeOnClickListener(footClickListener);
		buttons.setInShopOnClickListener(footClickListener);
		if (2 == taskMode) {// 雇佣
			manuscriptTypeTitleText.setText("您雇佣的服务商");
		} else if (3 == taskMode) {// 服务
			manuscriptTypeTitleText.setText("您购买的服务");
		}
		// 更新protocol
		if ("4".equals(taskInfo.getAgreement().getAmstate())) {
			// The protocol button appears only when the agreement amstate is exactly "4".
			// getAgreement must return non-null here.
			buttons.setProtocolVisibility(View.VISIBLE);
		}
		// 需要判断是否托管
		if (taskState == 0) {
			// At node 0 only, the contact button's background depends on hosting: the fixed
			// "clicked" drawable before hosting and the selector after.
			if (!isHosted()) {
				// 未托管
				buttons.setContactBackgroundResource(R.drawable.detail_manuscript_clicked);
			} else {
				// 已托管
				buttons.setContactBackgroundResource(R.drawable.detail_manuscript_selector);
			}
		}
		// For modes 2 and 3 alike, node 2 shows confirm-pay, and refuse-pay only when
		// scheduleInfo.isPay() is true, while node 3 shows the evaluate button. Mode 3 at node 4
		// also hides the node description. Other modes change nothing here.
		switch (taskMode) {
		case 2:// 雇佣服务
			manuscriptTypeTitleText.setText("您雇佣的服务商");
			if (taskState == 2) {
				buttons.setConfirmPayVisibility(View.VISIBLE);
				if (scheduleInfo.isPay()) {
					buttons.setRefusePayVisibility(View.VISIBLE);
				} else {
					buttons.setRefusePayVisibility(View.GONE);
				}
			} else if (taskState == 3) {
				buttons.setSeeVisibility(View.VISIBLE);
			}
			break;
		case 3:// 服务
			manuscriptTypeTitleText.setText("您购买的服务");
			if (taskState == 2) {
				buttons.setConfirmPayVisibility(View.VISIBLE);
				if (scheduleInfo.isPay()) {
					buttons.setRefusePayVisibility(View.VISIBLE);
				} else {
					buttons.setRefusePayVisibility(View.GONE);
				}
			} else if (taskState == 3) {
				buttons.setSeeVisibility(View.VISIBLE);
			} else if (taskState == 4) {
				manuscriptDescText.setVisibility(View.GONE);
			}
			break;
		}
	}

	/**
	 * 付款
	 * 
	 * @param intent
	 *            付款页面的intent
	 */
	private void payWorks(Intent intent) {
		// With two or more selected works only a toast is shown and the selection is kept. With
		// zero or one, the selection is cleared and the work list is reloaded with a
		// PayWorksCallback that carries the prepared intent.
		if (selectedWorks.size() > 1) {
			showToast("App暂不支持对多个中标稿件付款，请您到网站上验收付款");
		} else {
			selectedWorks.clear();
			workLogic.doWorkList(taskInfo.getTask_id(), new PayWorksCallback(this, intent), true);
		}
	}

	/*
	 * 解决部分避免描述字体显示不正确问题
	 */
	private void setHtmlText(String s, TextView t) {
		// The case-insensitive regex rewrites "<P>" and "</P>" to lowercase, because the later
		// String.replace calls match case exactly. s must be non-null.
		s = s.replaceAll("(?i)<p>", "<p>").replaceAll("(?i)</p>", "</p>");
		// Both an opening and a closing tag are required before the text is treated as HTML.
		if (s.contains("<p>") && s.contains("</p>")) {
			// The paragraph tags are lowercased first, so "<P>" is matched as well. Each paragraph is
			// shown in red and newlines become line breaks, so "<P>Hi</P>" renders as a red "Hi".
			CharSequence fromHtml = Html.fromHtml(s.replace("<p>", "<font color=\"red\">").replace("</p>", "</font>").replace("\n", "<br>"));
			t.setText(fromHtml);
		} else {
			// Without both tags the text is shown as-is, except that any paragraph tags have
			// already been lowercased.
			t.setText(s);
		}
	}

	/**
	 * 分享任务
	 * @param silent
	 */
	private void shareTask(boolean silent) {
		// 初始化分享实例
		ShareClass sc = new ShareClass();
		sc.setTitle(getString(R.string.app_name));
		// The share type is fixed at 1 and the title url is a fixed address, whatever the task.
		sc.setType(1);

		sc.setTitleUrl("http://app.marketplace.example");

		// When the task has no picture attachments, no image url is set at all.
		if (picUrls.size() > 0) {
			sc.setImageUrl(picUrls.get(0).toString());
		}
		sc.setAmount(taskInfo.getAmount_num());
		sc.setSite(getString(R.string.app_name));
		sc.setText(taskInfo.getTitle());
		sc.setTaskId(taskInfo.getTask_id());
		// The task url is the share_wap_task string resource formatted with the task id.
		sc.setTaskUrl(getString(R.string.share_wap_task, taskInfo.getTask_id()));

		// The works count is sent only once allWorks is loaded. Example: five works give "5".
		if (allWorks != null) {
			sc.setWorksnumber("" + allWorks.size());
		}
		sc.setComment("分享");
		sc.setSilent(silent);


		UserInfo user = UserCache.getInstance().getUser();
		// The share counts as "my release" only when a cached user with a non-null id matches the
		// task's user id. This choice also picks the own-task share text instead of the market
		// text. A missing user falls into the market branch.
		if (user != null && user.getUser_id() != null
				&& user.getUser_id().equals(taskInfo.getUser_id()))
		{
			sc.setMyRelease(true);
			sc.setShareContent(ShareCache.getInstance().getTitleshare()
					.getMytaskshare());
		} else
		{
			sc.setMyRelease(false);
			sc.setShareContent(ShareCache.getInstance().getTitleshare()
					.getMarkettaskshare());
		}

		OnekeyShare oks = new OnekeyShare();
		oks.setShareUrl(sc);
		// This activity is the customize callback, and its onShare records the platform name and
		// the shared text.
		oks.setShareContentCustomizeCallback(this);
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));

		// 启动分享界面
		oks.show(this);
	}

	/**
	 * Mode 2 shows the hire block and loads the seller's shop by sl_user_id. Mode 3 shows the
	 * service block, whose data arrives through queryServiceStatus. Any other mode hides both
	 * blocks and refreshes the "view other bids" entry.
	 */
	final void updateFootLayout(int taskModel) {
		if (2 == taskModel) {// 雇佣
			footHireServiceLayout.setVisibility(View.VISIBLE);
			footManuscriptLayout.setVisibility(View.GONE);
			footHireLayout.setVisibility(View.VISIBLE);
			footServiceLayout.setVisibility(View.GONE);
			String shopId = taskInfo.getSl_user_id();
			List<String> shopIds = new ArrayList<String>();
			// The shop request takes a list, so the single seller id is wrapped in a one-element
			// list.
			shopIds.add(shopId);
			loadShops(shopIds);
		} else if (3 == taskModel) {// 服务
			footHireServiceLayout.setVisibility(View.VISIBLE);
			footManuscriptLayout.setVisibility(View.GONE);
			footHireLayout.setVisibility(View.GONE);
			footServiceLayout.setVisibility(View.VISIBLE);
		} else {
			footHireServiceLayout.setVisibility(View.GONE);
			footManuscriptLayout.setVisibility(View.GONE);
			// 非雇佣和服务不显示footView头像
			updateManuscriptEntry();
		}
	}

	/**
	 * Mode 4 and any other unlisted value map to the "unknown type" label.
	 */
	private String getTaskModeName( int taskMode ) {
		String taskModeName ;
		switch (taskMode) {
			case 0:
				taskModeName = "普通";
				break;
			case 1:
				taskModeName = "比稿";
				break;
			case 2:
				taskModeName = "雇佣";
				break;
			case 3:
				taskModeName = "购买服务";
				break;
			case 5:
				taskModeName = "计件";
				break;
			default:
				taskModeName = "未知类型";
				break;
		}
		return taskModeName;
	}

	/**
	 * 填充商铺信息
	 * 
	 * @param shops
	 */
	@SuppressLint("NewApi")
	final void fillShopInfo(List<JavaShop> shops) {
		// Only the first shop is used. A null or empty list leaves the footer unchanged.
		if (shops != null && shops.size() > 0) {
			shop = shops.get(0);
			String title = shop.getBrandname();
			// face is an inherited field, so this overwrites whatever image url was stored there
			// before.
			face = shop.getFace();
			String grade = shop.getAbility();
			String rateStar = shop.getGoodCommentRation_all();
			String turn = shop.getLatest_90_day_num();
			String income = shop.getLatest_90_day_amount();
			// 网络请求图片
			ZBJImageCache.getInstance().downloadImage(footHeadImage, face, false, R.drawable.default_file1);
			footTitleText.setText(title);
			// Mall shops show the exc label instead of a grade, and any other isMall value shows
			// the grade text.
			if ("1".equals(shop.getIsMall())) {
				footHireGradeText.setVisibility(View.GONE);
				footHireExcText.setVisibility(View.VISIBLE);
			} else {
				footHireGradeText.setVisibility(View.VISIBLE);
				footHireExcText.setVisibility(View.GONE);
				footHireGradeText.setText(grade);
			}
			
			String status = shop.getGoldstatus() ;
			// The crown is shown first and hidden only for status "0". Statuses "1" to "4" choose
			// member drawables, and any other value keeps it visible with its previous background.
			footTitleCrownText.setVisibility( View.VISIBLE );
			if ("0".equals(status)) {
				footTitleCrownText.setVisibility( View.GONE );
			} else if ( "1".equals( status ) ){
				footTitleCrownText.setBackgroundResource(R.drawable.ico_member_2);
			} else if ( "2".equals( status ) ){
				footTitleCrownText.setBackgroundResource(R.drawable.ico_member_3);
			} else if ( "3".equals( status ) ){
				footTitleCrownText.setBackgroundResource(R.drawable.ico_member_4);
			} else if ( "4".equals( status ) ) {
				footTitleCrownText.setBackgroundResource(R.drawable.ico_member_5);
			}


			footHirePraiseText.setText(rateStar);
			// Only an empty string is replaced by "0". Other values, including non-numeric ones,
			// are shown as received.
			footHireTurnVolumeText.setText("".equals(turn) ? "0" : turn); //周转量
			footHireIncomeText.setText(!"".equals(income) ? income : "0"); //收入
			
		}
	}

	@SuppressLint("NewApi")
	private void fillServiceInfo(List<JavaServer> serviceList) {
		// Only null is checked here, so an empty list would fail on get(0). onServerListLoaded
		// calls this only when the list is non-empty.
		if (serviceList != null) {
			service = serviceList.get(0);
			String title = service.getSubject();
			face = service.getImg();
			String originPrice = service.getAmount();
			String price = service.getAppAmount();
			String sales = service.getSales();
			String rank = service.getGoodCommentRatio();
			String name = service.getBrandName();
			
			// Both prices default to 0. If originPrice fails to parse, the exception skips parsing
			// price, so appAmount stays 0 and the original price is shown.
			float amount = 0 , appAmount = 0 ;
			try {
				if ( originPrice != null ) amount = Float.parseFloat( originPrice );
				if ( price  != null) appAmount = Float.parseFloat( price );
			} catch (NumberFormatException e) {
				Log.e( "OrderDetailInfoActivity" , "NumberFormatException" ) ;
			}
			// 网络请求图片
			ZBJImageCache.getInstance().downloadImage(footHeadImage, face, false, R.drawable.default_file1);
			footTitleText.setText(title);
			
			// 根据价格显示
			if ( appAmount == 0 || amount == appAmount ) {
				footServiceMoneyText.setText( originPrice );
				footServicePhoneImage.setVisibility( View.GONE );
			} else {
				footServiceMoneyText.setText( price );
				footServicePhoneImage.setVisibility( View.VISIBLE );
			}
			
			// 销量
			footServiceSellCountText.setText( sales );
			
			// rank must be non-null here.
			String ranks = rank.replace( "%" , "" ) ;
			// The index comes from the string with "%" removed but is cut from the original,
			// keeping one digit after the last dot: "98.57%" gives "98.5", shown as "98.5%".
			// Without a dot the whole number is kept: "98%" is shown as "98%".
			int dot = ranks.lastIndexOf( "." );
			ranks = dot < 0 ? ranks : rank.substring( 0, dot + 2 );
			footServicePraiseText.setText( ranks + "%");
			footServiceNameText.setText(name);
		}
	}
	
	/**
	 * Forwards straight to the loader, whose answer arrives in onServerListLoaded or
	 * onServerListFailed.
	 */
	private void queryStatus(List<String> ids) {
		presenter.loadServers(ids);
	}
	
	private void loadShops( List<String> shopIds ) {
		// The shop result is handled by ShopListCallback, not by the empty onShopListLoaded in
		// this class.
		taskLogic.doShops(shopIds, new ShopListCallback(this), false);
	}
	
	final void fillEvaluates( List<Evalute> evalutes ) {

		// Only modes 2 and 3 get an evaluation view. It is added to the layout before the empty
		// check, so an empty list still adds a hidden child.
		if (taskInfo.getTaskmode() == 2 || taskInfo.getTaskmode() == 3) {
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			View itemView = LayoutInflater.from(this).inflate(R.layout.layout_order_pingjia, null);
			Gallery mainGallery = (Gallery) itemView.findViewById(R.id.pingjia_main);
			ImageView indexOne = (ImageView) itemView.findViewById(R.id.point1);
			ImageView indexTwo = (ImageView) itemView.findViewById(R.id.point2);
			
			// 将评论插入到view中
			footEvaluteLayout.addView( itemView , params );
			
			if ( evalutes == null || evalutes.size() == 0 ) {
				// 隐藏评价布局
				itemView.setVisibility(View.GONE);
				indexOne.setVisibility( View.GONE );
				indexTwo.setVisibility( View.GONE );
				return ;
			} 

			// 显示第一个索引
			indexOne.setVisibility( View.VISIBLE );
			// The second indicator appears only for exactly two evaluations. Example: three
			// evaluations show just the first dot.
			if ( evalutes.size() == 2 ) {
				indexTwo.setVisibility( View.VISIBLE );
			} else {
				indexTwo.setVisibility( View.GONE );
			}

			// 显示评价布局
			itemView.setVisibility(View.VISIBLE);
			EvaluateAdapter adapter = new EvaluateAdapter(this, taskInfo, evalutes);
			mainGallery.setAdapter(adapter);
			// The adapter is created with taskInfo as well as the evaluations, so taskInfo must
			// already be loaded.
			adapter.notifyDataSetChanged();
			
			// 注册滑动事件
			mainGallery.setOnItemSelectedListener(new EvaluateGallerySelectedListener(this, indexOne, indexTwo));
		}
	}
	
	private void readIntentExtras() {
		// Reads the "p_task" task, the "orderId" string and the "jmp" pay mode. Without extras,
		// task and orderId2 stay null. When orderId is missing or empty, task must be present,
		// because its id is used instead.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			task = (BaseTask)bundle.getSerializable("p_task");
			orderId2 = bundle.getString("orderId");
			if (orderId2 == null || "".equals(orderId2)) {
				orderId2 = task.getTask_id();
			}
			payMode = bundle.getInt("jmp");
		}
	}
	
	private void initViews() {
		// The content view must be set before any findViewById below.
		setContentView(R.layout.layout_order_detail_info);
		
		loadingView = (ListLoadingView)findViewById(R.id.show_loading_main);
		loadingView.setNetWorkListener(this);

		titleLeftImage = (ImageView) findViewById(R.id.title_left_image_view);
		titleRightLayout = (LinearLayout) findViewById(R.id.title_right_layout);
		titleLeftImage.setOnClickListener(this);
		titleRightLayout.setOnClickListener(this);

		// Header and footer are inflated without a parent, so their children are looked up on
		// these views and not on the activity.
		headerView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_header, null);
		footView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_info_foot_hire_service, null);

		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		bottomDepositLayout = (RelativeLayout) findViewById(R.id.bottom_deposit_layout);
		bottomDepositButton = (Button) findViewById(R.id.bottom_deposit_button);
		bottomDepositButton.setOnClickListener(this);

		// 加载header视图
		initHeaderViews();
		// 子header 初始化
		initHeaderTop2Views();
		
		// 加载foot视图
		initFootViews();
		
		listView = (ListView) findViewById(R.id.list_view);
		// Header and footer go in before bindListAdapter sets the adapter, because older Android
		// releases throw when they are added after setAdapter.
		listView.addHeaderView(headerView);
		listView.setDividerHeight(1);
		listView.addFooterView( footView );
		
		// The adapter is only created here. bindListAdapter attaches it and installs the item,
		// click and scroll listeners.
		bidAdapter = new WorkListAdapter(this);
		
	}

	// --------------------------------------------------------------------
	// 初始化header view
	private View headerView ;
	/**
	 * Root of the footer inflated in initViews. Every foot* view is looked up from it.
	 */
	private View footView;
	/**
	 * Wires the top info row and the requirements row to this activity's onClick.
	 */
	private void initHeaderViews() {
		// 上层显示的信息
		headerUpInfoLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_up_info_layout);
		orderStatsText = (TextView) headerView.findViewById(R.id.header_top1_up_order_stats_text_view);// 头部信息  
		orderMoneyText = (TextView) headerView.findViewById(R.id.header_top1_up_order_money_text_view);// 订单金额
		orderTypeText = (TextView) headerView.findViewById(R.id.header_top1_up_order_type_text_view);// 订单类型
		orderTypeIcoText = (TextView) headerView.findViewById(R.id.header_top1_up_order_type_ico_text_view);// 八戒悬赏、八戒众帮
		orderIdText = (TextView) headerView.findViewById(R.id.order_id_text_view);// 订单号

		// 下层显示的信息
		headerDescLayout = (LinearLayout) headerView.findViewById(R.id.header_top1_bottom_desc_layout);// 查看具体要求
		headerTitleText = (TextView) headerView.findViewById(R.id.header_top1_bottom_order_title_text_view);// 标题文字
		headerDetailText = (TextView) headerView.findViewById(R.id.header_top1_bottom_detail_desc_text_view);// 描述文字
		
		headerUpInfoLayout.setOnClickListener( this );
		headerDescLayout.setOnClickListener( this );
	}


	/**
	 * 初始化头部第二层视图
	 */
	private void initHeaderTop2Views() {

		// Only looks views up. updateTaskModeViews and updateDepositNote decide their visibility
		// later.
		manuscriptTitleCountLayout = (RelativeLayout) headerView.findViewById(R.id.header_top2_manuscript_title_count_layout);// 猪标在这里显示"稿件量"
		manuscriptCountText = (TextView) headerView.findViewById(R.id.header_top2_manuscript_count_text_view);// "稿件量"的个数
		manuscriptTypeTitleText = (TextView) headerView.findViewById(R.id.header_top2_manuscript_type_title_text_view);// 雇佣和服务在这里显示对应的标题

		manuscriptDescText = (TextView) headerView.findViewById(R.id.header_top2_manuscript_desc_text_view);// 当前node节点 对应的state, desc关键文字描述

		depositNoteLayout = (LinearLayout) headerView.findViewById(R.id.deposit_note_layout);// 指标和悬赏显示的托管、赏金描述（猪标、赏标下面有）
		// 主广告和子广告
		recommendedAllLayout = (LinearLayout) headerView.findViewById(R.id.header_top2_manuscript_recommended_all_layout);// 存放主子广告的总布局
		recommendedContentLayout = (LinearLayout) headerView.findViewById(R.id.header_top2_manuscript_recommended_content_layout);// 存放主子广告的内容布局
		
		// 总的投标搜索布局
		bidSearchLayout = (LinearLayout) headerView.findViewById(R.id.bid_serach_layout);  
	}
	
	/**
	 * 初始化foot view
	 */
	private void initFootViews() {
		// Looks up every footer child from footView. The top info row, the manuscript block and
		// the "view other bids" text are routed to this activity's onClick.
		footHireServiceLayout = (LinearLayout) footView.findViewById(R.id.foot_hire_service_layout);
		footHireServiceNullLayout = (RelativeLayout) footView.findViewById(R.id.foot_hire_service_null_layout);
		footLineImage = (ImageView) footView.findViewById(R.id.line_image);
		footHireServiceText = (TextView) footView.findViewById(R.id.foot_hire_service__text);
		footHireServiceTopLayout = (LinearLayout) footView.findViewById(R.id.foot_hire_service_top_layout);
		footManuscriptLayout = (LinearLayout) footView.findViewById(R.id.foot_manuscript_layout);
		footHireLayout = (LinearLayout) footView.findViewById(R.id.hire_layout);
		footServiceLayout = (LinearLayout) footView.findViewById(R.id.service_layout);
		footHeadImage = (ImageView) footView.findViewById(R.id.head_image_view);
		footTitleText = (TextView) footView.findViewById(R.id.foot_title_text_view);
		footTitleCrownText = (TextView) footView.findViewById(R.id.foot_title_crown_text_view);
		footHireGradeText = (TextView) footView.findViewById(R.id.foot_hire_grade_text_view);
		footHireExcText = (TextView) footView.findViewById(R.id.foot_hire_exc_text_view);
		footHirePraiseText = (TextView) footView.findViewById(R.id.foot_hire_praise_text_view);
		footHireTurnVolumeText = (TextView) footView.findViewById(R.id.foot_hire_turn_volume_text_view);
		footHireIncomeText = (TextView) footView.findViewById(R.id.foot_hire_income_text_view);
		footServiceMoneyText = (TextView) footView.findViewById(R.id.foot_service_money_text_view);
		footServicePhoneImage = (ImageView) footView.findViewById(R.id.foot_service_phone_image_view);
		footServiceSellCountText = (TextView) footView.findViewById(R.id.foot_service_sell_count_text_view);
		footServicePraiseText = (TextView) footView.findViewById(R.id.foot_service_praise_text_view);
		footServiceNameText = (TextView) footView.findViewById(R.id.foot_service_name_text_view);
		footButtonLayout = (LinearLayout) footView.findViewById(R.id.foot_button_layout);
		
		evaluteLineLayout = (LinearLayout) footView.findViewById(R.id.evalute_line_layout);
		footEvaluteLayout = (LinearLayout) footView.findViewById(R.id.foot_evalute_layout);
		
		bottomManuscriptText = (TextView) footView.findViewById(R.id.bottom_manuscript_text_view);// 查看其它稿件
		
		footHireServiceTopLayout.setOnClickListener(this);
		footManuscriptLayout.setOnClickListener(this);
		bottomManuscriptText.setOnClickListener(this);
	}

	// 标 更新底部稿件列表信息代码(包括位置和数量值)
	final void updateManuscriptEntry() {
		// The task state is parsed to a number and compared with 3 below.
		int position = StringUtils.parseInt(taskInfo.getState());

		// An empty workList hides the block and the dividers. With works present but state below
		// 3, nothing changes. Example: four works at state 3 show "view 4 other bids".
		if (workList.size() == 0) {
			footManuscriptLayout.setVisibility(View.GONE);
			// 隐藏分隔符
			listView.setDividerHeight(0);
		} else {
			if (position >= 3) {
				// 显示分隔符
				listView.setDividerHeight(1);
				footManuscriptLayout.setVisibility(View.VISIBLE);
				bottomManuscriptText.setText("查看另外" + workList.size() + "个投标");
			}
		}
	}

	/**
	 * 填充任务基本信息
	 */
	final void fillTaskInfo() {
		if (taskInfo != null) {
			// Both amount strings are used as text, so they must be non-null.
			String price = taskInfo.getOriginalamount(); // 任务金额
			String amount = taskInfo.getHosted_amount(); // 托管金额
			String taskModeName = getTaskModeName(taskInfo.getTaskmode()); // 任务类型
			String orderId = taskInfo.getTask_id(); // 订单号
			String title = taskInfo.getTitle(); // 任务标题
			String desc = taskInfo.getContent_br(); // 任务描述
			
			float priceF = 0 ;
			// Float.parseFloat throws on non-numeric text, so each amount must be empty or
			// numeric.
			if ( !"".equals( price ) ) priceF = Float.parseFloat( price );
			float amountF = 0 ;
			if ( !"".equals( amount ) ) amountF = Float.parseFloat( amount );
			
			// Example: price "500" with hosted "300" shows "500（已托管￥300）". If either value is "0",
			// only the hosted amount is shown.
			if ( "0".equals( price ) || "0".equals( amount ) ) {
				orderMoneyText.setText( amount );
			} else {
				orderMoneyText.setText( price + "（已托管￥" + amount + "）" );
			}
			orderTypeText.setText(taskModeName);
			// Only modes 1 and 5 get an icon label beside the type name. Every other mode hides
			// it.
			if ( taskInfo.getTaskmode() == 1 ) {
				orderTypeIcoText.setText( "八戒悬赏" );
				orderTypeIcoText.setVisibility( View.VISIBLE );
			} else if ( taskInfo.getTaskmode() == 5 ) {
				orderTypeIcoText.setText( "八戒众帮" );
				orderTypeIcoText.setVisibility( View.VISIBLE );
			} else {
				orderTypeIcoText.setVisibility( View.GONE );
			}
			orderIdText.setText(orderId);
			headerTitleText.setText(title);
			headerDetailText.setText( desc );
		}  else {
			Log.e( "OrderDetailInfoActivity" , "Sorry,mTaskInfo is null!" );
		}
	}

	/**
	 * 
	 * 更新头部状态布局界面(该层布局包括猪标， 赏标， 雇佣， 购买服务)
	 */
	final void updateTaskModeViews() {
		 
		// Every mode-specific part is hidden first, so a reload never keeps views from a previous
		// mode, even when the method returns early below.
		manuscriptTitleCountLayout.setVisibility(View.GONE);// 猪标在这里显示"稿件量"
		manuscriptDescText.setVisibility(View.GONE);// 当前node节点 对应的state,
												// desc关键文字描述
		manuscriptTypeTitleText.setVisibility(View.GONE);// 雇佣和服务在这里显示对应的标题
		// 存放主子广告的总布局
		recommendedAllLayout.setVisibility(View.GONE);
		bidSearchLayout.setVisibility(View.GONE);
		if (taskInfo == null || scheduleInfo == null) {
			// 防止taskinfo,schedule信息在加载的时候获取不了
			return;
		}
		
		int taskMode = taskInfo.getTaskmode();
		int taskState = scheduleInfo.getCurrentNodeIndex();
		// The node description goes through setHtmlText, so it must be non-null.
		String desc = scheduleInfo.getCurrentNodeDesc();// 每一个节点对应的描述
		
		manuscriptDescText.setVisibility(View.VISIBLE);
		setHtmlText(desc, manuscriptDescText);
		
		switch (taskMode) {
		case 1:// 猪标
			// "稿件的个数"
			manuscriptTitleCountLayout.setVisibility(View.VISIBLE);

			scheduleInfo.isPay();
			
			// In mode 1 the node description stays hidden at nodes 0 and 6.
			if (taskState == 0) {
				manuscriptDescText.setVisibility(View.GONE);
			} else if (taskState == 6) {
				manuscriptDescText.setVisibility(View.GONE);
			}
			// 获取子广告
			String categoryid = taskInfo.getV_categoryid();
			// Promoted services are requested by the task's category id, and the result goes to
			// PromoteServerCallback.
			userLogic.doGetPromoteServerById(categoryid, new PromoteServerCallback(this), false);
			
			break;
		case 2:// 雇佣
			updateFootButtons(taskMode, taskState);
			break;
		case  3:// 服务
			updateFootButtons(taskMode, taskState);
			break;
		case  5:// 计件
			// "稿件的个数"
			manuscriptTitleCountLayout.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	/**
	 * The list gets the bid adapter together with the row-click and scroll listeners.
	 */
	final void bindListAdapter() {
		listView.setAdapter(bidAdapter);
		listView.setOnItemClickListener(new WorkItemClickListener());
		listView.setOnScrollListener(new BidListScrollListener(this));
	}

	/**
	 * Example: mode 1, not hosted and allWorks null makes the note visible and sets the divider
	 * height to 0. Hosting, or any loaded work, hides it.
	 */
	final void updateDepositNote() {
		// 更新赏金分隔符底部控制
		if (taskInfo == null) {
			depositNoteLayout.setVisibility(View.GONE);
			return;
		}
		int taskMode = taskInfo.getTaskmode();
		if (taskMode == 1 || taskMode == 5) {
			if (isHosted() || (allWorks != null && allWorks.size() != 0)) {
				depositNoteLayout.setVisibility(View.GONE);
			} else {
				depositNoteLayout.setVisibility(View.VISIBLE);
				// 隐藏分隔符
				listView.setDividerHeight(0);
			}
		} else {
			depositNoteLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The bottom deposit bar is visible only while the reward is not hosted.
	 */
	final void updateBottomLayout() {
		// 更新bottom公共的布局变化
		if (!isHosted()) {
			bottomLayout.setVisibility(View.VISIBLE);
			bottomDepositLayout.setVisibility(View.VISIBLE);
		} else {
			bottomLayout.setVisibility(View.GONE);
			bottomDepositLayout.setVisibility(View.GONE);
		}
	}

	final void hideLoadingForModes() {
		// 判断taskmode是不是购买服务或者雇佣
		if (taskInfo != null && scheduleInfo != null) {
			int taskMode = taskInfo.getTaskmode();
			// For modes 2 and 3 the loading view stays up. onServerListLoaded or
			// onServerListFailed hides it once the service result arrives.
			if (taskMode != 2 && taskMode != 3) {
				loadingView.setVisibility(View.GONE);
			}
		}
	}

	final void showAgreementToast() {
		if (scheduleInfo == null || taskInfo == null) {
			return;
		}
		// 每个taskMode对应不同的识别处理
		String nodeIndex = scheduleInfo.getCurrentNodeIndex() + "";
		int taskMode = taskInfo.getTaskmode();
		String amState = taskInfo.getAgreement().getAmstate();
		String taskState = taskInfo.getState();
		String isHosted = taskInfo.getHosted();
		
		if (taskMode == 2 || taskMode == 3) {
			if (taskMode == 4) {
				if ("3".equals(nodeIndex)) {
					if ("3".equals(taskState)) {
						if ("2".equals(amState) || "1".equals(amState)) {
							// 在Android上提示签署
							Toast.makeText(this, "此订单需要您到网站上与服务商共同签署一份协议，然后才能执行后续操作。", Toast.LENGTH_SHORT).show();
						}
					}
				}
			} else {
				// For modes 2 and 3 this branch runs. The signing prompt appears at node "1" when
				// the hosted flag is "1" and amstate is "1" or "2".
				if ("1".equals(nodeIndex)) {
					if ("1".equals(isHosted)) {
						if ("2".equals(amState) || "1".equals(amState)) {
							// 在Android上提示签署
							Toast.makeText(this, "此订单需要您到网站上与服务商共同签署一份协议，然后才能执行后续操作。", Toast.LENGTH_SHORT).show();
						}
					}
				}   
			} 
		}
	}

	/**
	 * Only mode 3 looks up the service, using the service id from the schedule wrapped in a
	 * one-element list.
	 */
	final void queryServiceStatus() {
		if (scheduleInfo != null && taskInfo != null) {
			if (taskInfo.getTaskmode() == 3) {
				String id = scheduleInfo.getServiceId();
				List<String> ids = new ArrayList<String>();
				ids.add(id);
				queryStatus(ids);
			}
		}
	}
	
	/**
	 * Opens a work only for modes 1 and 5. It indexes dataList by the row id, and passes position,
	 * which counts the header row, on as a string.
	 */
	class WorkItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			try {
				if (taskInfo == null) {
					return;
				}
				int taskMode = taskInfo.getTaskmode();
				String orderTitle = "";
				String orderId = "";
				if (taskMode == 1 || taskMode == 5) {
					// 猪标/赏标
					orderTitle = taskInfo.getTitle();
					orderId = taskInfo.getTask_id();
					if (bidAdapter.dataList != null && bidAdapter.dataList.size() > 0) {
						WorkList work = bidAdapter.dataList.get((int)id);
						openWorkFinal(orderTitle, orderId, scheduleInfo, position + "", work, "");
						ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("works", work.getWorks_id()));
					}
				}
			} catch (ArrayIndexOutOfBoundsException e) { }
		}
	
	}

	/**
	 * The task id comes from task, or from orderId2 when no task was passed in. The inherited
	 * hasMore flag is passed along.
	 */
	final void loadWorks() {
		String tid = task == null ? orderId2 : task.getTask_id();
		workLogic.doWorkList(tid, hasMore, new WorkListCallback(this), false);
	}

	/**
	 * 服务列表加载完成时调用
	 * 
	 * @param serviceList
	 */
	@Override
	@SuppressLint("NewApi")
	public void onServerListLoaded(List<JavaServer> serviceList) {
		// A non-empty result fills the service footer and hides the "removed" placeholder. An
		// empty result in mode 3 shows that placeholder, sized by adjustEmptyServiceLayout. The
		// loading view is hidden in both cases.
		if (serviceList != null && serviceList.size() > 0) {
			// 显示服务
			loadingView.setVisibility( View.GONE );
			fillServiceInfo(serviceList);

			footHireServiceNullLayout.setVisibility(View.GONE);
		} else {
			// 显示暂无服务
			if (taskInfo.getTaskmode() == 3) {
				footHireServiceNullLayout.setVisibility(View.VISIBLE);
				footHireServiceNullLayout.setBackgroundResource(R.drawable.service_empty_background);
				adjustEmptyServiceLayout();
				footHireServiceText.setText("该服务已下架");
				// View.setBackground needs API level 16, which is why the method carries
				// SuppressLint("NewApi").
				footHeadImage.setBackground(getResources().getDrawable(R.drawable.default_file1));
			} else {
				footHireServiceNullLayout.setVisibility(View.GONE);
			}
			loadingView.setVisibility( View.GONE );
		}
	}

	/**
	 * 服务列表被清除时调用
	 */
	@Override
	public void onServerListCleared() {
		
	}

	/**
	 * 服务列表加载失败时调用
	 */
	@Override
	public void onServerListFailed() {
		// A failed lookup hides the loading view and the whole hire/service footer block.
		loadingView.setVisibility( View.GONE );
		footHireServiceLayout.setVisibility(View.GONE);
	}

	@Override
	public void onShopListLoaded(List<JavaShop> shops) {
		
	}
	
	public class FootClickListener implements View.OnClickListener {
		/**
		 * Holds the work of the last comment click, taken from the clicked view's tag.
		 */
		WorkList selectedWork = null;

		@Override
		public void onClick(View view) {
			Intent intent;
			switch (view.getId()) {
			case R.id.foot_service_shop_text_view:// 商铺（进入店铺）
				String shopId = taskInfo.getSl_user_id();
				openShop(shopId);
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "进入店铺"));
				break;
			case R.id.foot_confirm_pay_text_view:// 确认付款
				// Paying needs a bound mobile number. Without one, the phone-binding screen opens
				// instead. The cached user must be non-null here.
				if (StringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
					intent = new Intent();
					intent.setClass(OrderDetailInfoActivity.this, NewSettingPhoneBindActivity.class);
					startActivity(intent);
					showToast("请先绑定手机号!");
				} else {
					// The work to pay comes from the button's tag and may be null.
					WorkList payWork = (WorkList) view.getTag();
					openPay(payWork, null);
					ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "确认付款"));
				}
				break;
			case R.id.foot_refuse_pay_text_view:// 拒绝付款
				openReject((WorkList) view.getTag(), null);
				break;
			case R.id.foot_protocol_text_view:// 协议
				showAgreement();
				break;
			case R.id.foot_see_text_view:// 评价
				openEvaluate();
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "评价"));
				break;
			case R.id.foot_comment_text_view:// 评论
				selectedWork = (WorkList) view.getTag();
				openCommentReply(selectedWork);
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "评论"));
				break;
			case R.id.foot_contact_text_view:// 联系
				// Contacting the seller works only in modes 2 and 3 and only after hosting. The
				// click is logged for every mode.
				int taskType = taskInfo.getTaskmode();
				if (taskType == 2 || taskType == 3) {
					// 雇佣 或者服务
					if (!isHosted()) {
						Toast.makeText(OrderDetailInfoActivity.this, "托管赏金之后即可联系服务商", Toast.LENGTH_SHORT).show();
					} else {
						contact(taskInfo.getSl_user_id());
					}
				}
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "立即联系"));
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The extras are read before the views and requests, because orderId2 and task feed every
		// later request, including the task-info request sent from onResume.
		super.onCreate(savedInstanceState);
		currentUser = UserCache.getInstance().getUser();
		presenter = new ServerListLoader(this);
		presenter.setCallback(this);
		readIntentExtras();
		initViews();
		requestPayOrder();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// Routes title-bar, header, footer and bottom-bar clicks, plus the loading view's network
		// buttons, by view id.
		switch (view.getId()) {
		case R.id.title_left_image_view:
			finish();
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "返回"));
			break;
		case R.id.title_right_layout:
			// 分享
			if (taskInfo != null) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "「分享」"));
				shareTask(false);
			}
			break;
		case R.id.bottom_deposit_button:// 托管赏金弹框
			// 托管赏金
			openHostedPay();
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "托管赏金"));
			break;
		case R.id.foot_hire_service_top_layout:// 雇佣服务/服务商顶部信息布局(进入服务详情页面/进入店铺详情界面)
			// -1 matches neither mode, so a click made before taskInfo loads does nothing beyond
			// the end of the switch.
			int taskMode = -1;
			if (taskInfo != null) {
				taskMode = taskInfo.getTaskmode();
			}
			if (3 == taskMode) {
				// 进服务详情界面
				openServiceDetail();
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "进服务详情页"));
			} else if (2 == taskMode) {
				// 进店铺详情界面
				if (null != shop) {
					openShop(shop.getUserId());
				}
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "进店铺详情页"));
			}
			break;
		case R.id.bottom_manuscript_text_view:// 查看多少个投标弹框
			// 显示所有稿件信息布局
			footManuscriptLayout.setVisibility(View.GONE);
			bidAdapter.setData(allWorks);
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("button", "查看另外x个投标"));
			break;
		case R.id.header_top1_up_info_layout:// 跳转进度详情页面
			Intent dealIntent = new Intent(this, DealScheduleActivity.class);
			Bundle dealBundle = new Bundle();
			dealBundle.putSerializable("taskInfo", taskInfo);
			dealBundle.putSerializable("scheduleShaftInfo", scheduleInfo );
			dealIntent.putExtras(dealBundle);
			// Launched with request code 10001 and the current task and schedule info.
			startActivityForResult(dealIntent, 10001);
			if (scheduleInfo != null) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("task_status", scheduleInfo.getCurrentNode()));
			}
			break;
		case R.id.header_top1_bottom_desc_layout:// 跳转具体要求页面
			Intent intent = new Intent(this, OrderDetailRequirementActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("taskInfo", taskInfo );
			intent.putExtras(bundle);
			startActivity(intent);
			ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", null), new ClickElement("task_introduction", "具体要求简介"));
			break;
		// Retry resets the loading view, then repeats both the pay-order request and the task-info
		// request.
		case R.id.network_res:
			loadingView.setLoadingVisible();
			loadingView.setNetWorkGone();
			requestPayOrder();
			onPayBack();
			break;
		case R.id.network_set:
			// Opens the system Wi-Fi settings through the platform's action string.
			Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
			startActivity(wifiSettingsIntent);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The task info is fetched on every resume, so coming back from the pay, reject or
		// settings screens reloads the order.
		onPayBack();
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		// Sends a TCAgent event with the platform name, then logs the shared text under the task
		// id. taskInfo must be set, which the share button ensures.
		Map<String, String> params = new HashMap<String, String>();
		params.put("platform", platform.getName());
		TCAgent.onEvent(this, "任务分享", "任务分享", params);
		ZbjClickManager.getInstance().insertNormalLog(new ClickPage("order_detail", taskInfo.getTask_id()), new ClickElement("button", paramsToShare.text));
	}
	
	/**
	 * 获取评价列表
	 */
	public void loadEvaluates() {
		// Unlike loadWorks, this has no fallback to orderId2, so task must be non-null.
		taskLogic.doGetEvaluteList(task.getTask_id(), null, new EvaluteListCallback(this), false);
	}

	@Override
	void onRefresh() {
		// Bids are requested with the inherited refreshing flag, and the result goes to
		// BidsCallback.
		taskLogic.doBids(taskInfo.getTask_id(), refreshing, new BidsCallback(this), false);
	}

	@Override
	void onPayBack() {
		// The task info is always requested by orderId2, never by task directly.
		taskLogic.doTaskInfo( orderId2, new TaskInfoCallback(this), false);
	}

	@Override
	protected void openReject(WorkList work, Bid bid) {
		// workId comes from the work, else from the bid's worksid, else "0". Example: with both
		// null the extra is "0". Mode 1 sends the unaddressed intent to payWorks, and other modes
		// open RejectPlayActivity.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		if (work != null) {
			bundle.putString("workId", work.getWorks_id());
		} else if (bid != null) {
			bundle.putString("workId", bid.getWorksid() + "");
		} else {
			bundle.putString("workId", "0");
		}
		bundle.putString("taskId", taskInfo.getTask_id());
		intent.putExtras(bundle);
		if (taskInfo.getTaskmode() == 1) {
			// 猪标定制
			payWorks(intent);
		} else {
			intent.setClass(this, RejectPlayActivity.class);
			startActivity(intent);
		}
	}
	
	protected void adjustEmptyServiceLayout() {
		// The placeholder height is the block height minus the buttons, the evaluation line, the
		// evaluations and the padding dimension, cut to an int. Example: 600 − 120 − 2 − 200 − 16
		// gives 262. getHeight is 0 before layout, so the result is only meaningful once those
		// views have been laid out.
		RelativeLayout.LayoutParams nullParams = new RelativeLayout.LayoutParams(footHireServiceNullLayout.getLayoutParams());
		nullParams.height = (int) (footHireServiceLayout.getHeight() 
				- footButtonLayout.getHeight() 
				- evaluteLineLayout.getHeight() 
				- footEvaluteLayout.getHeight() 
				- getResources().getDimension(R.dimen.layou_padding));
		
		// The width copies the block's measured width, so the placeholder spans the same area.
		nullParams.width = footHireServiceLayout.getWidth();  
		footHireServiceNullLayout.setLayoutParams(nullParams);
	}
}
