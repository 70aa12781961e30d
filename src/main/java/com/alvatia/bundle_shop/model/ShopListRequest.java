/*
 * Carries the paging and filter parameters of a shop list request: a category id, a text query, a
 * page number and a page size.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.base.BaseRequest;

public class ShopListRequest extends BaseRequest {

    private String categoryId;
    private int page;
    private String query;
    /**
     * Page size is 10 until setSize is called.
     */
    private int size = 10;

    public String getCategoryId() {
        return categoryId;
    }

    public int getPage() {
        return page;
    }

    public String getQuery() {
        return query;
    }

    public int getSize() {
        return size;
    }

    /**
     * Advances page by one in place; page starts at 0 unless setPage was called, so a first call
     * moves it to 1.
     */
    public void next() {
        page++;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
