/*
 * Request bean for the same demand submission as DemandSummitFastRequest, with identical fields.
 * It extends ZbjTinaBasePreRequest and is tied to a path by the tina client's @Post annotation.
 * The getters and setters only store values; nothing is checked or converted.
 */
package com.alvatia.bundle_order.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_order.model.bean.TaskPubExtension;

import java.util.List;

@Post("task/newPubTask")
public class DemandSummitFastV2Request extends ZbjTinaBasePreRequest {

    private String          title;                              // 需求标题
    /**
     * A primitive int, so an unset category reads 0, not null.
     */
    private int                     pubCategoryId;  // 发布三级品类
    private String          instructions;                       // 正文
    private String          fromCid;
    private String          fromUrl;
    private String          taskSourceDetail;
    /**
     * Stored and returned by reference; it is null until set.
     */
    private List<TaskPubExtension> taskExtensions;
    /**
     * Defaults to true, so a request marks a new order unless the caller clears it.
     */
    private boolean newOrder = true;

    public boolean isNewOrder() {
        return newOrder;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPubCategoryId() {
        return pubCategoryId;
    }

    public void setPubCategoryId(int pubCategoryId) {
        this.pubCategoryId = pubCategoryId;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getFromCid() {
        return fromCid;
    }

    public void setFromCid(String fromCid) {
        this.fromCid = fromCid;
    }

    public String getFromUrl() {
        return fromUrl;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public String getTaskSourceDetail() {
        return taskSourceDetail;
    }

    public void setTaskSourceDetail(String taskSourceDetail) {
        this.taskSourceDetail = taskSourceDetail;
    }

    public List<TaskPubExtension> getTaskExtensions() {
        return taskExtensions;
    }

    public void setTaskExtensions(List<TaskPubExtension> taskExtensions) {
        this.taskExtensions = taskExtensions;
    }

}
