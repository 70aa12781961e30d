/*
 * Serializable record of one screen advert: design id, link type, link, picture, a day string and
 * a timestamp string. Both date and stamp have two setters, one taking the caller's value and a
 * no-argument one that reads the system clock.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopSreenAdvert implements Serializable {
    public String designId;
    public String date;
    public String stamp;
    public String urltype;
    public String url;
    public String pic;

    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** Today, as yyyy-MM-dd: the day the advert was shown. */
    public void setDate() {
        // Uses the default time zone and locale, so two devices in different zones can record
        // different days for the same instant.
        this.date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    /** Now, in milliseconds: the moment the advert was shown. */
    public void setStamp() {
        // The value is the decimal text of milliseconds since the Unix epoch, with no padding or
        // unit.
        this.stamp = String.valueOf(System.currentTimeMillis());
    }

    public String getUrltype() {
        return urltype;
    }

    public void setUrltype(String urltype) {
        this.urltype = urltype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
