/*
 * Fills the need's title and description into the position request that NewQuickRecruitActivity
 * shares across its steps, adds the stored company id, and sends it with Tina. The 下一步 button
 * stays disabled while the call runs. A success moves on through the base class's next-step event;
 * a failure re-enables the button and toasts the error so the user can try again.
 */
package com.alvatia.bundle_recruit.fragment.recruit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.RecruitPublishPositionRequest;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.telnoren.lite.databinding.FragmentQuickRecruitEnsureNeedBinding;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.toolkit.ZbjToast;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * 快速招聘 - 确认需求, the last step of NewQuickRecruitActivity: the need's title and description under the kind of
 * hire chosen; 立即发布 publishes the position the steps collected.
 */
public class QuickRecruitEnsureNeedFragment extends BaseQuickResumeFragment {

    private FragmentQuickRecruitEnsureNeedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuickRecruitEnsureNeedBinding.inflate(inflater, container, false);
        binding.ivBack.setOnClickListener(v -> lastStep());
        // The kind of hire was copied into the shared request by the basic info step's nextStep,
        // so it is already set when this step is shown.
        binding.tvType.setText(((NewQuickRecruitActivity) getActivity()).position.recruitType);
        return binding.getRoot();
    }

    @Override
    public void nextStep() {
        // An empty title or description toasts that field's hint and sends nothing.
        if (!filled(binding.etTitle, binding.etDescription)) {
            return;
        }
        RecruitPublishPositionRequest position = ((NewQuickRecruitActivity) getActivity()).position;
        position.needTitle = text(binding.etTitle);
        position.needDesc = text(binding.etDescription);
        // Read at send time from storage, so it is present only when UserResumeUtil.findBaseInfo
        // answered earlier for the current user.
        position.companyId = UserResumeUtil.getCompanyId(getActivity());
        ((NewQuickRecruitActivity) getActivity()).setBtnEnable(false);
        Tina.build().call(position)
                .callBack(new TinaSingleCallBack<ZbjTinaBaseResponse>() {
                    @Override
                    public void onSuccess(ZbjTinaBaseResponse response) {
                        // The wizard moves on only after the server accepted the request.
                        QuickRecruitEnsureNeedFragment.super.nextStep();
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        // The answer can arrive after the fragment has left its activity; this
                        // check keeps the cast and toast below from running on null.
                        if (getActivity() == null) {
                            return;
                        }
                        ((NewQuickRecruitActivity) getActivity()).setBtnEnable(true);
                        ZbjToast.show(getActivity(), tinaException.getErrorMsg());
                    }
                }).request();
    }
}
