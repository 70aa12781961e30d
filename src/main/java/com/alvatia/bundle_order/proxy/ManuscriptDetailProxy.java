/*
 * Bridges the manuscript detail screen and the task and work request classes: each public do
 * method sends one request through TaskLogic or WorkLogic and, on a success code, forwards the
 * parsed data to the IManuscriptDetailListener. doGetTaskInfo is the entry point. It caches the
 * task in mTaskInfo and, once that arrives, drives the header setup, the order-process request and
 * the bottom-bar and UI-mode refreshes in a fixed order. The other methods are independent calls
 * made by the screen. Their failures are dropped without a callback, except the order-process
 * request, which reports its message as a tip.
 */
package com.alvatia.bundle_order.proxy;

import android.content.Context;
import android.os.Bundle;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_order.activity.ManuscriptDetailReconstructionActivity;
import com.alvatia.bundle_order.listener.IManuscriptDetailListener;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.logic.WorkLogic;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.GetTaskAllotVo;
import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.alvatia.bundle_order.model.response.BaseTaskInfoResponse;
import com.alvatia.bundle_order.model.response.GetEvaluteResponse;
import com.alvatia.bundle_order.model.response.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_order.model.response.ManuscriptListResponse;
import com.alvatia.bundle_order.model.response.OrderProcessResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class ManuscriptDetailProxy {


    private static final int REQUEST_CODE_XIEYI = 5155;

    public static final int REQUEST_PAY = 2200;


    private static final int TAG_COMMENTE = 1;

    private static final int TAG_EVALUAT = 2;
    public static final int SHARE_TYPE = 3;


    private static final int TAG_AGREEMENT = 3;


    /**
     * 作品支付请求
     */
    private static final int WORK_PAY_REQUEST = 0;

    public static final int REQUEST_TYPE_WORK_REPLAY = 1100;
    /**
     * Used only to show toasts; the request classes are bound to the container's top activity
     * instead.
     */
    private Context context;

    /**
     * Set only by doGetTaskInfo; doOrderProcess reads it, so it stays null until the first
     * successful task-info response.
     */
    private BaseTaskInfo mTaskInfo;


    private IManuscriptDetailListener listener;

    private TaskLogic taskLogic;

    private WorkLogic workLogic;


    public ManuscriptDetailProxy(Context context, IManuscriptDetailListener listener) {
        this.context = context;
        this.listener = listener;
        // Both logic objects are built from whatever activity is on top of the container when the
        // proxy is created; that activity must be a BaseActivity or the cast throws
        // ClassCastException.
        taskLogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
        workLogic = new WorkLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
    }

    public WorkLogic getWorkLogic() {
        return workLogic;
    }

    /**
     * Replaces the WorkLogic used by every later work request made through this proxy.
     */
    public void setWorkLogic(WorkLogic workLogic) {
        this.workLogic = workLogic;
    }

    /**
     * 获取基础任务信息
     */
    public void doGetTaskInfo(String taskId) {


        taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
            @Override
            public void onComplete(int code, BaseTaskInfoResponse data, String msg) {
                // Nothing happens, not even a listener call, unless the code is 0 and both the
                // response and its data are present.
                if (code == 0 && data != null && data.getData() != null) {
                    mTaskInfo = data.getData();
                    int mode = mTaskInfo.getTask().getMode();
                    // A task state of 4 is passed to the listener as closed; every other state
                    // counts as open.
                    boolean isClose = (mTaskInfo.getTask().getState() == 4);
                    // 处理招标数
                    List<GetTaskAllotVo> taskAllots = mTaskInfo.getTaskAllots();
                    // Only the first allot entry is read; for example an entry with num 5 and
                    // haveNum 2 yields onRefreshTotalAndDoneNum(5, 2). A null or empty list skips
                    // the callback entirely.
                    if (taskAllots != null && taskAllots.size() != 0) {
                        int totalNum = taskAllots.get(0).getNum();
                        int doneNum = taskAllots.get(0).getHaveNum();
                        listener.onRefreshTotalAndDoneNum(totalNum, doneNum);
                    }

                    listener.onRefreshBaseTaskInfo(mTaskInfo, mode, isClose);

                    listener.onInitManuscriptDetailListHeaderView();
                    listener.onAddHeaderView();

                    // Must follow the assignment of mTaskInfo above, because doOrderProcess builds
                    // its request from that field's task id; its result arrives later and
                    // independently of the two listener calls below.
                    doOrderProcess();


                    //设置底部按钮
                    listener.onUpdateManuscriptDetail();

                    //初始化  UI 显示
                    listener.onInitUiModel();
                }
            }
        }, true);

    }

    /**
     * 作品竞争中阶段
     */
    public void doCompetitivePresentationStage(final WorkInfo mWorkInfo, final BaseTaskInfo mTaskInfo) {
        // The task id is sent as a string; the mWorkInfo argument supplies the flags for the stage
        // handling, while the fetched list supplies the works reported as bids.
        workLogic.doWorkList("" + mTaskInfo.getTask().getTaskId(), new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int code, ManuscriptListResponse data, String msg) {
                if (code == 0 && data != null) {
                    ManuscriptListResponse.DataBean dataBean = data.getData();
                    if (dataBean != null) {
                        // An empty or missing work list skips both the per-work callbacks and the
                        // stage handling.
                        if (dataBean != null && dataBean.getWorkList() != null && dataBean.getWorkList().size() > 0) {
                            List<WorkInfo> listWorks = dataBean.getWorkList();
                            for (int i = 0; i < listWorks.size(); i++) {
                                // Every work with issuccess 1 is reported separately, so two such
                                // works give two onRefreshBidList calls.
                                if (listWorks.get(i).getIssuccess() == 1) {
                                    listener.onRefreshBidList(listWorks.get(i));
                                }
                            }
                            int wIssuccess = mWorkInfo.getIssuccess();
                            int Isalternative = mWorkInfo.getIsalternative();
                            int iseliminate = mWorkInfo.getIseliminate();

                            // Both branches hand the same flags to the listener; when allot is
                            // anything but 1 a toast additionally tells the user that the
                            // multi-winner mode is not supported here and to use the website.
                            if (mTaskInfo.getTask().getAllot() == 1) {
                                listener.onCompetitivePresentationStageDeal(wIssuccess, Isalternative, iseliminate, mWorkInfo);
                            } else {

                                listener.onCompetitivePresentationStageDeal(wIssuccess, Isalternative, iseliminate, mWorkInfo);
                                ZbjToast.show(context, "暂不支持多人中标模式，请你移步网站");
                            }
                        }

                    }
                }
            }
        }, true);


    }


    /**
     * 获取任务作品列表
     */
    public void doWorkList(String taskId) {
        // Unlike doWorkList4Bid, this passes false for the second flag and forwards the whole
        // response, even when its work list is empty.
        workLogic.doWorkList(taskId, false, false, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int code, ManuscriptListResponse data, String msg) {
                if (code == 0 && data != null) {
                    if (data.getData() != null) {
                        listener.onRefreshManuscriptWorkList(data);
                    }
                }
            }
        }, false);
    }

    /**
     * 获取作品评论列表
     */
    public void doCommentList(final boolean isNext, long workId, final boolean mShowAgreeFirstBln) {

        workLogic.doManuscriptDetailWorkCommentList("" + workId, isNext, new ZbjDataCallBack<ManuscriptDetailCommentListResponse>() {
            @Override
            public void onComplete(int code, ManuscriptDetailCommentListResponse data, String msg) {
                // Called before the result is checked, so the listener hears that loading finished
                // even when the request fails.
                listener.onManuscriptDetailWorkListViewRefreshComplete();
                if (code == 0 && data != null && data.getData() != null) {
                    ManuscriptDetailCommentListResponse.DataBean bean = data.getData();
                    // isNext goes both to the request and back to the listener, so both sides
                    // treat the same call as a first or a next page.
                    listener.onUpdateComment(bean.getWorkVoList(), isNext);

                    // Clearing the activity's static flag before switching to TAG_AGREEMENT means
                    // code that reads that flag afterwards no longer asks for the switch.
                    if (mShowAgreeFirstBln == true) {
                        ManuscriptDetailReconstructionActivity.mShowAgreeFirstBln = false;
                        listener.onChangeTag(TAG_AGREEMENT);
                    }
                }
            }
        }, true);
    }

    /**
     * 获取评价列表
     */
    public void doGetEvaluateList(String taskId, String supplyId) {

        taskLogic.doGetEvaluteList(taskId, supplyId, new ZbjDataCallBack<GetEvaluteResponse>() {
            @Override
            public void onComplete(int code, GetEvaluteResponse data, String msg) {
                // Only the code and the presence of data decide the callback; whatever getDetails
                // returns is passed through unchanged.
                if (code == 0) {
                    if (data.getData() != null) {
                        listener.onRefreshEvaluateList(data.getData().getDetails());
                    }
                }
            }
        }, true);
    }


    /**
     * 进度表
     */
    private void doOrderProcess() {
        // Private because it relies on mTaskInfo already being set; it is called only from the
        // task-info success path.
        taskLogic.doOrderProcess(String.valueOf(mTaskInfo.getTask().getTaskId()), new ZbjDataCallBack<OrderProcessResponse>() {
            @Override
            public void onComplete(int code, OrderProcessResponse data, String msg) {
                if (code == 0) {
                    listener.onRefreshOrderProcessInfo(data.getData(), msg);
                } else {
                    // On a non-zero code the response message is shown as a tip instead of
                    // refreshing the progress info.
                    listener.onShowTip(msg);
                }
            }
        }, true);
    }

    /**
     * 更新评价列表
     */
    public void doUpdateEvaluateList(String taskId, String supplyId) {

        taskLogic.doGetEvaluteList(taskId, supplyId, new ZbjDataCallBack<GetEvaluteResponse>() {
            @Override
            public void onComplete(int code, GetEvaluteResponse data, String msg) {
                if (code == 0) {
                    if (data.getData() != null) {
                        // Sends the whole data object rather than just its details, which is what
                        // separates this from doGetEvaluateList on the same request.
                        listener.onUpdateEvaluateList(data.getData());
                    }
                }
            }
        }, true);
    }



    /**
     * Sends a bare success signal; the listener gets no data and is not told about failures.
     */
    public void doWorkZb(String workId, String taskId) {
        workLogic.doWorkZb(workId, taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse data, String msg) {
                if (code == 0) {
                    listener.onRefreshWorkZb();
                }
            }
        }, true);
    }

    public void doWorkTt(String workId, String taskId) {
        workLogic.doWorkTt(workId, taskId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse data, String msg) {
                if (code == 0) {
                    listener.onRefreshWorkTt();
                }
            }
        }, true);
    }

    /**
     * type 为 "1" 或 "0" 时把结果回传给界面
     */
    public void doWorkBx(String workId, String taskId, final String type) {
        // type is forwarded to the request unchanged; any value other than "1" or "0" still sends
        // the request but produces no callback.
        workLogic.doWorkBx(workId, taskId, type, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse data, String msg) {
                if (code == 0) {
                    if ("1".equals(type)) {
                        listener.onRefreshWorkBx(1);
                    } else if ("0".equals(type)) {
                        listener.onRefreshWorkBx(0);
                    }
                }
            }
        }, true);
    }

    /**
     * 获取竞标列表
     */
    public void doWorkList4Bid(String taskID, final Bundle data) {
        workLogic.doWorkList(taskID, false, true, new ZbjDataCallBack<ManuscriptListResponse>() {
            @Override
            public void onComplete(int code, ManuscriptListResponse vo, String msg) {
                // The caller's Bundle is not read here; it is handed back untouched with the list.
                // An empty list gives no callback, unlike doWorkList.
                if (code == 0 && vo != null && vo.getData() != null) {
                    ManuscriptListResponse.DataBean dataBean = vo.getData();
                    if (dataBean != null && dataBean.getWorkList() != null && dataBean.getWorkList().size() > 0) {
                        List<WorkInfo> list = dataBean.getWorkList();
                        listener.onUpdateBidList(list, data);
                    }
                }
            }
        }, true);
    }


}
