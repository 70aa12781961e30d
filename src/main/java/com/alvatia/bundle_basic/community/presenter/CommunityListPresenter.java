/*
 * Fetches two paged community lists for a province through Tina and hands each response to the
 * View, passing null when a request fails. Each list keeps one request object for the presenter's
 * lifetime, so the page number set by one call is the starting point for the next. A call with
 * isLoadMore false resets the page, and a failed load-more call rolls it back. The two lists
 * number pages differently: the community list starts at 1 and the join list at 0.
 */
package com.alvatia.bundle_basic.community.presenter;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinRequest;
import com.alvatia.bundle_basic.community.modle.CommuntityJoinResponse;
import com.alvatia.bundle_basic.community.modle.GetCommunityByIdRequest;
import com.alvatia.bundle_basic.community.modle.GetCommunityByIdResponse;

public class CommunityListPresenter {

    private View view;

    /**
     * Reused by every loadCommunityData call, so its page number is the only paging state for that
     * list.
     */
    private GetCommunityByIdRequest request;

    private CommuntityJoinRequest communtityJoinRequest;

    public CommunityListPresenter(View view) {
        this.view = view;
        communtityJoinRequest = new CommuntityJoinRequest();
        request = new GetCommunityByIdRequest();
    }

    public void loadCommunityData(int cityId, final boolean isLoadMore) {
        // Province ids of 1 or below, including 0 and negatives, are sent as 1, while 5 stays 5.
        request.setProvinceId(cityId > 1? cityId: 1);
        if (isLoadMore) {
            request.setPageNum(request.getPageNum() + 1);
        } else {
            request.setPageNum(1);
        }
        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<GetCommunityByIdResponse>() {

                    @Override
                    public void onSuccess(GetCommunityByIdResponse getCommunityByIdResponse) {
                        if (view != null) {
                            view.onCommunityData(getCommunityByIdResponse, isLoadMore);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Undoes the increment made before the request, so after page 3 succeeds
                        // and page 4 fails, the next load-more asks for page 4 again.
                        if (isLoadMore) {
                            request.setPageNum(request.getPageNum() - 1);
                        }
                        if (view != null) {
                            view.onCommunityData(null, isLoadMore);
                        }
                    }

                }).request();
    }

    public void loadCommunityJion(int cityId, final boolean isLoadMore) {
        // Unlike loadCommunityData, the id is sent unchanged with no floor of 1, and the sort
        // value is always 1.
        communtityJoinRequest.provinceId = cityId;
        communtityJoinRequest.sort = 1;
        if (!isLoadMore) {
            communtityJoinRequest.page = 0;
        } else {
            communtityJoinRequest.page++;
        }
        Tina.build()
                .call(communtityJoinRequest)
                .callBack(new TinaSingleCallBack<CommuntityJoinResponse>() {
                    @Override
                    public void onSuccess(CommuntityJoinResponse communtityJoinResponse) {
                        if (view != null) {
                            view.onCommunityJionList(communtityJoinResponse, isLoadMore);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (isLoadMore) {
                            // Same rollback as the other list: a failed request for page 2 leaves
                            // the page at 1.
                            communtityJoinRequest.page--;
                        }
                        if (view != null) {
                            view.onCommunityJionList(null, isLoadMore);
                        }
                    }
                }).request();
    }



    public interface View {
        void onCommunityData(GetCommunityByIdResponse data, boolean isLoadMore);

        void onCommunityJionList(CommuntityJoinResponse data, boolean isLoadMore);
    }

}
