/*
 * Request with no fields of its own, sent by POST to community/getUserIndutityCircleInfo.
 */
package com.alvatia.bundle_circle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "community/getUserIndutityCircleInfo")
public class UserIdentityRequest extends ZbjTinaBasePreRequest {
}
