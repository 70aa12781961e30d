/*
 * Pages through the shops the user follows for a multi-tab list. It loads recommended services
 * when the last page is reached or no shops are followed. requestData sets currentPageNum, and
 * getConcernShop fetches that page and stores total, page and totalPage, which hasMoreData reads
 * on the next call. cancelShopCare unfollows a shop and removes it from the adapter. The context
 * must be a MyFavoriteShopActivity. mLogicLister is cast to both RecommendServiceListLogicListener
 * and MyFavoriteShopLogicListener, so it must implement both.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.alvatia.bundle_basic.user.MyFavoriteShopActivity;
import com.alvatia.bundle_basic.user.adapter.EnterpriseConcernAdapter;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.FavoriteShopResponse;
import com.alvatia.bundle_basic.user.proxy.MyFavoriteShopLogicListener;
import com.alvatia.bundle_basic.user.proxy.RecommendServiceListLogicListener;
import com.alvatia.bundle_basic.user.view.RecommendServiceListView;
import com.alvatia.bundle_search.logic.SearchLogic;
import com.alvatia.bundle_search.model.ServiceRecommendRequest;
import com.alvatia.bundle_search.model.ServiceRecommendResponse;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class MyFavoriteShopCompanyLogic extends ContentBaseLogic {
    private int pageSize = 10;
    protected EnterpriseConcernAdapter mConcernAdapter;
    protected UserLogic userLogic;
    private int page;
    private int totalPage;
    /**
     * Starts at 1, but requestData(false) resets it to 1 anyway.
     */
    private int currentPageNum = 1;
    protected boolean isNext;
    protected int total;
    private int mPage;
    protected SearchLogic searchLogic;
    protected UserCenterMainController userCenterMainController;
    private RecommendServiceListView mCompanyView;

    public MyFavoriteShopCompanyLogic(Context context) {
        super(context);
        // All three helpers cast the context, so any other context type throws ClassCastException.
        userLogic = new UserLogic((MyFavoriteShopActivity) context);
        searchLogic = new SearchLogic((MyFavoriteShopActivity)context);
        userCenterMainController = new UserCenterMainController((MyFavoriteShopActivity)context);
    }

    @Override
    public ContentBaseDataAdapter getAdapter() {
        if (mConcernAdapter == null) {
            mConcernAdapter = new EnterpriseConcernAdapter(mContext);
            mConcernAdapter.setShopCompanyLogic(this);
        }
        return mConcernAdapter;
    }

    public void setCompanyView(RecommendServiceListView mCompanyView) {
        this.mCompanyView = mCompanyView;
    }

    @Override
    public void requestData(final boolean isNext) {
        this.isNext = isNext;
        // A next-page request moves one page forward. Any other request restarts at page 1.
        if (isNext) {
            currentPageNum++;
        } else {
            currentPageNum = 1;
        }
        // This check uses the page numbers from the previous response. On the first load both are
        // 0, so load-more is stopped even though the request is still sent.
        if (!hasMoreData()) {
            if (mCompanyView != null && mCompanyView.getListView() != null)
                mCompanyView.getListView().stopLoadMore();
        }
        // onRecommendHide follows right after the request is issued. mLogicLister is cast without
        // a null check.
        getConcernShop(isNext);
        ((RecommendServiceListLogicListener)mLogicLister).onRecommendHide();
    }

    private boolean hasMoreData() {
        // Returns true only when page is less than totalPage. Both start at 0, which gives
        // false.
        if (page < totalPage) {
            return true;
        }
        return false;
    }

    @Override
    public <ITEM> boolean hasMoreData(List<ITEM> lists) {
        boolean hasMore = hasMoreData();
        // An empty or null list reports that there is no more data, whatever the page counts say.
        if (lists == null || lists.size() == 0) {
            hasMore = false;
        }
        return hasMore;
    }

    @Override
    public boolean isDataSuccess(int code) {
        if (code == 0) {
            return true;
        }
        return false;
    }

    public List<ShopInfo> decodeResponseData(FavoriteShopResponse favoriteShopResponse) {
        if (favoriteShopResponse == null || favoriteShopResponse.getData() == null) {
            return null;
        }
        return favoriteShopResponse.getData().getList();
    }

    public void cancelShopCare(final long shopID) {
        // The unfollow click is logged before the request, whatever its outcome.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("unfollow", null));
        userLogic.doGetCancelCareShop(shopID, new ZbjDataCallBack<JavaBaseResponse>() {

            @Override
            public void onComplete(int errorCode, JavaBaseResponse data, String msg) {
                // On success, removes the first adapter item with the matching shop id. If the
                // list becomes empty, it loads recommendations marked as empty. The listener is
                // told whether the code was 0, even if no item matched.
                if (errorCode == 0) {
                    for (int position = 0; position < mConcernAdapter.getCount(); position++) {
                        ShopInfo temp = (ShopInfo) mConcernAdapter.getItem(position);
                        if (shopID == temp.getShopId()) {
                            mConcernAdapter.deleteItem(position);
                            if (mConcernAdapter.getCount() == 0) {
                                getRecommendData(true);
                            }
                            // Stops after the first match, because deleting shifts the positions
                            // of the items after it.
                            break;
                        }

                    }
                }
                ((MyFavoriteShopLogicListener) mLogicLister).onCancelShopCareComplete(errorCode==0);
            }

        }, true);

    }

    private void getConcernShop(final boolean isNext) {
        userCenterMainController.doGetUserCareList(currentPageNum, pageSize, new ZbjDataCallBack<FavoriteShopResponse>() {

            @Override
            public void onComplete(int errorCode, FavoriteShopResponse joFavoriteShopResponse, String errorDesc) {
                if (joFavoriteShopResponse != null && joFavoriteShopResponse.getData() != null) {
                    total = joFavoriteShopResponse.getData().getTotal();
                    page = joFavoriteShopResponse.getData().getPage();
                    totalPage = joFavoriteShopResponse.getData().getTotalPage();
                    // Recommendations load when the last page arrives or when totalPage is 0. They
                    // are flagged as empty only when total is 0.
                    if (page == totalPage || totalPage == 0) {
                        getRecommendData(total == 0);
                    }
                }

                // The listener receives a null list when the response or its data is null.
                if (mLogicLister != null) {
                    mLogicLister.onDataComplete(errorCode, decodeResponseData(joFavoriteShopResponse),
                            errorDesc, isNext);
                }
            }
        },false);

    }

    /**
     * Uses the selected city, falls back to the local city, and uses 0 if neither exists. It
     * always requests page 0 with 30 items, and reports code 0 as success along with a possibly
     * null list.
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


}
