/*
 * Drives paged loading of recommended services. initRequestRecommendService builds a page-0
 * request for the user's city and sends it through the RecommedRequestCompl given to
 * setRequestCompl, which must be set first. moreRequestRecommendService asks for the next page, or
 * ends load-more and shows the footer once no pages remain. Neither method updates currentPage or
 * totalPage; the caller must set both from each response.
 */
package com.alvatia.bundle_order.recommed.comm;

import android.content.Context;
import android.view.View;

import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_order.recommed.request.RecommendRequest;

import org.jios.elemt.widget.ZBJListView;

public class RecommedMothed {

    private RecommedRequestCompl requestCompl;

    private RecommendRequest recommendRequest;

    private int currentPage = 0;
    private int totalPage = 0;

    private View overFootView;
    private ZBJListView listView;

    public RecommedMothed(Context context){}

    public RecommedMothed(Context context, ZBJListView listView, View overFootView) {
        this.listView = listView;
        this.overFootView = overFootView;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setRequestCompl(RecommedRequestCompl requestCompl) {
        this.requestCompl = requestCompl;
    }

    public void initRequestRecommendService() {
        if (recommendRequest == null)
            recommendRequest = new RecommendRequest();

        // Prefers the selected city and falls back to local data; with neither, no city id is set
        // on the request.
        UserCity.UserCityData selectedCity = CommonUtils.getSelectedCity();
        if (selectedCity == null)
            selectedCity = CommonUtils.getLocalData();
        if (selectedCity != null) {
            String cityId = selectedCity.getCityId() + "";
            recommendRequest.setCityId(cityId);
        }
        recommendRequest.setPage(0);

        // 首次加载推荐
        requestCompl.requestRecommendServiceInfo(recommendRequest);
    }

    /**
     * Pages count from 0: with currentPage 2 and totalPage 3, goPage is 3 and no request is sent.
     * recommendRequest only exists after initRequestRecommendService has run.
     */
    public void moreRequestRecommendService() {
        int goPage = currentPage + 1;
        if (goPage >= totalPage) {
            listView.stopLoadMore();
            // Removing before adding keeps a single copy of the footer when this branch runs
            // again.
            listView.removeFooterView(overFootView);
            listView.addFooterView(overFootView);
            return;
        }
        recommendRequest.setPage(goPage);
        requestCompl.requestRecommendServiceInfo(recommendRequest);
    }
}
