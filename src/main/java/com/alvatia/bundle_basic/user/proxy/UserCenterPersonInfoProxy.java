/*
 * Fetches and saves the company part of the user's settings over two request paths: Tina requests
 * built directly, and UserCenterMainController or a private BaseController subclass for the
 * callback-style requests. Answers go either to the presenter given at construction or, for the
 * preference and industry calls, to the context itself when it implements the matching presenter
 * interface. Every failed call is ignored, so the page keeps what it showed. Saves of the role,
 * company scale with industry, and company city end in getUserSettingInfo, which pushes the
 * reloaded industry info to the presenter.
 */
package com.alvatia.bundle_basic.user.proxy;

import android.content.Context;

import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.CompanyCityRequest;
import com.alvatia.bundle_basic.user.model.CompanyCityResponse;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest;
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse;
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleReponse;
import com.alvatia.bundle_basic.user.model.GetUserCompanyScaleRequest;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_basic.user.model.UpdateUserIndustryRequest;
import com.alvatia.bundle_basic.user.presenter.UserCenterPersonInfoPresenter;
import com.alvatia.bundle_circle.model.IndustryCircleIdentityrequest;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * Loads and saves the company part of the user's personal data for the personal-data page and
 * hands the answers to its presenter. Each save reloads the user's industry info, so the page
 * shows what the server kept.
 */
public class UserCenterPersonInfoProxy {

    /**
     * Besides giving ui() its callback, the context decides routing: each preference or industry
     * answer checks on arrival whether the context implements that call's presenter interface.
     */
    private final Context context;
    /**
     * Null with the one-argument constructor when the context is not a
     * UserCenterPersonInfoPresenter; the methods that answer through the context never read this
     * field.
     */
    private final UserCenterPersonInfoPresenter presenter;
    private final UserCenterMainController controller;

    public UserCenterPersonInfoProxy(Context context, UserCenterPersonInfoPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        // ui() reads this.context, so context must be assigned before this line or the controller
        // would get null as its request callback.
        this.controller = new UserCenterMainController(ui());
    }

    /** The preference screens: the context is the page and answers as whichever presenter it implements. */
    public UserCenterPersonInfoProxy(Context context) {
        // For example, a page implementing only UserCenterPreferencePresenter gets a null
        // presenter here, which suits getPreferenceList and getUserPreferenceList.
        this(context, context instanceof UserCenterPersonInfoPresenter ? (UserCenterPersonInfoPresenter) context : null);
    }

