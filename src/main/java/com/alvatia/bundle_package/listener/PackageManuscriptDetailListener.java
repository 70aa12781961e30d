package com.alvatia.bundle_package.listener;

import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_package.model.CommentInfoResponse;
import com.alvatia.bundle_package.model.QueryIsCopyrightResponse;

import java.util.List;

public interface PackageManuscriptDetailListener {
    void refreshCommentInfo(CommentInfoResponse.DataBean dataBean);
    void refreshLoadMoreCommentInfo(CommentInfoResponse.DataBean dataBean);
    void refreshManuscriptList(List<WorkInfo> workList);
    void onRefreshCopyrightId(String copyrightId);
    void onSetScanStatus();
    void onRefreshCopyrightStatus(QueryIsCopyrightResponse.DataBean data);
    /**
     * Receives the single-item page fetched by request2RefreshEvaluateInfo.
     */
    void onRefreshCommentList(CommentInfoResponse.DataBean dataBean);
    void onScanStatusSuccessed();
}
