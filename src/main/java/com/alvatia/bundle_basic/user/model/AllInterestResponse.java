/*
 * Carries a list of InterestCategoryIds as the data of a JavaBaseResponse; the list is stored and
 * returned as is, and stays null until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * 全部感兴趣数所有
 */
public class AllInterestResponse extends JavaBaseResponse {

    private List<InterestCategoryIds> data;

    public List<InterestCategoryIds> getData() {
        return data;
    }

    public void setData(List<InterestCategoryIds> data) {
        this.data = data;
    }
}
