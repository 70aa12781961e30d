package com.alvatia.bundle_circle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Answer to IndustryCirclePubRequest; a success is all the caller reads.
 */
public class IndustryCirclePubResponse extends ZbjTinaBaseResponse {
}
