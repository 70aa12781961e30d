package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class DefaultHeaderResponse extends ZbjTinaBaseResponse {
    public String data;

    public static class DefaultImage implements Serializable {
        public String image;

    }

    public static class Images implements Serializable {
        public String list;

    }

}
