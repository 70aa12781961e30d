package com.alvatia.bundle_recruit.activity;

import androidx.fragment.app.Fragment;

import com.alvatia.bundle_recruit.fragment.ERCommunicationFragment;
import com.alvatia.bundle_recruit.fragment.ERManagerFragment;
import com.alvatia.bundle_recruit.fragment.ERPositionFragment;
import com.alvatia.bundle_recruit.fragment.ERTalentFragment;

/**
 * The recruiter's centre of the recruiting bundle, opened once the company has a passed position.
 * Its tabs: positions, talents, communication, me.
 */
public class RecruitERActivity extends RecruitCenterActivity {

    @Override
    protected String[] titles() {
        return new String[]{"职位", "人才", "沟通", "我的"};
    }

    @Override
    protected Fragment page(int index) {
        switch (index) {
            case 0:
                return new ERPositionFragment();
            case 1:
                return new ERTalentFragment();
            case 2:
                return new ERCommunicationFragment();
            default:
                return new ERManagerFragment();
        }
    }
}
