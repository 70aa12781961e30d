/*
 * Lazily created singleton that ties each task, order, bid, consultant and coupon action to one
 * server path. Every method hands the caller's request event to an inherited BaseController helper
 * together with that path and returns nothing. All but one of the methods use doSampleJsonRequest;
 * doDemandSubmitRequest alone uses doSampleFormRequest, with a path taken from Config. Two methods
 * add to the path themselves, one with a fixed from=5 query and one by appending a name the caller
 * passes in. Nothing is cached or checked here.
 */
package com.alvatia.bundle_basic.order.controller;

import com.alvatia.base.BaseController;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjRequestEvent;

public class NewTaskController extends BaseController {
    // 主控制器 唯一引用
    private static NewTaskController controller;

    private NewTaskController() {
    }

    /**
     * Created on the first call and shared by all callers; the instance holds no request state of
     * its own.
     */
    public static NewTaskController getInstance() {
        if (controller == null) {
            controller = new NewTaskController();
        }
        return controller;
    }

    /**
     * 需求详情之待平台确认---》查看详情
     */
    public void doTaskInfo(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/getTaskInfo");
    }

    /**
     * Like doTaskInfo, it only forwards the event, here to a bidbuyer path instead of a task path.
     */
    public void doTaskInfoMode(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/getTaskIdMode");
    }

    /**
     * 需求详情之待平台确认---》支付金额
     */
    public void doPlayInfo(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/getTaskInfoAmount");
    }

    /**
     * 某种交易类型下的服务商或者雇员成交几个， 一共有多少服务商
     */
    public void doPlayServiceInfo(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/getServiceOrEmployment");
    }

    /**
     * 需求详情之待平台确认---》补充需求
     */
    public void doAddRequirement(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/addAdditionalTask");
    }

    /**
     * 编辑
     */
    public void doEditTask(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/editPublishTask");
    }

