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
    }
}
