/*
 * Declares the actions a web page can ask its hosting screen to run, one method per action name.
 * Every method has a default empty body, so an implementing class overrides only the actions it
 * supports. All other actions do nothing and return no value.
 */
package com.alvatia.bundle_basic.web;

/**
 * Each action takes a single String payload. The payload format belongs to each action and is not
 * checked here. A page ignores the actions it does not take.
 */
public interface BridgeInterface {
    /**
     * 需求发布
     */
    default void pubDemand(String data) {
    }

    /**
     * 打开交易订单进行中列表
     */
    default void orderList(String data) {
    }

    /**
     * Separate from loginAsync and halfLogin. Each is its own entry, so a host that supports
     * several login styles must override each of them.
     */
    default void login(String data) {
    }

    default void loginAsync(String data) {
    }

    /**
     * 关闭当前webview
     */
    default void closeWeb(String data) {
    }

    /**
     * 刷新当前页
     */
    default void reloadPage(String data) {
    }

    /**
     * 打开新页面
     */
    default void openNewPage(String data) {
    }

    /**
     * Separate from closeWeb and popPage. Overriding one of these closing actions leaves the
     * others as no-ops.
     */
    default void closeToMy(String data) {
    }

    default void popPage(String data) {
    }

    default void moreStyle(String data) {
    }

    default void goToQiDianApp(String data) {
    }

    /**
     * 是否展示顶部标题
     */
    default void topBarTitle(String data) {
    }

    /**
     * 修改导航栏信息
     */
    default void setTopbarColor(String data) {
    }

    default void toCatePage(String data) {
    }

    default void shortcut(String data) {
    }

    default void addRefreashHeader(String data) {
    }

    /**
     * webview加载失败/错误时
     */
    default void loadError(String data) {
    }

    default void caseDetail(String data) {
    }

    default void skipIgnor(String data) {
    }

    /**
     * 跳转到服务页面
     */
    default void service(String data) {
    }

    default void shop(String data) {
    }

    /**
     * 跳转到招聘页面
     */
    default void jobCenter(String data) {
    }

    default void openRefund(String data) {
    }

    /**
     * webfullscreen
     */
    default void fullScreen(String data) {
    }

    default void modifyBindPhone(String data) {
    }

    /**
     * h5打电话
     */
    default void callPhone(String data) {
    }

    default void invoiceDetail(String data) {
    }

    default void callApp(String data) {
    }

    /**
     * 跳转动态详情
     */
    default void dynamicDetail(String data) {
    }

    default void openJobSeach(String data) {
    }

    /**
     * 跳转选择行业
     */
    default void changeIndustry(String data) {
    }

    /**
     * H5微信分享回调
     */
    default void shareWechatSession(String data) {
    }

    /**
     * 唤醒实名认证
     */
    default void faceDetect(String data) {
    }

    default void aliPayAuth(String data) {
    }

    default void evaluateSeller(String data) {
    }

    /**
     * 切换角色
     */
    default void changeIdentity(String data) {
    }

    /**
     * 创建企业
     */
    default void enterpriseAdd(String data) {
    }

    /**
     * 实名认证成功回调
     */
    default void renzhengSuccess(String data) {
    }

    /**
     * Paired with renzhengSuccess. Each outcome has its own entry, so overriding only one leaves
     * the other outcome ignored.
     */
    default void renzhengFailed(String data) {
    }

    default void rewardTaskPop(String data) {
    }

    /**
     * h5中的手机号绑定功能
     */
    default void bindPhone(String data) {
    }

    /**
     * 云客舍 联系买家
     */
    default void contactBuyer(String data) {
    }

    /**
     * 云客舍 发图片
     */
    default void picUpload(String data) {
    }

    /**
     * 云客舍 图片浏览器
     */
    default void picview(String data) {
    }

    default void viewLive(String data) {
    }

    /**
     * Java method names are case-sensitive. RemoveFile, SaveFile and ReadFile keep their capital
     * first letter, and an override must match that case.
     */
    default void RemoveFile(String data) {
    }

