package com.alvatia.event;

/**
 * The keys of the home page's LiveDataBus messages: each kind of message is a class whose str is
 * its key.
 */
public class HomeEvent {

    private final String str;

    protected HomeEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    /** The user switched between buyer and seller identity. */
    public static class IdentifyChange extends HomeEvent {
        public IdentifyChange() {
            super("home_identify_change");
        }
    }

    /** The user's organisations arrived (the seller's main screen asked for them), the one in use owned by another user. */
    public static class OrganList extends HomeEvent {
        public OrganList() {
            super("home_organ_list");
        }
    }

    /** A home tab is to be selected. */
    public static class TabChange extends HomeEvent {
        public TabChange() {
            super("home_tab_change");
        }
    }

    /** A home tab was tapped. */
    public static class TabClick extends HomeEvent {
        public TabClick() {
            super("home_tab_click");
        }
    }

    /** The home filter changed. */
    public static class FilterChange extends HomeEvent {
        public FilterChange() {
            super("home_filter_change");
        }
    }

    /** The demand tab's badge changed. */
    public static class DemandTabBadge extends HomeEvent {
        public DemandTabBadge() {
            super("home_demand_tab_badge");
        }
    }
}
