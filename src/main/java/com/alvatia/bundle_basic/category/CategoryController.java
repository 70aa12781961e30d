/*
 * Keeps one lazily created instance that sends category shop search events as JSON requests to
 * searchv1/searchQueryShopForClassification through BaseController's doSampleJsonRequest.
 */
package com.alvatia.bundle_basic.category;

import com.alvatia.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class CategoryController extends BaseController{

    private static CategoryController controller = null;

    public static CategoryController getInstance(){
        if(controller == null){
            controller = new CategoryController();
        }
        return controller;
    }

    private CategoryController(){

    }

    public void doSearchCategoryShopV(ZbjRequestEvent event) {
        doSampleJsonRequest(event,"searchv1/searchQueryShopForClassification");
    }

}
