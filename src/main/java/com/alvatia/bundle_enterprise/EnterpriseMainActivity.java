package com.alvatia.bundle_enterprise;

import android.os.Bundle;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.lite.databinding.ActivityEnterpriseMainBinding;

/**
 * The enterprise home: the pages of the enterprise the user follows or owns, chosen by the
 * bottom tabs. Extras: companyId, the enterprise to show, and code, the page to open.
 */
@Router("me/enterprise")
public class EnterpriseMainActivity extends BaseActivity {

    private ActivityEnterpriseMainBinding binding;
    private String companyId;
    private String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterpriseMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        companyId = getIntent().getStringExtra("companyId");
        code = getIntent().getStringExtra("code");
        binding.mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCode() {
        return code;
    }
}
