/*
 * Request type whose @Post annotation names ServiceConstants.FAQ_ANWER_CATEGORY_ID as its
 * endpoint; it adds no fields.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

@Post(params = ServiceConstants.FAQ_ANWER_CATEGORY_ID)
public class CategoryIdRequest extends ZbjTinaBasePreRequest {
}
