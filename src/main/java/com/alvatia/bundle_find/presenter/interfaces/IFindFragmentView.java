/*
 * Callback contract through which ServiceProviderRequestCompl hands provider-list and park
 * results, or null, to the screen.
 */
package com.alvatia.bundle_find.presenter.interfaces;

import com.alvatia.bundle_find.model.FindServerProviderResult;
import com.alvatia.bundle_find.model.NearbyPark;

public interface IFindFragmentView {
    void onServiceProviderResult(final FindServerProviderResult result);
    void onNearbyParkResult(final NearbyPark nearbyPark);
}
