/*
 * Holds the values sent when rating a task: impression text, comment text, a float star level and
 * the task id, each behind a getter and setter pair.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.BaseRequest;

public class PersonalOrderEvaluateRequest extends BaseRequest {

    // 印象标签
    private String impressions;
    // 评价内容
    private String comment;

    // 评价 星级
    private float starLevel;

    // 评价任务ID
    private long taskId;

    /**
     * Until their setters run, the Strings stay null, starLevel is 0.0f and taskId is 0. Nothing
     * here limits the star level to a range.
     */
    public PersonalOrderEvaluateRequest() {
    }

    public String getImpressions() {
        return impressions;
    }

    public void setImpressions(String impressions) {
        this.impressions = impressions;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
