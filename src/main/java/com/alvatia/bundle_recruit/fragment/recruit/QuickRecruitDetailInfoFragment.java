/*
 * Second wizard step. Four rows each pass their target view and a fixed option list to choose, and
 * the step shares the RecruitPublishPositionRequest held by NewQuickRecruitActivity with the other
 * steps. onCreateView loads the four fields from that request, and nextStep writes them back only
 * when filled accepts all four, then lets the base class advance.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.RecruitPublishPositionRequest;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.telnoren.lite.databinding.FragmentQuickRecruitDetailInfoBinding;

/**
 * 快速招聘 - 职位要求, the second step of NewQuickRecruitActivity: position, experience, education and pay.
 */
public class QuickRecruitDetailInfoFragment extends BaseQuickResumeFragment {

    private FragmentQuickRecruitDetailInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuickRecruitDetailInfoBinding.inflate(inflater, container, false);
        // Back goes through the base lastStep, which moves the wizard to the previous step.
        binding.ivBack.setOnClickListener(v -> lastStep());
        // The option lists are fixed here, so a value offered by no row can only reach the request
        // from outside this step.
        binding.llPosition.setOnClickListener(v -> choose(binding.tvPosition, "UI设计师", "插画师", "平面设计师", "Java开发工程师", "运营专员"));
        binding.llExperience.setOnClickListener(v -> choose(binding.tvExperience, "不限", "1年以内", "1-3年", "3-5年", "5-10年", "10年以上"));
        binding.llBackground.setOnClickListener(v -> choose(binding.tvBackground, "不限", "大专", "本科", "硕士", "博士"));
        binding.llPayment.setOnClickListener(v -> choose(binding.tvPayment, "面议", "3-5K", "5-8K", "8-12K", "12-18K", "18-25K", "25K以上"));
        // a step gone back to shows what it took
        RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
        // This cast makes getActivity() a NewQuickRecruitActivity a precondition. On the first
        // visit the request's fields are whatever the activity created it with.
        binding.tvPosition.setText(position.position);
        binding.tvExperience.setText(position.experience);
        binding.tvBackground.setText(position.education);
        binding.tvPayment.setText(position.salary);
        return binding.getRoot();
    }

    @Override
    public void nextStep() {
        // When filled rejects the fields, nothing is stored and super.nextStep is not called, so
        // the wizard stays on this step.
        if (filled(binding.tvPosition, binding.tvExperience, binding.tvBackground, binding.tvPayment)) {
            RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
            position.position = text(binding.tvPosition);
            position.experience = text(binding.tvExperience);
            position.education = text(binding.tvBackground);
            position.salary = text(binding.tvPayment);
            // Advancing comes last, so the next step already sees these four values in the shared
            // request.
            super.nextStep();
        }
    }
}
