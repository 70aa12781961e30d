package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class CaseServiceListResponse extends ZbjTinaBaseResponse {
    public String data;
    public String servNum;
}
