/*
 * Handles the trade stage of bid orders. It reads the order state shared through
 * OrderBaseCommonCompl, packs what each screen needs into a Bundle, and opens the pay, reject-pay,
 * evaluation, work-detail or agreement screen. Some steps also log a click. The caller fills the
 * public work lists, and skipEvaluateActivity reads them. againAmountDialog hands a newly entered
 * bid to the request helper. Every method reads baseCommonCompl.order, so the order must be loaded
 * before any of them is called.
 */
package com.alvatia.bundle_order.presenter.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.presenter.request.OrderPriceWorkRequestCompl;
import com.alvatia.bundle_order.view.OrderBidDetailInfoAgainAmountDialog;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求大厅 交易阶段公共业务逻辑层
 * 
 */
public class OrderPriceWorkCommonCompl {
	private Context context;
	private OrderBaseCommonCompl baseCommonCompl;
	private OrderPriceWorkRequestCompl requestCompl;

	/**
	 * Public and filled by the caller. Only element 0 is ever read, for the face image passed to
	 * the evaluation screen.
	 */
	public List<WorkInfo> workInfosSelected = new ArrayList<WorkInfo>(); // 已经选稿集合
	public List<WorkInfo> workInfosNormal = new ArrayList<WorkInfo>(); // 交易中的稿件

	public OrderPriceWorkCommonCompl(Context context,
			OrderBaseCommonCompl baseCommonCompl,
			OrderPriceWorkRequestCompl requestCompl) {
		super();
		this.context = context;
		this.baseCommonCompl = baseCommonCompl;
		this.requestCompl = requestCompl;
	}

