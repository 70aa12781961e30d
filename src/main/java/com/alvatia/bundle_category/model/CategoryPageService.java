/*
 * Module that adds a list of ServiceM entries to the shared module fields.
 */
package com.alvatia.bundle_category.model;

import java.util.List;

public class CategoryPageService extends CategoryPageMoudle{
    public List<ServiceM> serviceList;
}
