package com.alvatia.bundle_basic.web;

/**
 * The app's web page with the JS bridge (share, sign-in, pay, upload and the other calls the
 * pages make). It is the page that BridgeWebActivityBackup implements, under the name that the
 * routes, the pushes and the subclasses (DescribeBridgeWebActivity, AgreementBridgeWebActivity)
 * use.
 */
public class BridgeWebActivity extends BridgeWebActivityBackup {
}
