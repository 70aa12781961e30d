/*
 * Request type posting to ServiceConstants.FAQ_ONLINE_WALLET through its @Post annotation; it adds
 * no fields.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

@Post(params = ServiceConstants.FAQ_ONLINE_WALLET)
public class FAQOnlineWalletRequest extends ZbjTinaBasePreRequest {
}
