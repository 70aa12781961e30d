/*
 * Loads a paged list of places and a header item, reporting results through the nested View
 * callback interface. A single PlaceListRequest is kept and reused so its page number persists
 * across calls: a fresh load resets it to 0, and a load-more raises it by one before sending. The
 * success callback updates canLoadMore, which callers read through isCanLoadMore before asking for
 * the next page. loadHead is independent and sends its own PlaceTopRequest with type 4.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.community.modle.PlaceListRequest;
import com.alvatia.bundle_basic.community.modle.PlaceListResponse;
import com.alvatia.bundle_basic.community.modle.PlaceTopRequest;
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse;

import java.util.List;

public class PlacePresenter {

    private View view;
    /**
     * Reused for every list call so the page counter survives between a first load and later
     * load-more calls.
     */
    private PlaceListRequest request;

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    /**
     * Set only from the callbacks and starts false, so isCanLoadMore reports false until a list
     * response arrives.
     */
    private boolean canLoadMore;

    public PlacePresenter(View view) {
        this.view = view;
        request = new PlaceListRequest();
    }

    public void loadPlaceListById(int placeId, boolean isLoadMore) {
        // Ids below 2 are sent as 1: 0 or -3 becomes 1, while 5 stays 5.
        request.zWorkId = placeId > 1 ? placeId : 1;
        if (isLoadMore) {
            request.setPage(request.getPage() + 1);
        } else {
            request.setPage(0);
        }
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<PlaceListResponse>() {
                    @Override
                    public void onSuccess(PlaceListResponse response) {
                        if (response.data != null) {
                            List<PlaceListResponse.Place> list = response.data.list;
                            if (view !=null ){
                                if (isLoadMore){
                                    view.onPlaceLoadMore(list);
                                }else {
                                    view.onPlaceLoad(list);
                                }
                            }
                            // An empty or null list ends paging whatever totalPage says.
                            if (list == null || list.size() == 0) {
                                canLoadMore = false;
                            } else {
                                // A totalPage of 0 keeps load-more open; otherwise more remains
                                // while totalPage exceeds the page just requested, e.g. totalPage
                                // 3 with page 2 gives true and page 3 gives false.
                                canLoadMore = response.data.totalPage == 0 || response.data.totalPage > request.getPage();
                            }
                        }

                    }

                    @Override
                    public void onFail(TinaException e) {
                        canLoadMore = false;
                        if (view != null) {
                            view.onPlaceLoadFailed();
                        }
                    }
                }).request();
    }

    public void loadHead() {
        PlaceTopRequest placeTopRequest = new PlaceTopRequest();
        placeTopRequest.setType(4);
        Tina.build().call(placeTopRequest)
                .callBack(new TinaSingleCallBack<PlaceTopResponse>() {
                    @Override
                    public void onSuccess(PlaceTopResponse response) {
                        if (response.data != null) {
                            if (view != null) {
                                view.onTopLoad(response.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                    }
                }).request();
    }

    public interface View {
        void onPlaceLoad(List<PlaceListResponse.Place> placeList);

        void onPlaceLoadFailed();

        void onPlaceLoadMore(List<PlaceListResponse.Place> placeList);

        void onTopLoad(PlaceTopResponse.Top top);
    }
}
