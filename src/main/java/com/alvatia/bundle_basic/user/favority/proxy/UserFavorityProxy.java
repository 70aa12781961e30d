/*
 * Sends the network requests behind the user's followed lists (services, communities, shops,
 * cases), their cancellations and the recommendation lists, and hands each result to a presenter.
 * Most methods build a request object, fill in paging and sometimes location, send it through Tina
 * with a single callback, and forward the response on success. On failure, list methods pass null
 * and cancel methods pass false, so presenters must treat null as a failed load. Each instance
 * holds only the presenter given to its constructor. Only some methods null-check the presenter
 * before calling it, so callers must match each method to the presenter the instance was built
 * with. The isNext flag is never read here and only passed back unchanged.
 */
package com.alvatia.bundle_basic.user.favority.proxy;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_basic.home_new.model.GuessUlikeRequest;
import com.alvatia.bundle_basic.user.favority.presenter.FavorityCasePresenter;
import com.alvatia.bundle_basic.user.favority.presenter.FavorityCommnuityPresenter;
import com.alvatia.bundle_basic.user.favority.presenter.FavorityServicesPresenter;
import com.alvatia.bundle_basic.user.favority.presenter.FavorityShopPresenter;
import com.alvatia.bundle_basic.user.favority.request.CancelFavorityV2Request;
import com.alvatia.bundle_basic.user.favority.request.CanclFavorityCommnutityRequest;
import com.alvatia.bundle_basic.user.favority.request.ShopFavorityRequest;
import com.alvatia.bundle_basic.user.favority.request.UseFavorityShopRequest;
import com.alvatia.bundle_basic.user.favority.request.UserFavorityCaseRequest;
import com.alvatia.bundle_basic.user.favority.request.UserFavorityServicesRequest;
import com.alvatia.bundle_basic.user.favority.respose.UserFavoriteCaseResponse;
import com.alvatia.bundle_basic.user.model.FavoriteServiceResponse;
import com.alvatia.bundle_basic.user.model.FavoriteShopResponse;
import com.alvatia.bundle_basic.user.model.UserCenterCommunityReponse;
import com.alvatia.bundle_basic.user.model.UserFavorityCommunityRequest;
import com.alvatia.bundle_basic.user.view.UserCenterTabView;
import com.alvatia.bundle_find.model.ShuntFavoriteCaseRequest;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.config.ClickElement;

/**
 * 用户关注 proxy
 */
public class UserFavorityProxy {

    /**
     * Each constructor sets exactly one of these four fields, and the other three stay null for
     * the life of the instance.
     */
    private FavorityServicesPresenter servicesPresenter;
    private FavorityCommnuityPresenter commnuityPresenter;
    private FavorityShopPresenter shopPresenter;
    private FavorityCasePresenter casePresenter;

    public UserFavorityProxy(FavorityServicesPresenter servicesPresenter) {
        this.servicesPresenter = servicesPresenter;
    }

    public UserFavorityProxy(FavorityCommnuityPresenter commnuityPresenter) {
        this.commnuityPresenter = commnuityPresenter;
    }

    public UserFavorityProxy(FavorityShopPresenter shopPresenter) {
        this.shopPresenter = shopPresenter;
    }

    public UserFavorityProxy(FavorityCasePresenter casePresenter) {
        this.casePresenter = casePresenter;
    }

