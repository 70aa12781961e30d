package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class SearchTemporaryRecommendVO implements Serializable {
    public String keywords;
}
