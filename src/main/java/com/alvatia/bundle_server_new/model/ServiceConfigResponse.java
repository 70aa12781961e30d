/*
 * A response whose data type declares no fields, so a data object can only be present or null.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ServiceConfigResponse extends ZbjTinaBaseResponse {
    public ServiceConfigResponse.Data data;

    public ServiceConfigResponse.Data getData() {
        return data;
    }

    public static class Data implements Serializable {
    }
}
