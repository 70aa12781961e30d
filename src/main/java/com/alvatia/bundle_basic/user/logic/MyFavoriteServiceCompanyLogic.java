/*
 * Pages through the user's favorite services for a multi-tab list. It loads recommended services
 * when the last page is reached or no favorites exist. requestData sets currentPage, and
 * getConcernService requests that page. The request's callback stores total, page and totalPage,
 * which hasMoreData reads on the next call, and then hands the decoded list to mLogicLister. The
 * class also shares a service and cancels a favorite, removing it from the adapter. The context
 * must be a MyFavoriteServiceActivity, and mLogicLister must implement
 * RecommendServiceListLogicListener, because both are cast.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;
import android.graphics.Bitmap;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.alvatia.bundle_basic.user.MyFavoriteServiceActivity;
import com.alvatia.bundle_basic.user.adapter.MyFavoriteServiceCompanyAdapter;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.FavoriteServiceResponse;
import com.alvatia.bundle_basic.user.proxy.RecommendServiceListLogicListener;
import com.alvatia.bundle_basic.user.view.RecommendServiceListView;
import com.alvatia.bundle_search.logic.SearchLogic;
import com.alvatia.bundle_search.model.ServiceRecommendRequest;
import com.alvatia.bundle_search.model.ServiceRecommendResponse;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_user.modle.FavoriteServiceListRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class MyFavoriteServiceCompanyLogic extends ContentBaseLogic {
    /**
     * Created lazily in getAdapter. cancelCollect dereferences it directly, so getAdapter must
     * have run before a cancel completes.
     */
    protected MyFavoriteServiceCompanyAdapter mAdapter;
    private RecommendServiceListView mCompanyView;
    /**
     * page and totalPage hold the values from the last response and start at 0.
     */
    private int page;
    private int totalPage;
    /**
     * The page number sent with the next request. It is 1 after a reset.
     */
    protected int currentPage;
    private int pageSize = 10;
    private int mPage;

    protected SearchLogic searchLogic;
    protected UserCenterMainController userCenterMainController;
    protected int total;
    protected boolean isNext;

    public MyFavoriteServiceCompanyLogic(Context context) {
        super(context);
        // The context is cast here, so any other context type throws ClassCastException.
        userCenterMainController = new UserCenterMainController((MyFavoriteServiceActivity)context);
        searchLogic = new SearchLogic((MyFavoriteServiceActivity) context);
    }

    public void setmCompanyView(RecommendServiceListView mCompanyView) {
        this.mCompanyView = mCompanyView;
    }

    @Override
    public ContentBaseDataAdapter<ServiceInfo> getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MyFavoriteServiceCompanyAdapter(mContext, null);
            mAdapter.setServiceCompanyLogic(this);
        }
        return mAdapter;
    }

    @Override
    public void requestData(final boolean isNext) {
        this.isNext = isNext;
        // A next-page request moves one page forward. Any other request restarts at page 1.
        if (isNext) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // This check uses the page numbers from the previous response. On the first load both are
        // 0, so load-more is stopped, yet the request below is still sent.
        if (!hasMoreData()) {
            if (mCompanyView != null && mCompanyView.getListView() != null)
                mCompanyView.getListView().stopLoadMore();
        }
        // onRecommendHide runs right after the request is issued. mLogicLister is cast here
        // without the null check the callback uses.
        getConcernService(isNext);
        ((RecommendServiceListLogicListener)mLogicLister).onRecommendHide();
    }

    private void getConcernService(final boolean isNext) {
        FavoriteServiceListRequest favoriteServiceListRequest = new FavoriteServiceListRequest();
        favoriteServiceListRequest.type = 1;
        favoriteServiceListRequest.page = currentPage;
        favoriteServiceListRequest.pageSize = pageSize;

        // If a cached coordinate is null or not numeric, the parse throws. The location is then
        // left unset and the request still goes out.
        try {
            favoriteServiceListRequest.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
            favoriteServiceListRequest.setLng(Double.parseDouble(UserCache.getInstance().getLongitude()));
        } catch (Exception e) {

        }

        userCenterMainController.getFavoriteServiceList(favoriteServiceListRequest, new ZbjDataCallBack<FavoriteServiceResponse>() {
            @Override
            public void onComplete(int code, FavoriteServiceResponse favoriteServiceResponse, String msg) {
                if (favoriteServiceResponse != null && favoriteServiceResponse.getData() != null) {
                    total = favoriteServiceResponse.getData().getTotal();
                    page = favoriteServiceResponse.getData().getPage();
                    totalPage = favoriteServiceResponse.getData().getTotalPage();
                    // Recommendations load when the last page arrives, for example page 3 of
                    // totalPage 3, or when there are no pages at all. They are flagged as empty
                    // only when total is 0.
                    if (page == totalPage || totalPage == 0) {
                        getRecommendData(total == 0);
                    }
                }
                if (mLogicLister != null) {
                    // The listener receives a null list when the response or its data is null. The
                    // code is passed on unchanged.
                    mLogicLister.onDataComplete(code, decodeResponseData(favoriteServiceResponse), msg, isNext);
                }
            }
        });
    }

    @Override
    public <ITEM> boolean hasMoreData(List<ITEM> lists) {
        // Even when more pages remain, an empty or null list reports that there is no more data.
        boolean hasMore = hasMoreData();
        if (lists == null || lists.size() == 0) {
            hasMore = false;
        }
        return hasMore;
    }

    /**
     * Returns true only when page is less than totalPage. With both at their starting value of
     * 0, it returns false.
     */
    private boolean hasMoreData() {
        if (page < totalPage) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isDataSuccess(int code) {
        // Only code 0 counts as success.
        if (code == 0) {
            return true;
        }
        return false;
    }

    public List<ServiceInfo> decodeResponseData(FavoriteServiceResponse favoriteServiceResponse) {
        if (favoriteServiceResponse == null || favoriteServiceResponse.getData() == null) {
            return null;
        }
        return favoriteServiceResponse.getData().getList();
    }

    /**
     * Uses the selected city, falls back to the local city, and uses 0 if neither exists. It
     * always requests page 0 with 30 items. The empty flag is passed through so the listener can
     * tell "no favorites" apart from "end of list".
     */
    public void getRecommendData(final boolean empty) {
        UserCity.UserCityData selectedData = ZbjCommonUtils.getSelectedCity();
        if (selectedData == null) {
            selectedData = ZbjCommonUtils.getLocalData();
        }
        int cityId = 0;
        if (selectedData != null) {
            cityId = selectedData.getCityId();
        }
        ServiceRecommendRequest request = new ServiceRecommendRequest();
        request.setCityId(cityId);
        request.setPageSize(30);
        request.setPage(0);
        searchLogic.doGetServiceRecommendNew(request, new ZbjDataCallBack<ServiceRecommendResponse>() {
            @Override
            public void onComplete(int code, ServiceRecommendResponse recommendResponse, String msg) {
                List result = null;
                if (recommendResponse != null && recommendResponse.getData() != null) {
                    result = recommendResponse.getData().getList();
                }
                ((RecommendServiceListLogicListener)mLogicLister).onRecommendComplete(empty, code == 0, result);
            }
        });
    }

    public void doShare(final ServiceInfo serviceInfo, Bitmap bitmap) {
        // Repeated quick taps are ignored, and nothing is logged for them.
        if (ZbjCommonUtils.isFastClick()) {
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share", null));
        ServiceIntroducePageVo serviceIntroducePageVo = new ServiceIntroducePageVo();
        // The numeric service id is turned into a string by concatenation.
        serviceIntroducePageVo.serviceId = serviceInfo.getServiceId() + "";
        serviceIntroducePageVo.title = serviceInfo.getTitle();
        ServiceIntroduceShopItemVo shopInfo = new ServiceIntroduceShopItemVo();
        shopInfo.imgUrl = serviceInfo.getShopPhoto();
        shopInfo.shopName = serviceInfo.getShopName();
        shopInfo.shopId = serviceInfo.getShopId();
        serviceIntroducePageVo.shopInfo = shopInfo;

        ZBJShareUtils.doServerShare(mContext, serviceIntroducePageVo, bitmap);
    }

    /**
     * On success, removes the first adapter item whose id matches. If the list becomes empty, it
     * loads recommendations marked as empty. The success toast appears even when no item matched.
     */
    public void cancelCollect(final long serviceId) {
        userCenterMainController.cancelCollect(serviceId, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int code, JavaBaseResponse result, String msg) {
                if (code == 0) {
                    for (int position = 0;position<mAdapter.getCount();position++) {
                        ServiceInfo serviceInfo = (ServiceInfo)mAdapter.getItem(position);
                        if (serviceId == serviceInfo.getServiceId()) {
                            mAdapter.deleteItem(position);

                            if (mAdapter.getCount() == 0) {
                                getRecommendData(true);
                            }
                            // Stops after the first match, because deleting shifts the positions
                            // of the items after it.
                            break;
                        }
                    }
                    ZbjToast.show( mContext,mContext.getResources().getString(R.string.cancel_success));
                } else {
                    ZbjToast.show( mContext,mContext.getResources().getString(R.string.cancel_fail));
                }
            }
        }, true);
    }
}
