/*
 * Shows a service case's price plus phone and IM contact buttons for the case's shop. bindData
 * must run before any click, because it stores the case and the shop-limit flag that both click
 * handlers read. A click shows the limit dialog when the flag is TRUE. Otherwise it logs the click
 * and fetches the shop's consult info once, keeping it in a field for later clicks. It then passes
 * the case's user id, shop name and that info to the host activity's contact proxy.
 * setOnlineStatus only restyles the consult button.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.LeaveMessageForUserInfo;
import com.telnoren.platform.af.UserInfo4ImCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.view.ShopLimitDialog;
import com.alvatia.bundle_server.model.RequestConfirmModel;
import com.alvatia.bundle_shop.model.ServiceCaseResponse;
import com.alvatia.bundle_shop.model.ShopConfigResponse;
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest;
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

public class ConsultInCaseView extends LinearLayout {

    @BindView(R.id.tv_project_fee)
    TextView tvProjectFee;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_consult)
    TextView tvConsult;

    private Context mContext;

    private ServiceCaseResponse mServiceCase;

    private BaseActivity hostActivity;
    private ConsultInfoReponse.ConsultInfo consultInfo;
    /**
     * Boxed flag set by bindData; tel() and consult() compare it against Boolean.TRUE to decide
     * between the limit dialog and contacting.
     */
    private Boolean isCaseShopLimit;

    public ConsultInCaseView(Context context) {
        super(context);
        initView(context);
    }

    public ConsultInCaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // The context has to be a BaseActivity, since the cast throws otherwise; both contact
        // methods reach the contact proxy through this reference.
        hostActivity = (BaseActivity)mContext;
        LayoutInflater.from(context).inflate(R.layout.view_consult_in_case, this);
        // Binding runs after inflation so that the annotated ids exist in this view's children.
        ButterKnife.bind(this);
    }

    public void bindData(ServiceCaseResponse serviceCase, ShopConfigResponse shopConfigResponse, Boolean isCaseShopLimit) {
        this.isCaseShopLimit = isCaseShopLimit;
        this.mServiceCase = serviceCase;
        // The price text is the rmb resource string followed directly by the case amount, with no
        // separator.
        this.tvProjectFee.setText(mContext.getResources().getString(R.string.rmb) + serviceCase.getData().getAmount());

        // Without shop config both contact buttons hide, but the price set above still shows.
        if (shopConfigResponse == null || shopConfigResponse.getData() == null) {
            tvTel.setVisibility(GONE);
            tvConsult.setVisibility(GONE);
            return;
        }

        ShopConfigResponse.Data data = shopConfigResponse.getData();
        ShopConfigResponse.ShopButton consultButton = data.getConsultButton();
        ShopConfigResponse.ShopButton callButton = data.getPhoneButton();
        ShopConfigResponse.ShopButton orderButton = data.getHireButton();
        // Both buttons show only when all three config buttons exist; the hire button has no view
        // here, yet its absence still hides phone and consult.
        if (consultButton == null || callButton == null || orderButton == null) {
            tvTel.setVisibility(GONE);
            tvConsult.setVisibility(GONE);
        } else {
            tvTel.setVisibility(VISIBLE);
            tvConsult.setVisibility(VISIBLE);
        }
    }

    /**
     * A value of 1 gives the online icon and orange text. Any other value gives the default icon
     * and #555555 text. Both drawables are requested at a fixed 24 by 22.
     */
    public void setOnlineStatus(int onlineStaus) {
        if (onlineStaus == 1) {
            tvConsult.setCompoundDrawables(null, ZbjCommonUtils.getFixWidthHeightDrawble(
                    getContext(), R.drawable.service_shop_contact_online, 24, 22)
                    , null, null);
            tvConsult.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        } else {
            tvConsult.setCompoundDrawables(null, ZbjCommonUtils.getFixWidthHeightDrawble(
                    getContext(), R.drawable.service_shop_contact_ico, 24, 22)
                    , null, null);
            tvConsult.setTextColor(mContext.getResources().getColor(R.color.text_black_555555));
        }
    }

    /**
     * Only a call made while the cache is null sends a request; later calls answer from the cached
     * field. A null response, missing data or a failure leaves the cache null, so the next click
     * requests again. The listener is called on every path.
     */
    private void doGetConsultInfo(final ConsultInfoGetedListener listener) {
        if (consultInfo == null) {
            ConsultInfoRequest consultInfoRequest = new ConsultInfoRequest();
            // The request's shop id is the case's user id parsed as an int.
            consultInfoRequest.shopId = ZbjStringUtils.parseInt(mServiceCase.getData().getUserId());
            Tina.build().call(consultInfoRequest)
                    .callBack(new TinaSingleCallBack<ConsultInfoReponse>() {

                        @Override
                        public void onSuccess(ConsultInfoReponse consultInfoReponse) {
                            if (consultInfoReponse == null || consultInfoReponse.getData() == null) {
                                consultInfo = null;
                            } else {
                                consultInfo = consultInfoReponse.getData();
                            }
                            listener.onConsultInfoGeted(consultInfo);
                        }

                        @Override
                        public void onFail(TinaException exception) {
                            consultInfo = null;
                            listener.onConsultInfoGeted(consultInfo);
                        }

                    }).request();
        } else {
            listener.onConsultInfoGeted(consultInfo);
        }

    }

    public interface ConsultInfoGetedListener {
        public void onConsultInfoGeted(ConsultInfoReponse.ConsultInfo consultInfo);
    }


    public void doContactByIM() {
        if (mServiceCase != null) {
            mServiceCase.getData();
        }

        // The IM jump gets the case's user id for both id arguments, with mode 2.
        String shopId = mServiceCase.getData().getUserId();
        String wadeId = mServiceCase.getData().getUserId();
        hostActivity.mContactProxy.jumpIM(2,shopId,wadeId,consultInfo);
    }

    /**
     * 拨打电话
     */
    public void doContactByPhone() {

            // The shop is stored as a type-1 leave-message user in the IM cache before the phone
            // dialog opens.
            LeaveMessageForUserInfo userInfo = new LeaveMessageForUserInfo();
            userInfo.setId(mServiceCase.getData().getUserId());
            userInfo.setType(1);
            userInfo.setShopName(mServiceCase.getData().getShopName());
            UserInfo4ImCache.getUserInfo4ImCache().setUserInfo(userInfo);
            // The confirm model carries type 1, the shop id, the shop name as brand name and the
            // case's tpCase value.
            RequestConfirmModel model = new RequestConfirmModel();
            model.setType(1);
            model.setmShopId(mServiceCase.getData().getUserId());
            model.setBrandName(mServiceCase.getData().getShopName());
            model.setTianPeng(mServiceCase.getData().getTpCase());
            hostActivity.mContactProxy.showContastPhoneForDeal(  2,model,consultInfo);


    }

    @OnClick(R.id.tv_tel)
    void tel() {
        if (isCaseShopLimit.equals(Boolean.TRUE)){
            showShopLimit();
        }else{
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shopcase_detail_contact_phone", null));
            // The listener ignores its argument; doContactByPhone reads the consultInfo field that
            // doGetConsultInfo has just set.
            doGetConsultInfo(new ConsultInfoGetedListener() {
                @Override
                public void onConsultInfoGeted(ConsultInfoReponse.ConsultInfo consultInfo) {
                    doContactByPhone();
                }
            });
        }
    }

    @OnClick(R.id.tv_consult)
    void consult() {
        if (isCaseShopLimit.equals(Boolean.TRUE)){
            showShopLimit();
        }else{
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shopcase_detail_contact_im", null));
            doGetConsultInfo(new ConsultInfoGetedListener() {
                @Override
                public void onConsultInfoGeted(ConsultInfoReponse.ConsultInfo consultInfo) {
                    doContactByIM();
                }
            });
        }
    }

    private void showShopLimit() {
        ShopLimitDialog shopLimitDialog = new ShopLimitDialog(mContext);
        shopLimitDialog.show();
    }
}
