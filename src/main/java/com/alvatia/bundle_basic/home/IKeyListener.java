package com.alvatia.bundle_basic.home;

/**
 * A tab page of the main screen that wants the back key first. The main screen asks the current
 * page before its own handling; a page that returns true has used the key.
 */
public interface IKeyListener {

    boolean onBackPressed();
}
