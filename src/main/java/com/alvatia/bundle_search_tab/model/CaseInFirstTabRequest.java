package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("search/caseInFirstTab")
public class CaseInFirstTabRequest extends SearchBaseRequest {
    public int locationProvinceId;
    public List<Integer> provinceidfilter;
    public String shopId;
    public List<String> baseCategoryIds;

    // The price range starts at 0 (no limit), as its readers (CasesActivity, the filter dialog) take it as a double.
    {
        setPriceMin(0.0);
        setPriceMax(0.0);
    }

    public void setProvinceidfilter(List<Integer> provinceidfilter) {
        this.provinceidfilter = provinceidfilter;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setBaseCategoryIds(List<String> baseCategoryIds) {
        this.baseCategoryIds = baseCategoryIds;
    }
}