	/**-------------------------------跳转界面方法----------------------------------**/
	/**
	 * 付款
	 */
	public void skipConfirmPayActivity(Object object) {
		// A user with no bound mobile is sent to phone binding. The method stops here, before any
		// type check, navigation or logging.
		if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
			new LoginMgr().bindPhoneNum(context);
			ZbjToast.show(context,
					context.getResources().getString(R.string.please_bind_the_phone_number_first));
			return;
		}
		// The argument is untyped. Anything that is not a WorkInfo, including null since
		// instanceof is false for null, gets a retry toast and nothing else.
		if (!(object instanceof WorkInfo)){
			ZbjToast.show(context, context.getResources().getString(R.string.hint_please_try_again_later));
			return;
		}
		WorkInfo workInfo = (WorkInfo) object;
		Bundle bundle = new Bundle();
		String workId = workInfo.getWorksId() + "";
		String taskId = baseCommonCompl.order.getTaskId() + "";
		String userId = workInfo.getUserId() + "";
		// from is 0 here; the service-hire pay path in OrderServiceHireCommonCompl passes 1 for
		// the same "order_pay" route.
		bundle.putInt("from", 0);
		bundle.putString("taskId", taskId);
		if(workInfo != null){
			bundle.putString("workId", workId);
		}
		// amount is added only once the process info has been loaded; otherwise the key is absent.
		if (baseCommonCompl.orderProcessInfo != null) {
			bundle.putString("amount",baseCommonCompl.orderProcessInfo.getAmount());
		}
		// orderType 1 with allot 2 is refused after the bundle is built but before navigation, so
		// no click is logged. skipRefusePayActivity applies the same guard.
		if (baseCommonCompl.orderType == 1 && baseCommonCompl.order.getAllot() == 2) {
			ZbjToast.show(context,context.getResources().getString(R.string.app_does_not_support_the_payment_of_a_number));
			return;
		}
		ZbjContainer.getInstance().goBundle(context,"order_pay",bundle,0);
		// 统计
		ClickElement ele = new ClickElement("confirm_pay", userId);
		ZbjClickManager.getInstance().insertNormalLog(ele);
	}
	
	/**
	 * 查看协议
	 */
	public void skipViewAgreementActivity() {
		// Reads orderProcessInfo without a null check, so it must already be loaded, and context
		// must be a BaseActivity. A node index of 4 or higher passes false as the last argument;
		// an index of 3 or lower passes true.
		if(baseCommonCompl.orderProcessInfo.getCurrentNodeIndex() > 3){
			((BaseActivity)context).mCommonProxy.goAgreement(baseCommonCompl.orderInfo,null,false);
		}
		else{
			((BaseActivity)context).mCommonProxy.goAgreement(baseCommonCompl.orderInfo,null,true);
		}
		// 统计
		ClickElement ele = new ClickElement("button", Settings.resources.getString(R.string.view_protocol));
		ZbjClickManager.getInstance().insertNormalLog(ele);
	}

	/**
	 * 评价
	 */
	public void skipEvaluateActivity() {
		// 统计
		ClickElement ele = new ClickElement("backbtn",Settings.resources.getString(R.string.evaluate));
		// The click is logged before any order data is read.
		ZbjClickManager.getInstance().insertNormalLog(ele);

		String title = baseCommonCompl.order.getTitle();
		String taskId = baseCommonCompl.order.getTaskId() + "";
		String orderDetails = baseCommonCompl.orderInfo.getTask().getTitle();

		Bundle bundle = new Bundle();
		// face is added only for orderType 1 with at least one selected work. Other cases send no
		// "face" key.
		if (baseCommonCompl.orderType == 1) {
			if (workInfosSelected != null && workInfosSelected.size() > 0) {
				String face = workInfosSelected.get(0).getFaceUrl();
				bundle.putString("face", face);
			}
			
		}
		bundle.putString("title", title);
		bundle.putString("taskId", taskId);
		bundle.putString("order_details", orderDetails);
		ZbjContainer.getInstance().goBundle(context, "eval", bundle);
	}

	/**
	 * 拒绝付款
	 */
	public void skipRefusePayActivity(String workId) {
		String taskId = baseCommonCompl.order.getTaskId() + "";

		Bundle bundle = new Bundle();
		bundle.putString("taskId", taskId);
		bundle.putString("workId", workId);

		// Same allot guard as the pay path. A refused case shows the toast and the bundle built
		// above is dropped.
		if (baseCommonCompl.orderType == 1 && baseCommonCompl.order.getAllot() == 2) {
			ZbjToast.show(context, context.getResources().getString(R.string.app_does_not_support_the_payment_of_a_number));
			return;
		}
		ZbjContainer.getInstance().goBundle(context, "reject_pay", bundle);
	}

	/**
	 * 查看稿件界面
	 * 
	 * @param index
	 * @param w
	 */
	public void skipWorkActivity(int index, WorkInfo w) {
		String title = baseCommonCompl.order.getTitle();
		String taskId = baseCommonCompl.order.getTaskId() + "";
		String orderType = baseCommonCompl.orderType + "";
		String allot = baseCommonCompl.order.getAllot() + "";

		Bundle bundle = new Bundle();
		bundle.putString("task_id", taskId);
		bundle.putString("allot", allot);
		bundle.putString("mode", String.valueOf(orderType));
		bundle.putString("task_title", title);
		bundle.putInt("position", index);
		// putSerializable requires WorkInfo and the process info type to be Serializable. The work
		// passed in goes along with its position index.
		bundle.putSerializable("work", w);
		bundle.putSerializable("orderProcessInfo", baseCommonCompl.orderProcessInfo);
		ZbjContainer.getInstance().goBundle(context, "manuscript_detail_reconstruct", bundle);
	}

	/**
	 * 再次出价操作
	 */
	public void againAmountDialog() {
		// The clicked view's tag holds the entered amount as a String. The request reuses the
		// current order's id, title and content.
		OrderBidDetailInfoAgainAmountDialog dialog = new OrderBidDetailInfoAgainAmountDialog(
				context, R.style.CustomDialogStyle, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String money = (String) v.getTag();

						String taskId = baseCommonCompl.order.getTaskId() + "";
						String title = baseCommonCompl.order.getTitle();
						String content = baseCommonCompl.order.getContent();
						requestCompl.requestAgainAmount(taskId, title, content,
								money);
					}
				});
		// Sizing goes through the shared base helper before show.
		baseCommonCompl.setDialog(dialog);
		dialog.show();
	}
}
