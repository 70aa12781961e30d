package com.alvatia.bundle_recruit.activity;

import android.os.Bundle;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.fragment.ERPositionFragment;
import com.alvatia.bundle_recruit.newprogress.NewQuickRecruitActivity;
import com.telnoren.lite.databinding.ActivityRecruitMyPositionBinding;

/**
 * 我的职位: the recruiter's positions (the company's position list), opened while the company has no passed position
 * yet; 添加 opens the quick recruit flow that publishes one.
 */
public class RecruitMyPositionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecruitMyPositionBinding binding = ActivityRecruitMyPositionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnAdd.setOnClickListener(v -> NewQuickRecruitActivity.start(this));
        binding.ivAdd.setOnClickListener(v -> NewQuickRecruitActivity.start(this));
        getSupportFragmentManager().beginTransaction().replace(binding.flContainer.getId(), new ERPositionFragment()).commit();
    }
}
