package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class SearchServicesNewResponse extends JavaBaseResponse {

    /**
     * One card of the recommend list: a service or, for the typed cards (module_id), its floor
     * data.
     */
    public static class InnerDataBean extends FServiceVO {
        public int module_id;
        /** The typed card's content (banner, case, hot sale, information, need, publish, Q&A). */
        public DisplayDataInfoDTO floorV2;

        /** A typed card: its entries. */
        public static class DisplayDataInfoDTO implements Serializable {
            public List<DisplayDataInfoItem> cardDataList;
            public String cardMainKeyword;
            public List<DisplayDataInfoItem> guessList;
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
            /** The ad code id of an ad card. */
            public String id;
            public Integer width;
            public Integer height;
            public String amountStr;
            public List<String> tagIds;
            public List<String> tagText;
            public String pubSubTitle;
            public String pubDescText;
            public String pubBtnText;
            public List<String> pubRollText;
            public ExtAttr extAttr;
        }

        /** The ad data a case click reports. */
        public static class ExtAttr implements Serializable {
            public String pdcode;
            public String pst;
        }
    }
}
