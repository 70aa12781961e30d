/*
 * Event carrying one show flag, fixed by its only constructor.
 */
package com.alvatia.event;

public class ShowNewFindTabViewEvent {

    public boolean show;

    public ShowNewFindTabViewEvent(boolean show) {
        this.show = show;
    }
}
