package com.alvatia.bundle_FAQ.mode;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Declares no members; everything it exposes comes from ZbjTinaBaseResponse.
 */
public class FAQReplyResponse extends ZbjTinaBaseResponse {
}
