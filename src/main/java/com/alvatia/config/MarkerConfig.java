package com.alvatia.config;

import android.view.View;

/**
 * Only TIANPENGWANG shows the title. ALVATIA and any unknown marker hide it with GONE.
 */
public class MarkerConfig {

    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;

    public static void setTpVisible(View tpTitle, int marker) {
        if (marker == TIANPENGWANG) {
            tpTitle.setVisibility(View.VISIBLE);
        } else {
            tpTitle.setVisibility(View.GONE);
        }
    }
}
