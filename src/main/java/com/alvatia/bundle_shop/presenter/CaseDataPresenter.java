/*
 * Sends case-favourite requests for one case id. The three methods check, add and remove a
 * favourite. Each one builds a request with type 8, wraps it in a ZbjRequestEvent with the
 * caller's callback, and posts it as JSON through the inherited doSampleJsonRequest to a different
 * favourite endpoint.
 */
package com.alvatia.bundle_shop.presenter;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.base.BaseController;
import com.alvatia.bundle_basic.user.favority.request.FavoriteV2Request;
import com.alvatia.bundle_server_new.model.IsFavoriteResponse;
import com.alvatia.bundle_shop.model.response.AddCaseFavorityResponse;
import com.alvatia.bundle_user.modle.FavoriteRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class CaseDataPresenter extends BaseController {

    /**
     * 是否已收藏
     */
    public void doFavoriteIsCase(long id, ZbjDataCallBack<IsFavoriteResponse> back) {

        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(id);
        // Type 8 is sent by all three methods in this class, so the check, add and cancel calls
        // address the same kind of favourite.
        request.setType(8);
        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event,"favorite/isFavouriteNew");
    }

    /**
     * 添加案例收藏
     */
    public void doFavoriteAddCase(long id, ZbjDataCallBack<AddCaseFavorityResponse> back) {

        FavoriteRequest request = new FavoriteRequest();
        request.setObjectId(id);
        request.setType(8);
        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event,"favorite/addFavouriteNew");
    }

    public void doFavoriteDelCase(long id, ZbjDataCallBack<JavaBaseResponse> back) {

        // Unlike the other two methods, cancel uses the V2 request and sends the id as a favourite
        // id rather than an object id.
        FavoriteV2Request request = new FavoriteV2Request();
        request.setFavouriteId(id);
        request.setType(8);
        ZbjRequestEvent event = new ZbjRequestEvent(null, request, back, false);
        doSampleJsonRequest(event,"favorite/cancelFavouriteNew");
    }
}
