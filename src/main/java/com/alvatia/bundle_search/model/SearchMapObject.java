/*
 * A place record in which city_name, latitude, longitude, city_code and level have both getters
 * and setters. id, parent_code, ename, ename_first_word and the remaining int fields have setters
 * only and are read through their public fields.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class SearchMapObject implements Serializable {
    public String city_name;
    /**
     * latitude and longitude default to 0.0 when unset, which is also a real coordinate, so these
     * fields alone cannot tell an unset record from one at 0,0.
     */
    public double latitude;
    public double longitude;
    /**
     * Every int field here defaults to 0 if never set.
     */
    public int city_code;
    public int level;
    public int id;
    public int parent_code;
    public String ename;
    public String ename_first_word;
    /**
     * is_hot and used_client are plain ints, not booleans; this class attaches no meaning to their
     * values.
     */
    public int is_hot;
    public int used_client;
    public int type;
    public int flag;
    public int zipcode;
    public int admin_code;
    public int sort;
    public int extra;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The setters from here on have no matching getters.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setParent_code(int parent_code) {
        this.parent_code = parent_code;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setEname_first_word(String ename_first_word) {
        this.ename_first_word = ename_first_word;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setUsed_client(int used_client) {
        this.used_client = used_client;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setZipcode(int zipcode) {
        this.zipcode = zipcode;
    }

    public void setAdmin_code(int admin_code) {
        this.admin_code = admin_code;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
