package com.alvatia.bundle_recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.telnoren.lite.databinding.FragmentEeResumeBinding;

/**
 * The job seeker's resumes: the entries to the online and the file resume and to the privacy settings.
 */
public class EEResumeFragment extends BaseLazyFragment {

    private FragmentEeResumeBinding binding;

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEeResumeBinding.inflate(inflater, container, false);
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The entries are the page: this version holds no resume screen for them to open, nor a request for the resumes.
    }
}
