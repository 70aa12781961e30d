package com.alvatia.bundle_basic.web;

import com.github.mzule.activityrouter.annotation.Router;

/**
 * The app's web page with the JS bridge (share, sign-in, pay, upload and the other calls the
 * pages make). It is the page that BridgeWebActivityBackup implements, under the name that the
 * routes, the pushes and the subclasses (DescribeBridgeWebActivity, AgreementBridgeWebActivity)
 * use; links of the form app://host/webview/<encoded url> (the user centre's tools) open it on that url.
 */
@Router("webview/:url")
public class BridgeWebActivity extends BridgeWebActivityBackup {
}
