package com.alvatia.bundle_channel.modle;

import java.io.Serializable;

/**
 * The floating button of a channel page.
 */
public class ChannelFloatItem implements Serializable {

    public FloatItem data;

    public static class FloatItem implements Serializable {
        /** A zbj:// route or a web address, opened on a tap. */
        public String jumpUrl;
    }
}
