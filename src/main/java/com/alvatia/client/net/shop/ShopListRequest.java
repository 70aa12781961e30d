/*
 * Carries the paging and filter values for a shop list query, with size defaulting to 10 and page
 * to 0.
 */
package com.alvatia.client.net.shop;

import com.alvatia.model.base.BaseRequest;

public class ShopListRequest extends BaseRequest {

    private String categoryId;
    private int page;
    private int size = 10;
    private String query;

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
     * Moves to the following page by adding one, with no upper bound; on a fresh request one call
     * takes page from 0 to 1.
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
