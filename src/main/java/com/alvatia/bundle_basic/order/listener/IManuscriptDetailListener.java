/*
 * Declares callbacks with no return values that an implementer receives while a manuscript detail
 * view is set up and refreshed. The setup hooks take no arguments. The refresh hooks hand over
 * data models: work lists, base task and order-process info, bid and evaluation lists, comment
 * pages, and counters. Navigation hooks pass a work plus a phone string. Nothing here fixes the
 * order in which an implementer is called.
 */
package com.alvatia.bundle_basic.order.listener;

import android.os.Bundle;

import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.client.model.order.Evalute;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessInfo;
import com.alvatia.bundle_basic.order.model.WorkInfo;

import java.util.List;

public interface IManuscriptDetailListener {
    void onInitData();

    void onInitUiModel();

    void onAddHeaderView();

    void onInitManuscriptDetailListHeaderView();

    void onManuscriptDetailWorkListViewRefreshComplete();

    void onRefreshManuscriptWorkList(ManuscriptListResponse response);

    void onCommonProxyGoAgreement(BaseTaskInfo mBaseTaskInfo, WorkInfo mWorkInfo, boolean isGone);

    void onCompetitivePresentationStageDeal(int positon, int stageId, int dealStatusText, WorkInfo mWorkInfo);

    void onRefreshBidList(WorkInfo mWorkInfo);

    void onRefreshEvaluateList(List<Evalute> evaluteList);

    void onShowTip(String tip);

    void onNextManuscript(WorkInfo mWorkInfo , String phone);

    void onPreviousManuscript(WorkInfo mWorkInfo , String phone);

    /**
     * totalNum and isArbitration arrive in the same call as the task info, so all three can be
     * applied in one refresh.
     */
    void onRefreshBaseTaskInfo(BaseTaskInfo maseTaskInfo,int totalNum, boolean isArbitration);

    void onRefreshOrderProcessInfo(OrderProcessInfo mOrderProcessInfo ,String orderId);

    void onRefreshTotalAndDoneNum(int totalNum, int doneNum);

    void onChangeTag(int tag );

    void onUpdateManuscriptDetail();


    /**
     * isFirst is passed through untouched; how it changes the handling of workVoList depends on
     * the implementer.
     */
    void onUpdateComment(List<ManuscriptDetailCommentListResponse.DataBean.WorkVoListBean> workVoList, boolean isFirst);

    /**
     * The Bundle travels alongside the bid list; which keys it holds is decided by whoever calls
     * this.
     */
    void onUpdateBidList(List<WorkInfo> bidList, Bundle bundle );

    void onUpdateEvaluateList( GetEvaluteResponse.Data data);

    // 稿子详情简易或者完整流程
    void onRefreshWorkTt();
    void onRefreshWorkZb();
    void onRefreshWorkBx(int status);
}
