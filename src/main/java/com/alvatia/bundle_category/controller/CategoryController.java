/*
 * Holds one shared controller that turns category requests into JSON calls on the base controller.
 * Each public method forwards the given ZbjRequestEvent, with a fixed relative path string, to the
 * inherited doSampleJsonRequest. CategoryColumnLogic reaches these methods only through
 * getInstance. The event carries the request model, callback and loading flag, so the path is the
 * only thing each method adds.
 */
package com.alvatia.bundle_category.controller;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class CategoryController extends BaseController {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CategoryController controller;

    /**
     * Creates the controller on first use and returns the same object on every later call; the
     * private constructor makes this the only way to get one.
     */
    public static CategoryController getInstance(){
        if(controller == null)
            controller = new CategoryController();
        return controller;
    }

    private CategoryController() {
    }

    public void doGetCategoryColumn(ZbjRequestEvent europe) {
        doSampleJsonRequest(europe,"column/detail");
    }

    public void doGetCategoryPager(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"pager");
    }

    public void doGetCategoryPagerQuery(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"pager/module/");
    }

    public void doGetCategoryCaseList(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"column/baseCategoryCaseList");
    }

    public void doGetCategoryCaseAttr(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"column/baseCategoryExtList");
    }

    public void doGetAllBuyList(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"column/allbuylist");
    }

    public void doGetAllBuyAdv(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"column/ad/allbuy");
    }

    public void doGetHotSale(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"hotsale/list");
    }

    public void doGetHotSaleAdv(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"column/ad/hotsela");
    }

    public void doSearchCategoryServer(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"module/more/servicelist");
    }

    public void doSearchCategoryShop(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"module/more/shoplist");
    }

    public void doSearchCategoryShopV(ZbjRequestEvent europe){
        doSampleJsonRequest(europe,"searchv1/searchQueryShopForClassification");
    }
}
