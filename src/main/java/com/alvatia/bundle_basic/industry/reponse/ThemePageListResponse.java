/*
 * Paged response whose data carries total, page, pageSize and totalPage plus one page of TopicVO
 * items.
 */
package com.alvatia.bundle_basic.industry.reponse;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.TopicVO;

import java.util.List;

public class ThemePageListResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public int total;//   Integer 总数
        public int page;//   Integer 页数
        public int pageSize;//  Integer 每页加载数量
        public int totalPage;//     Integer  总页数
        public List<TopicVO> list;
    }
}
