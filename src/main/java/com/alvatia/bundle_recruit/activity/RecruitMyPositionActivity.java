package com.alvatia.bundle_recruit.activity;

import android.os.Bundle;

import com.alvatia.af.BaseActivity;
import com.telnoren.lite.R;

/**
 * 我的职位: the recruiter's positions, opened while the company has no passed position yet.
 */
public class RecruitMyPositionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_my_position);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
