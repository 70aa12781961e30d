/*
 * BaseRequest subclass gathering the fields for editing a task: taskId, goodsId, memo, num, one
 * attachmentFile string and a list of deleteFiles.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;
import java.util.List;

public class EditPackageTaskRequest extends BaseRequest {
    private String attachmentFile;
    /**
     * The setter keeps the caller's list reference without copying, so later changes to that list
     * show up here; it may also be null.
     */
    private List<String> deleteFiles;
    private String goodsId;
    private String memo;
    /**
     * Quantity kept as a String, so no numeric check happens in this class.
     */
    private String num;
    private String taskId;

    public String getAttachmentFile() {
        return attachmentFile;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public List<String> getDeleteFiles() {
        return deleteFiles;
    }

    public void setDeleteFiles(List<String> deleteFiles) {
        this.deleteFiles = deleteFiles;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
