/*
 * Holds one shared instance that turns search and recommendation request events into JSON
 * requests. Each method passes its event, unchanged, to the inherited doSampleJsonRequest, and the
 * methods differ only in the relative path string they name.
 */
package com.alvatia.bundle_search.control;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

/**
 * 
 * @Description:搜索controller
 */
public class SearchController extends BaseController {

    /**
     * Created on the first getInstance call and reused after that, so every caller shares this one
     * object.
     */
    private static SearchController controller;

    public static SearchController getInstance() {
        if (controller == null) {
            controller = new SearchController();
        }
        return controller;
    }

    private SearchController() {
    }

    /**
     * The shop and service list searches use "shunt/" paths, while the tag, recommendation and
     * similarity calls below use "searchv1/" paths.
     */
    public void doGetSearchShopList(ZbjRequestEvent event) {
        this.doSampleJsonRequest(event, "shunt/searchShop");
    }
    
    public void doGetSearchServiceList(ZbjRequestEvent event) {
        this.doSampleJsonRequest(event, "shunt/searchService");
    }
    
    public void doGetSearchTag(ZbjRequestEvent event) {
        this.doSampleJsonRequest(event, "searchv1/queryNavigationTags");
    }
    
    public void doGetServiceRecommend(ZbjRequestEvent event) {
        this.doSampleJsonRequest(event, "searchv1/userRecommendV1");
    }
    
    public void doGetServiceRecommendNew(ZbjRequestEvent event) {
        this.doSampleJsonRequest(event, "searchv1/userRecommendV2");
    }
    
    public void doGetServiceRecommendById(ZbjRequestEvent event) {
        this.doSampleJsonRequest(event, "searchv1/getRecommendedServices");
    }
    
    public void doGetSimilarService(ZbjRequestEvent event) {
        this.doSampleJsonRequest(event, "searchv1/serviceSimilarity");
    }
}
