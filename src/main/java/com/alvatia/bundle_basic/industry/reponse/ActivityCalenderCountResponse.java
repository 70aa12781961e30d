/*
 * Response type for an activity calendar count: data carries total as a String rather than a
 * number, alongside a list of date strings; both classes are Serializable.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class ActivityCalenderCountResponse extends ZbjTinaBaseResponse implements Serializable {
    public Data data;

    public static class Data implements Serializable {
        public String total;
        public List<String> dateList;
    }

}
