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
