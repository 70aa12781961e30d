package com.alvatia.bundle_basic.category;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.category.fragment.CategoryFragment;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.GerenalTitleView;

/**
 * The category page as a screen of its own: the title bar on top, the category lists
 * (CategoryFragment) in the main view and the publish entry at the bottom, which opens the
 * publish-demand index.
 */
public class ClassificationActivity extends BaseActivity {

    LinearLayout mMainViewContainer;

    GerenalTitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        ButterKnife.bind(this);
        titleView.getTitleView().setText(R.string.classification_title);
        if (getSupportFragmentManager().findFragmentById(R.id.main_view) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_view, new CategoryFragment()).commitAllowingStateLoss();
        }
    }

    void pubViewClick() {
        ZbjContainer.getInstance().goBundle(this, "pub_bid_demand_index");
    }
}
