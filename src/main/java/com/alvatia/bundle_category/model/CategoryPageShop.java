/*
 * Module that adds a list of shops to the shared module fields.
 */
package com.alvatia.bundle_category.model;

import java.util.List;

public class CategoryPageShop extends CategoryPageMoudle{
    public List<Shop> shopList;


    /**
     * Shop and city ids are kept as Strings, not numbers.
     */
    public static class Shop{
        public String imgUrl;
        public String shopName;
        public String shopId;
        public String cityId;
        public String cityName;
    }
}
