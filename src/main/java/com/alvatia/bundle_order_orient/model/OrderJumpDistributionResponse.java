/*
 * Response whose data, a BaseTaskVO, holds the permission, stage, mode and version values read
 * before jumping to the distribution page. Reads of newOrder, pubDirection and nowDirection go
 * through covertIntegerIfNull, so an absent value reads as 0. version and skipUrl are returned as
 * stored and may be null. mode and productType are primitives that read 0 when never set.
 */
package com.alvatia.bundle_order_orient.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * @Description: 一键多投工作台 订单列表，详情页中跳转到分配页面 时 需要的请求参数
 */
@AutoMode
public class OrderJumpDistributionResponse extends ZbjTinaBaseResponse {

    private BaseTaskVO data;

    public BaseTaskVO getData() {
        return data;
    }

    public void setData(BaseTaskVO data) {
        this.data = data;
    }

    /**
     * Static, so instances exist without an enclosing response object.
     */
    public static class BaseTaskVO {

        /**
         * 是否有权限一键发布 -1(未知有权限) 0(无权限 去分配) 1(有权限 去多投)
         */
        private Integer newOrder;
        /**
         * 发布阶段
         * 正常分配阶段:10
         * 延迟分配阶段:11
         * 指定分配阶段:12
         * 礼物分配阶段:13
         * 邀请分配阶段:16
         */
        private Integer pubDirection;

        /**
         * 当前任务阶段 -- 与 pubDirection 差不多，预留字段
         * 未成交阶段:10
         * 进行中阶段:11
         * 待评价阶段（交易成功）:12
         */
        private Integer nowDirection;

        /**
         * 新版H5页面的跳转地址
         */
        private String skipUrl;
        /**
         * 0:旧版首页  1：服务商首页 2. K单首页 3：快聘分配页 4.多投新推荐页 5.服务商分配页
         */
        private int mode;
        /**
         * 需求属性(0.标准需求 1000.快聘需求)
         */
        private int productType;
        /**
         * 订单更新字段，如果返回更新字段大于 06里的版本那么需要后台重查
         */
        private Integer version;

        /**
         * Unlike the other Integer getters, version is not defaulted and can return null.
         */
        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        /**
         * An absent newOrder reads as 0, the "no permission" value, not -1 "unknown".
         */
        public Integer getNewOrder() {
            return covertIntegerIfNull(newOrder, 0);
        }

        public void setNewOrder(Integer newOrder) {
            this.newOrder = newOrder;
        }

        public Integer getNowDirection() {
            return covertIntegerIfNull(nowDirection, 0);
        }

        public void setNowDirection(Integer nowDirection) {
            this.nowDirection = nowDirection;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        /**
         * An absent pubDirection reads as 0, which matches none of the listed stages 10 to 16.
         */
        public Integer getPubDirection() {
            return covertIntegerIfNull(pubDirection, 0);
        }

        public void setPubDirection(Integer pubDirection) {
            this.pubDirection = pubDirection;
        }

        /**
         * Unboxes a present value and substitutes the default for null: (null, 0) gives 0 and (12,
         * 0) gives 12. The Integer getters box the result again.
         */
        public int covertIntegerIfNull(Integer data, int defaultValue) {
            if (data == null) {
                return defaultValue;
            } else {
                return data;
            }
        }
    }
}
