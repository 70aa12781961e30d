package com.alvatia.bundle_basic.pilgrimage.http.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The pilgrimage page's configured content.
 */
public class CmsConfigResponse extends ZbjTinaBaseResponse {

    /** A business guidance group: its title and its entries (two are shown). */
    public static class GuidanceBean implements Serializable {
        public String title;
        public List<GuidanceItem> list;
    }

    /** One entry: its image and where it leads (a route name, or the backup link). */
    public static class GuidanceItem implements Serializable {
        public String img;
        public String routerName;
        public String backup;
    }
}
