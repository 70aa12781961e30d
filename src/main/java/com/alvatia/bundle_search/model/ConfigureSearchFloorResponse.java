/*
 * A reply whose whole payload is one string field, data, which getData() returns as stored.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ConfigureSearchFloorResponse extends ZbjTinaBaseResponse {
    public String data;

    public String getData() {
        return data;
    }
}
