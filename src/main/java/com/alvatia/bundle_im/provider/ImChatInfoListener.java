/*
 * Callback contract for requesting seat info and for receiving a refreshed seat id and CSID.
 */
package com.alvatia.bundle_im.provider;

public interface ImChatInfoListener {
    void onRequestSeatInfo();
    void onRefreshSeatId(String seatId);
    void onRefreshCSID(String csid);
}
