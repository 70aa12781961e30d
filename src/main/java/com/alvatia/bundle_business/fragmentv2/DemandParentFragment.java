package com.alvatia.bundle_business.fragmentv2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_basic.home_trade.view.IndexTradeCategoryView;
import com.telnoren.lite.databinding.BusinessFragmentDemandParentBinding;

/**
 * The demand hall tab of the seller's main screen (the demands a seller may bid on): it holds the
 * trade hall's demand list (IndexTradeCategoryView), paged as the seller scrolls.
 */
public class DemandParentFragment extends BaseLazyFragment {

    private BusinessFragmentDemandParentBinding binding;

    public DemandParentFragment() {
        pn = "DemandHall";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BusinessFragmentDemandParentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        IndexTradeCategoryView hall = new IndexTradeCategoryView(requireContext());
        binding.mContentLayout.addView(hall);
        hall.initData();
    }
}
