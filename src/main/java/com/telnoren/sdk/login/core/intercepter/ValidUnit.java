package com.telnoren.sdk.login.core.intercepter;

/**
 * A check that a SimpleCall makes before its action; a failing check stops the call.
 */
public interface ValidUnit {

    boolean check();

    /** Run when the check fails. */
    void doValid();
}
