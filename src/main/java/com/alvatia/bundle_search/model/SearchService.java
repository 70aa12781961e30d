/*
 * Mostly plain get and set pairs over price, sales, location, catalog, tag, ad and activity-price
 * fields. getAppAmountWithoutDesc is the only method that computes anything: it turns the
 * appAmount text into a double.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.telnoren.platform.af.JavaBaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One service item in search results. ALVATIA (1) and TIANPENGWANG (2) are the values defined
 * here for platform.
 */
public class SearchService extends JavaBaseResponse {
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;

    private String activityPrice;
    /**
     * amount and appAmount are both strings; only appAmount has a numeric helper, so any
     * arithmetic on the other price fields must parse them first.
     */
    private String amount;
    private String appAmount;
    private String cityName;
    private String img;
    private int isCheapPrice;
    /**
     * Holds ALVATIA or TIANPENGWANG when it matches them, but the setter accepts any int as given.
     */
    private int platform;
    private String provName;
    private String sales;
    private String serviceId;
    private String subject;
    private String unit;
    /**
     * The catalog id and name lists are set separately, so a caller pairing them by index must
     * check both sizes.
     */
    private ArrayList<Integer> vCatalog3Id;
    private ArrayList<String> vCatalog3Name;
    private String videourl;

    private int guarantee;

    /**
     * Ad data for this entry, null unless set.
     */
    private ValueAddedAdv adVO;

    private List<String> recommend;

    /**
     * Public, yet it also has a getter and setter, so it can be read or replaced either way.
     */
    public List<String> activityTagList;

    /**
     * The hot activity flag is an int and its price a string; they are set separately, and nothing
     * here ties one to the other.
     */
    private int isHotActivityPrice;
    private String hotActivityPrice;

    /**
     * Spelled actvity88 with getter isActvity88, while SearchShop uses activity88; code that
     * handles both types must use each spelling.
     */
    private boolean actvity88;
    private String price88;

    /**
     * Returns appAmount as a double and drops any text from the first slash onward. "199/unit"
     * gives 199.0 and "1/2/3" gives 1.0. A leading slash leaves an empty first part, so "/5" fails
     * to parse.
     */
    public double getAppAmountWithoutDesc() {
        double value = 0;
        try {
            if (appAmount.contains("/")) {
                String[] stringParts = appAmount.split("/");
                // split removes trailing empty strings, so "5/" still yields the part "5" and
                // parses to 5.0.
                value = Double.parseDouble(stringParts[0]);
            } else {
                value = Double.parseDouble(appAmount);
            }
        } catch (Exception e) {
            //将字符串转换为浮点型数据过程中出现异常
        }
        // Comes back as 0 when appAmount is null, empty or not numeric, because the catch takes
        // NullPointerException and NumberFormatException alike.
        return value;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public List<String> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<String> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public ValueAddedAdv getAdVO() {
        return adVO;
    }

    public void setAdVO(ValueAddedAdv adVO) {
        this.adVO = adVO;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAppAmount() {
        return appAmount;
    }

    public void setAppAmount(String appAmount) {
        this.appAmount = appAmount;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIsCheapPrice() {
        return isCheapPrice;
    }

    public void setIsCheapPrice(int isCheapPrice) {
        this.isCheapPrice = isCheapPrice;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public ArrayList<Integer> getvCatalog3Id() {
        return vCatalog3Id;
    }

    public void setvCatalog3Id(ArrayList<Integer> vCatalog3Id) {
        this.vCatalog3Id = vCatalog3Id;
    }

    public ArrayList<String> getvCatalog3Name() {
        return vCatalog3Name;
    }

    public void setvCatalog3Name(ArrayList<String> vCatalog3Name) {
        this.vCatalog3Name = vCatalog3Name;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public int getIsHotActivityPrice() {
        return isHotActivityPrice;
    }

    public void setIsHotActivityPrice(int isHotActivityPrice) {
        this.isHotActivityPrice = isHotActivityPrice;
    }

    public String getHotActivityPrice() {
        return hotActivityPrice;
    }

    public void setHotActivityPrice(String hotActivityPrice) {
        this.hotActivityPrice = hotActivityPrice;
    }

    public boolean isActvity88() {
        return actvity88;
    }

    public void setActvity88(boolean actvity88) {
        this.actvity88 = actvity88;
    }

    public String getPrice88() {
        return price88;
    }

    public void setPrice88(String price88) {
        this.price88 = price88;
    }
}
