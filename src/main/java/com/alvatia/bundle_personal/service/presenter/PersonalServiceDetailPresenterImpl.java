/*
 * Drives the service detail screen. It loads the detail through a per-service interactor and
 * stores the response there, and later actions read that stored response for service, shop and
 * footer info. The detail load must therefore succeed before those actions find any data. Actions
 * that need an account check UserCache first and send the view to login when no user is cached.
 * Buying also needs a bound mobile number and a shop that is not the user's own, and it resolves
 * the chosen specification before handing a ServicePayingModel to the view.
 */
package com.alvatia.bundle_personal.service.presenter;

import android.text.TextUtils;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.service.PersonalServiceDetailView;
import com.alvatia.bundle_personal.service.interactor.PersonalServiceInterActor;
import com.alvatia.bundle_personal.service.model.PersonalServiceDetailResponse;
import com.alvatia.bundle_personal.service.model.ServicePayingModel;
import com.alvatia.bundle_personal.service.model.bean.DetailServiceInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailShopInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailSpecificationsInfoBean;
import com.alvatia.bundle_basic.user.model.FavoriteIsServiceResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PersonalServiceDetailPresenterImpl implements PersonalServiceDetailPresenter {
    /**
     * View callbacks for loaders, the error view, toasts and navigation; every result in this
     * presenter ends up here.
     */
    PersonalServiceDetailView mServiceView;
    /**
     * Created per service id; holds the detail response that the actions below read.
     */
    PersonalServiceInterActor mServiceInterActor;

    public PersonalServiceDetailPresenterImpl(PersonalServiceDetailView serviceView, long serviceId) {
        mServiceView = serviceView;
        mServiceInterActor = PersonalServiceInterActor.initInterActor(serviceId);

        // The blocking loader stays up until a detail response arrives with code 0 and status 0. A
        // failed request, missing data or non-zero status replaces it with the error view instead.
        mServiceView.showBlockLoading();
    }

    @Override
    public void p_getServiceDetail(long serviceId, double userLbsX, double userLbsY) {
        // Only a code-0 response with data and status 0 is stored and shown; every other outcome
        // leaves the interactor's detail response as it was and shows the error view.
        mServiceInterActor.doGetServiceDetailInfo(serviceId, userLbsX, userLbsY, new ZbjDataCallBack<PersonalServiceDetailResponse>() {
            @Override
            public void onComplete(int code, PersonalServiceDetailResponse rsp, String msg) {
                if (code == 0) {
                    if (null != rsp.getData()) {
                        if (rsp.getData().getStatus() == 0) {
                            mServiceInterActor.setDetailResponse(rsp);
                            // Runs after setDetailResponse because the favourite check reads the
                            // service id from the stored response; false skips the small loader
                            // while the blocking one is still up.
                            p_initServiceMarkState(false);
                            mServiceView.onDetailDataLaunch(rsp);
                            mServiceView.hideBlockLoading();
                        } else {
                            // A non-zero status shows the server's own status message rather than
                            // the generic one.
                            mServiceView.showErrorView(rsp.getData().getStatusMsg(), R.drawable.load_failed);
                        }
                    } else {
                        // Without data, the generic unavailable message is read from the top
                        // activity's string resources.
                        mServiceView.showErrorView(ZbjContainer.getInstance().getTopActivity().getString(R.string.pro_the_service_is_on_the_moon_please_try), R.drawable.load_failed);
                    }
                } else {
                    mServiceView.showErrorView(ZbjContainer.getInstance().getTopActivity().getString(R.string.pro_the_service_is_on_the_moon_please_try), R.drawable.load_failed);
                    // On a failed request the server message, when present, is shown as a toast on
                    // top of the error view.
                    if (null != rsp && !TextUtils.isEmpty(rsp.getMsg())) {
                        mServiceView.showToast(rsp.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void p_initServiceMarkState(final boolean showLoading) {
        // Logged-out users have no favourite state to query, so this returns without touching the
        // view.
        if (null == UserCache.getInstance().getUser()) {
            return;
        }

        if (mServiceInterActor.hasNoServiceData()) {
            mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.pro_the_service_is_on_the_moon_please_try));
        } else {
            if (showLoading) {
                mServiceView.showNonBlockLoading();
            }
            long serviceId = mServiceInterActor.getDetailResponse().getData().getServiceInfo().getServiceId();
            mServiceInterActor.doFavoriteIsService(serviceId, new ZbjDataCallBack<FavoriteIsServiceResponse>() {
                @Override
                public void onComplete(int code, FavoriteIsServiceResponse rsp, String msg) {
                    // When this call showed the small loader, it hides it on every completion,
                    // success or not.
                    if (showLoading) {
                        mServiceView.hideNonBlockLoading();
                    }

                    if (code == 0) {
                        if (null != rsp && null != rsp.getData()) {
                            // Only switches the view to favourite; a non-favourite answer leaves
                            // the view's state unchanged.
                            if (rsp.isFavorite()) {
                                mServiceView.setFavoriteState(true);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean p_markService(boolean isMark) {
        if (null == UserCache.getInstance().getUser()) {
            mServiceView.jumpToLogin();
            return false;
        }

        // Without a loaded service the favourite toggle stops with a toast and returns false.
        if (mServiceInterActor.hasNoServiceData()) {
            mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.pro_the_service_is_on_the_moon_please_try));
            return false;
        } else {
            long serviceId = mServiceInterActor.getDetailResponse().getData().getServiceInfo().getServiceId();
            // Favourite changes are fire-and-forget with a null callback, so true is returned
            // before the server answers and the caller owns the displayed state.
            if (isMark) {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("fav", null));
                mServiceInterActor.doFavoriteAddService(serviceId, null);
            } else {
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("unfav", null));
                mServiceInterActor.doFavoriteDelService(serviceId, null);
            }
        }


        return true;
    }

    @Override
    public void p_buyService(int specKey) {
        // Repeated taps within CommonUtils' fast-click window are dropped before any checks run.
        if (CommonUtils.isFastClick())
            return;
        if (null == UserCache.getInstance().getUser()) {
            mServiceView.jumpToLogin();
            return;
        }

        // Buying needs a bound mobile number; the view opens the binding page and explains why.
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getUsermobile())) {
            mServiceView.jumpBindPhonePage();
            mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.please_bind_the_phone_number_first));
            return;
        }

        // Both service and shop info are needed to build the payment model.
        if (mServiceInterActor.hasNoServiceData() || mServiceInterActor.hasNoShopData()) {
            mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.pro_the_service_is_on_the_moon_please_try));
            return;
        }

        // With no user id the method does nothing at all, neither toast nor navigation.
        if (UserCache.getInstance().getUser().getUserId() != null) {
            DetailShopInfoBean shopInfo = mServiceInterActor.getDetailResponse().getData().getShopInfo();
            DetailServiceInfoBean serviceInfo = mServiceInterActor.getDetailResponse().getData().getServiceInfo();
            // The user id string is compared with the shop id turned into text: user id "42" and
            // shop id 42 match, which blocks buying one's own service.
            if (UserCache.getInstance().getUser().getUserId().equals("" + shopInfo.getShopId())) {
                mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.pro_can_not_buy_their_own_services));
                return;
            }
            ServicePayingModel data = new ServicePayingModel();
            data.setShopId(shopInfo.getShopId());
            data.setNickName(shopInfo.getNickName());
            data.setImgUrl(shopInfo.getImgUrl());
            data.setRealNameAuthentication(shopInfo.getRealNameAuthentication());
            data.setProfession(shopInfo.getProfession());
            data.setServiceId(serviceInfo.getServiceId());
            data.setTitle(serviceInfo.getTitle());
            data.setUnit(serviceInfo.getUnit());

            List<DetailSpecificationsInfoBean> specificationsInfos = serviceInfo.getSpecificationsInfo();
            // A null or empty specification list ends the method silently.
            if (specificationsInfos != null && specificationsInfos.size() != 0) {
                // -1 means no specification was picked, so the first one is used.
                if (specKey == -1) {
                    DetailSpecificationsInfoBean firstSpecification = specificationsInfos.get(0);
                    if (firstSpecification != null) {
                        data.setSpecification(firstSpecification.getSpecification());
                        data.setPrice(firstSpecification.getPrice());
                        data.setKey(firstSpecification.getKey());
                        mServiceView.jumpToBuyService(data);
                    } else {
                        mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.service_type_is_wrong));
                    }
                } else {
                    List<DetailSpecificationsInfoBean> specificationsInfo = serviceInfo.getSpecificationsInfo();
                    if (specificationsInfo != null) {
                        // Specifications are indexed by key, and if keys repeat the later entry
                        // wins. For keys 1 and 2 with specKey 2, the second entry's specification,
                        // price and key go into the model; specKey 5 shows the wrong-type toast.
                        Map<Integer, DetailSpecificationsInfoBean> specKeyObjMap = new ConcurrentHashMap<>();
                        for (DetailSpecificationsInfoBean info : specificationsInfo) {
                            specKeyObjMap.put(info.getKey(), info);
                        }
                        if (specKeyObjMap.containsKey(specKey)) {
                            String price = specKeyObjMap.get(specKey).getPrice();
                            data.setSpecification(specKeyObjMap.get(specKey).getSpecification());
                            data.setPrice(price);
                            data.setKey(specKeyObjMap.get(specKey).getKey());
                            mServiceView.jumpToBuyService(data);
                        } else {
                            mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.service_type_is_wrong));
                        }
                    }
                }

            }
        }

    }

    @Override
    public void p_share() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // The share page receives the whole stored detail response.
        mServiceView.jumpToShare(mServiceInterActor.getDetailResponse());
    }

    @Override
    public void p_sharedCallBack(String platform) {
        // The click is logged for every share, including by logged-out users; only the server
        // share report needs a user.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("share_button", platform));
        HashMap<String, String> shareParams = new HashMap<>();
        shareParams.put("platform", platform);
        if (null == UserCache.getInstance().getUser()) {
            return;
        }
        mServiceInterActor.doShared(platform);
    }

    @Override
    public void p_jumpToContact() {
        if (null == UserCache.getInstance().getUser()) {
            mServiceView.jumpToLogin();
            return;
        }
        // Contacting needs shop info and the footer's mobile list, so any missing section stops it
        // with the generic toast.
        if (mServiceInterActor.hasNoServiceData() || mServiceInterActor.hasNoShopData() || mServiceInterActor.hasNoFooterData()) {
            mServiceView.showToast(ZbjContainer.getInstance().getTopActivity().getString(R.string.pro_the_service_is_on_the_moon_please_try));
            return;
        }
        // The shop id goes to the view as text.
        String shopId = "" + mServiceInterActor.getDetailResponse().getData().getShopInfo().getShopId();
        String shopName = mServiceInterActor.getDetailResponse().getData().getShopInfo().getNickName();
        String shopPhoto = mServiceInterActor.getDetailResponse().getData().getShopInfo().getImgUrl();
        List<String> mobiles = mServiceInterActor.getDetailResponse().getData().getFooterInfo().getMobiles();


        mServiceView.jumpToContact(shopId, shopName, shopPhoto, mobiles);
    }

    @Override
    public void p_jumpToOrder() {
        if (null == UserCache.getInstance().getUser()) {
            mServiceView.jumpToLogin();
            return;
        }
        mServiceView.jumpToOrder();
    }

    @Override
    public void p_jumpToMsg() {
        if (null == UserCache.getInstance().getUser()) {
            mServiceView.jumpToLogin();
            return;
        }
        mServiceView.jumpToMsg();
    }

    @Override
    public void p_jumpToShop() {
        // Without footer data there is no shop URL, and the tap is ignored with no message.
        if (mServiceInterActor.hasNoFooterData()) {
            return;
        }
        String shopUrl = mServiceInterActor.getDetailResponse().getData().getFooterInfo().getShopUrl();
        mServiceView.jumpToShop(shopUrl);
    }

    @Override
    public void p_showTypeDialog() {
        // Ignored silently until service info is loaded.
        if (mServiceInterActor.hasNoServiceData()) {
            return;
        }
        DetailServiceInfoBean detailServiceInfoBean = mServiceInterActor.getDetailResponse().getData().getServiceInfo();
        mServiceView.showTypeDialog(detailServiceInfoBean);
    }

    @Override
    public void p_showMorePopupWindows() {
        mServiceView.showMorePopupWindows();
    }


    @Override
    public void p_destroy(long serviceId) {
        // Passes teardown to the interactor for this service id.
        mServiceInterActor.destroy(serviceId);
    }
}
