package com.alvatia.client.activity;

/**
 * The plain web page of the old screens: a page given by the "url" and "title" extras, shown by
 * the bridge web screen.
 */
public class WebViewActivity extends BridgeWebActivity {
}
