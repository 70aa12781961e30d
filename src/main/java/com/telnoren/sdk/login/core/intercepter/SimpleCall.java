package com.telnoren.sdk.login.core.intercepter;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action after a chain of checks: setAction, addValid for each check, then doCall. The
 * first failing check runs its own doValid and the action is skipped. doCall clears the chain.
 */
public class SimpleCall {

    private static final SimpleCall INSTANCE = new SimpleCall();

    private ActionUnit action;
    private final List<ValidUnit> valids = new ArrayList<>();

    public static SimpleCall getInstance() {
        return INSTANCE;
    }

    public synchronized SimpleCall setAction(ActionUnit action) {
        this.action = action;
        this.valids.clear();
        return this;
    }

    public synchronized SimpleCall addValid(ValidUnit valid) {
        if (valid != null) {
            valids.add(valid);
        }
        return this;
    }

    public synchronized void doCall() {
        ActionUnit current = action;
        List<ValidUnit> checks = new ArrayList<>(valids);
        action = null;
        valids.clear();
        for (ValidUnit valid : checks) {
            if (!valid.check()) {
                valid.doValid();
                return;
            }
        }
        if (current != null) {
            current.call();
        }
    }
}
