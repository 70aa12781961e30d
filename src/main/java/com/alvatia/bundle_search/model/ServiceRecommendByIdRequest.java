/*
 * A request with no fields of its own beyond BaseRequest and no @Post path.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ServiceRecommendByIdRequest extends BaseRequest {
}
