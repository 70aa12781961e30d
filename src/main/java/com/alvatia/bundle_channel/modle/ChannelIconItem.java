package com.alvatia.bundle_channel.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The image-text icons of a channel page ("placeholder" data type): one IconItem per icon.
 */
public class ChannelIconItem implements Serializable {

    public List<IconItem> data;

    public static class IconItem implements Serializable {
        /** The icon's name. */
        public String title;
        /** The icon's image. */
        public String img;
        /** The web address opened on a tap. */
        public String jumpUrl;
    }
}
