/*
 * State handed to a search filter: the selected request values, industry and theme FacetInfo sets,
 * and user type and page type codes.
 */
package com.alvatia.bundle_search_tab.model;

public class SearchFilterModel {
    public SearchBaseRequest selectedValue;
    public FacetInfo industryFacetInfo;
    public FacetInfo themeFacetInfo;
    public boolean hideIndustryAndUserType = false;
    /**
     * 用户类型，0:企业 1:个人
     */
    public int userType = USER_TYPE_ENTERPRISE;
    /**
     * 页面类型，0:店铺，1:案例，2:服务
     */
    public int pageType;

    /**
     * Here enterprise is 0 and personal is 1, unlike SearchBaseRequest; pageType defaults to 0,
     * which is PAGE_TYPE_SHOP.
     */
    public static final int USER_TYPE_ENTERPRISE = 0;

    public static final int USER_TYPE_PERSONAL = 1;


    public static final int PAGE_TYPE_SHOP = 0;

    public static final int PAGE_TYPE_CASE = 1;

    public static final int PAGE_TYPE_SERVICE = 2;
}
