/*
 * Adds no fields or methods to BaseRequest.
 */
package com.alvatia.client.net.category;

import com.alvatia.model.base.BaseRequest;

public class CategoryPublishModelInfoRequest extends BaseRequest{

}
