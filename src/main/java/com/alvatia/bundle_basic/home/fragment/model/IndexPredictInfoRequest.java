/*
 * Request type that adds no fields or annotations to ZbjTinaBasePreRequest.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;

public class IndexPredictInfoRequest extends ZbjTinaBasePreRequest {
}
