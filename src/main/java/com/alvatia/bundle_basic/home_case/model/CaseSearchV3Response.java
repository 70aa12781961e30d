/*
 * Response wrapper holding one CaseInFirstTabResponse.PageVO, reached through getData and setData.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;

@AutoMode
public class CaseSearchV3Response extends ZbjTinaBaseResponse {

    private CaseInFirstTabResponse.PageVO data;

    public CaseInFirstTabResponse.PageVO getData() {
        return data;
    }

    public void setData(CaseInFirstTabResponse.PageVO data) {
        this.data = data;
    }
}
