/*
 * Plain holder of seven independent String fields, each with its own getter and setter. Nothing in
 * the class links the fields or validates them, and every field is null until its setter runs.
 */
package com.alvatia.bundle_basic.user.model;

/**
 * Does not implement Serializable or extend a base response, unlike several of the other models in
 * this package.
 */
public class Notitleshare {
   
    private String myhireshare;
    /**
     * The only camel-cased field; each getter and setter follows its field's spelling exactly, for
     * example getMarkettaskshare for markettaskshare.
     */
    private String shopShare;
    private String serviceshare;
    private String  markettaskshare ;
    private String mytaskshare;
    private String marketworkshare;
    private String myworkshare;
    public String getMyhireshare() {
        return myhireshare;
    }
    public void setMyhireshare(String myhireshare) {
        this.myhireshare = myhireshare;
    }
    public String getShopShare() {
        return shopShare;
    }
    public void setShopShare(String shopShare) {
        this.shopShare = shopShare;
    }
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
