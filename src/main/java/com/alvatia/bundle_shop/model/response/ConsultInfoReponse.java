/*
 * Response whose data is a ConsultInfo; that nested class declares no fields, so data carries
 * nothing beyond being present or null.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ConsultInfoReponse extends ZbjTinaBaseResponse {
    public ConsultInfoReponse.ConsultInfo data;

    public ConsultInfoReponse.ConsultInfo getData() {
        return data;
    }

    public static class ConsultInfo implements Serializable {
    }
}
