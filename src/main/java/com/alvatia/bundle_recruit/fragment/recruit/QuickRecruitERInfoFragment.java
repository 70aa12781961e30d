package com.alvatia.bundle_recruit.fragment.recruit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.RecruitBaseInfoRequest;
import com.alvatia.bundle_recruit.model.request.RecruitPublishPositionRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseInfoResponse;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.telnoren.lite.databinding.FragmentQuickRecruitErInfoBinding;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * 快速招聘 - 招聘者信息, the third step of NewQuickRecruitActivity: the recruiter's name, title and sex, and the
 * company the position is published for.
 */
public class QuickRecruitERInfoFragment extends BaseQuickResumeFragment {

    private FragmentQuickRecruitErInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuickRecruitErInfoBinding.inflate(inflater, container, false);
        binding.ivBack.setOnClickListener(v -> lastStep());
        binding.llSex.setOnClickListener(v -> choose(binding.tvSex, "男", "女"));
        Tina.build().call(new RecruitBaseInfoRequest())
                .callBack(new TinaSingleCallBack<RecruitBaseInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseInfoResponse response) {
                        if (response != null && response.data != null && binding != null) {
                            binding.tvCompanyName.setText(response.data.companyName);
                            binding.tvCertify.setText(response.data.authStatus);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                    }
                }).request();
        // a step gone back to shows what it took
        RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
        binding.etName.setText(position.hrName);
        binding.tvNamePosition.setText(position.hrPosition);
        binding.tvSex.setText(position.hrSex);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void nextStep() {
        if (filled(binding.etName, binding.tvNamePosition, binding.tvSex)) {
            RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
            position.hrName = text(binding.etName);
            position.hrPosition = text(binding.tvNamePosition);
            position.hrSex = text(binding.tvSex);
            super.nextStep();
        }
    }
}
