/*
 * Callback with a single method, goHead, which takes no arguments.
 */
package com.alvatia.bundle_basic.home_case.inter;

public interface GoheadListener {

    void goHead();
}
