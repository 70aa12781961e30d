/*
 * Request for a POST to column/columnUrl carrying one column id, which is set at construction and
 * can be changed by the setter.
 */
package com.alvatia.bundle_category_web.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "column/columnUrl")
public class CategoryGlobeRequest extends ZbjTinaBasePreRequest {

    private int columnId;

    public CategoryGlobeRequest(int columnId) {
        this.columnId = columnId;
    }

    /**
     * The id is stored as an int but returned widened to long.
     */
    public long getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }
}
