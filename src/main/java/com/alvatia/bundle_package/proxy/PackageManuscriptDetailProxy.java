package com.alvatia.bundle_package.proxy;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.bundle_order.model.response.WorkPackageResponse;
import com.alvatia.bundle_package.listener.PackageManuscriptDetailListener;
import com.alvatia.bundle_package.model.CommentInfoRequest;
import com.alvatia.bundle_package.model.CommentInfoResponse;
import com.alvatia.bundle_package.model.PackageManuscriptScanStatusRequest;
import com.alvatia.bundle_package.model.QueryIsCopyrightRequest;
import com.alvatia.bundle_package.model.QueryIsCopyrightResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class PackageManuscriptDetailProxy {
    private PackageManuscriptDetailListener listener;
    private WorkLogic workLogic;

    public PackageManuscriptDetailProxy(PackageManuscriptDetailListener listener) {
        this.listener = listener;
        // The top activity must be a ZbjBaseActivity when the proxy is built, or this cast throws;
        // the WorkLogic is built once here and reused by every later call.
        this.workLogic = new WorkLogic((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    /**
     * 获取评论信息
     *
     * @param packageId
     * @param page
     */
    public void requestEvaluateInfo(String packageId, int page) {
        // Fetches one page of ten comments and passes its data to refreshCommentInfo.
        Tina.build().call(new CommentInfoRequest(packageId, page, 10))
                .callBack(new TinaSingleCallBack<CommentInfoResponse>() {
                    @Override
                    public void onSuccess(CommentInfoResponse response) {
                        if (null != response && response.getData() != null) {
                            listener.refreshCommentInfo(response.getData());
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();

    }

    //获取评论信息
    public void requestLoadMoreEvaluateInfo(String packageId, int page) {
        // Differs from requestEvaluateInfo only in the listener method it reports to.
        Tina.build().call(new CommentInfoRequest(packageId, page, 10))
                .callBack(new TinaSingleCallBack<CommentInfoResponse>() {
                    @Override
                    public void onSuccess(CommentInfoResponse response) {
                        if (null != response && response.getData() != null) {

                            listener.refreshLoadMoreCommentInfo(response.getData());
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();
    }

    /**
     * 获取作品包下稿件信息
     *
     * @param workId
     */
    public void requestPackageManuscriptList(String workId) {
        // Asks only for page 1 with size 10. A non-zero status, or any null layer down to the work
        // list, drops the result.
        workLogic.doManuscriptList(1, 10, workId, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int status, ManuscriptListResponse manuscriptListResponseEntity, String message) {
                if (status == 0 && null != manuscriptListResponseEntity && manuscriptListResponseEntity.getData() != null && manuscriptListResponseEntity.getData().getWorkList() != null) {
                    listener.refreshManuscriptList(manuscriptListResponseEntity.getData().getWorkList());
                }
            }
        },false);
    }

    /**
     * 获取评论信息
     *
     * @param packageId
     * @param page
     */
    public void request2RefreshEvaluateInfo(String packageId, int page) {
        // The page is shifted by one and the size set to 1, so a call with page 3 requests page 4
        // holding a single comment, which goes to onRefreshCommentList.
        Tina.build().call(new CommentInfoRequest(packageId, page + 1, 1))
                .callBack(new TinaSingleCallBack<CommentInfoResponse>() {
                    @Override
                    public void onSuccess(CommentInfoResponse response) {
                        if (null != response && response.getData() != null) {
                            listener.onRefreshCommentList(response.getData());
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();

    }

    public void getCopyrightId(String workId) {
        workLogic.doWorkCopyrightId(workId, new ZbjDataCallBack<WorkPackageResponse>() {
            @Override
            public void onComplete(int status, WorkPackageResponse workPackageResponse, String message) {
                if (status == 0 && null != workPackageResponse && workPackageResponse.getData() != null) {
                    String copyrightId = workPackageResponse.getData().getCopyrightTaskId();
                    listener.onRefreshCopyrightId(copyrightId);
                }
            }
        },false);
    }

    /**
     * 查看稿件状态改为以查看
     **/
    public void setScanStatus(String workId) {
        List<Long> listWorksId = new ArrayList<>();
        // The work id must be a decimal number; otherwise Long.parseLong throws
        // NumberFormatException here and no request is sent.
        listWorksId.add(Long.parseLong(workId));
        Tina.build().call(new PackageManuscriptScanStatusRequest(listWorksId))
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {
                        // Any successful reply counts, without looking at its content.
                        listener.onScanStatusSuccessed();
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();
    }

    public void requestQueryIsCopyright(int goodId) {
        Tina.build().call(new QueryIsCopyrightRequest(goodId))
                .callBack(new TinaSingleCallBack<QueryIsCopyrightResponse>() {
                    @Override
                    public void onSuccess(QueryIsCopyrightResponse response) {
                        if (null != response && response.getData() != null) {
                            listener.onRefreshCopyrightStatus(response.getData());
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {

                    }
                }).request();
    }
}
