package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended service as the recommend rows show it; the two reply forms name their title and
 * price fields differently.
 */
public abstract class ServiceRecommendData implements Serializable {

    public abstract String getImgUrl();

    public abstract String getUnit();

    public abstract String getSales();

    public abstract String getServiceId();
}
