/*
 * Reuses DemandSummitFastResponse.Data under a ZbjTinaBaseResponse; data has no getter and is read
 * as a field.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class DemandSummitFastV2Response extends ZbjTinaBaseResponse {
    public DemandSummitFastResponse.Data data;
}
