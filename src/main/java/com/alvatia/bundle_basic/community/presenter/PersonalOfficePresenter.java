/*
 * Loads a paged list of offices for one space and a top header through Tina, in the same way as
 * MeetingListPresenter. A single OfficeListRequest is reused for every list call and carries the
 * 0-based page, so isLoadMore true asks for the next page and false restarts at page 0.
 * canLoadMore, read through isCanLoadMore, starts false and is recomputed from each non-null
 * result or cleared on failure.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.community.modle.OfficeListRequest;
import com.alvatia.bundle_basic.community.modle.OfficeListResponse;
import com.alvatia.bundle_basic.community.modle.PlaceTopRequest;
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse;

import java.util.List;

public class PersonalOfficePresenter {

    private View view;
    private OfficeListRequest request;
    private boolean canLoadMore;

    public PersonalOfficePresenter(View view) {
        this.view = view;
        request = new OfficeListRequest();
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void loadOfficeListById(int zWorkId, final boolean isLoadMore) {
        // Space ids of 0, 1 or below all become 1.
        request.zWorkId = zWorkId > 1 ? zWorkId : 1;
        if (isLoadMore) {
            request.setPage(request.getPage() + 1);
        } else {
            request.setPage(0);
        }
        Tina.build().call(request).callBack(new TinaSingleCallBack<OfficeListResponse>() {
            @Override
            public void onSuccess(OfficeListResponse data) {
                // A response without data leaves both the View and canLoadMore untouched.
                if (data.data != null) {
                    List<OfficeListResponse.Office> list = data.data.list;
                    if(view != null) {
                        if (isLoadMore) {
                            view.onOfficeLoadMore(list);
                        } else {
                            view.onOfficeLoad(list);
                        }
                    }
                    if (list == null || list.size() == 0) {
                        canLoadMore = false;
                    } else {
                        // A totalPage of 0 leaves paging open, and with totalPage 2, page 1 gives
                        // true while page 2 gives false.
                        canLoadMore = data.data.totalPage == 0 ? true: (data.data.totalPage> request.getPage() ? true: false);
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                // The page is not rolled back here, so the next load-more starts after the failed
                // page.
                canLoadMore = false;
                if (view != null) {
                    view.onOfficeLoadFailed();
                }
            }
        }).request();
    }

    public void loadHead() {
        PlaceTopRequest request = new PlaceTopRequest();
        // Type 1 is sent here, and nothing reaches the View when the request fails or data is
        // null.
        request.setType(1);

        Tina.build().call(request).callBack(new TinaSingleCallBack<PlaceTopResponse>() {
            @Override
            public void onSuccess(PlaceTopResponse data) {
                if (data.data != null) {
                    if(view != null) {
                        view.onTopLoad(data.data);
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }


    public interface View {
        void onOfficeLoad(List<OfficeListResponse.Office> data);
        void onOfficeLoadMore(List<OfficeListResponse.Office> data);
        void onOfficeLoadFailed();
        void onTopLoad(PlaceTopResponse.Top top);
    }

}
