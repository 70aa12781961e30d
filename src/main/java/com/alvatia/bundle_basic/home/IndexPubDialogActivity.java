package com.alvatia.bundle_basic.home;

import android.os.Bundle;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil;
import com.telnoren.lite.databinding.ActivityIndexPubBinding;

/**
 * The publish menu of the main screen's raised tab as a page of its own (the home page's later
 * versions): publishing a demand (task) goes to the demand publish flow; the close button leaves.
 * Extra: sign, the skin's sign of the tab ("APP_DEMAND_INDEX" when empty).
 */
public class IndexPubDialogActivity extends BaseActivity {

    private ActivityIndexPubBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndexPubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String sign = getIntent().getStringExtra("sign");
        final String publishSign = sign == null || sign.isEmpty() ? "APP_DEMAND_INDEX" : sign;
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.qrlPubTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DemandPublishModeUtil().getRequestPublishVsersion(IndexPubDialogActivity.this,
                        publishSign, 1, null, null, null);
                finish();
            }
        });
    }
}
