package com.alvatia.bundle_recruit.fragment.recruit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.telnoren.lite.R;

/**
 * A step of the quick recruit wizard (NewQuickRecruitActivity).
 */
public class QuickRecruitEnsureNeedFragment extends BaseQuickResumeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_recruit_ensure_need, container, false);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> lastStep());
        return view;
    }
}
