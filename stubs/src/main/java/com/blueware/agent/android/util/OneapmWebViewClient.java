/* Stand-in for the OneAPM agent's WebViewClient (not served by any registry): a plain android.webkit.WebViewClient, nothing is measured. */
package com.blueware.agent.android.util;

import android.webkit.WebViewClient;

public class OneapmWebViewClient extends WebViewClient {
}
