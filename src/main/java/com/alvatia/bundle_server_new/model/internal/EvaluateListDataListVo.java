/*
 * Holds one evaluation entry: an amount, a face picture url, a nickname, a date text, a comment, a
 * score, a star count and dealTime.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class EvaluateListDataListVo implements Serializable {
    public double atAmount;
    public String faceUrl;
    public String pnickname;
    public String dateStr;
    public String comment;
    public int score;
    public int starsNum;
    public int dealTime;
}
