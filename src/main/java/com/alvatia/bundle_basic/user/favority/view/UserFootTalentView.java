package com.alvatia.bundle_basic.user.favority.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The talents tab of the user's footprints, whose list UserFootTalentAdapter fills.
 */
public class UserFootTalentView extends FrameLayout {

    public UserFootTalentView(Context context) {
        super(context);
    }
}
