/*
 * Response whose data is a serializable page of DynamicModel items with paging counts.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.DynamicModel;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心动态返回对象
 */
@AutoMode
public class HomePageDynamicResponse extends ZbjTinaBaseResponse {

    public PageVO data;

    /**
     * The counts are boxed Integer rather than int, so a count left out of the reply stays null
     * and must be null-checked before unboxing.
     */
    public static class PageVO implements Serializable {
        /**列表**/
        public List<DynamicModel> list;
        /**共多少页**/
        public Integer totalPage;
        /**当前页数**/
        public Integer page;
        /**每页条数**/
        public Integer pageSize;
        /**总条数**/
        public Integer total;
    }
}
