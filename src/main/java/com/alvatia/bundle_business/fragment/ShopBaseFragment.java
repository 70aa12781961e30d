package com.alvatia.bundle_business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.telnoren.lite.databinding.BusinessFragmentShopBaseBinding;

/**
 * The shop tab of the seller's main screen.
 */
public class ShopBaseFragment extends BaseLazyFragment {

    private BusinessFragmentShopBaseBinding binding;

    public ShopBaseFragment() {
        pn = "shopInfo";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BusinessFragmentShopBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }
}
