package com.alvatia.bundle_recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;
import com.telnoren.lite.databinding.FragmentEeCommunicationBinding;

/**
 * The job seeker's talks with recruiters. No file of this version holds a request or model for them, so the
 * page shows its head and the empty recruiting list.
 */
public class EECommunicationFragment extends BaseLazyFragment {

    private FragmentEeCommunicationBinding binding;

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEeCommunicationBinding.inflate(inflater, container, false);
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.emptyLayout.addView(new RecruitEmptyView(mContext));
    }
}
