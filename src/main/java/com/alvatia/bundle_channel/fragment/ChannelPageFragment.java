package com.alvatia.bundle_channel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvatia.af.BaseLazyFragment;

/**
 * A channel page shown as a tab of the main screen (button type 13): pageId is the channel page
 * to show, topMargin the space (dp) left above it.
 */
public class ChannelPageFragment extends BaseLazyFragment {

    public String pageId;
    public float topMargin;

    public ChannelPageFragment() {
        pn = "channel_page";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        root.setPadding(0, (int) (topMargin * inflater.getContext().getResources().getDisplayMetrics().density), 0, 0);
        return root;
    }

    @Override
    public void initData() {
    }
}
