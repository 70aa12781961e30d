/*
 * Serializable review holding reviewer face and nickname, comment, title, an int atAmount and a
 * list of ShopDetailEvaluationAnswer entries. dateline is an int, capped at 2147483647, so it
 * cannot hold a millisecond epoch value.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;
import java.util.List;

public class ShopDetailEvaluation implements Serializable {
    public String pface;
    public String pnickname;
    public String comment;
    public int dateline;
    public String title;
    public int atAmount;
    public List<ShopDetailEvaluationAnswer> evaluationExplainNdtoList;

    public String getPface() {
        return pface;
    }

    public String getPnickname() {
        return pnickname;
    }

    public String getComment() {
        return comment;
    }

    public int getDateline() {
        return dateline;
    }

    public String getTitle() {
        return title;
    }

    public int getAtAmount() {
        return atAmount;
    }

    public List<ShopDetailEvaluationAnswer> getEvaluationExplainNdtoList() {
        return evaluationExplainNdtoList;
    }
}
