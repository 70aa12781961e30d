/*
 * Request bean for submitting a demand: a title, a publishing category, body text, source fields
 * and extension entries, plus a flag that marks it as a new order. It has the same fields as
 * DemandSummitFastV2Request, but it extends BaseRequest and carries no endpoint annotation.
 * Nothing is validated or converted here, so callers must fill the fields before the request is
 * sent.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.bundle_order.model.bean.TaskPubExtension;

import java.util.List;

public class DemandSummitFastRequest extends BaseRequest {

    private String          title;                              // 需求标题
    /**
     * This is a primitive int, so a request whose category was never set reads 0 rather than null.
     */
    private int                     pubCategoryId;  // 发布三级品类
    private String          instructions;                       // 正文
        private String          fromCid;
        private String          fromUrl;
        private String          taskSourceDetail;
        /**
         * The list is stored and returned by reference and stays null until setTaskExtensions is
         * called.
         */
        private List<TaskPubExtension> taskExtensions;
        /**
         * This starts as true, so the request counts as a new order unless setNewOrder(false) is
         * called.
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
