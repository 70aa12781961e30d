/*
 * A tab entry that carries only a title; both icon getters return 0, so no icon resource is given.
 */
package com.alvatia.bundle_basic.user.fragment;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    public String tilte;

    public TabEntity(String tilte) {
        this.tilte = tilte;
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
