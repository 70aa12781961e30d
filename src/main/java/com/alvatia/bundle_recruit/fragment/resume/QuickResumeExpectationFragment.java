package com.alvatia.bundle_recruit.fragment.resume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telnoren.lite.R;

/**
 * 快速简历 - 求职期望: work city, position, industry, preferences and pay.
 */
public class QuickResumeExpectationFragment extends BaseQuickResumeFragment {

    ProgressBar progressBar;
    TextView tvWorkCity;
    TextView tvPosition;
    TextView tvIndustry;
    TextView tvPreferences;
    TextView tvPayment;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recruit_fragment_quick_resume_expectations, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void onCityClicked() {
        // The recruiting pickers (city, position, industry, preferences, pay) are in no file of this version.
    }

    void onPositionClicked() {
        // The recruiting pickers are in no file of this version.
    }

    void onIndustryClicked() {
        // The recruiting pickers are in no file of this version.
    }

    void onPreferencesClicked() {
        // The recruiting pickers are in no file of this version.
    }

    void onPaymentClicked() {
        // The recruiting pickers are in no file of this version.
    }

    void onBackClicked() {
        lastStep();
    }
}
