package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class SearchNavigationTagsBean implements Serializable {
    public String cur;
    public String children;
}
