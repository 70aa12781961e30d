/*
 * Carries the fields posted to the task/editPublishTask endpoint when a published task is edited,
 * with plain getters and setters over each value. EditServicePresenterImpl fills taskId, title,
 * memo, attachmentFile, deleteFiles, specification, serviceNum and reward before sending it.
 * pieceAmount, pieceNum and num are not set by that presenter.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("task/editPublishTask")
public class EditTaskRequest extends ZbjTinaBasePreRequest {
    private String taskId;
    private String title;
    private String memo;
    private String reward;
    /**
     * Holds a JSON string, not a list: the presenter serializes its list of extra files with
     * ZbjJSONHelper.objToJson before setting it.
     */
    private String attachmentFile;//附件资料
    /**
     * Unlike attachmentFile, this is kept as a list; the presenter passes the caller's list
     * through as given, so it may be null or empty.
     */
    private List<String> deleteFiles;//删除文件列表
    private String pieceAmount;
    private String pieceNum;
    /**
     * num and serviceNum are primitives, so they default to 0 when never set; the presenter sets
     * only serviceNum, from its type argument.
     */
    private int num;
    private int serviceNum;
    /**
     * Set only when the chosen spec string is non-empty, with spaces replaced by hyphens, so "Red
     * Large" becomes "Red-Large"; otherwise it stays null.
     */
    private String specification;

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getMemo() {
        return memo;
    }

    public String getReward() {
        return reward;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getAttachmentFile() {
        return attachmentFile;
    }

    public List<String> getDeleteFiles() {
        return deleteFiles;
    }

    public String getPieceAmount() {
        return pieceAmount;
    }

    public String getPieceNum() {
        return pieceNum;
    }

    public void setAttachmentFile(String attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public void setDeleteFiles(List<String> deleteFiles) {
        this.deleteFiles = deleteFiles;
    }

    public void setPieceAmount(String pieceAmount) {
        this.pieceAmount = pieceAmount;
    }

    public void setPieceNum(String pieceNum) {
        this.pieceNum = pieceNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }


}
