/*
 * Request body for creating a promotion trade, bound to order/createPromoTrade by its @Post
 * annotation and built on ZbjTinaBasePreRequest. It follows the other two request classes but has
 * fewer fields: no isPreferential, freeSingleCode, cheapId or isCheapActivity. A caller fills the
 * service, seller, buyer mobile and nested TaskData through setters, then passes the object to the
 * client that posts it; newOrder starts true.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.adver_bundle.click_cache.AdClickCacheModel;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_server.model.Opportunitys;

import java.util.List;

@Post(value = "order/createPromoTrade")
public class BuyPromotionServiceRequest extends ZbjTinaBasePreRequest {
    private TaskData taskData;

    private String serviceId;
    private String sellerUserId;

    private String mobile;

    private List<BuyServiceExtraFile> files;

    private boolean isMall;

    /**
     * type and the other int fields default to 0 when never set; no setter limits their range.
     */
    private int type;

    private boolean requireCompletion;

    /**
     * Starts true, matching the normal request; the cheap request starts false.
     */
    private boolean newOrder = true;

    /**
     * Stays null unless setAdVo is called; the getter returns it as is.
     */
    private AdClickCacheModel adVo;

    private String employerCouponId;

    public String communitySharerId; // 商客分享id

    /**
     * freeCode has accessors below; there is no freeSingleCode field here as there is in the other
     * two requests.
     */
    private String freeCode;
    /**
     * setOpportunitys keeps the passed list reference rather than a copy.
     */
    private List<Opportunitys> opportunitys;

    public boolean isNewOrder() {
        return newOrder;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
    }

    public AdClickCacheModel getAdVo() {
        return adVo;
    }

    public void setAdVo(AdClickCacheModel adVo) {
        this.adVo = adVo;
    }

    /**
     * Its own TaskData type, with the same fields as the other requests' nested classes but not
     * assignable to them.
     */
    public static class TaskData {
        private String title;

        private String content;

        private String category1Id;

        private String category2Id;

        private String category3Id;

        private int day;

        private int hosted;

        /**
         * amount is a String kept as given; nothing here parses or checks it.
         */
        private String amount;

        private int num;

        /**
         * specification is free text held as given, null until setSpecification is called.
         */
        private String specification;


        public String getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public int getDay() {
            return day;
        }

        public int getHosted() {
            return hosted;
        }

        public String getTitle() {
            return title;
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
        public void setContent(String content) {
            this.content = content;
        }
        public void setDay(int day) {
            this.day = day;
        }
        public void setHosted(int hosted) {
            this.hosted = hosted;
        }
        public void setTitle(String title) {
            this.title = title;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }

    public List<BuyServiceExtraFile> getFiles() {
        return files;
    }

    /**
     * getIsMall reads the field that both setMall and setIsMall write.
     */
    public boolean getIsMall() {
        return isMall;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * setMall and setIsMall do the same assignment; either can be used.
     */
    public void setMall(boolean isMall) {
        this.isMall = isMall;
    }

    public String getSellerUserId() {
        return sellerUserId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public TaskData getTaskData() {
        return taskData;
    }

    public int getType() {
        return type;
    }

    public void setFiles(List<BuyServiceExtraFile> files) {
        this.files = files;
    }
    public void setIsMall(boolean isMall) {
        this.isMall = isMall;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setSellerUserId(String sellerUserId) {
        this.sellerUserId = sellerUserId;
    }
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * requireCompletion defaults false and is read through isRequireCompletion.
     */
    public boolean isRequireCompletion() {
        return requireCompletion;
    }

    public void setRequireCompletion(boolean requireCompletion) {
        this.requireCompletion = requireCompletion;
    }

    public List<Opportunitys> getOpportunitys() {
        return opportunitys;
    }

    public void setOpportunitys(List<Opportunitys> opportunitys) {
        this.opportunitys = opportunitys;
    }

    public String getEmployerCouponId() {
        return employerCouponId;
    }

    public void setEmployerCouponId(String employerCouponId) {
        this.employerCouponId = employerCouponId;
    }


    public String getFreeCode() {
        return freeCode;
    }

    public void setFreeCode(String freeCode) {
        this.freeCode = freeCode;
    }
}
