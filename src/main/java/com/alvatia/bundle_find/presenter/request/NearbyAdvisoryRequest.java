package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * The consultant team of the nearby page (find/nearbyConsultant).
 */
public class NearbyAdvisoryRequest extends BaseRequest {
}
