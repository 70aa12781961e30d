/*
 * Response for the paged user list: data wraps page metadata and the users, and descLinkUrl
 * travels alongside it.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class DarenListResponse extends ZbjTinaBaseResponse {

    //描述跳转url
    public String descLinkUrl;

    public DarenListResponse.PageResult data;

    /**
     * total counts all items and totalPage all pages; list holds only the current page's users.
     */
    public static class PageResult implements Serializable {
        //总数
        public int total;

        //当前页数
        public int page;

        //分页大小
        public int pageSize;

        //总页数
        public int totalPage;

        //返回数据
        public List<DarenVO> list;
    }
}
