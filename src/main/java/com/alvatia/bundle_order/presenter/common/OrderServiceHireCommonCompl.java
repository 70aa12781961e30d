/*
 * Handles the trade stage of service-hire orders, where orderType 2 is keyed by shop and 3 by
 * service. It requests shop or service info, the shop mobile and the workbench, then builds a
 * workbench node view from the current process node. It opens the pay, evaluation, reject-pay,
 * agreement and web pages, and shows the close-order and service dialogs plus a photo selector
 * behind runtime permissions. serviceHireInfo, workbench, hasWork and closeCauses are public
 * fields set from outside. Several methods dereference workbench or serviceHireInfo without a
 * check, so those must be populated first. agreePay uses hasWork to choose between the workbench
 * page and the pay agreement page.
 */
package com.alvatia.bundle_order.presenter.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.photoselector.ui.PhotoSeletorDialog;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_order.activity.OrderBridgeWebActivity;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.bean.OrderServiceHireWorkbench;
import com.alvatia.bundle_order.model.bean.ServiceHireInfo;
import com.alvatia.bundle_order.model.bean.ServiceHireProcessNodeData;
import com.alvatia.bundle_order.model.bean.ServiceHireProcessNodeObj;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;
import com.alvatia.bundle_order.presenter.request.OrderServiceHireRequestCompl;
import com.alvatia.bundle_order.view.OrderBidDetailInfoCloseOrderDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoServiceHireDialog;
import com.alvatia.bundle_order.view.WorkbenchNodeView;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

/**
 * 服务雇佣 交易阶段公共业务逻辑层
 * 
 */
public class OrderServiceHireCommonCompl {
	/**
	 * Passed as the request code when opening the evaluation screen in skipEvaluateActivity.
	 */
	public final static int EVAL_CODE = 1010;

	private Context context;
	private OrderBaseCommonCompl baseCommonCompl;
	private OrderServiceHireRequestCompl requestCompl;

	/**
	 * Decides the agreePay route. While it is false, the default, agreePay opens the pay agreement
	 * page instead of the workbench.
	 */
	public boolean hasWork = false;
	public ServiceHireInfo serviceHireInfo;
	public OrderServiceHireWorkbench workbench;
	public PhotoSeletorDialog photoSeletorDialog;
	public List<CloseCause> closeCauses;
	
	public OrderServiceHireCommonCompl(Context context, OrderBaseCommonCompl baseCommonCompl, 
			OrderServiceHireRequestCompl requestCompl) {
		super();
		this.context = context;
		this.baseCommonCompl = baseCommonCompl;
		this.requestCompl = requestCompl;
	}

	/**-------------------------------请求数据方法----------------------------------**/
	/**
	 * 按订单类型请求服务信息及工作台数据
	 * 
	 * @param orderType
	 * @param shopId
	 * @param serviceId
	 * @param taskId
	 */
	public void requestOrderWorkbench(int orderType, String shopId,String serviceId,String taskId){
		//请求服务信息
		if (orderType == 2) {
			// orderType 2 fetches shop info by shopId and 3 fetches service info by serviceId.
			// Other types skip this step, but the mobile and workbench requests below are sent for
			// every type.
			requestCompl.requestShopInfo(shopId);
			
		} else if (orderType == 3){
			
			requestCompl.requestServiceInfo(serviceId);
		}
		// 请求手机
		requestCompl.requestShopMobile(shopId);
		// 请求工作台节点
		requestCompl.requestServiceHireWorkbench(taskId);
	}
	
