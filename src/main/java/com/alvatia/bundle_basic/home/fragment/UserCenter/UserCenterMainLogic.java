/*
 * Feeds the personal-center recommendation list by requesting recommended services for the user's
 * city through SearchLogic and passing the result to the list framework's listener. One adapter is
 * created lazily and reused. The list holds a single page. A first-page reload after the page's
 * first load also makes the host fragment refresh its user info.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;

import com.telnoren.platform.utils.UserCity;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.logic.SearchLogic;
import com.alvatia.bundle_search.model.ServiceRecommendRequest;
import com.alvatia.bundle_search.model.ServiceRecommendResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class UserCenterMainLogic extends ContentBaseLogic {
    protected SearchLogic searchLogic;
    protected UserCenterRecommendAdapter mRecommendAdapter;
    protected UserCenterNewFragment host;

    public UserCenterMainLogic(Context context, UserCenterNewFragment host) {
        super(context);
        this.host = host;
        // The cast requires the host's activity to be a BaseActivity, and the fragment must be
        // attached when this logic is built.
        searchLogic = new SearchLogic((BaseActivity)host.getActivity());
    }

    @Override
    protected ContentBaseDataAdapter getAdapter() {
        if(this.mRecommendAdapter == null ){
            this.mRecommendAdapter = new UserCenterRecommendAdapter(mContext);
        }
        return this.mRecommendAdapter;
    }

    @Override
    public void requestData(final boolean p_isNext) {
        UserCity.UserCityData userCityData = ZbjCommonUtils.getSelectedCity();
        if (userCityData == null) {
            userCityData = ZbjCommonUtils.getLocalData();
        }
        // A selected city wins over the locally stored one; with neither, city id 0 is sent.
        int cityId = userCityData != null ? userCityData.getCityId() : 0;

        ServiceRecommendRequest request = new ServiceRecommendRequest();
        request.setCityId(cityId);

        searchLogic.doGetServiceRecommend(request, new ZbjDataCallBack<ServiceRecommendResponse>() {

            @Override
            public void onComplete(int code, ServiceRecommendResponse result, String msg) {
                if(mLogicLister != null){
                    mLogicLister.onDataComplete(code, result==null ? null : result.getData(), msg,p_isNext);
                }
            }
        });

        // Only a first-page reload, and only after the host has left STATE_INIT, triggers
        // TYPE_REFRESH. During the first lazy load the host fetches user info itself, so this
        // check prevents a second fetch.
        if(p_isNext == false && host.isPageStateInit() == false){
            host.updateUIOnImmediately(1);
        }
    }

    @Override
    public <ITEM extends Object> boolean hasMoreData(List<ITEM> data) {
        // Always false, so no second page is ever requested.
        return false;
    }

    @Override
    public boolean isDataSuccess(int code) {
        return code == 0;
    }

}
