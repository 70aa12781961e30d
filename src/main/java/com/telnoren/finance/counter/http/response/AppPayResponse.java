/*
 * Response fields of the app-pay call: channel data, message, state, psn and pay flag.
 */
package com.telnoren.finance.counter.http.response;

public class AppPayResponse extends BaseResponse {
    public String channelData;
    public String msg;
    public int state;
    public String psn;
    public boolean isPay;

}
