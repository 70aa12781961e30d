/*
 * Request bean with no fields of its own; it sends only what BaseRequest carries.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class RootCategoryRequset extends BaseRequest {
}
