package com.telnoren.hover;

import android.view.View;

/**
 * A page shown inside the hover menu.
 */
public interface Content {

    /** The view the menu shows. */
    View getView();

    /** Whether the page takes the whole screen. */
    boolean isFullscreen();

    void onShown();

    void onHidden();
}
