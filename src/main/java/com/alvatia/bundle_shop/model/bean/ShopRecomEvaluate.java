/*
 * Serializable review entry: reviewer avatar and nick name, comment text, and two ints, score and
 * starsNum, stored separately so neither is derived from the other here.
 */
package com.alvatia.bundle_shop.model.bean;

import java.io.Serializable;

public class ShopRecomEvaluate implements Serializable {
    public String avatar;
    public String nickName;
    public String comment;
    public int score;
    public int starsNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getComment() {
        return comment;
    }

    public int getScore() {
        return score;
    }

    public int getStarsNum() {
        return starsNum;
    }
}
