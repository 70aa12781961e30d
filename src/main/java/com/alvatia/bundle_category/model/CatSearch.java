/*
 * Serializable holder of a category id list and two boolean flags; changing the fixed
 * serialVersionUID stops older serialized copies from loading.
 */
package com.alvatia.bundle_category.model;

import java.io.Serializable;
import java.util.List;

public class CatSearch implements Serializable {


    private static final long serialVersionUID = 1L;

    public List<Integer> categoryIdList;

    public boolean moreBtnIsRecommend;
    public boolean lbs;

}
