package com.telnoren.sdk.login.core.intercepter;

/**
 * The action a SimpleCall runs once all its checks pass.
 */
public abstract class ActionUnit {

    public abstract void call();
}
