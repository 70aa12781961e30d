/*
 * Plain value holder for a shop's name, id, photo, city name, url and user type.
 */
package com.alvatia.bundle_quick_personnel.model;

public class TalentShopInfoVO {
    public String shopName;
    public Integer shopId;
    public String shopPhoto;
    public String cityName;
    public String url;
    public int usertype;
}
