package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class SearchServicesNewResponse extends JavaBaseResponse {

    /** One card of the recommend list: a service (id) or, for the typed cards, its floor data. */
    public static class InnerDataBean implements Serializable {
        public int id;
        /** The typed card's content (banner, case, hot sale, information, need, publish, Q&A). */
        public DisplayDataInfoDTO floorV2;

        /** A typed card: its entries. */
        public static class DisplayDataInfoDTO implements Serializable {
            public List<DisplayDataInfoItem> cardDataList;
        }

        /** One entry of a typed card. */
        public static class DisplayDataInfoItem implements Serializable {
            public String title;
            public String img;
            public String amount;
            public String appUrl;
            public String h5Url;
            public String targetUrl;
            public String categoryId;
            public String categoryName;
        }
    }
}
