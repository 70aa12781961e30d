/*
 * Sorts the service providers who bid on a task into eliminated, successful and remaining groups,
 * then fills their display fields from workbench data. It also opens the pages and confirmation
 * dialogs that act on a bid. dealServiceProviders must run before dealServiceProvidersWorkbenchs,
 * because the latter reads the success flag and the lists the former fills. The navigation and
 * dialog methods read the current task from the shared OrderBaseCommonCompl, so its order must be
 * non-null when they are called. Each dialog is handed to that object's setDialog before it is
 * shown, and each confirm click passes its values on to OrderBidRequestCompl. The public lists are
 * cleared and refilled in place, not replaced, so callers holding them see the new contents.
 */
package com.alvatia.bundle_order.presenter.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity;
import com.alvatia.bundle_order.activity.PubBidDemandPaySettingActivity;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.Bid;
import com.alvatia.bundle_order.model.bean.CloseCause;
import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.alvatia.bundle_order.presenter.request.OrderBidRequestCompl;
import com.alvatia.bundle_order.view.BudgetNotifyView;
import com.alvatia.bundle_order.view.OrderBidDetailInfoAgainAmountDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoChangeNextDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoCloseOrderDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoDelayTimeDialog;
import com.alvatia.bundle_order.view.OrderBidDetailInfoSelectHimDialog;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 投标信息公共辅助类，主要是用于处理业务逻辑，如商家列表的处理，跳转到
 *           编辑需求, 跳转工作台，跳转付款，跳转评价等；
 */
public class OrderBidCommonCompl {
	/**
	 * Used to open pages and build dialogs; noteAgreementHuHu casts it to BaseActivity, so it must
	 * be one there.
	 */
	private Context context;

	// 用来基本的请求
	private OrderBaseCommonCompl baseCommonCompl;// 1、为了获取基本信息 2、为了保存弹窗信息
	/**
	 * Receives the confirm actions of every dialog built here.
	 */
	private OrderBidRequestCompl requestCompl;// 为了获取请求

	// 商家基本信息数据
	public List<CloseCause> closeCauses = new ArrayList<CloseCause>();
	/**
	 * Holds bids that are neither eliminated nor successful; serviceProviderIds holds their user
	 * ids as strings in the same order.
	 */
	public List<Bid> serviceProviders = new ArrayList<Bid>();
	/**
	 * Holds the successful bids, with serviceProviderSelectedIds as the matching id list.
	 */
	public List<Bid> serviceProviderSelecteds = new ArrayList<Bid>();
	public List<String> serviceProviderIds = new ArrayList<String>();
	public List<String> serviceProviderSelectedIds = new ArrayList<String>();
	/**
	 * Set when any input entry is eliminated; those entries are dropped, and no list here stores
	 * them.
	 */
	public boolean isServiceProviderPass = false;// 是否有淘汰商家
	public boolean isServiceProviderSuccess = false;// 是否有成功商家
	/**
	 * Nothing in this class resets it, so the budget notice is placed at most once per instance.
	 */
	private boolean isBudgetNotify = false;// 是否已经显示“预算金额前后变化气泡”

	// 预算信息，主要说明预算变化
	public BudgetNotifyView budgetNotifyView;

	public OrderBidCommonCompl(Context context, OrderBaseCommonCompl baseCommon, OrderBidRequestCompl requestCompl) {
		this.context = context;
		this.baseCommonCompl = baseCommon;
		this.requestCompl = requestCompl;
	}

