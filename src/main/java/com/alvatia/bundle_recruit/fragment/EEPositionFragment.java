package com.alvatia.bundle_recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;
import com.telnoren.lite.databinding.FragmentEePositionBinding;

/**
 * The positions open to the job seeker. No file of this version holds a request or model for them (nor for the
 * position types above the list), so the page shows its head and the empty recruiting list.
 */
public class EEPositionFragment extends BaseLazyFragment {

    private FragmentEePositionBinding binding;

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEePositionBinding.inflate(inflater, container, false);
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.emptyLayout.getRoot().addView(new RecruitEmptyView(mContext));
    }
}
