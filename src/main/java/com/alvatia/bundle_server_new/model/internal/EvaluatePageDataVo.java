/*
 * Evaluation summary for one service: the good rate as a string, counts, and quality, attitude and
 * speed scores, each given as total, percentage and value. It also holds a comprehensive score and
 * impression tags.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class EvaluatePageDataVo implements Serializable {

    public static final long serialVersionUID = -5770102072441989108L;

    // 	好评率
    public String goodRate;

    // 	评价总数
    public int modileEvaluateNum;

    // 	好评数
    public int goodEvaluateNum;

    // 	差评数
    public int badEvaluateNum;

    public float quality;

    public float qualityPer;

    // 服务质量评分数值
    public float qualityScore;
    // 态度评分总分
    public float attitude;
    // 	态度评分百分比
    public float attitudePer;
    // 	态度评分数值
    public float attitudeScore;
    // 	效率评分总分
    public float speed;
    // 	效率评分百分比
    public float speedPer;
    // 	效率评分分值
    public float speedScore;

    /**
     * A boxed Integer, so it is null when absent, unlike the primitive fields, which default to 0.
     */
    public Integer manual;

    // 综合评分
    public float comprehensiveScore;

    /**
     * Impression names as plain strings; impressItemList below pairs each name with a count.
     */
    public List<String> listImpress;

    public List<ImpressItem> impressItemList;

    /**
     * One impression tag: its name and how many times it was given.
     */
    public static class ImpressItem {
        public String name;

        public int num;
    }
}
