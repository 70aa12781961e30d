/*
 * Request that adds no fields to BaseRequest; only its type distinguishes it.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class RootCategoryRequset extends BaseRequest{
}