    /** The whole preference list (page config); answered by loadPreferenceList. */
    public void getPreferenceList() {
        Tina.build().call(new com.alvatia.bundle_basic.user.model.GetUserPreferenceRequest())
                .callBack(new TinaSingleCallBack<com.alvatia.bundle_basic.user.model.DemandPreferenceResponse>() {
            @Override
            public void onSuccess(com.alvatia.bundle_basic.user.model.DemandPreferenceResponse response) {
                // A null response, or a context that is not a preference presenter, drops the
                // answer; getUserPreferenceList below follows the same rule.
                if (response != null && context instanceof com.alvatia.bundle_basic.user.presenter.UserCenterPreferencePresenter) {
                    ((com.alvatia.bundle_basic.user.presenter.UserCenterPreferencePresenter) context).loadPreferenceList(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** The user's own preference selections; answered by loadUserPreferenceList. */
    public void getUserPreferenceList() {
        Tina.build().call(new com.alvatia.bundle_basic.user.model.GetPreferenceRequest())
                .callBack(new TinaSingleCallBack<com.alvatia.bundle_basic.user.model.DemandPreferenceResponse>() {
            @Override
            public void onSuccess(com.alvatia.bundle_basic.user.model.DemandPreferenceResponse response) {
                if (response != null && context instanceof com.alvatia.bundle_basic.user.presenter.UserCenterPreferencePresenter) {
                    ((com.alvatia.bundle_basic.user.presenter.UserCenterPreferencePresenter) context).loadUserPreferenceList(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** The industries to choose from; answered by loadIndustryList. */
    public void getIndustryList() {
        Tina.build().call(new com.alvatia.bundle_circle.model.IndustryCircleListIdentityrequest())
                .callBack(new TinaSingleCallBack<com.alvatia.bundle_circle.model.IndustryCircleListIdentityResponse>() {
            @Override
            public void onSuccess(com.alvatia.bundle_circle.model.IndustryCircleListIdentityResponse response) {
                // Same routing as the preference calls, but to UserCenterIndustryPresenter.
                if (response != null && context instanceof com.alvatia.bundle_basic.user.presenter.UserCenterIndustryPresenter) {
                    ((com.alvatia.bundle_basic.user.presenter.UserCenterIndustryPresenter) context).loadIndustryList(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** Saves the chosen industry with its preferences; answered by saveIndustryList. */
    public void saveSelectIndustry(com.alvatia.bundle_basic.user.model.SavePreferenceRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                // Unlike the loads, the response is not null-checked here, so saveIndustryList may
                // be handed null.
                if (context instanceof com.alvatia.bundle_basic.user.presenter.UserCenterIndustryPresenter) {
                    ((com.alvatia.bundle_basic.user.presenter.UserCenterIndustryPresenter) context).saveIndustryList(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** Saves the chosen industry as the user's circle identity; nothing answers. */
    public void saveSelectCircle(IndustryCircleIdentityrequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    private ZbjRequestCallBack ui() {
        // The context serves as the request callback of the controller and of the region request
        // when it implements ZbjRequestCallBack; otherwise null is passed on.
        return context instanceof ZbjRequestCallBack ? (ZbjRequestCallBack) context : null;
    }

    /** The user's industry and company; only a successful answer with data reaches the page. */
    public void getUserSettingInfo() {
        controller.getIndustryInfo(new BaseRequest(), new ZbjDataCallBack<IndustryInfoResponse>() {
            @Override
            public void onComplete(int status, IndustryInfoResponse response, String msg) {
                // Status 0 means success; any other status, or an answer without data, leaves the
                // page showing its previous info.
                if (status == 0 && response != null && response.getData() != null) {
                    presenter.getUserSettingInfo(response.getData());
                }
            }
        });
    }

    /** The user's role at the company: its index in the role list and its name. */
    public void saveUserWork(int role, String work) {
        // Only role and roleName are set; every other field of the request keeps its default.
        UpdateUserIndustryRequest request = new UpdateUserIndustryRequest();
        request.role = role;
        request.roleName = work;
        save(request);
    }

    public void saveCompanyScaleInfo(GetUserCompanyScaleReponse.CompanyScaleList scale,
                                     IndustryCircleListIdentifyBean industry) {
        UpdateUserIndustryRequest request = new UpdateUserIndustryRequest();
        // A null scale or industry sends null for that field; for example
        // saveCompanyScaleInfo(scale, null) sends the scale's details with a null industryId.
        request.comScaleStr = scale == null ? null : scale.getScaleDetails();
        request.industryId = industry == null ? null : industry.getIndustryId();
        save(request);
    }

    private void save(BaseRequest request) {
        // Shared by saveUserWork and saveCompanyScaleInfo: each save that returns status 0
        // triggers one reload of the settings, so the presenter sees what the server kept.
        controller.updateIndustryInfo(request, true, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse response, String msg) {
                if (status == 0) {
                    getUserSettingInfo();
                }
            }
        });
    }

    /** The company scales of the request's industry. */
    public void getCompanyScale(GetUserCompanyScaleRequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<GetUserCompanyScaleReponse>() {
            @Override
            public void onSuccess(GetUserCompanyScaleReponse response) {
                if (response != null && response.getData() != null) {
                    // The data is copied into a new ArrayList, so the presenter holds its own
                    // list, separate from the response.
                    presenter.getCompanyScale(new java.util.ArrayList<>(response.getData()));
                }
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** Every region (provinces with their cities and districts) for the company city picker. */
    public void getCompanyCity() {
        // The region list goes through the CityController singleton rather than Tina, with the
        // context as request callback when it is one.
        CityController.get().post(new ZbjRequestEvent(ui(), new CompanyCityRequest(),
                new ZbjDataCallBack<CompanyCityResponse>() {
                    @Override
                    public void onComplete(int status, CompanyCityResponse response, String msg) {
                        // Only the status is checked, so a null response with status 0 still
                        // reaches getCompanyCityInfo.
                        if (status == 0) {
                            presenter.getCompanyCityInfo(response);
                        }
                    }
                }, true));
    }

    public void saveCompanyCity(IndustryCircleIdentityrequest request) {
        Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                // Reloads the settings on any success, unlike saveSelectCircle, which sends the
                // same request type and does nothing afterwards.
                getUserSettingInfo();
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /** The real-name status of the user and the user's company. */
    public void getRealNameStatus(int userId) {
        Tina.build().call(new GetRealNameStatusRequest()).callBack(new TinaSingleCallBack<GetRealNameStatusResponse>() {
            @Override
            public void onSuccess(GetRealNameStatusResponse response) {
                // A null response is dropped, so onVerifyStatusSuccess is only called with an
                // answer.
                if (response != null) {
                    presenter.onVerifyStatusSuccess(response);
                }
            }

            @Override
            public void onFail(TinaException exception) {
            }
        }).request();
    }

    /**
     * Wraps BaseController so the region request can be sent through doSampleJsonRequest with its
     * fixed path.
     */
    private static class CityController extends BaseController {
        private static CityController instance;

        static CityController get() {
            // Created on first use and then kept in the static field, so every proxy instance
            // shares it.
            if (instance == null) {
                instance = new CityController();
            }
            return instance;
        }

        void post(ZbjRequestEvent event) {
            // Every region request goes to this one path.
            doSampleJsonRequest(event, "u/ecrm/region/info", true);
        }
    }
}
