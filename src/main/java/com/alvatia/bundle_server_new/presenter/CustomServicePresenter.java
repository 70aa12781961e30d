/*
 * Contract for starting a custom-service hire request, given a contact-type flag.
 */
package com.alvatia.bundle_server_new.presenter;

public interface CustomServicePresenter {
    void p_publishCustomServiceNew(boolean redContactType);
}
