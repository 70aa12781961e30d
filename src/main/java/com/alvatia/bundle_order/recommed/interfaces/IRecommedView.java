/*
 * Receives recommendation data, or null when the request failed or returned none.
 */
package com.alvatia.bundle_order.recommed.interfaces;

import com.alvatia.bundle_order.recommed.reponse.RecommendResponse;

public interface IRecommedView {

    public void onRecommendServiceResult(RecommendResponse.RecommendDataResult response);
}
