/*
 * Serializable record of one transaction tied to a post, linking the post id to a task id, a
 * person, a time and a title.
 */
package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;
import java.util.Date;

public class DynamicTransactionVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps existing serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 2706465628345676829L;
    /**
     * 动态ID
     */
    public String postId;

    /**
     * 单号
     */
    public String taskId;
    /**
     * 人员名称
     */
    public String taskUserName;

    /**
     * 交易时间
     */
    public Date taskTime;

    /**
     * 服务标题
     */
    public String title;

    /**
     * 人员ID
     */
    public String taskUserId;
}
