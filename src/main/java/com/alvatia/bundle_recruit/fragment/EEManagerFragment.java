/*
 * Fills the job seeker's page from two sources. The cached signed-in user gives the name and head
 * at once, and a RecruitBaseInfoRequest gives the job status and expected position when its answer
 * arrives. initViews must run before initData, because initData writes into the binding that
 * initViews inflates.
 */
package com.alvatia.bundle_recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.model.request.RecruitBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseInfoResponse;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.FragmentEeManagerBinding;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * The job seeker's own page: the signed-in user's name and head, and the job status and expected position of
 * their recruiting base info.
 */
public class EEManagerFragment extends BaseLazyFragment {

    private FragmentEeManagerBinding binding;

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEeManagerBinding.inflate(inflater, container, false);
        // Back finishes the whole centre activity, not just this tab.
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        UserInfo user = UserCache.getInstance().getUser();
        // With no cached user, the name and head keep what the layout gives them. default_face is
        // the drawable handed to the download alongside the face URL.
        if (user != null) {
            binding.tvName.setText(user.getNickname());
            ZbjImageCache.getInstance().downloadImage(binding.ivHead, user.getFace(), R.drawable.default_face);
        }
        // Only onSuccess is overridden, so a failed request leaves the two fields as the layout
        // has them.
        Tina.build().call(new RecruitBaseInfoRequest())
                .callBack(new TinaSingleCallBack<RecruitBaseInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseInfoResponse response) {
                        // A null response or null data leaves both fields unchanged.
                        if (response != null && response.data != null) {
                            binding.tvJobStatus.setText(response.data.jobStatus);
                            binding.tvExpectationPosition.setText(response.data.expectationPosition);
                        }
                    }
                }).request();
    }
}
