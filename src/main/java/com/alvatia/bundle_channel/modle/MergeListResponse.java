package com.alvatia.bundle_channel.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The merged list of a channel page's tab (MergeListRequest).
 */
public class MergeListResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {
        public List<InnerDataBean> list;
        /** The paging marks of this page, one per recall form, sent back with the next page. */
        public List<String> offsetStr;
        public List<String> uniqueAdStr;
        public Boolean isLastPage;
    }

    public static class InnerDataBean implements Serializable {
        /** The data type the item was recalled by (MergeListRequest.DataRecallTypeForm.searchType). */
        public String searchType;
        public String title;
        public String imgUrl;
        /** A video played in place of the image; empty for none. */
        public String videoUrl;
        /** The icons of a "placeholder" item (ChannelListFilter fills them). */
        public List<ChannelIconItem.IconItem> imageTextList;
    }
}
