/*
 * Contract for loading the detail tab's HTML content into its view.
 */
package com.alvatia.bundle_server_new.presenter;

public interface DetaiInfoTabPresenter {
    void p_getDetailInfoHtmlData();
}
