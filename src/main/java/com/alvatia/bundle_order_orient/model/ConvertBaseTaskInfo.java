/*
 * Collects the fields of an order through setters and turns them into the BaseTaskInfo used by the
 * order screens. convertToBaseTaskInfo copies the scalar fields into a new TaskDoVo, wraps that in
 * a new BaseTaskInfo and passes the two lists to it, so every field should be filled before the
 * call.
 */
package com.alvatia.bundle_order_orient.model;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.GetTaskAllotVo;
import com.alvatia.bundle_order.model.bean.GetTaskFileVo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import java.io.Serializable;
import java.util.List;

public class ConvertBaseTaskInfo implements Serializable {
    public int succeedUserId;
    public String taskId;
    /**
     * mode and num are copied to the task unchanged; no range check is made on either.
     */
    public int mode;
    public List<GetTaskFileVo> taskFileVos;
    public List<GetTaskAllotVo> taskAllotVoList;
    public int num;
    public String amount;
    public String title;
    public String content;

    public void setSucceedUserId(int succeedUserId) {
        this.succeedUserId = succeedUserId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTaskFileVos(List<GetTaskFileVo> taskFileVos) {
        this.taskFileVos = taskFileVos;
    }

    public void setTaskAllotVoList(List<GetTaskAllotVo> taskAllotVoList) {
        this.taskAllotVoList = taskAllotVoList;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The order in the form of the order screens: the task with its id, mode, count, amount, title,
     * content and winner, and its files and allots.
     */
    public BaseTaskInfo convertToBaseTaskInfo() {
        TaskDoVo task = new TaskDoVo();
        try {
            // The id is kept as text here but as a long on TaskDoVo. For example "10086" becomes
            // 10086L, while null, an empty string or "12a" throws and the exception is swallowed.
            task.setTaskId(Long.parseLong(taskId));
        } catch (Exception e) {
            // a task id that is not a number stays 0
        }
        task.setMode(mode);
        task.setNum(num);
        task.setAmount(amount);
        task.setTitle(title);
        task.setContent(content);
        task.setSucceedUserId(succeedUserId);
        BaseTaskInfo info = new BaseTaskInfo();
        info.setTask(task);
        // Both lists are passed on without any null or empty check.
        info.setTaskFiles(taskFileVos);
        info.setTaskAllots(taskAllotVoList);
        return info;
    }
}
