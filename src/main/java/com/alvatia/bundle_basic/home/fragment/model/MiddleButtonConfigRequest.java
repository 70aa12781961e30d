/*
 * Request type that adds no fields or behavior of its own; it relies entirely on BaseRequest.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.BaseRequest;

public class MiddleButtonConfigRequest extends BaseRequest {
}
