/*
 * Request with no fields of its own, marked @Post with the path consult/own/profile.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "consult/own/profile")
public class FAQUserInfoRequest extends ZbjTinaBasePreRequest {
}
