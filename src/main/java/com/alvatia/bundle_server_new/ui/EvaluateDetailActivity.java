package com.alvatia.bundle_server_new.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * All evaluations of one service. Extras: "serviceId" (the service) and "id" (the shop's user id,
 * optional). The list itself is EvaluateTabFragment, which reads the same extras from this
 * activity's intent.
 */
public class EvaluateDetailActivity extends BaseActivity {

    private static final String EVALUATE_FRAGMENT = "com.alvatia.bundle_server_new.ui.fragment.EvaluateTabFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_evaluate_detail);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), EVALUATE_FRAGMENT);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.evaluate_detail_container, fragment).commit();
        }
    }

    @OnClick(R.id.back)
    public void onBack() {
        finish();
    }

    /** Opens the shop of the evaluated service, where its other services and evaluations are. */
    @OnClick(R.id.rl_view_other)
    public void viewOther() {
        Bundle extras = getIntent().getExtras();
        String userId = extras != null ? extras.getString("id") : null;
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("user_id", userId);
        ZbjContainer.getInstance().goBundle(this, "shop_detail", data);
    }
}
