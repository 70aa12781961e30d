/*
 * Loads a paged list of meeting rooms for one space and a top header through Tina. One
 * MeetingListRequest lives as long as the presenter and holds the 0-based page, so a load-more
 * call asks for the page after the last one requested. canLoadMore is updated from each list
 * result and read by the caller through isCanLoadMore, which gives false before any result
 * arrives.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.community.modle.MeetingListRequest;
import com.alvatia.bundle_basic.community.modle.MeetingListResponse;
import com.alvatia.bundle_basic.community.modle.PlaceTopRequest;
import com.alvatia.bundle_basic.community.modle.PlaceTopResponse;

import java.util.List;

public class MeetingListPresenter {

    private View view;
    private MeetingListRequest request;
    private boolean canLoadMore;

    public MeetingListPresenter(View view) {
        this.view = view;
        request = new MeetingListRequest();
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void loadMeetingListById(int zWorkId, final boolean isLoadMore) {
        // Ids of 1 or below are sent as 1.
        request.zWorkId = zWorkId > 1 ? zWorkId : 1;
        if (isLoadMore) {
            request.setPage(request.getPage() + 1);
        } else {
            request.setPage(0);
        }
        Tina.build().call(request).callBack(new TinaSingleCallBack<MeetingListResponse>() {
            @Override
            public void onSuccess(MeetingListResponse data) {
                // With null data neither the View nor canLoadMore is touched.
                if (data.data != null) {
                    List<MeetingListResponse.MeetingRoom> list = data.data.list;
                    if(view != null) {
                        if (isLoadMore) {
                            view.onMeetingLoadMore(list);
                        } else {
                            view.onMeetingLoad(list);
                        }
                    }
                    // An empty or null page ends paging, a totalPage of 0 keeps paging open, and
                    // for totalPage 3 the pages 0, 1 and 2 give true while page 3 gives false.
                    if (list == null || list.size() == 0) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = data.data.totalPage == 0 ? true: (data.data.totalPage> request.getPage() ? true: false);
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                // The page counter keeps its advanced value after a failure.
                canLoadMore = false;
                if (view != null) {
                    view.onMeetingLoadFailed();
                }
            }
        }).request();
    }

    public void loadHead() {
        PlaceTopRequest request = new PlaceTopRequest();
        // Sent with type 3, where PersonalOfficePresenter sends 1, and a failure or null data
        // gives no callback.
        request.setType(3);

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
        void onMeetingLoad(List<MeetingListResponse.MeetingRoom> data);
        void onMeetingLoadMore(List<MeetingListResponse.MeetingRoom> data);
        void onMeetingLoadFailed();
        void onTopLoad(PlaceTopResponse.Top top);
    }

}