	/**
	 * Builds a single virtual node with status 1 from the current process node.
	 */
	public void setRequestWorkbenchNodeView(String taskId,ServiceHireProcessNodeObj serviceHireProcessNodeObj,LinearLayout workbenchNodeLL) {
		String stageName;
		String stepSign;
		String itemContent;
		// With no process node, default start-up texts are used and stepSign is "", so the view is
		// drawn directly without a detail request.
		if(serviceHireProcessNodeObj == null){
			stageName = Settings.resources.getString(R.string.start_up);
			itemContent = Settings.resources.getString(R.string.the_service_provider_is_working_for_you);
			stepSign = "";
		}else{
			// Assumes getWapWorkBenchNode is non-null whenever a process node is given.
			ServiceHireProcessNodeData serviceHireProcessNodeData = serviceHireProcessNodeObj.getWapWorkBenchNode();
			stepSign = serviceHireProcessNodeObj.getStep();
			stageName = serviceHireProcessNodeData.getTitle();
			itemContent = serviceHireProcessNodeData.getDesc();
		}
		List<WorkbenchNode> nodes = new ArrayList<WorkbenchNode>();
		WorkbenchNode node = new WorkbenchNode();
		node.setStageName(stageName);
		node.setItemContent(itemContent);
		node.setStatus(1);
		node.setVirtual(true);
		nodes.add(node);
		// 开始工作节点且有工作台数据时请求节点详情，否则直接显示
		if("start_work_node".equals(stepSign) && this.workbench != null){
			String workId = workbench.getWorkId();
			requestCompl.requestWorkbenchNode(taskId,workId,nodes);
		}else{
			new WorkbenchNodeView(context, nodes, workbenchNodeLL);
		}
	}
	
	/**
	 * 同意付款
	 */
	public void agreePay(int orderType,boolean backEvent) {

		// Returns silently when service info is missing. Both order types log under "agree_pay":
		// type 2 uses the shop id and type 3 the service id. Other types log nothing but still
		// navigate.
		if (serviceHireInfo == null) {
			return;
		}
		if (orderType == 2) {
			String shopId = serviceHireInfo.getShopId();
			ClickElement clickElement = new ClickElement("agree_pay", shopId);
			ZbjClickManager.getInstance().insertNormalLog(clickElement);
		}else if (orderType == 3) {
			String shopId = serviceHireInfo.getServiceId();
			ClickElement clickElement = new ClickElement("agree_pay", shopId);
			ZbjClickManager.getInstance().insertNormalLog(clickElement);
		}
		if (hasWork) {
			skipWorkbenchWebActivity(backEvent);
		} else {
			shipPayWebActivity(backEvent);
		}
	}

	/**
	 * 联系服务商
	 */
	public void contactServiceProvider(String providerId) {
		// 跳转到即时通讯
		if(providerId == null || "".equals(providerId)){
			return;
		}
		if (UserCache.getInstance().getUser() == null) {
			new LoginMgr().login(context);
			return;
		}

		if (serviceHireInfo == null) {
			ZbjToast.show(context,
					Settings.resources.getString(R.string.service_provider_or_store_information_does));
			return;
		}

		List<Long> docIds = new ArrayList<Long>();
		// Long.parseLong throws NumberFormatException for a non-numeric id; nothing here catches
		// it.
		docIds.add(Long.parseLong(providerId));
		requestCompl.requestContactServiceProvider(docIds);
	}

