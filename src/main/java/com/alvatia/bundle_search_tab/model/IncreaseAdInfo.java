package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class IncreaseAdInfo implements Serializable {
    public int adType;

    public int getAdType() {
        return adType;
    }
}
