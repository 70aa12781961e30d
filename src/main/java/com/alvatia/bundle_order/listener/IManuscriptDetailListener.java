/*
 * Hooks a manuscript detail screen implements, covering setup, list refreshes, evaluations,
 * comments, order stage info, paging between works and showing tips. The names suggest setup order
 * (data, UI model, header views), but this interface does not enforce it.
 */
package com.alvatia.bundle_order.listener;

import android.os.Bundle;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.bundle_order.model.bean.OrderProcessInfo;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.model.response.GetEvaluteResponse;
import com.alvatia.bundle_order.model.response.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;

import java.util.List;

public interface IManuscriptDetailListener {

	void onInitData();

	void onInitUiModel();

	void onAddHeaderView();

	void onInitManuscriptDetailListHeaderView();

	/**
	 * confirmFlag is an int flag whose meaning the implementer decides.
	 */
	void onRefreshWorkBx(int confirmFlag);

	// -----服务商获得竞标稿和淘汰稿的数量-------//
	void onRefreshWorkZb();

	void onRefreshWorkTt();

	void onUpdateEvaluateList(GetEvaluteResponse.Data evaluateListData);

	void onManuscriptDetailWorkListViewRefreshComplete();

	/**
	 * Passes the total work count and the regular work count as two ints.
	 */
	void onRefreshTotalAndDoneNum(int work_num_all_int, int work_num_regular_int);

	/**
	 * 解除保证金返回后清除本地保证金钱地炫门面
	 */
	void onUpdateBidList(List<WorkInfo> cacheWorkInfos, Bundle arguments);

	/**
	 * 刷新八阶段状态
	 * 
	 * @param orderId
	 */
	void onRefreshOrderProcessInfo(OrderProcessInfo orderProcessInfo, String orderId);

	/**
	 * changeEndTime is an int and orderProtect a boolean, both applied together with the task
	 * info.
	 */
	void onRefreshBaseTaskInfo(BaseTaskInfo baseTaskInfo, int changeEndTime, boolean orderProtect);

	void onRefreshEvaluateList(List<Evalute> evaluateList);

	/** Sets the bottom buttons for the work now shown. */
	void onUpdateManuscriptDetail();

	/**
	 * Stage handling gets the flow stage, member id and role as ints plus the work they apply to.
	 */
	void onCompetitivePresentationStageDeal(int flowStage, int memberId, int roles, WorkInfo workInfo);

	void onRefreshManuscriptWorkList(ManuscriptListResponse response);
	
	/**
	 * hasNex reports whether another page of comments is available, for paging.
	 */
	void onUpdateComment(List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> workVoList, boolean hasNex);

	/**
	 * 一页一页的翻页
	 */
	void onNextManuscript(final WorkInfo workInfo, final String uid);

	/**
	 * Mirrors onNextManuscript: the work being left and the uid are passed.
	 */
	void onPreviousManuscript(final WorkInfo cacheWorkInfo, final String uid);

	void onRefreshBidList(WorkInfo cacheWorkInfos);

	void onChangeTag(int tag);

	void onCommonProxyGoAgreement(BaseTaskInfo baseTaskInfo, WorkInfo workInfo, boolean isShowReMarksView);

	void onShowTip(String string);
}
