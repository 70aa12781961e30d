package com.alvatia.bundle_server_new.ui.fragment;

/**
 * The service detail tab: shows the detail page found at the given address.
 */
public interface DetaiInfoTabView {

    void inflateHtmlData(String infoUrl);
}
