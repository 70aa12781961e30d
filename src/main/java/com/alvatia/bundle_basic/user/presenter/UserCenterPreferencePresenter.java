/*
 * Declares two callbacks, each taking a DemandPreferenceResponse: one for the preference list and
 * one for the user's own preferences.
 */
package com.alvatia.bundle_basic.user.presenter;

import com.alvatia.bundle_basic.user.model.DemandPreferenceResponse;

public interface UserCenterPreferencePresenter {

    void loadPreferenceList(DemandPreferenceResponse response);

    void loadUserPreferenceList(DemandPreferenceResponse demandPreferenceResponse);
}
