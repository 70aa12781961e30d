/*
 * Holds one notice as sent by the server. Some fields are public and read directly (letterContent,
 * letterId, type, sendTime, status), while the rest are private behind getters and setters;
 * sendTime and status can be reached both ways.
 */
package com.alvatia.bundle_basic.notice.model;

import java.io.Serializable;
import java.util.Map;

public class Notice implements Serializable {
    /**
     * Public with no accessor, so callers read letterContent and letterId directly; both are null
     * until set.
     */
    public String letterContent;
    public String letterId;
    /** The links of the letter by kind ("10": the order of a consultant, "11", "202": the FAQ). */
    public Map<String, String> type;
    private String content;
    private String datestr;
    private String notice_id;
    public String sendTime;
    /**
     * Zero until set, since it is a plain int.
     */
    public int status;
    private String task_id;
    private String task_title;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
