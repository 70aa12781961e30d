/*
 * Builds the recruiter's own page. initViews wires the entries, and initData fills the name and
 * head from the user cache and the position from a RecruitBaseInfoRequest. The talent and
 * communication entries switch tabs of the hosting centre instead of opening screens, so this
 * fragment expects to be hosted by a RecruitCenterActivity.
 */
package com.alvatia.bundle_recruit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.activity.RecruitCenterActivity;
import com.alvatia.bundle_recruit.activity.RecruitMyPositionActivity;
import com.alvatia.bundle_recruit.model.request.RecruitBaseInfoRequest;
import com.alvatia.bundle_recruit.model.response.RecruitBaseInfoResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.FragmentErManagerBinding;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * The recruiter's own page: the signed-in user's name and head, their position from their recruiting base info,
 * and the entries to the feedback page, to publishing a position and to the centre's talent and communication tabs.
 */
public class ERManagerFragment extends BaseLazyFragment {

    private FragmentErManagerBinding binding;

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentErManagerBinding.inflate(inflater, container, false);
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        // The feedback page is reached by its container route name, not by a class.
        binding.llAdvise.setOnClickListener(v -> ZbjContainer.getInstance().goBundle(mContext, "feedback"));
        // The position list opens as a separate activity on top of the centre, so back returns
        // here.
        binding.llPublishPosition.setOnClickListener(v -> startActivity(new Intent(mContext, RecruitMyPositionActivity.class)));
        // The cast assumes a RecruitCenterActivity host, and hosting this elsewhere makes the
        // click throw ClassCastException. In RecruitERActivity's order, index 1 is the talent tab
        // and index 2 is the communication tab.
        binding.llResume.setOnClickListener(v -> ((RecruitCenterActivity) requireActivity()).selectTab(1));
        binding.llCommunication.setOnClickListener(v -> ((RecruitCenterActivity) requireActivity()).selectTab(2));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        UserInfo user = UserCache.getInstance().getUser();
        // With no cached user, the name and head keep their layout defaults.
        if (user != null) {
            binding.tvName.setText(user.getNickname());
            ZbjImageCache.getInstance().downloadImage(binding.ivHead, user.getFace(), R.drawable.default_face);
        }
        // Only success is handled, so a failed request leaves tvPosition as the layout has it.
        Tina.build().call(new RecruitBaseInfoRequest())
                .callBack(new TinaSingleCallBack<RecruitBaseInfoResponse>() {
                    @Override
                    public void onSuccess(RecruitBaseInfoResponse response) {
                        // A null response or null data leaves the position text unchanged.
                        if (response != null && response.data != null) {
                            binding.tvPosition.setText(response.data.position);
                        }
                    }
                }).request();
    }
}
