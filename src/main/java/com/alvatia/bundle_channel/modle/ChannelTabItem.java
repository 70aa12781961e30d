package com.alvatia.bundle_channel.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The tab bar of a channel page: one ChannelTab per tab.
 */
public class ChannelTabItem implements Serializable {

    public List<ChannelTab> data;

    public static class ChannelTab implements Serializable {
        /** The tab's name, shown when it has no image. */
        public String tabName;
        /** The line under the name; hidden when empty. */
        public String tabDesc;
        /** An image shown instead of the name; null or empty for a text tab. */
        public String img;
        /** True for the selected tab. */
        public boolean checked;
        /** What the tab's list (ChannelListView) shows. */
        public ListConfig listConfig;
    }

    public static class ListConfig implements Serializable {
        /** The data types of the list, one recall form each. */
        public List<DataTypeItem> setDataTypeItem;
        /** Label groups; a group ["196", id] filters by the label id. */
        public List<List<String>> label;
        /** 1: id is a comma-separated category list; else id is the keyword. */
        public int method;
        public String id;
        public int dataSortingRules;
    }

    public static class DataTypeItem implements Serializable {
        /** Items per page. */
        public int count;
        /** The data type: service, note, topic, externalAd, placeholder, ... */
        public String value;
        /** The icons of a placeholder. */
        public List<ChannelIconItem.IconItem> imageTextList;
        public OutAdIds outAdIds;
        public String topicTitle;
        public List<TopicId> topicIds;
        /** The selected sub-types of a note list. */
        public List<String> selected;
        public String pageSign;
    }

    public static class OutAdIds implements Serializable {
        public String androidAdId;
    }

    public static class TopicId implements Serializable {
        public Integer value;
    }
}
