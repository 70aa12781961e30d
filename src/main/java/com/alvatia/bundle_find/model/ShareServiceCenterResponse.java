/*
 * Response whose data holds a city, a title, a subtitle and a list of gxfw items.
 */
package com.alvatia.bundle_find.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 现实服务馆 - 服务结果反馈
 */
public class ShareServiceCenterResponse extends ZbjTinaBaseResponse implements Serializable {

    /**
     * Null until filled; gxfw inside it can be null as well.
     */
    public Data data;

    public static class Data implements Serializable {

        public String city;
        public String title;
        public String subTitle;
        public List<ShareServiceCenterModel> gxfw;
    }
}
