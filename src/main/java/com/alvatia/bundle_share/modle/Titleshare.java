/*
 * Holds sixteen String values in eight pairs, each pair being a value field and a matching field
 * whose name ends in "title". Setters store whatever they are given, null included. Every getter
 * except getShopsharetitle turns a null field into an empty string and writes that empty string
 * back into the field before returning it. As a result, callers of those fifteen getters never
 * receive null. The write-back means a read changes the stored state, though no method needs
 * another to run first.
 */
package com.alvatia.bundle_share.modle;

public class Titleshare {

    /**
     * Each value field sits beside its "title" counterpart, but the two are independent: setting
     * one leaves the other untouched.
     */
    private String myhiresharetitle;
    private String myhireshare;
    private String mybuyservicesharetitle;
    private String mybuyserviceshare;
    private String servicesharetitle;
    private String serviceshare;
    private String shopsharetitle;
    private String shopshare;

    private String markettaskshare;
    private String markettasksharetitle;

    private String mytaskshare;
    private String mytasksharetitle;

    private String marketworksharetitle;
    private String marketworkshare;

    private String myworksharetitle;
    private String myworkshare;

    /**
     * Unlike every other getter in this class, this one returns the field as stored, so it yields
     * null while shopsharetitle is unset.
     */
    public String getShopsharetitle() {
        return shopsharetitle;
    }

    public void setShopsharetitle(String shopsharetitle) {
        this.shopsharetitle = shopsharetitle;
    }

    /**
     * The null check assigns the empty string to the field itself, not just to the returned value.
     * So after the first read the field stays non-null until a setter stores null again. For
     * example, a new instance reads "" here and keeps "" afterwards.
     */
    public String getMyhireshare() {
        if (myhireshare == null) {
            myhireshare = "";
        }
        return myhireshare;
    }

    /**
     * A null passed here is accepted; the next call to getMyhireshare replaces it with an empty
     * string again.
     */
    public void setMyhireshare(String myhireshare) {
        this.myhireshare = myhireshare;
    }

    /**
     * This getter is named getShopshare, with a lowercase "share", whereas the two other holder
     * classes use getShopShare. Copying between them therefore has to match these names by hand.
     */
    public String getShopshare() {
        if (shopshare == null) {
            shopshare = "";
        }
        return shopshare;
    }

    public void setShopshare(String shopshare) {
        this.shopshare = shopshare;
    }

    public String getMyhiresharetitle() {
        if (myhiresharetitle == null) {
            myhiresharetitle = "";
        }
        return myhiresharetitle;
    }

    public void setMyhiresharetitle(String myhiresharetitle) {
        this.myhiresharetitle = myhiresharetitle;
    }

    public String getMybuyserviceshare() {
        if (mybuyserviceshare == null) {
            mybuyserviceshare = "";
        }
        return mybuyserviceshare;
    }

    public void setMybuyserviceshare(String mybuyserviceshare) {
        this.mybuyserviceshare = mybuyserviceshare;
    }

    public String getMybuyservicesharetitle() {
        if (mybuyservicesharetitle == null) {
            mybuyservicesharetitle = "";
        }
        return mybuyservicesharetitle;
    }

    public void setMybuyservicesharetitle(String mybuyservicesharetitle) {
        this.mybuyservicesharetitle = mybuyservicesharetitle;
    }

    public String getServiceshare() {
        if (serviceshare == null) {
            serviceshare = "";
        }
        return serviceshare;
    }

    public void setServiceshare(String serviceshare) {
        this.serviceshare = serviceshare;
    }

    public String getServicesharetitle() {
        if (servicesharetitle == null) {
            servicesharetitle = "";
        }
        return servicesharetitle;
    }

    public void setServicesharetitle(String servicesharetitle) {
        this.servicesharetitle = servicesharetitle;
    }

    public String getMarkettaskshare() {
        if (markettaskshare == null) {
            markettaskshare = "";
        }
        return markettaskshare;
    }

    public void setMarkettaskshare(String markettaskshare) {
        this.markettaskshare = markettaskshare;
    }

    public String getMarkettasksharetitle() {
        if (markettasksharetitle == null) {
            markettasksharetitle = "";
        }
        return markettasksharetitle;
    }

    public void setMarkettasksharetitle(String markettasksharetitle) {
        this.markettasksharetitle = markettasksharetitle;
    }

    public String getMytaskshare() {
        if (mytaskshare == null) {
            mytaskshare = "";
        }
        return mytaskshare;
    }

    public void setMytaskshare(String mytaskshare) {
        this.mytaskshare = mytaskshare;
    }

    public String getMytasksharetitle() {
        if (mytasksharetitle == null) {
            mytasksharetitle = "";
        }
        return mytasksharetitle;
    }

    public void setMytasksharetitle(String mytasksharetitle) {
        this.mytasksharetitle = mytasksharetitle;
    }

    public String getMarketworkshare() {
        if (marketworkshare == null) {
            marketworkshare = "";
        }
        return marketworkshare;
    }

    public void setMarketworkshare(String marketworkshare) {
        this.marketworkshare = marketworkshare;
    }

    public String getMarketworksharetitle() {
        if (marketworksharetitle == null) {
            marketworksharetitle = "";
        }
        return marketworksharetitle;
    }

    public void setMarketworksharetitle(String marketworksharetitle) {
        this.marketworksharetitle = marketworksharetitle;
    }

    public String getMyworkshare() {
        if (myworkshare == null) {
            myworkshare = "";
        }
        return myworkshare;
    }

    public void setMyworkshare(String myworkshare) {
        this.myworkshare = myworkshare;
    }

    /**
     * Last of the defaulting getters, following the same pattern: check for null, store an empty
     * string, and return the field.
     */
    public String getMyworksharetitle() {
        if (myworksharetitle == null) {
            myworksharetitle = "";
        }
        return myworksharetitle;
    }

    public void setMyworksharetitle(String myworksharetitle) {
        this.myworksharetitle = myworksharetitle;
    }
}
