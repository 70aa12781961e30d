/*
 * Event carrying one tab index, fixed at construction since there is no setter.
 */
package com.alvatia.bundle_FAQ.event;

public class GoAskEvent {
    private int tab;

    public GoAskEvent(int tab){
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
