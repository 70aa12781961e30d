/*
 * Response holding, under data, a list of entries that each carry one image string; every field is
 * public and null until filled.
 */
package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class DefaultHeaderResponse extends ZbjTinaBaseResponse {
    public Images data;

    public static class DefaultImage implements Serializable {
        public String image;

    }

    public static class Images implements Serializable {
        public List<DefaultImage> list;

    }

}
