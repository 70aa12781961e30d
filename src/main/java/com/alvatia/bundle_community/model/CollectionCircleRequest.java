/*
 * Request for one page of collections, built on BaseRequest. The caller sets the kind, page and
 * size before sending. All three ints default to 0.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * One page of the user's collections of one kind (relevanceType 1 dynamics, 4 circles).
 */
public class CollectionCircleRequest extends BaseRequest {

    private int relevanceType;
    /**
     * No bounds are checked here, so a zero or negative page or size is sent as given.
     */
    private int page;
    private int size;

    public int getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(int relevanceType) {
        this.relevanceType = relevanceType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
