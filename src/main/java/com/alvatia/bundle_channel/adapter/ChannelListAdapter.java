package com.alvatia.bundle_channel.adapter;

import android.content.Context;

import com.alvatia.bundle_channel.modle.MergeListResponse;

import java.util.List;

/**
 * 频道页面 - 列表的列表 adapter: the items of the merged list as rows, one under another, then
 * the load-more footer; the rows are the cards of ChannelCardAdapter.
 */
public class ChannelListAdapter extends ChannelCardAdapter {

    public ChannelListAdapter(Context context, String pubSignIm, List<MergeListResponse.InnerDataBean> data,
                              Integer[] sceanIm, String liveCode, String topicTitle) {
        super(context, data, sceanIm, pubSignIm, liveCode, topicTitle);
    }
}
