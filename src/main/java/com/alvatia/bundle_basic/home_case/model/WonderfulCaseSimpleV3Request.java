/*
 * Request marked with the POST path "case/wonderfulCaseSimple"; it declares no fields of its own.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("case/wonderfulCaseSimple")
public class WonderfulCaseSimpleV3Request extends ZbjTinaBasePreRequest {
}
