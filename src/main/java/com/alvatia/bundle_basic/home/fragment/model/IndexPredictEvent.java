/*
 * Event that holds one IndexPredictInfoResponse, set once in its constructor.
 */
package com.alvatia.bundle_basic.home.fragment.model;

public class IndexPredictEvent {
    private IndexPredictInfoResponse response;

    public IndexPredictEvent(IndexPredictInfoResponse response) {
        this.response = response;
    }
}
