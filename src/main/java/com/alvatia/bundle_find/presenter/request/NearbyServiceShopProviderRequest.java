package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * The service providers or shops near the user, a page at a time.
 */
public class NearbyServiceShopProviderRequest extends BaseRequest {
}