	/**
	 * 处理交易商家
	 * 跳过淘汰商家，区分成功商家和其他商家
	 * @param list
	 */
	public void dealServiceProviders(List<ServiceProviderBaseInfo> list) {
		// A null list leaves the previous lists and flags untouched.
		if (list == null) {
			return;
		}
		
		// 数据清理
		isServiceProviderPass = false;
		isServiceProviderSuccess = false;
		// All four lists end up empty either branch, as long as the id lists only grow here
		// alongside their bid lists; the else branch just skips the lists already empty.
		if (serviceProviders.size() > 0) {
			serviceProviders.clear();
			serviceProviderSelecteds.clear();
			serviceProviderIds.clear();
			serviceProviderSelectedIds.clear();
		} else if (serviceProviderSelecteds.size() > 0) {
			serviceProviderSelecteds.clear();
			serviceProviderSelectedIds.clear();
		}

		// 区分成功商家和淘汰商家
		for (ServiceProviderBaseInfo info : list) {
			// Only the value 1 counts as eliminated or successful; any other value is treated as
			// not set.
			int iseliminate = info.getIseliminate();// 是否被淘汰
			int issuccess = info.getIssuccess(); // 是否成功
			// Elimination is checked first, so an entry with both flags at 1 is skipped and never
			// counted as a success.
			if (iseliminate == 1) {
				isServiceProviderPass = true;
				continue;
			}
			// Only the base fields are copied here; brand name, face, ability, mobile and rating
			// stay empty until dealServiceProvidersWorkbenchs merges them.
			Bid bid = new Bid();
			bid.setAgreeid(info.getAgreeid());
			bid.setAgreeStep(info.getAgreeStep());
			bid.setControldesc(info.getControldesc());
			bid.setCountdown(info.getCountdown());
			bid.setDstate(info.getDstate());
			bid.setFileNum(info.getFileNum());
			bid.setHasQuotes(info.isHasQuotes());
			bid.setIseliminate(info.getIseliminate());
			bid.setIssuccess(info.getIssuccess());
			bid.setNeedPay(info.getNeedPay());
			bid.setNeed_agr(info.isNeed_agr());
			bid.setTitle(info.getTitle());
			bid.setUserid(info.getUserid());
			bid.setWorksid(info.getWorksid());

			// Example: input [A eliminated, B success, C neither] gives isServiceProviderPass
			// true, isServiceProviderSuccess true, serviceProviderSelecteds [B], serviceProviders
			// [C].
			if (issuccess == 1) {
				isServiceProviderSuccess = true;
				serviceProviderSelecteds.add(bid);
				// The int user id is turned into a string by concatenation, e.g. 56 becomes "56".
				serviceProviderSelectedIds.add((info.getUserid()) + "");
				continue;
			}

			serviceProviders.add(bid);
			serviceProviderIds.add((info.getUserid()) + "");
		}
	}

	/**
	 * 本地处理交易商家数据，主要是将两个数据合并（交易商家数据与工作台的数据）
	 * @param serviceproviderWorkbenchs
	 */
	public void dealServiceProvidersWorkbenchs(List<ServiceProviderInfo> serviceproviderWorkbenchs) {
		if (serviceproviderWorkbenchs == null) {
			return;
		}

		// Only one group is merged: once any provider has succeeded, only the successful bids get
		// workbench data and the remaining bids keep those fields unset.
		if (isServiceProviderSuccess) {
			filterServiceProviders(serviceProviderSelecteds, serviceproviderWorkbenchs);
		} else {
			filterServiceProviders(serviceProviders, serviceproviderWorkbenchs);
		}
	}

	/**
	 * 合并信息（处理后） 
	 * @param serviceProviders1
	 * @param serviceproviderWorkbenchs
	 */
	private void filterServiceProviders(List<Bid> serviceProviders1, List<ServiceProviderInfo> serviceproviderWorkbenchs) {
		// Nested scan matching on user id; the inner loop never breaks, so with duplicate ids in
		// the workbench list the last match wins, and a bid with no match keeps its fields
		// unchanged.
		for (Bid bid : serviceProviders1) {
			int userid = bid.getUserid();
			for (int i = 0; i < serviceproviderWorkbenchs.size(); i++) {
				ServiceProviderInfo workbenchInfo = serviceproviderWorkbenchs.get(i);
				if (userid == workbenchInfo.getUserId()) {
					bid.setAbility(workbenchInfo.getAbility_name());
					bid.setAbilityColor(workbenchInfo.getAbilityColor());
					bid.activityType = workbenchInfo.getActivityType();
					bid.setBrandname(workbenchInfo.getBrandname());// 品牌名
					bid.setFace(workbenchInfo.getFace_url()); // 头像
					bid.setGoldstatus(workbenchInfo.getGoldstatus()); // 是否是金牌商户
					bid.setGoodCommentRation_all(workbenchInfo.getGoodCommentRatio_All()); // 好评率
					bid.setMobile(workbenchInfo.getMobile()); // 电话
				}
			}
		}
	}

	/*********************************************** 跳转相关区域 **********************************************/
	/**
	 * 跳转到编辑需求页面
	 */
	public void skipEditOrderActivity(BaseTaskInfo task) {
		Bundle bundle = new Bundle();
		// The task goes in as a Serializable under "taskInfo", with a fixed "from" marker for the
		// edit page.
		bundle.putSerializable("taskInfo", task);
		bundle.putString("from", "TaskFinalTabActivity");
		ZbjContainer.getInstance().goBundle(context, "editor_demand", bundle);
	}

