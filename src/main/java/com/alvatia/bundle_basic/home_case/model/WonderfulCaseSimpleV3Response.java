/*
 * Short form of the wonderful-case response. Its famousData and governmentData lists both use the
 * same FamousData shape of img, caseId, title and mLinkUrl.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class WonderfulCaseSimpleV3Response extends ZbjTinaBaseResponse {

    public WonderfulCase data;

    public static class WonderfulCase {
        public List<FamousData> famousData;
        public List<FamousData> governmentData;
    }

    public static class FamousData {
        public String img;
        public String caseId;
        public String title;
        public String mLinkUrl;
    }
}
