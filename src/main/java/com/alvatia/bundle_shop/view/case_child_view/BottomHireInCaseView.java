/*
 * Provides the bottom action bar of a case detail screen, with a like button, a favourite toggle,
 * a phone contact, an IM contact and a button that opens a dialog of the case's related services.
 * The host passes the case through bindData. For a signed-in user, bindData asks the server
 * whether the case is already liked and favourited. The host can also pass a service list through
 * bindService. Taps arrive through the ButterKnife click handlers, which log a click event, start
 * a login where needed, and then send Tina requests or CaseDataPresenter calls. Their callbacks
 * update isZan, favoriteState and the button icons.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.LeaveMessageForUserInfo;
import com.telnoren.platform.af.UserInfo4ImCache;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_server_new.model.IsFavoriteResponse;
import com.alvatia.bundle_shop.model.ServiceCaseResponse;
import com.alvatia.bundle_shop.model.request.CaseIsThumbsUpRequest;
import com.alvatia.bundle_shop.model.request.CaseThumbsUpRequest;
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest;
import com.alvatia.bundle_shop.model.response.AddCaseFavorityResponse;
import com.alvatia.bundle_shop.model.response.CaseIsThumbsUpReponse;
import com.alvatia.bundle_shop.model.response.CaseThumbsUpReponse;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.bundle_shop.presenter.CaseDataPresenter;
import com.alvatia.bundle_shop.view.CaseServiceDialog;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.event.ServiceCaseBottomEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.QQUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class BottomHireInCaseView extends CardView {

    private Context mContext;
    /**
     * This is the same context cast to BaseActivity, and it serves tips, the contact proxy and the
     * service dialog. The cast in initView throws ClassCastException for any other kind of
     * context.
     */
    private BaseActivity hostActivity;
    @BindView(R.id.tv_hire)
    TextView tvHire;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.case_collect_text)
    TextView tvCollect;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_consult)
    TextView tvConsult;

    @BindView(R.id.tv_service_num)
    TextView tvServiceCount;

    /**
     * Becomes true once the server reports the case as liked. While true, no further like request
     * is sent and the orange icon stays.
     */
    private boolean isZan;
    private ServiceCaseResponse mServiceCase;
    /**
     * Holds the last favourite-state response. Its favouriteId is what a removal sends, and a
     * successful add writes the new id back into it.
     */
    private IsFavoriteResponse mIsFavoriteResponse;
    /**
     * Whether the case is favourited, as last reported by the server; caseCollect toggles from
     * this value.
     */
    private boolean favoriteState = false;
    /**
     * Set by the favourite and like taps. updateViewStage posts a ServiceCaseBottomEvent only
     * while this flag is true, then clears it.
     */
    private boolean isClick = false;
    private QQUtils qqUtils;
    private CaseDataPresenter caseDataPresenter;
    /**
     * Caches the consult info from the first successful ConsultInfoRequest, so later phone taps
     * reuse it without a request.
     */
    private ConsultInfoReponse.ConsultInfo consultInfo;
    /**
     * Created on the first hire tap with the service list as it is at that moment, then reused.
     */
    private CaseServiceDialog caseServiceDialog;
    private List<ServiceInfo> serviceInfoList;

    public BottomHireInCaseView(Context context) {
        super(context);
        initView(context);
    }

    public BottomHireInCaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        hostActivity = (BaseActivity) context;

        LayoutInflater.from(context).inflate(R.layout.view_bottom_hire_in_case, this);
        setCardElevation(6f);
        // Sets a minimum height of 50dp, converted to pixels for the screen density.
        setMinimumHeight(ZbjConvertUtils.dip2px(getContext(), 50f));
        // Binding must come after the inflate, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        qqUtils = new QQUtils(context);
        caseDataPresenter = new CaseDataPresenter();
    }

    public void bindData(ServiceCaseResponse serviceCaseResponse) {
        mServiceCase = serviceCaseResponse;
        // The like and favourite states are loaded only when a token is present. Otherwise both
        // buttons keep their initial look.
        if (UserCache.getInstance().getToken() != null) {
            initThumbsUp();
            initFavoriteStage(false);
        }
        setOnlineStatus();
        initQQ();
    }

    private void requestQQLoginFirst() {
        // IM is requested only when the case has a non-empty shop user id; otherwise the tap does
        // nothing.
        if (mServiceCase != null && mServiceCase.getData() != null && !TextUtils.isEmpty(mServiceCase.getData().getUserId())) {
            qqUtils.requestUserIm(mServiceCase.getData().getUserId(), mServiceCase.getData().getShopName(), null);
        }
    }

    private void initThumbsUp() {
        CaseIsThumbsUpRequest request = new CaseIsThumbsUpRequest();
        // The numeric directory id goes out as the caseId string and the shop's user id as shopId.
        // mServiceCase and its data must be present here.
        request.caseId = mServiceCase.getData().getDirectoryId() + "";
        request.shopId = mServiceCase.getData().getUserId();
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<CaseIsThumbsUpReponse>() {
                    @Override
                    public void onSuccess(CaseIsThumbsUpReponse result) {
                        // A data value of 1 means already liked. Any other non-null value shows
                        // the grey icon, and null leaves the button unchanged.
                        if (result.data == null) return;
                        if (result.data == 1) {
                            // 已经赞过
                            isZan = true;
                            tvZan.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.mipmap.icon_zan_sel, 19, 19), null, null);
                            tvZan.setTextColor(mContext.getResources().getColor(R.color.orange));
                        } else {
                            isZan = false;
                            tvZan.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.mipmap.icon_zan, 19, 19), null, null);
                            tvZan.setTextColor(mContext.getResources().getColor(R.color.text_black_555555));
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(mContext, e.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * 判断店铺是否在线
     */
    private void setOnlineStatus() {
        // Falls back to status 0 when no case data is bound.
        setOnlineStatus((mServiceCase != null
                && mServiceCase.getData() != null)
                ? mServiceCase.getData().getOnLineStatus()
                : 0);
    }

    public void setOnlineStatus(int status) {
    }

    private void initQQ() {
    }

    public void thumpsUp() {
        if (mServiceCase == null) return;
        if (isZan) {
            ZbjToast.show(getContext(), "已点赞");
            return;
        }
        CaseThumbsUpRequest request = new CaseThumbsUpRequest();
        // The check above returns when isZan is true, so cancle is false here and the request
        // always asks to like.
        request.cancle = isZan;
        request.caseId = mServiceCase.getData().getDirectoryId() + "";
        request.shopId = mServiceCase.getData().getUserId();

        // The start callback plays the pop-in animation on the like button as the request begins,
        // before any answer arrives.
        Tina.build().startCallBack(() -> startAnimation(tvZan)).call(request)
                .callBack(new TinaSingleCallBack<CaseThumbsUpReponse>() {
                    @Override
                    public void onSuccess(CaseThumbsUpReponse result) {
                        // Only a result of 1 marks the case as liked. Any other value, or a null
                        // response, switches to the grey icon.
                        if (result != null && result.data == 1) {
                            isZan = true;
                            tvZan.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.mipmap.icon_zan_sel, 19, 19), null, null);
                            tvZan.setTextColor(mContext.getResources().getColor(R.color.orange));
                        } else {
                            isZan = false;
                            tvZan.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.mipmap.icon_zan, 19, 19), null, null);
                            tvZan.setTextColor(mContext.getResources().getColor(R.color.text_black_555555));
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        ZbjToast.show(mContext, e.getErrorMsg());
                    }
                })
                .request();
    }

    private void updateViewStage() {
        // Posts the event through HermesEventBus at most once per tap, then clears the flag.
        if (isClick) {
            ServiceCaseBottomEvent event = new ServiceCaseBottomEvent();
            HermesEventBus.getDefault().post(event);
            isClick = false;
        }
    }

    private void checkLogin() {
        // With no signed-in user, no like is sent. Login starts from the top activity, and on
        // success only the like state is reloaded, so the user must tap again to like.
        if (UserCache.getInstance().getUser() == null) {
            new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

                @Override
                public void loginSuccess(int arg0, boolean arg1, String arg2) {
                    initThumbsUp();
                }

                @Override
                public void loginFailed(@NotNull String s) {

                }
            }).login(ZbjContainer.getInstance().getTopActivity());
            // The tip is shown right after login starts, not when login fails.
            hostActivity.showTip(Settings.resources.getString(com.alvatia.client.R.string.please_log_in_again));
            return;
        }
        thumpsUp();
    }

    /**
     * 初始化入驻服务数量，就是每个Case 关联的 ServiceInfo 数量
     */
    public void bindService(List<ServiceInfo> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;

        // A null or empty list leaves the count badge's visibility as it was.
        if (this.serviceInfoList != null && this.serviceInfoList.size() > 0) {
            tvServiceCount.setVisibility(VISIBLE);

            // Counts below 10 get the round background and counts of 10 or more get bg_ff3919_7.
            // For example, 3 services get the round one and 12 get the other.
            if (this.serviceInfoList.size() < 10) {
                tvServiceCount.setBackgroundResource(R.drawable.bg_roud_ff3919_7);
            } else {
                tvServiceCount.setBackgroundResource(R.drawable.bg_ff3919_7);
            }

            // The badge shows the list size as text, such as "12" for twelve services.
            tvServiceCount.setText(new StringBuilder().append(serviceInfoList.size()).toString());
        }
    }

    /**
     * 咨询信息获取回调
     */
    public interface ConsultInfoGetedListener {
        void onConsultInfoGeted(ConsultInfoReponse.ConsultInfo consultInfo);
    }

    private void doGetConsultInfo(ConsultInfoGetedListener listener) {
        // A request is sent only while nothing is cached. A failed or empty response stores null,
        // so the next call asks again. The listener is called on every path, with null when there
        // is no info.
        if (consultInfo == null) {
            ConsultInfoRequest request = new ConsultInfoRequest();
            // parseInt converts the shop user id string into the numeric shopId the request
            // carries.
            request.shopId = ZbjStringUtils.parseInt(mServiceCase.getData().getUserId());
            Tina.build().call(request)
                    .callBack(new TinaSingleCallBack<ConsultInfoReponse>() {
                        @Override
                        public void onSuccess(ConsultInfoReponse result) {
                            if (result != null && result.getData() != null) {
                                consultInfo = result.getData();
                            } else {
                                consultInfo = null;
                            }
                            listener.onConsultInfoGeted(consultInfo);

                        }

                        @Override
                        public void onFail(TinaException e) {
                            consultInfo = null;
                            listener.onConsultInfoGeted(consultInfo);
                        }
                    }).request();
        } else {
            listener.onConsultInfoGeted(consultInfo);
        }
    }

    /**
     * 拨打电话
     */
    public void doContactByPhone() {

        // Stores the shop and case as IM user info in the shared cache before the phone dialog
        // opens.
        LeaveMessageForUserInfo leaveinfo = new LeaveMessageForUserInfo();
        leaveinfo.setId(mServiceCase.getData().getUserId());
        leaveinfo.setType(1);
        leaveinfo.setShopName(mServiceCase.getData().getShopName());
        leaveinfo.setCaseName(mServiceCase.getData().getTitle());

        UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(leaveinfo);

        RequestConfirmModel requestConfirmModel = new RequestConfirmModel();
        requestConfirmModel.setType(3);

        // The confirm model carries the case title, shop id, shop name and tpCase value to the
        // contact proxy, together with the cached consult info, which may be null.
        requestConfirmModel.setCaseTitle(mServiceCase.getData().getTitle());
        requestConfirmModel.setmShopId(mServiceCase.getData().getUserId());
        requestConfirmModel.setBrandName(mServiceCase.getData().getShopName());
        requestConfirmModel.setTianPeng(mServiceCase.getData().getTpCase());
        hostActivity.mContactProxy.showContastPhoneForDeal(2, requestConfirmModel, consultInfo);

    }

    /**
     * Asks whether the case is favourited. When favorite is true, a successful answer is followed
     * by caseCollect. Nothing changes if status is not 0 or the answer has no data.
     */
    private void initFavoriteStage(final boolean favorite) {
        caseDataPresenter.doFavoriteIsCase(ZbjStringUtils.parseLong(mServiceCase.getData().getDirectoryId()), new ZbjDataCallBack<IsFavoriteResponse>() {
            @Override
            public void onComplete(int status, IsFavoriteResponse data, String message) {
                if (status == 0) {
                    mIsFavoriteResponse = data;
                    if (data != null && data.data != null) {
                        // A relationship value above 0 means favourited; 0 or below means not
                        // favourited.
                        favoriteState = data.data.getRelationship() > 0;
                        // Passing true refreshes the star without a success or cancel tip.
                        changeFacoriteStage(true);
                        if (favorite) {
                            // After a login from the favourite tap, this toggles from the freshly
                            // loaded state, so a case that was already favourited gets removed.
                            caseCollect();
                        }
                    }
                }
            }
        });

    }

    /**
     * Toggles the favorite based on favoriteState. Removing uses the favouriteId from the last
     * state response, and loads that state first when none has arrived. updateViewStage runs right
     * away, when the request is sent, not when it succeeds.
     */
    void caseCollect() {
        if (favoriteState) {
            if (mIsFavoriteResponse == null || mIsFavoriteResponse.data == null) {
                initFavoriteStage(true);
                return;
            }
            // The stored favouriteId string is parsed to a long for the delete call.
            caseDataPresenter.doFavoriteDelCase(ZbjStringUtils.parseLong(mIsFavoriteResponse.data.getFavouriteId()), new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse data, String message) {
                    if (status == 0) {
                        if (data != null) {
                            favoriteState = false;
                            changeFacoriteStage(false);
                        }
                    }
                }
            });
        } else {
            caseDataPresenter.doFavoriteAddCase(ZbjStringUtils.parseLong(mServiceCase.getData().getDirectoryId()), new ZbjDataCallBack<AddCaseFavorityResponse>() {
                @Override
                public void onComplete(int status, AddCaseFavorityResponse data, String message) {
                    if (status == 0) {
                        if (data != null) {
                            // Copies the new favouriteId into the cached state so that a later
                            // removal deletes this entry. If no state was ever loaded, a later
                            // removal reloads it first.
                            if (mIsFavoriteResponse != null && mIsFavoriteResponse.data != null) {
                                mIsFavoriteResponse.data.setFavouriteId(data.data.favouriteId);
                            }
                            favoriteState = true;
                            changeFacoriteStage(false);
                        }
                    }
                }
            });
        }
        updateViewStage();
    }


    /**
     * isLogin true means a silent refresh after a state load. False means the user just toggled,
     * so a tip confirms the change.
     */
    void changeFacoriteStage(boolean isLogin) {
        if (favoriteState) {
            tvCollect.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.drawable.orange_star_plus, 19, 19), null, null);
            tvCollect.setText("已收藏");
            tvCollect.setTextColor(mContext.getResources().getColor(R.color.orange));
            if (!isLogin)
                hostActivity.showTip("收藏成功");
        } else {
            tvCollect.setCompoundDrawables(null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.drawable.star_add, 19, 19), null, null);
            tvCollect.setText("收藏");
            tvCollect.setTextColor(mContext.getResources().getColor(R.color.text_black_555555));
            if (!isLogin)
                hostActivity.showTip("已取消收藏");
        }

    }

    /**
     * 联系电话按钮点击事件
     */
    @OnClick(R.id.tv_tel)
    void tel() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shopcase_detail_contact_phone",null));
        // The phone dialog opens once the consult info is fetched or read from the cache. A failed
        // fetch still opens it, with null consult info.
        doGetConsultInfo(consultInfo -> doContactByPhone());
    }

    /**
     * 联系 IM Im 按钮点击事件
     */
    @OnClick(R.id.tv_consult)
    void consult() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shopcase_detail_contact_im",null));
        requestQQLoginFirst();
    }

    /**
     * 使用 IM 联系
     */
    public void consultIM() {
        requestQQLoginFirst();
    }

    /**
     * 收藏事件
     */
    @OnClick(R.id.case_collect_text)
    void collectCheckLogin() {
        // The flag is set before the login check, so after a successful login the later
        // caseCollect still posts the bottom event.
        isClick = true;
        // The event name reflects the state before the toggle: unfav when the case is favourited,
        // fav otherwise.
        if (favoriteState) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("unfav",null));
        }else {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav",null));
        }
        if (UserCache.getInstance().getUser() == null) {
            new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

                @Override
                public void loginSuccess(int arg0, boolean arg1, String arg2) {
                    // After login, the state is loaded before toggling, because the favourite
                    // state of the newly signed-in user is not yet known.
                    initFavoriteStage(true);
                }

                @Override
                public void loginFailed(@NotNull String s) {
                }
            }).login(ZbjContainer.getInstance().getTopActivity());
            hostActivity.showTip(Settings.resources.getString(com.alvatia.client.R.string.please_log_in_again));
            return;
        }

        caseCollect();
    }

    /**
     * 展示关联服务列表弹窗
     */
    @OnClick(R.id.tv_hire)
    void hire() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_relatedservice", null));

        // Without case data, a reload tip is shown instead of the dialog.
        if (mServiceCase == null || mServiceCase.getData() == null) {
            hostActivity.showTip(Settings.resources.getString(R.string.master_the_pig_is_lost_please_re_load));
            return;
        }
        if(caseServiceDialog == null){
            caseServiceDialog = new CaseServiceDialog(hostActivity);
            caseServiceDialog.bindData(serviceInfoList,mServiceCase.getData().getUserId());
        }
        // A tap while the dialog is already showing does nothing.
        if(!caseServiceDialog.isShowing()){
            caseServiceDialog.show();
        }

    }

    /**
     * 点赞
     */
    @OnClick(R.id.tv_zan)
    void thumpsUpCheckLogin() {
        // Logged under the same fav name that the favourite tap uses for adding.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav",null));
        isClick = true;
        // An already liked case only shows a tip, so a like is never cancelled from this bar.
        if (isZan) {
            hostActivity.showTip("已点赞");
            return;
        }
        checkLogin();
    }

    private void startAnimation(View view) {
        AnimatorSet enterAnimation = generateEnterAnimation(view);
        enterAnimation.start();
    }

    private AnimatorSet generateEnterAnimation(View view) {
        // The button fades from 20 percent to full opacity while scaling from half to full size,
        // all three together over 150 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setDuration(150);
        animatorSet.setTarget(view);

        return animatorSet;
    }
}
