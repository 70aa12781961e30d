/*
 * Serializable holder of one task addition: a dateline as text, the content text, and a list of
 * GetTaskFileVo files that stays null until set.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class GetTaskAdditionalVo implements Serializable {
    public String dateline;
    public String content;
    public List<GetTaskFileVo> taskFiles;

    public String getDateline() {
        return dateline;
    }

    public String getContent() {
        return content;
    }

    public List<GetTaskFileVo> getTaskFiles() {
        return taskFiles;
    }
}
