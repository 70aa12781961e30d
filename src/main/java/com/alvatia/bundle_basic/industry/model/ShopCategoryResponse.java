/*
 * Reply whose data is a plain list of CategoryModel entries, with no paging counters around it.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class ShopCategoryResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<CategoryModel> data;
}
