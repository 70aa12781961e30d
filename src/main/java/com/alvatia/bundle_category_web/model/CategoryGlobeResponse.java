/*
 * Response model for a column lookup: data carries the column's id, name and URL as public fields.
 */
package com.alvatia.bundle_category_web.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class CategoryGlobeResponse extends ZbjTinaBaseResponse {

    public ColumnData data;

    public static class ColumnData{
        public int columnId;
        public String columnName;
        public String columnUrl;
    }
}