	/**
	 * 跳转工作台web页面：基于H5
	 */
	public void skipServiceProviderWorkbenchWebActivity(Bid bid) {
		int worksid = bid.getWorksid();
		int userid = bid.getUserid();
		int issuccess = bid.getIssuccess();
		// Throws if the shared order is null; the int task id is turned into a string.
		String orderId = baseCommonCompl.order.getTaskId() + "";
		Bundle bundle = new Bundle();
		// A successful bid opens the page titled as the service desk, any other bid opens it
		// titled as bid details.
		if (issuccess == 1) {
			bundle.putString("title", Settings.resources.getString(R.string.service_desk));
		} else {
			bundle.putString("title", Settings.resources.getString(R.string.bid_details));
		}
		// Example: task 12, works 34, user 56 gives WAP_URL +
		// "bid/workBench?taskId=12&workId=34&salerId=56".
		String url = Config.WAP_URL + "bid/workBench?taskId=" + orderId + "&workId=" + worksid + "&salerId=" + userid;
		bundle.putString("url", url);
		bundle.putSerializable("bid", bid);
		bundle.putBoolean("isbreak", true);
		bundle.putString("serverID", userid + "");
		// The whole order info rides along so the web page can use the task without loading it
		// again.
		bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);

		ZbjContainer.getInstance().goBundle(context,"web",bundle);

	}

	/**
	 * 跳转支付web页面
	 */
	public void skipPayWebActivity(Bid bid) {
		String workId = bid.getWorksid() + "";
		String auserId = bid.getUserid() + "";
		String orderId = baseCommonCompl.order.getTaskId() + "";

		Bundle bundle = new Bundle();
		bundle.putString("title", Settings.resources.getString(R.string.service_desk));
		// Example: task 12, works 34, user 56 gives WAP_URL +
		// "/bidpay/tobuyerpay?taskId=12&workId=34&salerId=56".
		String url = Config.WAP_URL + "/bidpay/tobuyerpay" + "?taskId=" + orderId + "&workId=" + workId + "&salerId=" + auserId;
		bundle.putString("url", url);

		bundle.putString("taskId ", orderId);
		bundle.putString("workId", workId);
		ZbjContainer.getInstance().goBundle(context,"web",bundle);
	}

	/**
	 * 跳转支付页面
	 */
	public void skipPayActivity(Bid bid) {
		if (bid == null) {
			return;
		}
		// The amount stays an empty string when no process info has been loaded, so the pay page
		// still opens.
		String amount = "";
		if (baseCommonCompl.orderProcessInfo != null) {
			amount = baseCommonCompl.orderProcessInfo.getAmount();
		}
		String orderId = baseCommonCompl.order.getTaskId() + "";
		String workid = bid.getWorksid() + "";

		Bundle bundle = new Bundle();
		bundle.putString("taskId", orderId);
		bundle.putString("workId", workid);
		bundle.putInt("from", 0);
		bundle.putString("amount", amount);

		ZbjContainer.getInstance().goBundle(context,"order_pay",bundle,0);
	}
	
	/**
	 * 跳转拒绝付款页面
	 * @param workId
	 */
	public void refusePayActivity(String workId){
		String orderId = baseCommonCompl.order.getTaskId() + "";
		Bundle bundle = new Bundle();
		bundle.putString("taskId", orderId);
		bundle.putString("workId", workId);
		ZbjContainer.getInstance().goBundle(context,"reject_pay",bundle);
	}

	/**
	 * 跳转评价页面
	 */
	public void skipEvaluateActivity(Bid bid) {
		// The click is logged before the null check, so it is recorded even when no bid is passed.
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", Settings.resources.getString(R.string.evaluate)));

		if (bid == null) {
			return;
		}
		String orderId = baseCommonCompl.order.getTaskId() + "";
		String title = baseCommonCompl.order.getTitle();
		String brandname = bid.getBrandname();
		// Needs orderInfo and its task to be non-null, or this throws.
		String taskTitle = baseCommonCompl.orderInfo.getTask().getTitle();

		int issuccess = bid.getIssuccess();

		Bundle bundle = new Bundle();
		// The face is sent only for a successful bid; otherwise the key is absent.
		if (issuccess == 1) {
			bundle.putString("face", bid.getFace());
		}
		bundle.putString("title", title);
		bundle.putString("taskId", orderId);
		bundle.putString("name", brandname);
		bundle.putString("order_details", taskTitle);

		ZbjContainer.getInstance().goBundle(context,"eval",bundle);
	}

	/**
	 * 跳转到商家
	 */
	public void skipServiceProviderActivity(String flowSourceName, int position, String workId) {
		String taskId = baseCommonCompl.order.getTaskId() + "";
		// The order type and allot values are sent as strings.
		String mode = baseCommonCompl.orderType + "";
		String allot = baseCommonCompl.order.getAllot() + "";

		Bundle bundle = new Bundle();
		bundle.putString("task_id", taskId);// 任务ID
		bundle.putString("allot", allot);// 是否直推
		bundle.putString("mode", mode);// 任务状态
		bundle.putString("task_title", flowSourceName);// 任务名字
		bundle.putInt("position", position);// 商家位置
		bundle.putString("workId", workId);// 商家作品ID
		bundle.putSerializable("orderProcessInfo", baseCommonCompl.orderProcessInfo);// 任务状态信息
		ZbjContainer.getInstance().goBundle(context, "manuscript_detail_reconstruct", bundle);
	}

	/**
	 * 添加或者修改预算
	 */
	public void skipBudgetActivity() {
		String orderId = baseCommonCompl.order.getTaskId() + "";
		Bundle bundle = new Bundle();
		bundle.putString("taskId", orderId);
		// Opened directly by Intent, not through the container route.
		Intent intent = new Intent(context, PubBidDemandPaySettingActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * 协议历史聊天
	 */
	public void noteAgreementHuHu(Bid bid, String agreeid) {
		if (bid == null) {
			return;
		}
		String shopId = bid.getUserid() + "";
		// The request goes through the BaseActivity contact proxy, so a context of any other type
		// throws ClassCastException.
		RequestConfirmModel requestModel = new RequestConfirmModel();
		requestModel.setType(4);
		requestModel.setmShopId(shopId);
		((BaseActivity)context).mContactProxy.limitChack(3, requestModel);
	}

	/**
	 * 查看协议
	 */
	public void skipAgreementActivity(Bid bid) {
		if (bid == null) {
			return;
		}
		String auserId = bid.getUserid() + "";
		String workId = bid.getWorksid() + "";
		String orderId = baseCommonCompl.order.getTaskId() + "";
		// Example: task 12, works 34, user 56 gives WAP_URL +
		// "agreement/toagree?taskId=12&workId=34&salerId=56".
		String tmp = "agreement/toagree" + "?taskId=" + orderId + "&workId=" + workId + "&salerId=" + auserId;
		String url = Config.WAP_URL + tmp;
		Bundle bundle = new Bundle();
		bundle.putString("title", Settings.resources.getString(R.string.trade_contract));
		bundle.putString("url", url);
		bundle.putBoolean("isbreak", true);

		Intent intent = new Intent(context, BaseBridgeWebActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/*********************************************** 请求相关区域 **********************************************/
	/**
	 * 选标弹窗
	 */
	public void serviceProviderSelectedDialog(final String orderId, final Bid bid) {
		if (bid == null) {
			return;
		}
		// The message is HTML with the brand name wrapped in a coloured font tag; the name is
		// inserted as-is.
		OrderBidDetailInfoSelectHimDialog dialog = new OrderBidDetailInfoSelectHimDialog(context, R.style.CustomDialogStyle, Settings.resources.getString(R.string.you_have_identified_with) + "<font color = \"#FF6E20\">" + bid.getBrandname() + "</font>" + Settings.resources.getString(R.string.to_reach_an_intention_to_choose_ta_for_your), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The works id is read from the captured bid only when the user confirms.
				String workId = bid.getWorksid() + "";
				requestCompl.requestServiceProviderSelected(orderId, workId);
			}
		});
		baseCommonCompl.setDialog(dialog);
		dialog.show();
	}

	/**
	 * 再次托管对话框
	 */
	public void againAmountDialog() {
		OrderBidDetailInfoAgainAmountDialog dialog = new OrderBidDetailInfoAgainAmountDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog puts the chosen duration on the clicked view's tag as a String; any
				// other tag type throws ClassCastException.
				String time = (String) v.getTag();
				// Task fields are read at click time, so they reflect the shared order as it is
				// then.
				String orderId = baseCommonCompl.order.getTaskId() + "";
				String orderTitle = baseCommonCompl.order.getTitle();
				String orderContent = baseCommonCompl.order.getContent();
				requestCompl.requestAgainAmount(orderId, orderTitle, orderContent, time);
			}
		});
		baseCommonCompl.setDialog(dialog);
		dialog.show();
	}

	/**
	 * 延长选标
	 */
	public void extendSelectBidTimeDialog() {
		// Remaining extensions are shown as 3 minus those already used, e.g. extNum 1 shows "2";
		// orderProcessInfo must be non-null, since it is not checked here.
		OrderBidDetailInfoDelayTimeDialog dialog = new OrderBidDetailInfoDelayTimeDialog(context, R.style.CustomDialogStyle, (3 - baseCommonCompl.orderProcessInfo.getExtNum()) + "", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tag carries the chosen number of hours as a String.
				String hours = (String) v.getTag();
				String orderId = baseCommonCompl.order.getTaskId() + "";
				requestCompl.requestExtendSelectOrder(orderId, hours);
			}
		});
		baseCommonCompl.setDialog(dialog);
		dialog.show();
	}

	/*********************************************** 删除相关区域 **********************************************/

	/**
	 * 关闭需求
	 */
	public void closeRequirementDialog(List<CloseCause> closeCauses) {
		// The parameter shadows the closeCauses field; with no causes yet, a loading toast is
		// shown instead of an empty dialog.
		if (closeCauses == null || closeCauses.size() == 0) {
			ZbjToast.show(context, Settings.resources.getString(R.string.data_loading_please_later));
			return;
		}
		OrderBidDetailInfoCloseOrderDialog dialog = new OrderBidDetailInfoCloseOrderDialog(context, closeCauses, R.style.CustomDialogStyle, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A null tag means no cause was picked, so the close request is not sent.
				CloseCause cause = (CloseCause) v.getTag();

				if (cause == null) {
					ZbjToast.show(context, Settings.resources.getString(R.string.close_cause_error));
					return;
				}

				int allowInput = cause.getAllowInput();
				String displayTxt = cause.getDisplayTxt();
				int causeId = cause.getId();
				String closeDesc;
				// When the cause allows free input, the user's text is appended, e.g. "Other" and
				// "too slow" give "Other:too slow".
				if (allowInput == 1) {
					closeDesc = displayTxt + ":" + cause.getCustom();
				} else
					closeDesc = displayTxt;

				String taskId = baseCommonCompl.order.getTaskId() + "";
				requestCompl.requestCloseOrder(taskId, causeId, closeDesc);
			}
		});
		baseCommonCompl.setDialog(dialog);
		dialog.show();
	}

	/**
	 * 已淘汰
	 * @param bid
	 */
	public void serviceProviderPassDialog(Bid bid) {
		if (bid == null) {
			return;
		}
		String brandname = bid.getBrandname();
		// Task and works ids are captured when the dialog is built, not when it is confirmed.
		final String orderId = baseCommonCompl.order.getTaskId() + "";
		final String workId = bid.getWorksid() + "";
		OrderBidDetailInfoChangeNextDialog dialog = new OrderBidDetailInfoChangeNextDialog(context, R.style.CustomDialogStyle, Settings.resources.getString(R.string.select_swap) + "<font color = \"#FF6E20\">" + brandname + "</font>" + Settings.resources.getString(R.string.after_this_time_your_demand_the_other_side), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestCompl.requestServiceProviderPass(orderId, workId);
			}
		});
		baseCommonCompl.setDialog(dialog);
		dialog.show();
	}

	/**
	 * 预算前后变化提示
	 * @param theadLayout
	 */
	public void budgetNotifyDialog(LinearLayout theadLayout, int budgetpos) {
		// Returns when the notice was already placed or the header has no children.
		if (isBudgetNotify || theadLayout.getChildCount() == 0) {
			return;
		}
		// The view is created before the inner checks, so an empty inner layout still replaces
		// budgetNotifyView while leaving the flag false.
		budgetNotifyView = new BudgetNotifyView(context);
		// 获取预算的位置
		View layoutOrHorview = theadLayout.getChildAt(0);
		LinearLayout layout;
		TextView budgetTV = null;
		if (layoutOrHorview instanceof HorizontalScrollView) {
			HorizontalScrollView hor = (HorizontalScrollView) layoutOrHorview;
			layout = (LinearLayout) hor.getChildAt(0);
			if (layout.getChildCount() == 0) {
				return;
			}
			// The child at budgetpos must be a TextView, or the cast throws.
			budgetTV = (TextView) layout.getChildAt(budgetpos);
		} else {
			layout = (LinearLayout) layoutOrHorview;
			if (layout.getChildCount() == 0) {
				return;
			}
			budgetTV = (TextView) layout.getChildAt(budgetpos);
		}

		// The notice is anchored to the outer header child and pointed at the budget cell.
		budgetNotifyView.setPopupView(layoutOrHorview);
		budgetNotifyView.setPosition(budgetTV);
		// Set only after the notice is placed, so an early return leaves it free for a later call.
		isBudgetNotify = true;
	}
}
