/*
 * Serializable set of integer counters and flags for a task, including its state code and
 * submission limit. Each value is exposed through a getter and setter named after the underscored
 * field. Unset values read 0.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class OrderTaskCount implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * These fields have package-private access. Classes in this package can read or write them
     * directly, bypassing the setters.
     */
    int avaliable_num;
    int involved_users_num;
    int is_recommend;
    int recommend_users_num;
    //任务状态:1：执行中，2：投标，3：完成，4：调解，5：仲裁，6：锁定，7：关闭，8：等待执行
    int state;
    /**
     * Same name as works_limit in OrderProcessInfo. Here it is also a plain int with no bound
     * checking.
     */
    int works_limit;

    public int getAvaliable_num() {
        return avaliable_num;
    }

    public void setAvaliable_num(int avaliable_num) {
        this.avaliable_num = avaliable_num;
    }

    public int getInvolved_users_num() {
        return involved_users_num;
    }

    public void setInvolved_users_num(int involved_users_num) {
        this.involved_users_num = involved_users_num;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getRecommend_users_num() {
        return recommend_users_num;
    }

    public void setRecommend_users_num(int recommend_users_num) {
        this.recommend_users_num = recommend_users_num;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getWorks_limit() {
        return works_limit;
    }

    public void setWorks_limit(int works_limit) {
        this.works_limit = works_limit;
    }

}
