package com.alvatia.bundle_basic.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the half-screen login: a signed-in user gets the page loaded again, with the token. */
class HalfLoginCallback implements Function1<Boolean, Unit> {

    private final IndexRefreshWebView view;

    HalfLoginCallback(IndexRefreshWebView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Boolean isLogin) {
        if (Boolean.TRUE.equals(isLogin)) {
            view.refresh();
        }
        return Unit.INSTANCE;
    }
}
