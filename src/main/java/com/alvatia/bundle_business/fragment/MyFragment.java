package com.alvatia.bundle_business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvatia.af.BaseLazyFragment;

/**
 * The "me" tab (seller centre) of the seller's main screen.
 */
public class MyFragment extends BaseLazyFragment {

    public MyFragment() {
        pn = "userCenter_seller";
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
