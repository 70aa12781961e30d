/*
 * Serializable review summary for a shop: good, middle and bad counts with a list of impression
 * entries. The counts are independent ints with no total kept, and the impression list starts
 * empty so it can be read before it is set.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopEvaluation implements Serializable {

    private int bad_score;    //差评
    private int good_score;    //好评
    private List<ShopImpress> impressList = new ArrayList<ShopImpress>();
    private int middle_score;    //中评

    public int getBad_score() {
        return bad_score;
    }

    public int getGood_score() {
        return good_score;
    }

    public List<ShopImpress> getImpressList() {
        return impressList;
    }

    public int getMiddle_score() {
        return middle_score;
    }

    public void setBad_score(int bad_score) {
        this.bad_score = bad_score;
    }

    public void setGood_score(int good_score) {
        this.good_score = good_score;
    }

    /**
     * A null argument replaces the empty default, so getImpressList can then return null.
     */
    public void setImpressList(List<ShopImpress> impressList) {
        this.impressList = impressList;
    }

    public void setMiddle_score(int middle_score) {
        this.middle_score = middle_score;
    }


}
