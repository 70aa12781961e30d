/*
 * An empty request posted to the search/configureSearchShowCaseFloor path; it adds no fields to
 * its base request.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/configureSearchShowCaseFloor")
public class ConfigureSearchShowCaseFloorRequest extends ZbjTinaBasePreRequest {
}
