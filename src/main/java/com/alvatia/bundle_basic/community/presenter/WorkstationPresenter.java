/*
 * Loads a paged workstation list and a header item, reporting through the nested View interface.
 * One WorkstationListRequest is held for the presenter's lifetime: its page is reset to 0 on a
 * fresh load and advanced by one on load-more. The success callback then recomputes canLoadMore
 * from the returned list and totalPage. A failure clears canLoadMore and notifies the view, so a
 * caller checking isCanLoadMore stops requesting pages. loadHead sends a separate PlaceTopRequest
 * with type 2 and hands any non-null data to onTopLoad.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.community.modle.PlaceTopRequest;
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse;
import com.alvatia.bundle_basic.community.modle.WorkstationListRequest;
import com.alvatia.bundle_basic.community.modle.WorkstationListResponse;

import java.util.List;

public class WorkstationPresenter {

    private View view;
    private WorkstationListRequest request;

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    private boolean canLoadMore;

    public WorkstationPresenter(View view) {
        this.view = view;
        request = new WorkstationListRequest();
    }

    public void loadWorkstationListById(int spaceTypeId, boolean isLoadMore) {
        // Values below 2 collapse to 1, so 0 is sent as 1 while 7 is sent unchanged.
        request.zWorkId = spaceTypeId > 1 ? spaceTypeId : 1;
        if (isLoadMore) {
            // The page is advanced before the response arrives, so the request carries the next
            // page number, and that number is what the later totalPage comparison uses.
            request.setPage(request.getPage() + 1);
        } else {
            request.setPage(0);
        }
        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<WorkstationListResponse>() {
                    @Override
                    public void onSuccess(WorkstationListResponse response) {
                        // With null data neither the view nor canLoadMore is touched, so the
                        // previous flag value stands.
                        if (response.data != null) {
                            List<WorkstationListResponse.Workstation> list = response.data.list;
                            if (view != null) {
                                if (isLoadMore) {
                                    view.onWorkstationLoadMore(list);
                                } else {
                                    view.onWorkstationLoad(list);
                                }
                            }

                            // An empty or null list ends paging regardless of totalPage.
                            if (list == null || list.size() == 0) {
                                canLoadMore = false;
                            } else {
                                // Example: totalPage 4 with page 1 leaves paging open, page 4
                                // closes it, and a totalPage of 0 always leaves it open.
                                canLoadMore = response.data.totalPage == 0 || response.data.totalPage > request.getPage();
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        canLoadMore = false;
                        if (view != null) {
                            view.onWorkstationLoadFailed();
                        }
                    }
                }).request();
    }

    public void loadHead() {
        PlaceTopRequest placeTopRequest = new PlaceTopRequest();
        placeTopRequest.setType(2);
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
        void onWorkstationLoad(List<WorkstationListResponse.Workstation> workstationList);

        void onWorkstationLoadFailed();

        void onWorkstationLoadMore(List<WorkstationListResponse.Workstation> workstationList);

        void onTopLoad(PlaceTopResponse.Top top);

    }
}
