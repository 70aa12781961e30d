/*
 * Reply whose data is a list of post categories, each an id and name pair. BbsPostCategoryVO is
 * static, so it can be created without an outer instance.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class RecentCategoryListResponse extends ZbjTinaBaseResponse implements Serializable {
    public List<BbsPostCategoryVO> data;
    public static class BbsPostCategoryVO {
        public String categoryId;
        public String categoryName;
    }
}
