/*
 * Full wonderful-case response with a description and two lists whose element types, CaseInfoV3
 * and GovernmentData, are the ones the two adapters bind.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class WonderfulCaseV3Response extends ZbjTinaBaseResponse {

    public String description;
    public WonderfulCase data;

    public static class WonderfulCase{
        public List<CaseInfoV3> famousData;
        public List<GovernmentData> governmentData;
    }
}
