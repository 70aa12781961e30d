/*
 * Request marked with the POST path "case/wonderfulCase"; it declares no fields of its own.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("case/wonderfulCase")
public class WonderfulCaseV3Request extends ZbjTinaBasePreRequest {
}
