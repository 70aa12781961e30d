/*
 * Response whose nested Data type has no fields, so it adds nothing to its base.
 */
package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetClassifyChannelResponse extends ZbjTinaBaseResponse {

    public static class Data implements Serializable {

    }

}
