/*
 * Third wizard step. Like the second step, it loads the recruiter's name, title and sex from the
 * activity's shared request and writes them back in nextStep. Meanwhile a RecruitBaseInfoRequest
 * decides whether the certified company row or the uncertified row shows. That answer can arrive
 * after the view is gone, so onDestroyView clears binding and the callbacks check it.
 */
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
import com.alvatia.container.ZbjContainer;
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
        // Sex is limited to the two options given to choose.
        binding.llSex.setOnClickListener(v -> choose(binding.tvSex, "男", "女"));
        // The certify row opens the real-name certification route through the container instead of
        // a class.
        binding.llCertify.setOnClickListener(v -> ZbjContainer.getInstance().goBundle(getActivity(), "activity_realname_type"));
        Tina.build().call(new RecruitBaseInfoRequest())
                .callBack(new TinaSingleCallBack<RecruitBaseInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseInfoResponse response) {
                        // Only an authStatus equal to the literal counts as certified. Any other
                        // status, or a null response or null data, shows the uncertified row.
                        boolean certified = response != null && response.data != null && "已认证".equals(response.data.authStatus);
                        // binding is null once onDestroyView has run, so a late answer writes
                        // nothing.
                        if (certified && binding != null) {
                            binding.tvCompanyName.setText(response.data.companyName);
                            binding.tvCertify.setText(response.data.authStatus);
                        }
                        showCompany(certified);
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        // A failed request is treated as uncertified.
                        showCompany(false);
                    }
                }).request();
        // a step gone back to shows what it took
        RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
        // These fields come from the shared request, so going back to this step shows the earlier
        // input.
        binding.etName.setText(position.hrName);
        binding.tvNamePosition.setText(position.hrPosition);
        binding.tvSex.setText(position.hrSex);
        return binding.getRoot();
    }

    /** The certified company, or the 未认证企业 row whose 去认证 opens the certification page. */
    private void showCompany(boolean certified) {
        // The guard repeats here because onFail reaches showCompany without checking binding.
        if (binding != null) {
            binding.llCertified.setVisibility(certified ? View.VISIBLE : View.GONE);
            binding.llUncertified.setVisibility(certified ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding after the base teardown is what lets late request callbacks detect that
        // the view is gone.
        binding = null;
    }

    @Override
    public void nextStep() {
        // Only these three fields gate the step; the company's certification does not.
        if (filled(binding.etName, binding.tvNamePosition, binding.tvSex)) {
            RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
            position.hrName = text(binding.etName);
            position.hrPosition = text(binding.tvNamePosition);
            position.hrSex = text(binding.tvSex);
            // The base nextStep runs only after the three values are stored, so later steps read
            // them from the request.
            super.nextStep();
        }
    }
}
