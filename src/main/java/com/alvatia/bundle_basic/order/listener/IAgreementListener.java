/*
 * Callbacks for the agreement flow: open it with the task, work and save flag, view it, or submit
 * it.
 */
package com.alvatia.bundle_basic.order.listener;

import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.WorkInfo;

/**
 * 托管协议监听
 *
 */
public interface IAgreementListener {
	void goAgreement(BaseTaskInfo args, WorkInfo work, boolean isSave);
	/**
	 * 查看协议书信息
	 */
	void toAgreementInfo();
	/**
	 * @param args
	 * @param work
	 */
	void toSumbmitAgreement(BaseTaskInfo args, WorkInfo work);
}
