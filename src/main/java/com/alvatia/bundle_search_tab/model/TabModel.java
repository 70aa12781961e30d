/*
 * Serializable wrapper with no fields of its own; its nested TabData holds one tab name, read by
 * getName.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class TabModel implements Serializable {

    public static class TabData implements Serializable {
        public String name;

        public String getName() {
            return name;
        }
    }
}
