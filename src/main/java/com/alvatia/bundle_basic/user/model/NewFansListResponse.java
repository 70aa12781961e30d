/*
 * Response whose data is a page of FansModel entries. Its keys differ from the other page types
 * here: pages, pageNum and dataList.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class NewFansListResponse extends ZbjTinaBaseResponse {
    public PageResult data;

    /**
     * The sample shows pageNum 0 for a first page, which matches the default page 0 of the
     * matching request.
     */
    public static class PageResult implements Serializable {

        /**
         * total : 1
         * pages : 1
         * pageSize : 10
         * pageNum : 0
         */

        public int total;
        public int pages;
        public int pageSize;
        public int pageNum;
        public List<FansModel> dataList;
    }

}
