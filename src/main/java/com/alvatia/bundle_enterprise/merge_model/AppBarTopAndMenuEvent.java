package com.alvatia.bundle_enterprise.merge_model;

/**
 * Posted by the home tab pages to set the look of the top bar and the menu: pos is the page
 * (0 the first), menu 1 asks for dark text on a light bar, others for light text.
 */
public class AppBarTopAndMenuEvent {

    public int pos;
    public int menu;
}
