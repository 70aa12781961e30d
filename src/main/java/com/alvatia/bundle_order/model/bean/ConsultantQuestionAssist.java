/*
 * Public-field record for one question entry: ids, type, time strings, score flag, content, role,
 * and a nested list of ConsultantQuestionAnswer replies. It is not Serializable and has no
 * accessors, so callers read and write the fields directly.
 */
package com.alvatia.bundle_order.model.bean;

import java.util.List;

public class ConsultantQuestionAssist {


    public String id;
    public String workId;
    public String userId;
    public String taskId;
    public int secType;
    public String createTime;
    public String createDate;
    public List<ConsultantQuestionAnswer> assistReplyNdto;
    public int isScore;
    public String jsonContent;
    public String content;
    public String userRole;
    public String outId;
    public String questionAnswerContent;
    public String questionAnswerCreateTime;



}
