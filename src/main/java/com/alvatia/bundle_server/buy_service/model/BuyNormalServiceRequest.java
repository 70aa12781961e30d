/*
 * Request body for creating a normal trade, bound to order/createTrade2B by its @Post annotation
 * and built on ZbjTinaBasePreRequest. It carries the same fields and nested TaskData shape as the
 * cheap-trade request, including cheapId and isCheapActivity, but its newOrder flag starts true. A
 * caller fills it through setters and the public fields, then passes it to the client that posts
 * it; no method validates or converts a value.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.adver_bundle.click_cache.AdClickCacheModel;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_server.model.Opportunitys;

import java.util.List;

/**
 * The path decides which order endpoint receives this body; the cheap and promotion requests post
 * to createCheapTrade and createPromoTrade instead.
 */
@Post(value = "order/createTrade2B")
public class BuyNormalServiceRequest extends ZbjTinaBasePreRequest {
    private TaskData taskData;

    private String serviceId;
    private String sellerUserId;

    private String mobile;

    /**
     * setFiles keeps the given list reference, and getFiles returns it unchanged, possibly null.
     */
    private List<BuyServiceExtraFile> files;

    /**
     * Written by both setMall and setIsMall, read by getIsMall.
     */
    private boolean isMall;

    private boolean isPreferential;

    private int type;

    private boolean requireCompletion;
    
    /**
     * adVo and freeSingleCode stay null unless set; employerCouponId is the coupon id field that
     * all three request classes share.
     */
    private AdClickCacheModel adVo;
    private String freeSingleCode;
    private String employerCouponId;

    /**
     * Defaults true, so a trade built without calling setNewOrder is flagged new; the cheap
     * request defaults this to false.
     */
    private boolean newOrder = true;

    public String communitySharerId; // 商客分享id


    /**
     * Public fields with no getters or setters, defaulting to null and false; set them directly.
     */
    public String cheapId;

    public boolean isCheapActivity;

    private String freeCode;

    private List<Opportunitys> opportunitys;

    public AdClickCacheModel getAdVo() {
        return adVo;
    }

    public void setAdVo(AdClickCacheModel adVo) {
        this.adVo = adVo;
    }

    public String getFreeSingleCode() {
        return freeSingleCode;
    }

    public void setFreeSingleCode(String freeSingleCode) {
        this.freeSingleCode = freeSingleCode;
    }

    /**
     * A TaskData distinct from the cheap and promotion request classes' TaskData despite the same
     * fields, so an instance of one cannot be passed to another's setTaskData.
     */
    public static class TaskData {
        private String title;

        private String content;

        private String category1Id;

        private String category2Id;

        private String category3Id;

        private int day;

        /**
         * hosted, day and num default to 0 when unset; amount is text kept as given, with no check
         * that it is numeric.
         */
        private int hosted;

        private String amount;

        private int num;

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

    public boolean getIsMall() {
        return isMall;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * isPreferential and setPreferential wrap the isPreferential field; the promotion request has
     * no such field.
     */
    public boolean isPreferential() {
        return isPreferential;
    }
    public void setPreferential(boolean isPreferential) {
        this.isPreferential = isPreferential;
    }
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

    public boolean isNewOrder() {
        return newOrder;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
    }

    /**
     * freeCode and freeSingleCode are separate fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    public String getFreeCode() {
        return freeCode;
    }

    public void setFreeCode(String freeCode) {
        this.freeCode = freeCode;
    }

}
