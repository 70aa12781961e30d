package com.alvatia.publish_demand.v8.activity;

import android.os.Bundle;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_pay.PubDemandSuccessActivity;
import com.alvatia.publish_demand.v6.model.ExtraParamsObject;
import com.alvatia.utils.SaveOrEditDemandUtil;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.PublishDemandProgressBarBinding;

import kotlin.Unit;

/**
 * 发需求进度 (route publish_demand_progress_v8, publish flow v8): the three steps of publishing (the category, the
 * demand submitted, published), the arrow under the step reached. A demand not yet created (no demandId) is
 * published here through SaveOrEditDemandUtil (demand/saveOrEditDemandV6, flow v8); once it has its id the
 * success page opens. Extras: extraParamsObject (title, categories), sign, demandId (a demand created ahead).
 */
public class PublishDemandProgressActivity extends BaseActivity {

    private PublishDemandProgressBarBinding binding;
    private ExtraParamsObject extra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PublishDemandProgressBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        extra = (ExtraParamsObject) getIntent().getSerializableExtra("extraParamsObject");
        if (extra == null) {
            extra = new ExtraParamsObject();
        }
        binding.tvSteponeTitle.setText(extra.baseCategoryName != null ? extra.baseCategoryName : getString(R.string.publish_progress_category));
        binding.tvSteptwoTitle.setText(R.string.publish_progress_submit);
        binding.tvStepthreeTitle.setText(R.string.publish_progress_done);
        String demandId = getIntent().getStringExtra("demandId");
        if (demandId != null) {
            published(demandId);
            return;
        }
        step(2);
        new SaveOrEditDemandUtil().publishDemandV6(getIntent().getStringExtra("sign"), extra, "v8", id -> {
            if (id == null) {
                showTip(getString(R.string.publish_progress_failed));
            } else {
                published(id);
            }
            return Unit.INSTANCE;
        });
    }

    private void step(int reached) {
        binding.ivSteponeArrow.setVisibility(reached == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivSteptwoArrow.setVisibility(reached == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.ivStepthreeArrow.setVisibility(reached == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    private void published(String demandId) {
        step(3);
        PubDemandSuccessActivity.start(this, false, demandId, null, extra.demandTitle, 10010, extra.baseCategoryName);
        finish();
    }
}
