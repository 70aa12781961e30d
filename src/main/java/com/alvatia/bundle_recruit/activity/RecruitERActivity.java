package com.alvatia.bundle_recruit.activity;

import android.os.Bundle;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;

/**
 * The recruiter's centre of the recruiting bundle, opened once the company has a passed position.
 * It shows the empty recruiting list until the centre's lists are part of the app.
 */
public class RecruitERActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RecruitEmptyView(this));
    }
}
