/*
 * Request type that adds no fields and carries only what BaseRequest defines.
 */
package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.BaseRequest;

public class CategoryRequest extends BaseRequest {
}
