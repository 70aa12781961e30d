package com.alvatia.bundle_find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvatia.af.BaseLazyFragment;

/**
 * The discovery tab of the main screen in the first version of the home page.
 */
public class DiscoverFragment extends BaseLazyFragment {

    public DiscoverFragment() {
        pn = "find";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void initData() {
    }
}
