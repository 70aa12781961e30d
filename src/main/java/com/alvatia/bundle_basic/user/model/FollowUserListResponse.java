/*
 * Response for the follow list, with the same page layout as the fans response: total, pageSize,
 * page, totalPage and a DarenVO list.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.DarenVO;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class FollowUserListResponse extends ZbjTinaBaseResponse {

    public PageResult data;

    /**
     * Serializable so the page can be passed whole, which also needs each DarenVO in the list to
     * be serializable.
     */
    public static class PageResult implements Serializable {

        /**
         * total : 1
         * pageSize : 21042
         * page : 1
         * totalPage : 1
         */

        public int total;
        public int pageSize;
        public int page;
        public int totalPage;
        public List<DarenVO> list;
    }

}
