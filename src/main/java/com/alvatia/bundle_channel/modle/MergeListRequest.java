package com.alvatia.bundle_channel.modle;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

import java.io.Serializable;
import java.util.List;

/**
 * The list of a channel page's tab: one recall form per data type of the tab, merged by the
 * server into one list (MergeListResponse).
 */
@Post("search/mergeList")
public class MergeListRequest extends ZbjTinaBasePreRequest {

    public List<DataRecallTypeForm> recallTypes;

    public static class DataRecallTypeForm implements Serializable {
        /** 1 for the first page. */
        public int pageNum;
        /** Items per page. */
        public int size;
        /** The data type: service, note, topic, externalAd, placeholder, ... */
        public String searchType;
        public List<Integer> labelIds;
        public int localCityId;
        /** The categories of a tab whose list method is 1. */
        public List<String> categories;
        /** The keyword of a tab whose list method is not 1. */
        public String keyword;
        /** The Android id of an external ad. */
        public String outAdId;
        public List<Integer> topicIds;
        /** The selected sub-types of a note list. */
        public List<String> subSearchTypes;
        public String sign;
        /** 1 cards, 2 list. */
        public int style;
        public int fromSite;
        public int dataSortingRules;
        /** The paging marks of the previous page. */
        public String offsetStr;
        public String uniqueAdStr;
    }
}
