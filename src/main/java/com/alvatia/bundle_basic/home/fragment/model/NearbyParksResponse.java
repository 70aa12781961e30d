package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Adds no fields of its own to ZbjTinaBaseResponse.
 */
@AutoMode
public class NearbyParksResponse extends ZbjTinaBaseResponse {
}
