package com.alvatia.bundle_channel.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The service area of a channel page: how its service cards look, and the texts above them.
 */
public class ChannelServiceItem implements Serializable {

    public Data data;

    public static class Data implements Serializable {
        /** "show" shows the card's title. */
        public String showTitle;
        /** "show" shows the card's description. */
        public String showDesc;
        /** "show" shows the card's price. */
        public String showPrice;
        /** The consult button's text; "咨询" when null. */
        public String imBtnText;
        /** The consult button's look (1 to 6); any other value hides it. */
        public Integer imBtnStyle;
        /** "scroll" lays the cards out in a horizontal row. */
        public String listStyle;
        /** The texts of the area's top line. */
        public List<TextItem> textList;
    }

    public static class TextItem implements Serializable {
        public String text;
        /** The web address opened on a tap. */
        public String jumpUrl;
    }
}
