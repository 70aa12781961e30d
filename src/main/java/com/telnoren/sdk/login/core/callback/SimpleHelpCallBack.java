package com.telnoren.sdk.login.core.callback;

/**
 * A SimpleBaseCallBack that is also told when the server accepts the request but answers with a
 * non-zero code and a message for the user (onHelp), with the answer itself.
 */
public abstract class SimpleHelpCallBack<T> extends SimpleBaseCallBack<T> {

    public void onHelp(int code, String msg, T data) {
    }
}
