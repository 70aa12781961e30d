package com.alvatia.bundle_channel.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A channel page (ChannelPageRequest): its floors, top to bottom.
 */
public class ChannelPageResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data implements Serializable {
        public String pageId;
        public List<Floor> floors;
    }

    /**
     * One floor: type "service" (read as ChannelServiceItem), "tab" (ChannelTabItem) or "float"
     * (ChannelFloatItem); the floor itself holds their data.
     */
    public static class Floor implements Serializable {
        public String type;
        public Object data;
    }
}
