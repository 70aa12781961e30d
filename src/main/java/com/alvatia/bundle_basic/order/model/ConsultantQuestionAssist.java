/*
 * Public-field record of a question-tracking comment: ids, role, content, nested answers in
 * assistReplyNdto, and times as strings. isScore and secType are ints that read 0 until set.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

/**
 *
 * <br>问题跟踪 评论信息
 */

public class ConsultantQuestionAssist {
    public String id;
    public String userId;
    public String userRole;
    public String taskId;
    public String workId;
    public String content;
    public List<ConsultantQuestionAnswer> assistReplyNdto;
    public int isScore;
    public String createTime;
    public String createDate;
    public int secType;
    public String questionAnswerContent;
    public String outId;
    public String questionAnswerCreateTime;
    public String jsonContent;
}
