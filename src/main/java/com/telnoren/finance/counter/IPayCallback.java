package com.telnoren.finance.counter;

/**
 * The end of a payment at the counter, told to the app that opened it.
 */
public interface IPayCallback {

    enum Result {
        SUCCESS, FAIL, CANCEL, OTHER
    }

    void onResult(Result result, String msg);
}