    /**
     * 获取关注服务商列表
     */
    public void getConcernService(final boolean isNext, int page) {
        UserFavorityServicesRequest request = new UserFavorityServicesRequest();
        request.page = page;
        request.type = 1;

        // Double.parseDouble throws on null or non-numeric text, and the exception is swallowed.
        // The request is then sent without coordinates. If only the longitude fails, lat is
        // already set and lng is not.
        try {
            request.lat = Double.parseDouble(UserCache.getInstance().getLatitude());
            request.lng = Double.parseDouble(UserCache.getInstance().getLongitude());
        }catch (Exception e){

        }

        // There is no null check on servicesPresenter here, so this method needs an instance built
        // with the services constructor.
        Tina.build().call(request).callBack(new TinaSingleCallBack<FavoriteServiceResponse>() {
            @Override
            public void onSuccess(FavoriteServiceResponse response) {
                servicesPresenter.bindFavorityService(response, isNext);
            }

            @Override
            public void onFail(TinaException e) {
                servicesPresenter.bindFavorityService(null, isNext);
            }
        }).request();
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(final long favouriteId, final int type) {

        // 统计
        ClickElement element = new ClickElement("unfav_content", null);
        // The click is logged before the request is sent, so it is counted even when the cancel
        // later fails.
        ZbjClickManager.getInstance().insertNormalLog(element);

        CancelFavorityV2Request request = new CancelFavorityV2Request();
        // 收藏数据id
        request.setFavouriteId(favouriteId + "");
        request.setType(type);
        Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
            @Override
            public void onSuccess(ZbjTinaBaseResponse response) {
                // The type picks the presenter to notify. Type 2 goes to the services presenter
                // and type 8 to the case presenter. Any other type still sends the request, but no
                // presenter hears the result.
                if (servicesPresenter != null && type == 2) {
                    servicesPresenter.deleteFavorityService(favouriteId, true);
                }
                if (casePresenter != null && type == 8) {
                    casePresenter.deleteFavorityCase(favouriteId, true);
                }
                // The shared static flag is raised only on a successful cancel. Other screens can
                // check it to learn that collections changed, and nothing here clears it.
                if (UserCenterTabView.isCollectAttentionChanged != true) {
                    UserCenterTabView.isCollectAttentionChanged = true;
                }
            }

            @Override
            public void onFail(TinaException e) {
                // Failure uses the same type routing with false, and it leaves the shared change
                // flag untouched.
                if (servicesPresenter != null && type == 2) {
                    servicesPresenter.deleteFavorityService(favouriteId, false);
                }
                if (casePresenter != null && type == 8) {
                    casePresenter.deleteFavorityCase(favouriteId, false);
                }

            }
        }).request();
    }

    /**
     * 猜你喜欢数据
     */
    public void getRecommendData() {
        final GuessUlikeRequest request = new GuessUlikeRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<GuessULikeResponse>() {
            @Override
            public void onSuccess(GuessULikeResponse response) {
                // Both presenters are checked because an instance built with either one may call
                // this. On instances built with the case or community presenter, the response is
                // dropped.
                if (servicesPresenter != null)
                    servicesPresenter.bindRecommentShop(response);
                if (shopPresenter != null)
                    shopPresenter.bindRecommentShop(response);
            }

            @Override
            public void onFail(TinaException e) {
                // Null tells the presenter that the recommendation load failed.
                if (servicesPresenter != null)
                    servicesPresenter.bindRecommentShop(null);
                if (shopPresenter != null)
                    shopPresenter.bindRecommentShop(null);
            }
        }).request();
    }

    /**
     * 获取猜你喜欢案例--分流接口
     */
    public void getRecommendCaseData(int page) {
        ShuntFavoriteCaseRequest request = new ShuntFavoriteCaseRequest();
        // The selected city is looked up twice, once for the city id and once for the province id.
        int cityId = CommonUtils.getSelectedCity().getCityId();
        int provinceId = CommonUtils.getSelectedCity().getProvinceId();
        request.setPage(page);
        // The page size is fixed at 10, so page 2 covers items 11 to 20 if the server counts pages
        // from 1.
        request.setPagesize(10);
        request.locationCityId = cityId;
        request.locationProvinceId = provinceId;
        request.setSort("1");
        Tina.build().call(request).callBack(new TinaSingleCallBack<CaseInFirstTabResponse>() {
            @Override
            public void onSuccess(CaseInFirstTabResponse response) {
                // Because of the null check, instances built with another presenter ignore this
                // result instead of failing.
                if (casePresenter != null)
                    casePresenter.bindRecommend(response);
            }

            @Override
            public void onFail(TinaException e) {
                if (casePresenter != null)
                    casePresenter.bindRecommend(null);
            }
        }).request();
    }

 /**
  * 获取关注的社区列表
  */
 public void getConcernCommnutity(final boolean isNext, int pageNum) {
     UserFavorityCommunityRequest request = new UserFavorityCommunityRequest();
     request.pageNum = pageNum;
     request.pageSize = 10;

     // The pageSize of 10 matches the other paged lists here. The commnuityPresenter is called
     // without a null check, so this needs the community constructor.
     Tina.build().call(request).callBack(new TinaSingleCallBack<UserCenterCommunityReponse>() {
         @Override
         public void onSuccess(UserCenterCommunityReponse reponse) {
             commnuityPresenter.bindFavorityCommnuity(reponse, isNext);
         }

         @Override
         public void onFail(TinaException e) {
             commnuityPresenter.bindFavorityCommnuity(null, isNext);
         }
     }).request();
 }


 /**
  * 取关社区
  */
 public void cancelCommnutity(final int spaceId) {
     CanclFavorityCommnutityRequest request = new CanclFavorityCommnutityRequest();
     request.spaceId = spaceId;
     Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
         @Override
         public void onSuccess(ZbjTinaBaseResponse response) {
             // The spaceId is echoed back so the presenter can find the row to remove or restore;
             // true means the unfollow succeeded.
             commnuityPresenter.deleteFavorityCommnuity(spaceId, true);
         }

         @Override
         public void onFail(TinaException e) {
             commnuityPresenter.deleteFavorityCommnuity(spaceId, false);
         }
     }).request();
 }


 /**
  * 关注的服务商列表
  */
 public void getConcernShop(final boolean isNext, int pageNo) {
     UseFavorityShopRequest request = new UseFavorityShopRequest();
     request.setPageNo(pageNo);
     request.setPageSize(10);

     // The location handling works the same as in getConcernService: a parse failure leaves the
     // coordinates unset and is otherwise ignored.
     try {
         request.setLat(Double.parseDouble(UserCache.getInstance().getLatitude()));
         request.setLng(Double.parseDouble(UserCache.getInstance().getLongitude()));
     } catch (Exception e) {

     }

     // The shopPresenter is called without a null check in both branches, so this needs the shop
     // constructor.
     Tina.build().call(request).callBack(new TinaSingleCallBack<FavoriteShopResponse>() {
         @Override
         public void onSuccess(FavoriteShopResponse response) {
             shopPresenter.bindFavorityShop(response, isNext);
         }

         @Override
         public void onFail(TinaException e) {
             shopPresenter.bindFavorityShop(null, isNext);
         }
     }).request();
 }

 /**
  * 取关Shop
  */
 public void cancelShop(final long shopId) {
     ShopFavorityRequest request = new ShopFavorityRequest();
     // The shop id is sent as the follow-user id, and the same value comes back to the presenter
     // as the item key.
     request.setFollowUserId(shopId);
     Tina.build().call(request).callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
         @Override
         public void onSuccess(ZbjTinaBaseResponse response) {
             // Success and failure both report the original shopId. The presenter decides what to
             // do with the row from the boolean alone.
             shopPresenter.deleteFavorityShop(shopId, true);
         }

         @Override
         public void onFail(TinaException e) {
             shopPresenter.deleteFavorityShop(shopId, false);
         }
     }).request();
 }

 /**
  * 获取关注的案例
  */
 public void requestCaseInfo(final boolean isNext, UserFavorityCaseRequest request) {
     //关注案例
     Tina.build()
             .call(request)
             .callBack(new TinaSingleCallBack<UserFavoriteCaseResponse>() {
                 @Override
                 public void onSuccess(UserFavoriteCaseResponse response) {
                     // The caller builds and supplies the whole request, so paging and filters are
                     // set outside this class. The casePresenter is called without a null check,
                     // so this needs the case constructor.
                     casePresenter.bindFavorityCase(response, isNext);
                 }

                 @Override
                 public void onFail(TinaException e) {
                     // Null marks a failed load, and isNext is passed back unchanged so the
                     // presenter knows which page request failed.
                     casePresenter.bindFavorityCase(null,isNext);
                 }
             }).request();
 }


}
