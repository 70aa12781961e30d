package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetRealNameStatusResponse extends ZbjTinaBaseResponse {
    public String data;

    public static class RealNameInfo implements Serializable {

    }

}
