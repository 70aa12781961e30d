/*
 * Response listing theme classes in data, with a switchStatus int and two URL strings beside data.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class ThemeClassResponse extends ZbjTinaBaseResponse {

    public List<ThemeClassVO> data;
    public int switchStatus;
    public String imgUrl;
    public String targetUrl;

    public static class ThemeClassVO {

        /**
         * Comparing a boxed classId with this int unboxes it, which throws NullPointerException
         * when classId is null.
         */
        public static final int RECENT_CLASS_ID = -1;

        public Integer classId;
        public String className;
    }
}
