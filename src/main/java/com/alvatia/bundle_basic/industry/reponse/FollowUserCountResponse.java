/*
 * Response whose data is a boxed Integer count, so it can be null.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class FollowUserCountResponse extends ZbjTinaBaseResponse {

    public Integer data;
}