    /**
     * 需求编辑之服务包编辑时添加商品个数
     */
    public void doEditPgAddNum(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "goods/addNum");
    }

    /**
     * 需求详情之追加验收金额
     */
    public void doAdditionalAmount(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/addPrice");
    }

    /**
     * 我的订单列表
     */
    public void doGetMyOrderList(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "order/getMyOrderList");
    }

    /**
     * 提交新任务
     */
    public void doDemandSubmitRequest(ZbjRequestEvent e) {
        // Only this method sends a form request; its path is Config.OPPORTUMITY_SUBMIT with
        // ?from=5 appended.
        doSampleFormRequest(e, Config.OPPORTUMITY_SUBMIT + "?from=5");
    }

    /**
     * 通过名称获取城市信息
     */
    public void doGetSearchCity(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "searh/getClityLocation");
    }

    /**
     * 得到报名的服务商信息
     */
    public void doOrderServiceProviders(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "v1work/getBidWorkList");
    }

    /**
     * 根据多名服务商ID，获取服务商信息
     */
    public void doOrderServiceProviderInfos(ZbjRequestEvent e) {
        // Sends to the same path as doShopInfo; the two differ only in name.
        doSampleJsonRequest(e, "v1shop/queryShopUserInfo");
    }

    /**
     * 需求详情之淘汰出局
     */
    public void doOutBid(ZbjRequestEvent e) {
        // Sends to the same path as NewWorkController.doWorkTt.
        doSampleJsonRequest(e, "work/setWorksEliminated");
    }

    /**
     * 需求详情之关闭需求
     */
    public void doCloseCause(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/closeTaskReason");
    }

    /**
     * 需求详情之需求进展
     */
    public void doOrderProcess(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "employbuy/getTaskStates");
    }

    /**
     * 服务包之需求进展
     *
     * @param e
     */
    public void doOrderPackageProcess(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "goods/getRwdProcess");
    }

    /**
     * 需求获取营销标签
     *
     * @param e
     */
    public void doGetBidMarketDatas(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "activity/order/acquireActivityTag");
    }

    /**
     * 需求买个服务获取营销标签
     *
     * @param e
     */
    public void doGetBuyServiceMarketDatas(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "activity/service/acquireActivityTag");
    }

    /**
     * 商品包开启/关闭 尾款买家协议
     */
    public void doOpenOrCloseAgreement(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "employbuy/setAgreementStatus");
    }

    /**
     * 拒绝交易
     */
    public void doRefuseTrade(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "order/refuseTrade");
    }

    /**
     * 取消订单
     */
    public void doCancelOrder(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "order/endTask");
    }

    /**
     * 尾款协议---通知服务商
     */
    public void doNotifyAgreement(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "employbuy/applySeller");
    }

    /**
     * 查看评价
     */
    public void doGetEvaluteList(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "evaluation/getEvaluationOfTaskDetail");
    }

    /**
     * 尾款协议，同意
     */
    public void doAgreeXieyi(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "employbuy/agree");
    }

    /**
     * 获取顾问的信息
     */
    public void doConsultantInfo(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/getAdviserHelperVo");
    }

    /**
     * 智能小秘书几个问题
     */
    public void doConsultantQuestionAnswer(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/getSecretaryList");
    }

    /**
     * 向顾问提问，获取回复信息
     */
    public void doConsultantQuestion(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/subAddHelper");
    }

    /**
     * 向顾问评价，根据回复id，在小秘书回答的问题基础上进行评价
     */
    public void doGoConsultantScore(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/evalReply");
    }

    /**
     * 获取评价
     */
    public void doGetConsultantScore(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/getEvalByReplyId");
    }

    /**
     * 订单关闭
     */
    public void doCloseOrder(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/closeTaskNew");
    }

    /**
     * 延长选稿
     */
    public void doExtendSelectOrder(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/extendNewbidEndDate");
    }


    /**
     * 选稿
     */
    public void doSelectBid(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/setWorksSuccessForBid");
    }

    /**
     * 服务反馈
     */
    public void doServerFeedback(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "bidbuyer/getReasonStatByTakId");
    }

    /**
     * 进行中的需求（所有成交的需求）
     */
    public void doAllBuyTaskService(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "searh/dealTaskList");
    }

    /**
     * 查询子广告
     */
    public void doFindChildAd(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "rangking/getRankingQuery");
    }

    /**
     * 进行中订单，上传需求合同
     */
    public void doUploadContractController(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "employbuy/pubAgreement");
    }

    /**
     * 优惠券推荐
     *
     * @param e
     */
    public void doGetRecommendCouponList(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "coupon/getRecommendCouponList");

    }

    /**
     * 查询需求绑定的优惠券
     *
     * @param e
     */
    public void doGetTaskCoupon(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "order/queryTaskCoupon");
    }

    /**
     * Like its neighbours, it adds nothing but the fixed path, so the caller must put every needed
     * parameter into the event.
     */
    public void doGetTaskServcieShopInfo(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/getServiceShopInfoByTaskId");
    }

    /**
     * 根据名称获取推荐服务
     */
    public void doGetPromoteServerByName(ZbjRequestEvent e, String article) {
        // Unlike the other methods, this one takes a second argument and builds the path by
        // concatenation: an article of logo gives searh/recommendnew?name=logo.
        doSampleJsonRequest(e, "searh/recommendnew?name=" + article);
    }

    /**
     * 通用的服务雇佣链路的接口
     *
     * @param e
     */
    public void doServiceHireWorkbench(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "order/workBenchV1");
    }

    public void doServiceInfo(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "service/queryServiceInfo");
    }

    /**
     * 多验收多支付中多个店铺信息--雇员用
     */
    public void doShopInfo(ZbjRequestEvent e) {
        // Sends to the same path as doOrderServiceProviderInfos.
        doSampleJsonRequest(e, "v1shop/queryShopUserInfo");
    }

    /**
     * 任务发包成交
     */
    public void doGetPubBidDemandSuccess(ZbjRequestEvent e) {
        doSampleJsonRequest(e, "task/getPubTaskSuccess");
    }
}
