package com.alvatia.bundle_basic.order.model;

import unnamed.w;

/**
 * This adds no fields. Everything it carries comes from w.
 */
public class CategoryPublishModelInfoRequest extends w {


}