    /**
     * 写数据到文件夹
     */
    default void SaveFile(String data) {
    }

    /**
     * 读文件
     */
    default void ReadFile(String data) {
    }

    default void dynamicEdit(String data) {
    }

    default void voiceUpload(String data) {
    }

    default void publishDynamic(String data) {
    }

    /**
     * 云客舍聊天
     */
    default void contactBuyerByChance(String data) {
    }

    default void contactKefu(String data) {
    }

    /**
     * 支付功能
     */
    default void payMoney(String data) {
    }

    /**
     * 显示导航栏
     */
    default void showNavigationBar(String data) {
    }

    /**
     * 隐藏导航栏
     */
    default void hideNavigationBar(String data) {
    }

    /**
     * 直播回放
     */
    default void liveReplay(String data) {
    }

    default void contactByJob(String data) {
    }

    /**
     * 资金冻结
     */
    default void freeze(String data) {
    }

    /**
     * 直播提醒
     */
    default void liveNotice(String data) {
    }

    /**
     * 跳转小程序
     */
    default void openMiniApp(String data) {
    }

    default void initFavoriteStatus(String data) {
    }

    default void fileUpload(String data) {
    }

    default void contactSeller(String data) {
    }

    default void sharePage(String data) {
    }

    default void checkPushRights(String data) {
    }

    default void contactByIm(String data) {
    }

    default void showSellerDialog(String data) {
    }

    /**
     * 打开小程序
     */
    default void openQYGJMiniApp(String data) {
    }

    default void openPaySDK(String data) {
    }

    /**
     * 显示分享弹层
     */
    default void showShare(String data) {
    }

    default void appointmentVisit(String data) {
    }

    /**
     * This and CSJRewardVideoAd are two independent entries with capitalised names. Supporting
     * both ad kinds takes two overrides.
     */
    default void CSJFullScreenVideoAd(String data) {
    }

    default void CSJRewardVideoAd(String data) {
    }

    default void settingPushRights(String data) {
    }

    /**
     * 前端蜂甜数据入口
     */
    default void fentianDataEntrace(String data) {
    }

    default void talentDetail(String data) {
    }

    default void exportContract(String data) {
    }

    default void halfLogin(String data) {
    }

    default void rewardTuoguan(String data) {
    }

    default void openPushAlert(String data) {
    }

    default void industryRadarDetails(String data) {
    }

    default void modifyAvatar(String data) {
    }

    default void picStorage(String data) {
    }

    default void contactByRongCloud(String data) {
    }

    default void photoBrowser(String data) {
    }

    default void openOutWeb(String data) {
    }

    /**
     * With the empty default, messages sent to this action are dropped unless the host overrides
     * it.
     */
    default void logMessage(String data) {
    }

    default void navigate(String data) {
    }

    default void contactSellerByIM(String data) {
    }

    default void myFansUserList(String data) {
    }

    /**
     * The parameter is named msgBean here, but it is a String like every other action. Parameter
     * names play no part in overriding.
     */
    default void openWallet(String msgBean) {
    }

    default void rightMoreMenu(String msgBean) {
    }

    default void myAttentionHome(String msgBean) {
    }

    default void topicAggregation(String msgBean) {
    }

    default void openAccountInfo(String msgBean) {
    }

    default void openInvoice(String msgBean) {
    }

    default void openFile(String msgBean) {
    }

    default void activityMore(String data) {
    }

    default void contactByCloudIM(String data) {
    }

    default void goHome(String data) {
    }

    default void livePush(String data) {
    }

    default void location(String data) {
    }

    default void myTools(String data) {
    }

    default void openCompany(String data) {
    }

    default void personalInfo(String data) {
    }

    default void search(String data) {
    }

    default void showMorePop(String data) {
    }

    default void successTips(String data) {
    }

    /**
     * Separate from payMoney and openPaySDK. No default forwards one payment action to another, so
     * each must be overridden on its own.
     */
    default void wxPay(String data) {
    }
}
