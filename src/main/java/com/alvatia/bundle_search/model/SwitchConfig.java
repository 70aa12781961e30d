/*
 * Serializable holder of five public int switch states, with no logic of its own.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class SwitchConfig implements Serializable {
    public int zyStarState;
    public int zyDsrState;
    public int starState;
    public int dsrState;
    public int consultingState;
}
