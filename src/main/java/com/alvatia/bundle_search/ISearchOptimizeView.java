/*
 * Contract for a search screen's view. Int getter and setter pairs hold the current selection and
 * price states. Methods such as excuteSearch, getAllShopAndServiceList and getShopOrServiceExtAttr
 * ask for work. The on-methods take back results for cities, tags, shops, services, extended
 * attributes and demand submissions. Shop and service results arrive with the isFilterShop flag
 * and the page number, so an implementation can tell which list and which page a response belongs
 * to. The remaining methods change what is shown: area, tips, the ifShowGoHead toggle and adverts.
 */
package com.alvatia.bundle_search;

import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_search.model.ExtAttrResponse;
import com.alvatia.bundle_search.model.SearchCityResponse;
import com.alvatia.bundle_search.model.SearchServiceResponse;
import com.alvatia.bundle_search.model.SearchShopResponse;
import com.alvatia.bundle_search.model.SearchTagResponse;
import com.alvatia.bundle_server.model.OpportunitySubmitRequest;

import java.util.List;

public interface ISearchOptimizeView {

    public int getCurrentSelectState();

    public void setCurrentSelectState(int state);

    public int getCurrentPriceState();

    public void setCurrentPriceState(int state);

    public void switchShowArea(int state);

    public void excuteSearch(String tagName);

    public void onCityLoaded(SearchCityResponse searchCityResponse);

    public void filterConditionChange();

    public void onSearchTagLoaded(SearchTagResponse searchTagResponse);

    public void onTagDeleted(SearchTagResponse.TagLabel tagLabel);

    public void onTagAdded(SearchTagResponse.TagLabel tagLabel);

    public void getAllShopAndServiceList(boolean isWholeSearch);

    public void onSearchShopLoaded(boolean isFilterShop, int page, SearchShopResponse searchShopResponse);

    public void onSearchServiceLoaded(boolean isFilterShop, int page, SearchServiceResponse searchServiceResponse);

    public void doDemandSubmit(OpportunitySubmitRequest opportunitySubmitRequest);

    public void clickConditionFilter();

    public void ifShowGoHead(boolean ifShow);

    public void showTip(String mHint);

    public void onDemandSubmited(JavaBaseResponse response);

    public void getShopOrServiceExtAttr();

    public void onExtAttrLoaded(boolean ifShowExtAttr, ExtAttrResponse response);


    public void updateAdverUI(List<NewAdver> adverList);
}
