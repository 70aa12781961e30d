package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class CheckAgreementReponse extends ZbjTinaBaseResponse {
    public String data;
}
