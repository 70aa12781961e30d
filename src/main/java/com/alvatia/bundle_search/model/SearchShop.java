/*
 * Plain get and set pairs only, covering identity, location, ability, 90-day figures, tags, the
 * shop's own services and ad data. No method checks or derives a value.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.telnoren.platform.af.JavaBaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One shop in search results. ALVATIA (1) and TIANPENGWANG (2) are the values defined here for
 * platform.
 */
public class SearchShop extends JavaBaseResponse {
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;

    /**
     * ability is a string, abilityColor an int and abilityValue a double; the three are set
     * separately, and nothing here derives one from another.
     */
    private String ability;

    private int abilityColor;

    private double abilityValue;

    private String brandname;

    private String cityName;

    /**
     * Two separate string lists, expertTagName and recommend, each null until set.
     */
    private List<String> expertTagName;

    private int goldstatus;

    private int guarantee;

    /**
     * The 90-day amount is kept as a string but the 90-day count as an int, so only the count can
     * be compared without parsing.
     */
    private String latest_90_day_amount;

    private int latest_90_day_num;

    /**
     * Services belonging to this shop, typed as SearchServiceInShop rather than SearchService. The
     * getter returns the list itself, so a caller's changes show up here.
     */
    private ArrayList<SearchServiceInShop> listService;

    /**
     * Holds ALVATIA or TIANPENGWANG when it matches them; the setter accepts any int.
     */
    private int platform;

    private String provName;

    private String shopName;

    private String userId;

    private List<String> recommend;

    private int isRedType;

    /**
     * Ad data for this shop, null unless set.
     */
    private ValueAddedAdv adVO;

    private String bannerUrl;

    /**
     * Spelled activity88 here with getter isActivity88, while SearchService spells its flag
     * actvity88.
     */
    private boolean activity88;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public int getLatest_90_day_num() {
        return latest_90_day_num;
    }

    public void setLatest_90_day_num(int latest_90_day_num) {
        this.latest_90_day_num = latest_90_day_num;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }

    public int getGoldstatus() {
        return goldstatus;
    }

    public void setGoldstatus(int goldstatus) {
        this.goldstatus = goldstatus;
    }

    public String getLatest_90_day_amount() {
        return latest_90_day_amount;
    }

    public void setLatest_90_day_amount(String latest_90_day_amount) {
        this.latest_90_day_amount = latest_90_day_amount;
    }

    public double getAbilityValue() {
        return abilityValue;
    }

    public void setAbilityValue(double abilityValue) {
        this.abilityValue = abilityValue;
    }

    public List<String> getExpertTagName() {
        return expertTagName;
    }

    public void setExpertTagName(List<String> expertTagName) {
        this.expertTagName = expertTagName;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getIsRedType() {
        return isRedType;
    }

    public void setIsRedType(int isRedType) {
        this.isRedType = isRedType;
    }

    public ValueAddedAdv getAdVO() {
        return adVO;
    }

    public void setAdVO(ValueAddedAdv adVO) {
        this.adVO = adVO;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public boolean isActivity88() {
        return activity88;
    }

    public void setActivity88(boolean activity88) {
        this.activity88 = activity88;
    }

    public ArrayList<SearchServiceInShop> getListService() {
        return listService;
    }

    public void setListService(ArrayList<SearchServiceInShop> listService) {
        this.listService = listService;
    }
}
