/*
 * Serializable holder for one activity entry; leftNum reads 0 and the strings read null until they
 * are assigned.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ServiceIntroducePageActivityItemVo implements Serializable {

    /**
     * 活动主题,如满减，满折，发券等
     */
    public String name;
    /**
     * 编码
     */
    public String flag;

    /**
     * 限量抢购才有剩余名额
     */
    public int leftNum;
    /**
     * 满减，满折，限量抢购才有结束时间
     */
    public String endTime;
}
