/*
 * Carries seven String values as a plain mutable holder, each reached through its own getter and
 * setter pair with no checks or conversion. Every field starts as null, and a getter returns null
 * until its setter has run, so callers must handle null themselves. Passing null to a setter
 * clears that value again. No method depends on another or on any order of calls.
 */
package com.alvatia.bundle_share.modle;

public class Notitleshare {
    private String myhireshare;

    private String shopShare;
    private String serviceshare;
    private String markettaskshare;
    private String mytaskshare;

    private String marketworkshare;
    private String myworkshare;

    public String getMyhireshare() {
        return myhireshare;
    }

    public void setMyhireshare(String myhireshare) {
        this.myhireshare = myhireshare;
    }

    /**
     * This pair is written on one line per method but stores and returns the value exactly like
     * the other pairs.
     */
    public String getShopShare() { return shopShare;   }

    public void setShopShare(String shopShare) { this.shopShare = shopShare;   }

    public String getServiceshare() {
        return serviceshare;
    }

    public void setServiceshare(String serviceshare) {
        this.serviceshare = serviceshare;
    }

    public String getMarkettaskshare() {
        return markettaskshare;
    }

    public void setMarkettaskshare(String markettaskshare) {
        this.markettaskshare = markettaskshare;
    }

    public String getMytaskshare() {
        return mytaskshare;
    }

    public void setMytaskshare(String mytaskshare) {
        this.mytaskshare = mytaskshare;
    }

    public String getMarketworkshare() {
        return marketworkshare;
    }

    public void setMarketworkshare(String marketworkshare) {
        this.marketworkshare = marketworkshare;
    }

    public String getMyworkshare() {
        return myworkshare;
    }

    public void setMyworkshare(String myworkshare) {
        this.myworkshare = myworkshare;
    }
}
