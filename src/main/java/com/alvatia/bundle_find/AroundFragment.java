package com.alvatia.bundle_find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.telnoren.lite.databinding.FragmentAroundBinding;

/**
 * The "around" (nearby and discovery) tab of the main screen. destType is the type of the top tab
 * to open; the main screen sets it before it selects this tab.
 */
public class AroundFragment extends BaseLazyFragment {

    public int destType;
    private FragmentAroundBinding binding;

    public AroundFragment() {
        pn = "around";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAroundBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }
}
