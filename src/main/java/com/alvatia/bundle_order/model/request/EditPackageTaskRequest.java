/*
 * Edit of a package task: the memo, num, task and goods ids, one new attachment and a list of
 * files to delete.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class EditPackageTaskRequest extends BaseRequest {
    public String memo;
    public String num;
    public String taskId;
    public String goodsId;
    public String attachmentFile;
    /**
     * The setter stores the caller's list without a copy, so later changes to that list show here.
     */
    public List<String> deleteFiles;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public void setDeleteFiles(List<String> deleteFiles) {
        this.deleteFiles = deleteFiles;
    }
}
