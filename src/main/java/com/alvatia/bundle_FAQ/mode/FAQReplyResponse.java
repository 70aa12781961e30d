package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.common.FaceCheckResponse;

/**
 * Declares no members; everything it exposes comes from FaceCheckResponse.
 */
public class FAQReplyResponse extends FaceCheckResponse {
}
