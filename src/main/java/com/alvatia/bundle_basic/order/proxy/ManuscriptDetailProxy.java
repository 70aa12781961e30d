/*
 * Mediates between a manuscript detail screen and the task and work logic layers. Each public
 * method issues one request and, when the callback reports code 0 with usable data, forwards the
 * result to the IManuscriptDetailListener. doGetTaskInfo is the entry point: it stores the task in
 * mTaskInfo and runs a fixed sequence of listener calls, including the order-process request that
 * reads that field. Only doOrderProcess reports failures, through onShowTip.
 */
package com.alvatia.bundle_basic.order.proxy;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.order.ManuscriptDetailReconstructionActivity;
import com.alvatia.bundle_basic.order.listener.IManuscriptDetailListener;
import com.alvatia.bundle_basic.order.logic.TaskLogic;
import com.alvatia.bundle_basic.order.logic.WorkLogic;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.BaseTaskInfoResponse;
import com.alvatia.client.net.order.GetEvaluteResponse;
import com.alvatia.bundle_basic.order.model.GetTaskAllotVo;
import com.alvatia.bundle_basic.order.model.ManuscriptDetailCommentListResponse;
import com.alvatia.bundle_basic.order.model.ManuscriptListResponse;
import com.alvatia.bundle_basic.order.model.OrderProcessResponse;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class ManuscriptDetailProxy {

	public static final int SHARE_TYPE = 3;
	public static final int REQUEST_TYPE_WORK_REPLAY = 1100;
	public static final int REQUEST_PAY = 2200;

	/**
	 * Tab tags for onChangeTag; within this class only TAG_AGREEMENT is sent, from doCommentList.
	 */
	private static final int TAG_COMMENTE = 1;
	private static final int TAG_EVALUAT = 2;
	private static final int TAG_AGREEMENT = 3;

	private static final int REQUEST_CODE_XIEYI = 5155;
	private static final int WORK_PAY_REQUEST = 0;
	private Context context;
	private IManuscriptDetailListener listener;
	private TaskLogic taskLogic;
	private WorkLogic workLogic;
	/**
	 * Null until doGetTaskInfo succeeds, then replaced on each later success; doOrderProcess
	 * dereferences it, so it must not run earlier.
	 */
	private BaseTaskInfo mTaskInfo;

	/**
	 * The container's top activity must be a BaseActivity at construction, or the casts throw
	 * ClassCastException; both logic objects bind to it, not to the context argument.
	 */
	public ManuscriptDetailProxy(Context context, IManuscriptDetailListener listener) {
		this.context = context;
		this.listener = listener;
		taskLogic = new TaskLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
		workLogic = new WorkLogic((BaseActivity) ZbjContainer.getInstance().getTopActivity());
	}

	public WorkLogic getWorkLogic() {
		return workLogic;
	}

	public void setWorkLogic(WorkLogic workLogic) {
		this.workLogic = workLogic;
	}

	// 获取任务信息
	public void doGetTaskInfo(String taskId) {
		taskLogic.doTaskInfo(taskId, new ZbjDataCallBack<BaseTaskInfoResponse>() {
			@Override
			public void onComplete(int code, BaseTaskInfoResponse result, String msg) {
				// A nonzero code, a null response or null data leaves mTaskInfo unchanged and
				// calls no listener method.
				if (code == 0 && result != null && result.getData() != null) {
					mTaskInfo = result.getData();
					int mode = mTaskInfo.getTask().getMode();
					// True only when the task state equals 4; any other state is passed on as not
					// finished.
					boolean isFinished = mTaskInfo.getTask().getState() == 4;
					List<GetTaskAllotVo> list = mTaskInfo.getTaskAllots();
					// Only the first allotment entry is read: num 3 and haveNum 1 give
					// onRefreshTotalAndDoneNum(3, 1); a null or empty list skips the call.
					if (list != null && list.size() != 0) {
						int total = list.get(0).getNum();
						int hasNum = list.get(0).getHaveNum();
						listener.onRefreshTotalAndDoneNum(total, hasNum);
					}
					// Headers are initialised before they are added, and doOrderProcess follows
					// the assignment of mTaskInfo because it reads that field.
					listener.onRefreshBaseTaskInfo(mTaskInfo, mode, isFinished);
					listener.onInitManuscriptDetailListHeaderView();
					listener.onAddHeaderView();
					doOrderProcess();// 请求进程
					listener.onUpdateManuscriptDetail();
					listener.onInitUiModel();
				}
			}
		}, true);
	}

	/**
	 * 处理竞标阶段显示
	 * 
	 * @param mWorkInfo
	 * @param mTaskInfo
	 */
	public void doCompetitivePresentationStage(final WorkInfo mWorkInfo, final BaseTaskInfo mTaskInfo) {
		// The mTaskInfo parameter shadows the field, so the work list is fetched for the task
		// passed in, not the stored one.
		workLogic.doWorkList(mTaskInfo.getTask().getTaskId() + "", new ZbjDataCallBack<ManuscriptListResponse>() {
			@Override
			public void onComplete(int code, ManuscriptListResponse result, String msg) {
				if (code == 0 && result != null) {
					ManuscriptListResponse.DataBean data = result.getData();
					// An empty or missing work list ends here, so neither bid entries nor the
					// stage handling below reach the listener.
					if (data != null && data.getWorkList() != null && data.getWorkList().size() > 0) {
						List<WorkInfo> basePageVo = data.getWorkList();
						// Each work with issuccess 1 is sent separately: a list of five works with
						// two such entries yields two onRefreshBidList calls.
						for (int i = 0; i < basePageVo.size(); i++) {
							if (basePageVo.get(i).getIssuccess() == 1) {
								listener.onRefreshBidList(basePageVo.get(i));
							}
						}
						// The stage flags come from the mWorkInfo argument, not from the fetched
						// list.
						int issuccess = mWorkInfo.getIssuccess();
						int isalternative = mWorkInfo.getIsalternative();
						int iseliminate = mWorkInfo.getIseliminate(); // 是否淘汰
						// Only an allot value of 1 reaches the listener; any other value shows a
						// long toast instead.
						if (mTaskInfo.getTask().getAllot() == 1) {
							listener.onCompetitivePresentationStageDeal(issuccess, isalternative, iseliminate, mWorkInfo);
						} else {
							Toast.makeText(context, "暂不支持多人中标模式，请您移步网站", Toast.LENGTH_LONG).show();
						}
					}
				}
			}
		}, true);
	}

	// 获取稿件列表
	public void doWorkList(String taskId) {
		// Passes false where doWorkList4Bid passes true for the third argument, and forwards the
		// whole response.
		workLogic.doWorkList(taskId, false, false, new ZbjDataCallBack<ManuscriptListResponse>() {
			@Override
			public void onComplete(int code, ManuscriptListResponse result, String msg) {
				if (code == 0 && result != null && result.getData() != null) {
					listener.onRefreshManuscriptWorkList(result);
				}
			}
		}, false);
	}

	/**
	 * 获取评论列表
	 * 
	 * @param isNext
	 * @param worksId
	 */
	public void doCommentList(final boolean isNext, final long worksId, final boolean mShowAgreeFirstBln) {
		workLogic.doManuscriptDetailWorkCommentList(worksId + "", isNext, new ZbjDataCallBack<ManuscriptDetailCommentListResponse>() {
			@Override
			public void onComplete(int code, ManuscriptDetailCommentListResponse result, String msg) {
				// Called before the result check, so the list refresh ends on failure as well as
				// on success.
				listener.onManuscriptDetailWorkListViewRefreshComplete();
				if (code == 0 && result != null && result.getData() != null) {
					listener.onUpdateComment(result.getData().getWorkVoList(), isNext);
					// After a successful load only, a true argument clears the activity's static
					// flag and switches the listener to TAG_AGREEMENT.
					if (mShowAgreeFirstBln) {
						ManuscriptDetailReconstructionActivity.mShowAgreeFirstBln = false;
						listener.onChangeTag(TAG_AGREEMENT);
					}
				}
			}
		}, true);
	}

	/**
	 * 获取评价列表
	 * 
	 * @param taskId
	 * @param worksId
	 */
	public void doGetEvaluateList(String taskId, String worksId) {
		taskLogic.doGetEvaluteList(taskId, worksId, new ZbjDataCallBack<GetEvaluteResponse>() {
			@Override
			public void onComplete(int code, GetEvaluteResponse result, String msg) {
				// Unlike doUpdateEvaluateList, only the details list of the response data is
				// forwarded.
				if (code == 0 && result.getData() != null) {
					listener.onRefreshEvaluateList(result.getData().getDetails());
				}
			}
		}, true);
	}

	/**
	 * 组装订单流程
	 */
	private void doOrderProcess() {
		taskLogic.doOrderProcess(String.valueOf(mTaskInfo.getTask().getTaskId()), new ZbjDataCallBack<OrderProcessResponse>() {
			@Override
			public void onComplete(int code, OrderProcessResponse result, String msg) {
				// Code 0 forwards the data with msg even if the data is null; any other code sends
				// msg to onShowTip.
				if (code == 0) {
					listener.onRefreshOrderProcessInfo(result.getData(), msg);
				} else {
					listener.onShowTip(msg);
				}
			}
		}, true);
	}

	/**
	 * 获取评价列表,供数据刷新时使用
	 * 
	 * @param taskId
	 * @param worksId
	 */
	public void doUpdateEvaluateList(String taskId, String worksId) {
		taskLogic.doGetEvaluteList(taskId, worksId, new ZbjDataCallBack<GetEvaluteResponse>() {
			@Override
			public void onComplete(int code, GetEvaluteResponse result, String msg) {
				if (code == 0 && result.getData() != null) {
					listener.onUpdateEvaluateList(result.getData());
				}
			}
		}, true);
	}

	/**
	 * 点赞
	 * @param taskId
	 * @param worksId
	 */
	public void doWorkZb(String taskId, String worksId) {
		workLogic.doWorkZb(taskId, worksId, new ZbjDataCallBack<JavaBaseResponse>() {
			@Override
			public void onComplete(int code, JavaBaseResponse result, String msg) {
				// Success only triggers a refresh with no payload; a failure code is ignored.
				if (code == 0) {
					listener.onRefreshWorkZb();
				}
			}
		}, true);
	}

	/**
	 * 投他一票
	 * @param taskId
	 * @param worksId
	 */
	public void doWorkTt(String taskId, String worksId) {
		workLogic.doWorkTt(taskId, worksId, new ZbjDataCallBack<JavaBaseResponse>() {
			@Override
			public void onComplete(int code, JavaBaseResponse result, String msg) {
				if (code == 0) {
					listener.onRefreshWorkTt();
				}
			}
		}, true);
	}

	/**
	 * 爆醒/取消爆醒
	 * @param taskId
	 * @param worksId
	 * @param type
	 */
	public void doWorkBx(final String taskId, final String worksId, final String type) {
		workLogic.doWorkBx(taskId, worksId, type, new ZbjDataCallBack<JavaBaseResponse>() {
			@Override
			public void onComplete(int code, JavaBaseResponse result, String msg) {
				if (code == 0) {
					// type must be non-null because equals is called on it; "1" maps to 1, "0"
					// maps to 0, and any other string gives no callback.
					if (type.equals("1")) {
						listener.onRefreshWorkBx(1);
					} else if (type.equals("0")) {
						listener.onRefreshWorkBx(0);
					}
				}
			}
		}, true);
	}

	/**
	 * 竞标阶段获取稿件列表
	 * @param taskId
	 * @param data
	 */
	public void doWorkList4Bid(String taskId, final Bundle data) {
		workLogic.doWorkList(taskId, false, true, new ZbjDataCallBack<ManuscriptListResponse>() {
			@Override
			public void onComplete(int code, ManuscriptListResponse result, String msg) {
				if (code == 0 && result != null && result.getData() != null) {
					ManuscriptListResponse.DataBean dataBean = result.getData();
					// The Bundle goes to onUpdateBidList untouched; an empty or missing list sends
					// nothing.
					if (dataBean != null && dataBean.getWorkList() != null && dataBean.getWorkList().size() > 0) {
						List<WorkInfo> basePageVo = dataBean.getWorkList();
						listener.onUpdateBidList(basePageVo, data);
					}
				}
			}
		}, true);
	}
}
