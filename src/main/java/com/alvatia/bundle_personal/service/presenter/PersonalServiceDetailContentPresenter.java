/*
 * Single-method contract for loading the service detail content into its view.
 */
package com.alvatia.bundle_personal.service.presenter;

public interface PersonalServiceDetailContentPresenter {
    void p_getServiceDetailContent();
}
