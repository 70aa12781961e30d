/*
 * Response for doSearchCategoryShop; data wraps a list of JavaShop entries.
 */
package com.alvatia.bundle_category.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.JavaShop;

import java.util.ArrayList;

public class CategorySearchShopResponse extends JavaBaseResponse {

    public CategorySearchShop data;

    public static class CategorySearchShop {
        public ArrayList<JavaShop> shopList;
    }
}
