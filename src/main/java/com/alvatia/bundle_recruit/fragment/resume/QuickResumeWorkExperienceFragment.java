package com.alvatia.bundle_recruit.fragment.resume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

/**
 * 快速简历 - 工作经历: company, time, position, content and skills; a user without experience may skip it.
 */
public class QuickResumeWorkExperienceFragment extends BaseQuickResumeFragment {

    ProgressBar progressBar;
    TextView tvCompany;
    TextView tvTimeStart;
    TextView tvTimeEnd;
    TextView tvPosition;
    TextView tvContent;
    LinearLayout llInternship;
    SwitchButton sbInternship;
    LinearLayout llSkip;
    TextView tvSkill;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruit_fragment_quick_resume_work_experience, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void onTimeStartClicked() {
        // The recruiting editors and pickers (company, time, position, content, skills) are in no file of this version.
    }

    void onTimeEndClicked() {
        // The recruiting editors and pickers are in no file of this version.
    }

    void onCompanyClicked() {
        // The recruiting editors and pickers are in no file of this version.
    }

    void onPositionClicked() {
        // The recruiting editors and pickers are in no file of this version.
    }

    void onContentClicked() {
        // The recruiting editors and pickers are in no file of this version.
    }

    void onSkillClicked() {
        // The recruiting editors and pickers are in no file of this version.
    }

    /**
     * 跳过: no work experience, go on to the next step.
     */
    void onSkipClicked() {
        nextStep();
    }

    void onBackClicked() {
        lastStep();
    }
}
