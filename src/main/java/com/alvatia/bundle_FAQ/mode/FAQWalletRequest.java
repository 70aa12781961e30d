/*
 * Request with no fields of its own, marked @Post with the path user/getSettleUrl.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "user/getSettleUrl")
public class FAQWalletRequest extends ZbjTinaBasePreRequest {
}
