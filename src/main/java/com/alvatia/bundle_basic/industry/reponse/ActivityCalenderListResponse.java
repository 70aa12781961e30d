/*
 * Paged response for an activity calendar list, carrying total, page, pageSize and totalPage plus
 * one page of ActivityInfo items in data; ActivityReponse declares the same fields, but only this
 * class and its Data are Serializable.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.ActivityInfo;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class ActivityCalenderListResponse extends ZbjTinaBaseResponse implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public int total;
        public int page;
        public int pageSize;
        public int totalPage;
        public List<ActivityInfo> list;
    }
}
