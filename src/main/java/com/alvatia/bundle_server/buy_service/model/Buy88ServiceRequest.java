/*
 * Request posted to service/buy88Service for buying a service. The coupon, marks, files, mobile,
 * opportunitys and sharer id sit at the top level, while the order content goes in the nested
 * TaskData. The long ids hold 0 when no setter runs, and the lists and text fields stay null. Each
 * setter only stores its value, so the caller fills the object before handing it on.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.alvatia.bundle_server.model.Opportunitys;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("service/buy88Service")
public class Buy88ServiceRequest extends ZbjTinaBasePreRequest {
    public long employerCouponId;
    public int employerCouponType;
    public List<Integer> marks;
    /**
     * Extra files sent with the order, one BuyServiceExtraFile each.
     */
    public List<BuyServiceExtraFile> files;
    public String mobile;
    public List<Opportunitys> opportunitys;
    public String communitySharerId;
    public TaskData taskData;
    public long industryId;
    public long activityId;
    public long serviceId;

    public void setEmployerCouponId(long employerCouponId) {
        this.employerCouponId = employerCouponId;
    }

    public void setEmployerCouponType(int employerCouponType) {
        this.employerCouponType = employerCouponType;
    }

    public void setMarks(List<Integer> marks) {
        this.marks = marks;
    }

    public void setFiles(List<BuyServiceExtraFile> files) {
        this.files = files;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpportunitys(List<Opportunitys> opportunitys) {
        this.opportunitys = opportunitys;
    }

    public void setCommunitySharerId(String communitySharerId) {
        this.communitySharerId = communitySharerId;
    }

    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
    }

    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * The task part of the purchase. Its money values amount and orgAmount are text rather than
     * numbers, so they keep the exact digits the caller wrote. num is an int count that holds 0
     * when unset.
     */
    public static class TaskData implements Serializable {
        public String amount;
        public String orgAmount;
        public String title;
        public String content;
        public String category3Id;
        public int num;
        public String specification;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setOrgAmount(String orgAmount) {
            this.orgAmount = orgAmount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCategory3Id(String category3Id) {
            this.category3Id = category3Id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }
    }
}
