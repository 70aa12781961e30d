package com.alvatia.af.proxy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alvatia.bundle_basic.order.listener.IAgreementListener;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.ServerCategoryMenu;

import java.util.List;

/**
 * Jumps shared by many screens: a service's page, and the trusteeship agreement of an order
 * (editable or read-only).
 */
public class CommonProxy implements IAgreementListener {

	private final Context context;
	private BaseTaskInfo lastTask;
	private WorkInfo lastWork;

	public CommonProxy(Context context) {
		this.context = context;
	}

	/** Opens the page of the service serviceId; view is the tapped view, if any. */
	public void goServerInfo(View view, String serviceId) {
		Bundle bundle = new Bundle();
		bundle.putString("serviceId", serviceId);
		ZbjContainer.getInstance().goBundle(context, "service", bundle);
	}

	/** Opens the page of the service serviceId. */
	public void goServerInfo(String serviceId) {
		goServerInfo(null, serviceId);
	}

	/**
	 * Shows the menu of the service categories dataList; the context, an
	 * IServerCategorySelectListener, is told the category picked.
	 */
	public void showServerCategory(List<com.alvatia.bundle_order.model.bean.ServerCategory> dataList) {
		new ServerCategoryMenu(context, dataList).show();
	}

	/** Opens the login page. */
	public void toLogin() {
		ZbjContainer.getInstance().goBundle(context, "login");
	}

	/** Opens the agreement of the order task (for the work, if any); isSave opens it editable. */
	@Override
	public void goAgreement(BaseTaskInfo task, WorkInfo work, boolean isSave) {
		lastTask = task;
		lastWork = work;
		openAgreement(task != null && task.getTask() != null ? String.valueOf(task.getTask().getTaskId()) : null,
				work != null ? String.valueOf(work.getWorksId()) : null, isSave);
	}

	/** The manuscript detail's form of goAgreement. */
	public void goManuScriptDetailAgreement(BaseTaskInfo task, WorkInfo work, boolean isSave) {
		goAgreement(task, work, isSave);
	}

	/** The manuscript detail's form of toSumbmitAgreement: the work's agreement, to be signed. */
	public void toManuScriptDetailSumbmitAgreement(BaseTaskInfo task, WorkInfo work, String userId) {
		goAgreement(task, work, true);
	}

	/** The same page for the newer order models (bundle_order). */
	public void goAgreement(com.alvatia.bundle_order.model.bean.BaseTaskInfo task,
			com.alvatia.bundle_order.model.bean.WorkInfo work, boolean isSave) {
		openAgreement(task != null && task.getTask() != null ? String.valueOf(task.getTask().getTaskId()) : null,
				work != null ? String.valueOf(work.getWorksId()) : null, isSave);
	}

	/** The agreement page of this task and work (each left out when null). */
	private void openAgreement(String taskId, String workId, boolean isSave) {
		Bundle bundle = new Bundle();
		if (taskId != null) {
			bundle.putString("task_id", taskId);
		}
		if (workId != null) {
			bundle.putString("agree_id", workId);
		}
		bundle.putBoolean("option", isSave);
		ZbjContainer.getInstance().goBundle(context, "trade_agreement", bundle);
	}

	/** Opens the agreement last asked for, read-only. */
	@Override
	public void toAgreementInfo() {
		goAgreement(lastTask, lastWork, false);
	}

	/** Opens the agreement to be signed. */
	@Override
	public void toSumbmitAgreement(BaseTaskInfo task, WorkInfo work) {
		goAgreement(task, work, true);
	}
}
