/*
 * Response whose boxed Boolean data can be true, false or null.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class GetJoinCommunityResponse extends ZbjTinaBaseResponse {
    //true false
    public Boolean data;
}
