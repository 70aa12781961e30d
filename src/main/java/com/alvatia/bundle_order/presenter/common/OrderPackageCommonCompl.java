/*
 * Opens the pages that add or edit a package order's requirement, and shows the dialog that
 * changes how many packages are ordered. The dialog's confirm click sends the chosen count to
 * OrderPackageRequestCompl, either as an addition or as a change depending on sign. Order data is
 * read from the shared OrderBaseCommonCompl, but this class sizes its own dialogs with setDialog.
 */
package com.alvatia.bundle_order.presenter.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.OrderPackageProcessInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.bundle_order.presenter.request.OrderPackageRequestCompl;
import com.alvatia.bundle_order.view.OrderDetailInfoUpdateNumDialog;
import com.alvatia.client.R;

/**
 *  套餐订单公共处理类
 */
public class OrderPackageCommonCompl {
	private Context context;
	private OrderPackageRequestCompl requestCompl;
	private OrderBaseCommonCompl baseCommonCompl;
	public OrderPackageProcessInfo orderProcessInfo;

	public OrderPackageCommonCompl(Context context, OrderBaseCommonCompl baseCommonCompl, OrderPackageRequestCompl requestCompl) {
		this.context = context;
		this.baseCommonCompl = baseCommonCompl;
		this.requestCompl = requestCompl;
	}

	/*********************************************** 跳转相关区域 **********************************************/
	/**
	 * 跳转到添加需求页面
	 */
	public void skipAddRequirement(String taskId) {
		Bundle bundle = new Bundle();
		bundle.putString("taskId", taskId);
		ZbjContainer.getInstance().goBundle(context,"add_requirement",bundle);
	}

	/**
	 * 跳转到编辑套餐页面
	 */
	public void skipEditRequirement() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("taskInfo", baseCommonCompl.orderInfo);
		bundle.putString("from", "TaskFinalTabActivity");
		ZbjContainer.getInstance().goBundle(context,"editor_package_demand",bundle);
	}
	/*********************************************** 弹窗区域 **********************************************/
	/**
	 * 修改套餐份数弹窗
	 * @param sign
	 */
	public void modifyOrderCountDialog(final int sign, final String dfp) {
		// The current count shown in the dialog is 0 when no order info is loaded; when it is
		// loaded, its task must be non-null.
		BaseTaskInfo orderInfo = baseCommonCompl.orderInfo;
		int packageNum = 0;
		if (orderInfo != null) {
			packageNum = orderInfo.getTask().getNum();
		}

		OrderDetailInfoUpdateNumDialog dialog = new OrderDetailInfoUpdateNumDialog(context, R.style.CustomDialogStyle, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog puts the chosen count on the clicked view's tag as a String.
				String orderNum = (String) v.getTag();
				TaskDoVo order = baseCommonCompl.order;
				// A sign of 2 adds to the order and forwards dfp; any other value changes the
				// count, and dfp is not used.
				if (sign == 2) {
					requestCompl.requestAddOrderCount(order, orderNum, dfp);
				} else {
					requestCompl.requestChangeOrderCount(order, orderNum);
				}
			}
		}, packageNum, sign);
		setDialog(dialog);
		dialog.show();
	}

	// 设置弹出框的大小
	public void setDialog(Dialog dialog) {
		Window dialogWindow = dialog.getWindow();
		// The context must be an Activity, or the cast throws.
		Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Width is 90% of the display width, truncated, e.g. 720 px gives 648.
		lp.width = (int) (d.getWidth() * 0.9); // 设置宽度
		lp.gravity = Gravity.CENTER;
		// Applied before show in modifyOrderCountDialog, so the dialog opens at this size.
		dialogWindow.setAttributes(lp);
	}

}
