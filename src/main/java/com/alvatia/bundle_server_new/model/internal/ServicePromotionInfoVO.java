/*
 * Promotion attached to a service: ids, apply flag, title, tag, image, stock, price, discount,
 * start and end times, and remaining time.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ServicePromotionInfoVO implements Serializable {

    public long promotionId;//活动id

    public long promotionDetailId;

    public boolean apply;//申请标

    public String title;//活动主题

    public String tag;//活动标题

    public String imgUrl;

    public int number;//库存数量

    public float sale;//活动价格

    public long startTime;//开始时间

    public long endTime;//结束时间

    public int expTime;//活动剩余时间

    public float discount;//活动折扣

    public long serviceId;
}
