/*
 * A fragment whose view is just the inflated drama layout. initViews keeps the binding, and
 * initData adds no listeners or requests, so the page shows only what the layout itself defines.
 */
package com.alvatia.bundle_find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.telnoren.lite.databinding.FragmentDramaBinding;

/**
 * The short drama tab of the main screen (button type 14).
 */
public class DramaFragment extends BaseLazyFragment {

    private FragmentDramaBinding binding;

    public DramaFragment() {
        pn = "drama";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDramaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }
}
