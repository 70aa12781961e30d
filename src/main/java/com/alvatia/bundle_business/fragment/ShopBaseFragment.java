package com.alvatia.bundle_business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment;
import com.telnoren.lite.databinding.BusinessFragmentShopBaseBinding;

/**
 * The shop tab of the seller's main screen: it holds the shop's centre (the user centre's shop page,
 * ShopUserCenterView), with the shop's data, orders, tools and the work switch.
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
        if (getChildFragmentManager().findFragmentById(binding.mContentLayout.getId()) == null) {
            UserCenterFragment page = new UserCenterFragment();
            Bundle args = new Bundle();
            args.putInt("pos", UserCenterFragment.pos_shop);
            page.setArguments(args);
            getChildFragmentManager().beginTransaction().replace(binding.mContentLayout.getId(), page).commitAllowingStateLoss();
        }
    }
}