	/**
	 * 
	 * @param task
	 * @return 是否带有标记 15
	 */
	public boolean isFreeBuy(TaskDoVo task) {

		// Returns true if any mark equals 15. A null or empty list returns false; for example [3,
		// 15] returns true.
		List<Integer> marks = task.getTaskMarked();
		if (marks == null) {
			return false;
		}

		for (int mark : marks) {
			if (mark == 15) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * 编辑需求
	 */
	public void skipEditOrderActivity() {
		ClickElement ele = new ClickElement("edit_task", null);
		ZbjClickManager.getInstance().insertNormalLog(ele);

		// Type 2 requests the edit using the succeeded user id, and type 3 opens the edit screen
		// with the full orderInfo. Other types only log the click.
		if (baseCommonCompl.orderType == 2) {
			String providerId = baseCommonCompl.order.getSucceedUserId() + "";
			requestCompl.requestEditHireOrder(providerId);
		} else if (baseCommonCompl.orderType == 3) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
			ZbjContainer.getInstance().goBundle(context, "edit_service_order", bundle);
		}

	}

	/**
	 * 跳转到服务工作台web
	 */
	public void skipWorkbenchWebActivity(boolean backEvent) {

		String taskId = baseCommonCompl.order.getTaskId() + "";
		String titleTag = Settings.resources.getString(R.string.service_desk);
		// For taskId 123 the URL is WAP_URL followed by "hire/workBench?taskId=123".
		String url = Config.WAP_URL + "hire/workBench?taskId=" + taskId;

		Bundle bundle = new Bundle();
		bundle.putString("title", titleTag);
		bundle.putString("url", url);
		bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
		bundle.putString("order_id", taskId);
		bundle.putBoolean("isbreak", true);
		bundle.putBoolean("back_event",backEvent);
		ZbjContainer.getInstance().goBundle(context, "web", bundle);
	}

	/**
	 * 同意付款的协议web
	 */
	public void shipPayWebActivity(boolean backEvent) {
		// Only serviceHireInfo is checked. workbench is read without a check and must already be
		// loaded.
		if (serviceHireInfo == null) {
			return;
		}
		String taskId = baseCommonCompl.order.getTaskId() + "";
		String workId = workbench.getWorkId();
		String salerId = serviceHireInfo.getShopId();
		// For taskId 5, workId "w1" and shop "s1", the query part is
		// "?taskId=5&workId=w1&salerId=s1", with the shop id sent as salerId.
		String url = Config.WAP_URL + "/bidpay/tobuyerpay?taskId=" + taskId + "&workId=" + workId + "&salerId=" + salerId;
	
		
		String titleTag = Settings.resources.getString(R.string.service_desk);
		Bundle bundle = new Bundle();
		bundle.putString("title", titleTag);
		bundle.putString("url", url);
		bundle.putString("taskId ", taskId);
		bundle.putString("workId", workId);
		bundle.putString("salerId", salerId);
		bundle.putBoolean("back_event",backEvent);
		ZbjContainer.getInstance().goBundle(context, "web", bundle);
	}

	
	/**
	 * Requires workbench to be loaded. Unlike the bid-order version, no allot check is applied
	 * before opening "reject_pay".
	 */
	public void skipRefusePayActivity() {
		String taskId = baseCommonCompl.order.getTaskId() + "";
		String workId = workbench.getWorkId();
		Bundle bundle = new Bundle();
		bundle.putString("taskId", taskId);
		bundle.putString("workId", workId);

		ZbjContainer.getInstance().goBundle(context, "reject_pay", bundle);
	}

	/**
	 * Opens OrderBridgeWebActivity directly with an Intent rather than through container routing,
	 * and requires workbench to be loaded.
	 */
	public void skipAgreementActivity() {
		String taskId = baseCommonCompl.order.getTaskId() + "";
		String workId = workbench.getWorkId();

		String urls = "agreement/toagree?taskId=" + taskId + "&workId=" + workId;
		String uri = Config.WAP_URL + urls;

		Bundle bundle = new Bundle();
		bundle.putString("title", Settings.resources.getString(R.string.trade_contract));
		bundle.putString("url", uri);
		bundle.putBoolean("isbreak", true);

		Intent intent = new Intent(context, OrderBridgeWebActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	/**
	 * 跳转到付款界面
	 */
	public void skipPayActivity() {
		// A user with no bound mobile is sent to binding and nothing else happens. from is 1 here,
		// against 0 on the bid-order pay path.
		if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
			new LoginMgr().bindPhoneNum(context);
			ZbjToast.show(context,
					context.getResources().getString(R.string.please_bind_the_phone_number_first));
			return;
		}

		String taskId = baseCommonCompl.order.getTaskId() + "";
		Bundle bundle = new Bundle();
		bundle.putInt("from", 1);
		bundle.putString("taskId", taskId);
		if (baseCommonCompl.orderProcessInfo != null) {
			bundle.putString("amount", baseCommonCompl.orderProcessInfo.getAmount());
		}
		ZbjContainer.getInstance().goBundle(context, "order_pay", bundle, 0);
	}

	/**
	 * 跳转到评价界面
	 */
	public void skipEvaluateActivity(String name) {
		// 统计
		ClickElement ele = new ClickElement("backbtn",Settings.resources.getString(R.string.evaluate));
		ZbjClickManager.getInstance().insertNormalLog(ele);

		String taskId = baseCommonCompl.order.getTaskId() + "";
		String title = baseCommonCompl.order.getTitle();
		// serviceHireInfo is read without a check and must be loaded. The name comes from the
		// caller.
		String face = serviceHireInfo.getFace();
		String orderDetails = baseCommonCompl.orderInfo.getTask().getTitle();
		Bundle bundle = new Bundle();
		bundle.putString("face", face);
		bundle.putString("title", title);
		bundle.putString("taskId", taskId);
		bundle.putString("name", name);
		bundle.putString("order_details", orderDetails);
		
		// Unlike the bid-order evaluation path, this call passes EVAL_CODE as a request code.
		ZbjContainer.getInstance().goBundle(context, "eval", bundle, EVAL_CODE);
	}

	/**-------------------------------弹出对话框方法----------------------------------**/
	/**
	 * 拒绝交易弹出框
	 */
	public void refuseTradeDialog() {
		ClickElement ele = new ClickElement("cancel_order", null);
		ZbjClickManager.getInstance().insertNormalLog(ele);

		// Lists closeCauses, and the clicked view's tag carries the chosen CloseCause.
		OrderBidDetailInfoCloseOrderDialog dialog = new OrderBidDetailInfoCloseOrderDialog(
				context, closeCauses, R.style.CustomDialogStyle,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						CloseCause closeCause = (CloseCause) v.getTag();
						// A click with no cause attached sends nothing.
						if (closeCause == null) {
							return;
						}
						int allowInput = closeCause.getAllowInput();
						String causeName = closeCause.getDisplayTxt();
						String causeId = closeCause.getId() + "";
						// A cause that allows input gets the custom text appended after a colon,
						// for example "Other" and "too slow" become "Other:too slow".
						if(allowInput == 1){
							causeName += ":" + closeCause.getCustom();
						}
						String taskId = baseCommonCompl.order.getTaskId() + "";
						requestCompl.requestRefuseTrade(taskId, causeId, causeName);
					}
				});
		// Sized with this class's own setDialog, whereas serviceHireDialog uses the base helper.
		setDialog(dialog);
		dialog.show();
	}
	/**
	 * 相册选取工具
	 */
	public void openPhotoSelectDialog(){
		// A new selector replaces the field on every call. On API 23 and above it is shown only
		// after the camera and storage permission check; below that it is shown at once.
		photoSeletorDialog = new PhotoSeletorDialog(context,10);
		if(Build.VERSION.SDK_INT>=23){
			List<PermissionItem> permissonItems = new ArrayList<>();
			permissonItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", com.photoselector.R.drawable.permission_ic_camera));
			permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", com.photoselector.R.drawable.permission_ic_storage));
			HiPermission.create(context)
					.title("使用此功能需要开启相机和存储权限")
					.permissions(permissonItems)
					.checkMutiPermission(new PermissionCallback() {
						@Override
						public void onClose() {
							
						}
						
						@Override
						public void onFinish() {
							// Only onFinish shows the selector; the other callbacks do nothing.
							photoSeletorDialog.show();
						}
						
						@Override
						public void onDeny(String permission, int position) {
							
						}
						
						@Override
						public void onGuarantee(String permission, int position) {
							
						}
					});
		}else{
			photoSeletorDialog.show();
		}

	}
	
	//服务提示Dialog
	public void serviceHireDialog(final int keyType){
		OrderBidDetailInfoServiceHireDialog dialog = new OrderBidDetailInfoServiceHireDialog(
				context, R.style.CustomDialogStyle,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Only keyType 3 sends a request, with "0" as its second argument; clicks
						// for other key types do nothing here.
						if (keyType == 3) {
							String taskId = baseCommonCompl.order.getTaskId() + "";
							requestCompl.requestOpenOrCloseAgreement(taskId,"0");
						}
					}
				},keyType);
		baseCommonCompl.setDialog(dialog);
		dialog.show();
	}
	
	/**
	 * 设置Dialog显示大小
	 */
	public void setDialog(final Dialog dialog) {
		// context must be an Activity for the cast. The dialog is centered and made 90% of the
		// display width, so a 1080 px display gives 972 px. It is called before show in
		// refuseTradeDialog.
		Window window = dialog.getWindow();

		Display display = ((Activity)context).getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = (int) (display.getWidth() * 0.9);
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}
}
