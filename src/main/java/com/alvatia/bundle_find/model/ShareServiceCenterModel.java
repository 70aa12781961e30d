/*
 * Plain item with public fields only; every field is read and written directly.
 */
package com.alvatia.bundle_find.model;

public class ShareServiceCenterModel {

    public String gxfwName;
    public String activityUrl;
    public int activityCount;
    public String cityName;
    public String activityImg;
    public String siteHref;
    public String image;
}
