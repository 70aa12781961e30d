/*
 * Declares, without implementation, the two sides of the home page's presenter and view contract.
 * Presenter holds the loads a page can start: ads by city, categories, a new-user pop-up config,
 * the city list, location, trade messages and classic cases. View holds the callbacks that receive
 * those results, plus refreshComplete. The last three View callbacks are defaults that do nothing,
 * so a page overrides only the blocks it shows.
 */
package com.alvatia.bundle_basic.home_new.presenter;

import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse;
import com.alvatia.bundle_basic.home_new.model.HomeCaseResponse;
import com.alvatia.bundle_basic.home_new.model.HomePopResponse;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData;
import com.alvatia.bundle_basic.user.viewhistory.model.TradeBulletinItemInfo;
import com.telnoren.platform.utils.UserCity;

import java.util.List;

public interface IndexPagePresenter {

    interface Presenter {
        void p_preLoadPubDemandData();

        /**
         * The one-argument default below forwards here with false as the second argument.
         */
        void p_requestIndexAds(int cityId,Boolean b);

        void p_getCategory();

        void p_getCategory_immediately();

        void p_getNewUserPopConfig();

        void p_requestAllCity();

        /** The older home page's form: ads for the city, cache first. */
        default void p_requestIndexAds(int adminCode) {
            p_requestIndexAds(adminCode, false);
        }

        /**
         * Takes longitude before latitude, which is the reverse of how the service presenter reads
         * them from the user cache.
         */
        void setLocation(double longitude, double latitude);

        void p_requestLocation();

        void p_getTradeMessage();

        void p_getClassicalCase();
    }

    interface View {
        void inflateHomeAds(List<IndexHomeAdProfResponse.IndexHomeAdverProfModule> moduleData);

        void inflateCategory(List<LabelNavigationData> categories, boolean hasGotoAllClassify);

        void inflateHomePopConfig(HomePopResponse.PopConfig config);

        void refreshComplete();

        void onBehaviorPrediction(List<LabelNavigationData> t);

        /** The older home page's blocks; pages without them keep these empty. */
        default void inflateHomeCase(List<HomeCaseResponse.HomeCaseItem> caseItems) {
        }

        default void inflateCityData(UserCity.UserCityData data) {
        }

        default void inflateTradeMessage(List<TradeBulletinItemInfo> messageInfos) {
        }
    }
}
