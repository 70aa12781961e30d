/*
 * Tab descriptor for the flyco tab layout that carries only a title; both icon getters return 0
 * rather than a resource id.
 */
package com.alvatia.bundle_basic.user.utils;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    public String tilte;

    public TabEntity(String title) {
        this.tilte = title;
    }

    @Override
    public String getTabTitle() {
        return tilte;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
