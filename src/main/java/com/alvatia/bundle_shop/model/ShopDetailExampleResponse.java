/*
 * Response carrying a case list under data.caseVoList. There are no getters, so callers read the
 * public fields and check each one for null.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.shop.CaseVoList;

import java.io.Serializable;
import java.util.List;

public class ShopDetailExampleResponse extends JavaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public List<CaseVoList> caseVoList;
    }
}
