/*
 * Request marked with the POST path "case/topBanner"; it declares no fields of its own.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("case/topBanner")
public class CaseTopBannerV3Request extends ZbjTinaBasePreRequest {

}
