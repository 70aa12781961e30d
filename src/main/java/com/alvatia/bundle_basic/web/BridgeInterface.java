package com.alvatia.bundle_basic.web;

/**
 * Each action takes a single String payload. The payload format belongs to each action and is not
 * checked here.
 */
public interface BridgeInterface {
    /**
     * 需求发布
     */
    void pubDemand(String data);

    /**
     * 打开交易订单进行中列表
     */
    void orderList(String data);

    void login(String data);

    void loginAsync(String data);

    /**
     * 关闭当前webview
     */
    void closeWeb(String data);

    /**
     * 刷新当前页
     */
    void reloadPage(String data);

    /**
     * 打开新页面
     */
    void openNewPage(String data);

    void closeToMy(String data);

    void popPage(String data);

    void moreStyle(String data);

    void goToQiDianApp(String data);

    /**
     * 是否展示顶部标题
     */
    void topBarTitle(String data);

    /**
     * 修改导航栏信息
     */
    void setTopbarColor(String data);

    void toCatePage(String data);

    void shortcut(String data);

    void addRefreashHeader(String data);

    /**
     * webview加载失败/错误时
     */
    void loadError(String data);

    void caseDetail(String data);

    void skipIgnor(String data);

    /**
     * 跳转到服务页面
     */
    void service(String data);

    void shop(String data);

    /**
     * 跳转到招聘页面
     */
    void jobCenter(String data);

    void openRefund(String data);

    /**
     * webfullscreen
     */
    void fullScreen(String data);

    void modifyBindPhone(String data);

    /**
     * h5打电话
     */
    void callPhone(String data);

    void invoiceDetail(String data);

    void callApp(String data);

    /**
     * 跳转动态详情
     */
    void dynamicDetail(String data);

    void openJobSeach(String data);

    /**
     * 跳转选择行业
     */
    void changeIndustry(String data);

    /**
     * H5微信分享回调
     */
    void shareWechatSession(String data);

    /**
     * 唤醒实名认证
     */
    void faceDetect(String data);

    void aliPayAuth(String data);

    void evaluateSeller(String data);

    /**
     * 切换角色
     */
    void changeIdentity(String data);

    /**
     * 创建企业
     */
    void enterpriseAdd(String data);

    /**
     * 实名认证成功回调
     */
    void renzhengSuccess(String data);

    void renzhengFailed(String data);

    void rewardTaskPop(String data);

    /**
     * h5中的手机号绑定功能
     */
    void bindPhone(String data);

    /**
     * 云客舍 联系买家
     */
    void contactBuyer(String data);

    /**
     * 云客舍 发图片
     */
    void picUpload(String data);

    /**
     * 云客舍 图片浏览器
     */
    void picview(String data);

    void viewLive(String data);

    void RemoveFile(String data);

    /**
     * 写数据到文件夹
     */
    void SaveFile(String data);

    /**
     * 读文件
     */
    void ReadFile(String data);

    void dynamicEdit(String data);

    void voiceUpload(String data);

    void publishDynamic(String data);

    /**
     * 云客舍聊天
     */
    void contactBuyerByChance(String data);

    void contactKefu(String data);

    /**
     * 支付功能
     */
    void payMoney(String data);

    /**
     * 显示导航栏
     */
    void showNavigationBar(String data);

    /**
     * 隐藏导航栏
     */
    void hideNavigationBar(String data);

    /**
     * 直播回放
     */
    void liveReplay(String data);

    void contactByJob(String data);

    /**
     * 资金冻结
     */
    void freeze(String data);

    /**
     * 直播提醒
     */
    void liveNotice(String data);

    /**
     * 跳转小程序
     */
    void openMiniApp(String data);

    void initFavoriteStatus(String data);

    void fileUpload(String data);

    void contactSeller(String data);

    void sharePage(String data);

    void checkPushRights(String data);

    void contactByIm(String data);

    void showSellerDialog(String data);

    /**
     * 打开小程序
     */
    void openQYGJMiniApp(String data);

    void openPaySDK(String data);

    /**
     * 显示分享弹层
     */
    void showShare(String data);

    void appointmentVisit(String data);

    void CSJFullScreenVideoAd(String data);

    void CSJRewardVideoAd(String data);

    void settingPushRights(String data);

    /**
     * 前端蜂甜数据入口
     */
    void fentianDataEntrace(String data);

    void talentDetail(String data);

    void exportContract(String data);

    void halfLogin(String data);

    void rewardTuoguan(String data);

    void openPushAlert(String data);

    void industryRadarDetails(String data);

    void modifyAvatar(String data);

    void picStorage(String data);

    void contactByRongCloud(String data);

    void photoBrowser(String data);

    void openOutWeb(String data);

    void logMessage(String data);

    void navigate(String data);

    void contactSellerByIM(String data);

    void myFansUserList(String data);

    /**
     * These methods take the same single String payload as the rest; only the parameter name
     * differs.
     */
    void openWallet(String msgBean);

    void  rightMoreMenu(String msgBean);

    void  myAttentionHome(String msgBean);

    void topicAggregation(String msgBean);

    void openAccountInfo(String msgBean);

    void openInvoice(String msgBean);

    void openFile(String msgBean);

    void activityMore(String data);

    void contactByCloudIM(String data);

    void goHome(String data);

    void livePush(String data);

    void location(String data);

    void myTools(String data);

    void openCompany(String data);

    void personalInfo(String data);

    void search(String data);

    void showMorePop(String data);

    void successTips(String data);

    void wxPay(String data);
}
