package com.alvatia.bundle_basic.home_new.presenter;

import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse;
import com.alvatia.bundle_basic.home_new.model.HomePopResponse;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData;

import java.util.List;

/**
 * Contract for the home page. Presenter calls request the data, and the View is called back with
 * ads, categories, the new-user pop-up config and the end of a refresh.
 */
public interface IndexPagePresenter {

    interface Presenter {
        void p_preLoadPubDemandData();

        void p_requestIndexAds(int cityId,Boolean b);

        void p_getCategory();

        void p_getCategory_immediately();

        void p_getNewUserPopConfig();

        void p_requestAllCity();
    }

    interface View {
        void inflateHomeAds(List<IndexHomeAdProfResponse.IndexHomeAdverProfModule> moduleData);

        void inflateCategory(List<LabelNavigationData> categories, boolean hasGotoAllClassify);

        void inflateHomePopConfig(HomePopResponse.PopConfig config);

        void refreshComplete();

        void onBehaviorPrediction(List<LabelNavigationData> t);
    }
}
