package com.alvatia.bundle_enterprise.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telnoren.lite.databinding.FragmentEnterpriseStatusBinding;

/**
 * The enterprise home's 动态 page: the enterprise's status changes. No request or model of them is in the app
 * (only this page's binding and its row bindings), so the page shows its empty state.
 */
public class EnterpriseStatusFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEnterpriseStatusBinding binding = FragmentEnterpriseStatusBinding.inflate(inflater, container, false);
        binding.smartRefreshLayout.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.mTvEmpty.setText("暂无企业动态");
        return binding.getRoot();
    }
}
