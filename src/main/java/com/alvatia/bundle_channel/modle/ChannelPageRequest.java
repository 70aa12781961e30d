package com.alvatia.bundle_channel.modle;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * The floors of a channel page (ChannelPageResponse), by the page's id.
 */
@Post("channel/getChannelPage")
public class ChannelPageRequest extends ZbjTinaBasePreRequest {

    public String pageId;
}
