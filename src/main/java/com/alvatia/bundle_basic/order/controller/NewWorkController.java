/*
 * Lazily created singleton whose methods each forward the caller's request event to the inherited
 * doSampleJsonRequest with one fixed path. The paths fall under the work, v1work, bidbuyer,
 * evaluation, task and bill groups. Any parameters must already be in the event, since no method
 * adds to it.
 */
package com.alvatia.bundle_basic.order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewWorkController extends BaseController {
    // 主控制器 唯一引用
    private static NewWorkController controller;

    private NewWorkController() {

    }

    /**
     * Shared instance, created on the first call and reused afterwards.
     */
    public static NewWorkController getInstance() {
        if (controller == null) {
            controller = new NewWorkController();
        }
        return controller;
    }

    public void doWorkReply(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "work/workcomment");
    }

    public void doFileExplorer(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "work/getNewSoucreFiles");
    }

    public void doWorkbenchNode(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/queryValidItemsData");
    }

    public void doUserReply(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "evaluation/evaluate");
    }

    public void doWorkCommentList(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "work/workCommentlist");
    }

    //服务包进展评论
    public void doPackageEvaluateList(ZbjRequestEvent e) {
        // Sends to the same path as doWorkCommentList, so any difference between the two lists has
        // to come from the event's parameters.
        doSampleJsonRequest(e, "work/workCommentlist");
    }

    public void doWorkList(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "v1work/getWorkListV1");
    }


    /**
     * 根据稿件Id，返回当前版权费相关信息
     */
    public void doWorkCopyrightId(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "v1work/getWorkInfoV1");
    }


    /**
     * 验收
     */
    public void doWorkZb(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "work/setWorksSuccess");
    }

    /**
     * 保留稿件（买家）
     */
    public void doWorkBx(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "work/setWorksAlternative");
    }

    /**
     * 淘汰稿件（买家）
     */
    public void doWorkTt(ZbjRequestEvent e) {
        // Sends to the same path as NewTaskController.doOutBid.
        doSampleJsonRequest(e, "work/setWorksEliminated");
    }

    /**
     * 驳回验收&申请仲裁
     */
    public void doWorkRejectPlay(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/buyerRefusePay");
    }

    /**
     * 不需发票
     */
    public void doNotInvoice(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bill/notNeedBill");
    }
}
