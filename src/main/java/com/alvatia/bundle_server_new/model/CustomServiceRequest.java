/*
 * Request body posted to order/createTrade2B. Seller id, service id and contact mobile sit at the
 * top level. A nested TaskData carries amount, three category ids, a title and content. Every
 * field is plain state with a getter and setter. newOrder starts true and type starts 0 until set.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 给服务商下单接口请求体
 */

@Post("order/createTrade2B")
public class CustomServiceRequest extends ZbjTinaBasePreRequest {
    private String mobile;
    private String sellerUserId;
    private String serviceId;
    private TaskData taskData;
    /**
     * Because this defaults to true, a request built without calling setNewOrder is marked as a
     * new-version order.
     */
    private boolean newOrder = true;//是否是新版本下单
    /**
     * Holds 0 when setType is never called.
     */
    private int type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public void setSellerUserId(String sellerUserId) {
        this.sellerUserId = sellerUserId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public TaskData getTaskData() {
        return taskData;
    }

    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
    }

    public boolean isNewOrder() {
        return newOrder;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * taskData starts null, so this block is absent from the request until setTaskData is called.
     */
    public static class TaskData {
        /**
         * The amount is kept as a String, and no numeric check happens here.
         */
        private String amount;
        private String category1Id;
        private String category2Id;
        /**
         * The three category levels are stored independently. Nothing here checks that they belong
         * together.
         */
        private String category3Id;
        private String content;
        private String title;

        public String getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCategory1Id() {
            return category1Id;
        }

        public String getCategory2Id() {
            return category2Id;
        }

        public String getCategory3Id() {
            return category3Id;
        }

        public void setCategory1Id(String category1Id) {
            this.category1Id = category1Id;
        }

        public void setCategory2Id(String category2Id) {
            this.category2Id = category2Id;
        }

        public void setCategory3Id(String category3Id) {
            this.category3Id = category3Id;
        }

        /**
         * The parameter is named context, but it fills the content field that getContent returns.
         */
        public void setContent(String context) {
            this.content = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }


}
