package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 站点请求参数
 *
 */
@Deprecated
public class CitySiteRequest extends BaseRequest {
}
