/*
 * Holds seven String values as a plain mutable holder with the same field and accessor names as
 * Notitleshare, so values can be copied between the two field by field. Each getter returns its
 * field as stored, and each setter replaces it without checks. Unset fields read as null rather
 * than being defaulted, and no call order is needed.
 */
package com.alvatia.bundle_share.modle;

public class SinaWeiboShare {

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
     * Like the other accessors, this pair does no null handling; an unset value comes back as
     * null.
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
