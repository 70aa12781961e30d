package com.alvatia.bundle_channel;

import com.alvatia.bundle_channel.modle.ChannelIconItem;
import com.alvatia.bundle_channel.modle.MergeListResponse;
import com.telnoren.platform.af.tinaconfig.ZbjTinaFilter;
import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;

import java.util.List;

/**
 * 频道列表过滤器: reads the merged list as the platform filter does, then gives each
 * "placeholder" item of the list the tab's image-text icons (placherList).
 */
public class ChannelListFilter implements TinaFilter {

    /** The icons of the tab's placeholder data types; null when it has none. */
    public List<ChannelIconItem.IconItem> placherList;

    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] data, Class type) {
        TinaFilterResult result = new ZbjTinaFilter().filter(request, data, type);
        if (result.filterCode == FilterCode.SUCCESS && result.data instanceof MergeListResponse) {
            MergeListResponse response = (MergeListResponse) result.data;
            if (response.data != null && response.data.list != null) {
                for (MergeListResponse.InnerDataBean item : response.data.list) {
                    if (item != null && "placeholder".equals(item.searchType)) {
                        item.imageTextList = placherList;
                    }
                }
            }
        }
        return result;
    }
}
