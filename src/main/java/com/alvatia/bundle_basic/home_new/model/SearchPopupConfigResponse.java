/*
 * Response whose data carries three time settings, two for Android and one for iOS, all held as
 * strings and not parsed here.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class SearchPopupConfigResponse extends ZbjTinaBaseResponse {

    public static class HisSearchPopupConfigVO{
        public String androidConfigTime;
        public String androidGuidePopupTime;
        public String iosConfigTime;
    }

    public HisSearchPopupConfigVO data;

}
