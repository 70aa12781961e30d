package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 园区入驻
 */

public class NearbyParksRequest extends ZbjTinaBasePreRequest {
}
