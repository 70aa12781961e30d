package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * 园区入住列表
 */

public class NearbyCityParksResponse extends ZbjTinaBaseResponse {
}
