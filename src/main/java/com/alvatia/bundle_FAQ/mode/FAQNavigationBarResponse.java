package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Response body for FAQ_NAVIGATION_TAB (FAQNavigationBarRequest). The Q&A page only waits for the
 * answer before building its tabs and reads nothing from it.
 */
@AutoMode
public class FAQNavigationBarResponse extends ZbjTinaBaseResponse {
}
