/*
 * Serializable container for three Score objects named score, scoreavg and scoreper; each stays
 * null until set and no defaults exist, so callers must null-check each one before reading it.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class UserScore implements Serializable {

    private Score score;
    private Score scoreavg;
    private Score scoreper;

    public Score getScore() {
        return score;
    }

    public Score getScoreavg() {
        return scoreavg;
    }

    public Score getScoreper() {
        return scoreper;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public void setScoreavg(Score scoreavg) {
        this.scoreavg = scoreavg;
    }

    public void setScoreper(Score scoreper) {
        this.scoreper = scoreper;
    }


}
