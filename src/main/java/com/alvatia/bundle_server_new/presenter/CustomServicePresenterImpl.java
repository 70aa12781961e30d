/*
 * Builds a one-on-one hire request from the service page data cached in a ServiceInteractor and
 * hands it to the view to submit. Publishing goes through three guards in order: shop info must be
 * loaded, the user must have a bound phone, and the user must not be the shop owner. After the
 * guards, the request is filled in several parts. These are the instruction text and phone,
 * optional live-stream ids, channel statistics from the ad cache, and the seller id.
 */
package com.alvatia.bundle_server_new.presenter;

import android.text.TextUtils;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.AdverCache;
import com.alvatia.bundle_live.utils.LiveCache;
import com.alvatia.bundle_order.model.request.BaseCreationForm;
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm;
import com.alvatia.bundle_order.model.request.ChannelForm;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_server.buy_service.util.UserInfoUtil;
import com.alvatia.bundle_server_new.Interactor.ServiceInteractor;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.view.ICustomServiceView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class CustomServicePresenterImpl implements CustomServicePresenter {

    /**
     * View that receives the phone-binding jump, the failure message and the finished request.
     */
    private ICustomServiceView callBack;
    /**
     * Looked up by service type; its serviceInfoResponse must already hold the page data before
     * publishing.
     */
    private ServiceInteractor mIndexInteractor;
    /**
     * Sent as the request sign and passed to the view alongside the request.
     */
    private int busModule = 173;

    public CustomServicePresenterImpl(ICustomServiceView callBack, int serviceType) {
        this.callBack = callBack;
        mIndexInteractor = ServiceInteractor.getInteractor(serviceType);
    }

    /**
     * Returns an empty string for a null page. Otherwise it returns a fixed message that embeds
     * the category name, service title and service ID.
     */
    private String getPubText(ServiceIntroducePageVo serviceIntroducePage) {
        if(serviceIntroducePage==null) {
            return "";
        }
        String text="我需要定制"+serviceIntroducePage.categoryName+"，我对你提供的服务【"
                +serviceIntroducePage.title+"】（服务ID为"+serviceIntroducePage.serviceId+"）很感兴趣，请与我联系沟通需求详情。";
        return text;
    }


    @Override
    public void p_publishCustomServiceNew(boolean redContactType) {
        // Returns silently when shop info is absent, since later steps read shopInfo.shopId.
        if (!mIndexInteractor.hasShopInfo()) {
            return;
        }
        // A user without a phone is sent to binding and no request is built.
        if (UserInfoUtil.isUserNoPhone()) {
            callBack.jumpBindPhonePage();
            return;
        }

        ServiceIntroducePageVo serviceIntroducePage = mIndexInteractor.serviceInfoResponse.data;
        // Compares the user id string with the shop id turned into a string. For example, user
        // "1001" and shopId 1001 match, which blocks hiring oneself.
        if (UserCache.getInstance().getUser().getUserId().equals(String.valueOf(serviceIntroducePage.shopInfo.shopId))){
            callBack.onPubCustomServiceFailed(Settings.resources.getString(R.string.you_cant_hire_yourself));
            return;
        }

        PubDemandRequest request = new PubDemandRequest();

        BaseCreationForm businessDto = new BaseCreationForm();

        String content = getPubText(serviceIntroducePage);
        businessDto.setInstructions(content);
        if (UserCache.getInstance().getUser() != null) {
            String phoneNum = UserCache.getInstance().getUser().getMobile();
            // Falls back to usermobile when mobile is empty or shorter than 11 characters. For
            // example, a 10-character value is replaced.
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length()<11) {
                phoneNum = UserCache.getInstance().getUser().getUsermobile();
            }
            businessDto.setMobile(phoneNum);
        }

        String anchorId = LiveCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(LiveCache.ANCHOR_ID);
        String liveId = LiveCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(LiveCache.LIVE_ID);
        // Live ids are attached only when both are present, so the request never carries just one
        // of them.
        if(!TextUtils.isEmpty(anchorId) && !TextUtils.isEmpty(liveId)){
            businessDto.setAnchorId(anchorId);
            businessDto.setLiveId(liveId);
        }
        request.setBusinessDTO(businessDto);

        // The module number goes out as its decimal string, "173".
        request.setSign(busModule + "");

        // Code, position and ver id are each read from the ad cache of the current top activity.
        String pdCode = AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.PD_CODE);
        ChannelForm xdFrom = new ChannelForm();
        xdFrom.setPdcode(pdCode);
        xdFrom.setPst(AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.PD_POSITION));
        xdFrom.setXdverid(AdverCache.getInstance(ZbjContainer.getInstance().getTopActivity()).getString(AdverCache.PD_XDVERID));
        request.setTaskStatisticsDTO(xdFrom);

        BuyAndHireCreationForm sellerDto = new BuyAndHireCreationForm();
        // The seller is the same shop id checked against the user above.
        sellerDto.setSellerUserId(serviceIntroducePage.shopInfo.shopId);

        request.setOneOnOneDTO(sellerDto);

        // The request is not sent here; the view gets the category name, module number, flag and
        // request, and decides what follows.
        callBack.onPubSubmitNew(serviceIntroducePage.categoryName, busModule, redContactType, request);
    }

}
