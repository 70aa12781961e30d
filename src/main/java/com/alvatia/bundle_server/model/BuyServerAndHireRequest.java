/*
 * Holds the body of a request to buy or hire a service: service and seller, purchase type, main
 * task, attached files, chosen opportunities, coupon, sharing and bargaining markers. Every field
 * is a plain value set by the caller and nothing here checks fields against each other; for
 * example setType leaves newOrder untouched, so whoever fills the request must keep the two
 * consistent. Lists and nested objects are stored and returned by reference, not copied.
 */
package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class BuyServerAndHireRequest extends BaseRequest {

    // 服务id
    private String serviceId;
    // 卖家id
    private String sellerUserId;
    // 是否商城合作服务商
    private boolean isMall;
    //是否使用优惠
    private boolean isPreferential;
    //购买类型  1：新预付； 2：新托管； 3：  续费；4：   再次购买；5：  试用转付费(试用中开通)
    private int type;

    //主任务
    private TaskData taskData;

    private List<ExtraFile> files;

    //如果type =  1  2 = false
    //type =3 4 =true
    private boolean newOrder = true;
    /**用户当前单量是否为0的标志*/
    private boolean requireCompletion;

    /**
     * Each entry pairs an int key with a string value; null or an empty list is stored as given.
     */
    private List<Opportunitys> opportunitys;//勾选的小机会

    private String employerCouponId;
    /**
     * 分享人id
     */
    public String communitySharerId;
    /**
     * 砍价id
     */
    public String cheapId;
    /**
     * 是否砍价成功下的单
     */
    public boolean isCheapActivity;

    private String mobile;

    private String freeSingleCode;

    public String getFreeSingleCode() {
        return freeSingleCode;
    }

    public void setFreeSingleCode(String freeSingleCode) {
        this.freeSingleCode = freeSingleCode;
    }

    public List<ExtraFile> getFiles() {
        return files;
    }

    public boolean getIsMall() {
        return isMall;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isPreferential() {
        return isPreferential;
    }

    public void setPreferential(boolean preferential) {
        isPreferential = preferential;
    }

    public void setMall(boolean mall) {
        isMall = mall;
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

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request.
     */
    public void setFiles(List<ExtraFile> files) {
        this.files = files;
    }

    public void setIsMall(boolean mall) {
        isMall = mall;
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

    public boolean isNewOrder() {
        return newOrder;
    }

    public void setNewOrder(boolean newOrder) {
        this.newOrder = newOrder;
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

    /**
     * One attached file: original name, custom name, size and filext, all stored as given with no
     * validation.
     */
    public static class ExtraFile {
        // -- 原始文件名
        private String ofilename;
        // -- 自定义文件名
        private String filename;
        // -- 文件大小
        private long filesize;
        /**
         * Like the other fields, null until its setter runs.
         */
        private String filext;

        public long getFilesize() {
            return filesize;
        }


        public String getOfilename() {
            return ofilename;
        }


        public void setFilesize(long filesize) {
            this.filesize = filesize;
        }


        public void setOfilename(String ofilename) {
            this.ofilename = ofilename;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFilext() {
            return filext;
        }


        public void setFilext(String filext) {
            this.filext = filext;
        }
    }

    /**
     * The main task of the order; amount is kept as a string exactly as given, while day, hosted
     * and num are ints that stay 0 until set.
     */
    public static class TaskData {

        //金额 	服务金额
        private String amount;
        //一级分类Id 	主任务一级分类Id
        private String category1Id;
        // 二级分类Id 	主任务二级分类Id
        private String category2Id;
        // 三级分类Id 	主任务三级分类Id
        private String category3Id;
        // 任务内容
        private String content;
        // 服务天数
        private int day;
        // 是否托管(0表示不托管，1表示托管)
        private int hosted;
        // 任务标题
        private String title;
        // 服务份数
        private int num;
        //服务详情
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

        /**
         * Accepts any int; only 0 and 1 carry a meaning per the field comment.
         */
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

}
