/*
 * Carries the paging, the list type, the user and an optional position for a favourite-service
 * list; type, page and pageSize are public fields that also have accessors, so either way of
 * setting them changes the same value.
 */
package com.alvatia.bundle_user.modle;

import com.alvatia.base.BaseRequest;

/**
 * A page of the user's favourite services: type 1 company services, 2 personal (local) services;
 * the position lets the server give distances.
 */
public class FavoriteServiceListRequest extends BaseRequest {

    public int type;
    /**
     * Starts at page 1 with 10 items a page unless changed.
     */
    public int page = 1;
    public int pageSize = 10;
    private String userId;
    /**
     * Boxed so that an unknown position can stay null rather than reading as 0, 0.
     */
    private Double lat;
    private Double lng;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
