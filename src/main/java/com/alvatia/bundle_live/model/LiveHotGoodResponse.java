/*
 * Serializable response whose data pairs an int hotNum with a list of CommodityVO. Unlike the
 * good-list page, it carries no paging counters.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

@AutoMode
public class LiveHotGoodResponse extends ZbjTinaBaseResponse implements Serializable {

    public static class PageResult implements Serializable {
        public int hotNum;
        public List<CommodityVO> list;
    }

    public PageResult data;
}
