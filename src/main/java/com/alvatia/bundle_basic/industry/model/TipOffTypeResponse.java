/*
 * Reply whose data lists report types, each pairing a numeric reportTypeId with a reportTypeName
 * string.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class TipOffTypeResponse extends ZbjTinaBaseResponse {

    public List<TipOffType> data;

    public static class TipOffType {
        public Integer reportTypeId;
        public String reportTypeName;

    }
}
