/*
 * Shows the visitor layout and routes four views (search, scan, rl2 and rl3) to the agreement
 * dialog. Accepting saves agreement type 1, starts MainFragmentActivity and finishes this page.
 * The refuse button gets a null listener.
 */
package com.alvatia.bundle_basic.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog;
import com.alvatia.config.Settings;
import com.telnoren.lite.R;

/**
 * The browse-only (visitor) home that the app shows when the user turned the privacy policy down.
 * Anything beyond browsing asks for the policy again; accepting it goes to the full main screen.
 */
public class VisitorMainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_visitor);
        // One listener is shared by all four views, so each of them opens the same dialog.
        View.OnClickListener askAgreement = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgreement();
            }
        };
        findViewById(R.id.view_index_head_search).setOnClickListener(askAgreement);
        findViewById(R.id.view_index_head_scan).setOnClickListener(askAgreement);
        findViewById(R.id.rl2).setOnClickListener(askAgreement);
        findViewById(R.id.rl3).setOnClickListener(askAgreement);
    }

    /**
     * Each tap builds a new dialog. Nothing here keeps or reuses an earlier one.
     */
    private void showAgreement() {
        new LauncherAgreementDialog(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The type is saved before the main screen starts, so that screen already
                        // sees 1, where BasicModeAgreementCallback sets 0.
                        Settings.guideSetting.setAgreementType(1);
                        startActivity(new Intent(VisitorMainActivity.this, MainFragmentActivity.class));
                        // Finishing removes the visitor page from the back stack, so back from the
                        // main screen does not return here.
                        finish();
                    }
                },
                null)
                .bindView("欢迎使用",
                        "",
                        "您需要同意<a href='https://rule.telnoren.com/ruleshow-0?pid=444&categoryId=289'>《个人信息保护政策》</a>后才能使用完整服务。",
                        "同意",
                        "暂不同意");
    }
}
