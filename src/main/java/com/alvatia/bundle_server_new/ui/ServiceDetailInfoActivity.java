/*
 * Sets the content view to activity_service_detail_info, binds it with ButterKnife, and finishes
 * the activity when the back view is tapped. The view fields below have no binding annotations in
 * this class.
 */
package com.alvatia.bundle_server_new.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_drainage.view.DrainageFrameLayout;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_server_new.view.ServiceDetailCaseView;
import com.alvatia.bundle_server_new.view.ServiceInvalidateView;
import com.alvatia.bundle_server_new.view.SimpleTabLayout;
import com.alvatia.client.R;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.ServiceBottomButtonView;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * An older service detail page (the app opens ServiceDetailStandardActivity): the views that its
 * binding fills, and back.
 */
public class ServiceDetailInfoActivity extends BaseActivity {

    SimpleTabLayout mSlidingTabLayout;
    ImageView mMoreBtn;
    ImageView ivBac;
    ImageView ivBac2;
    ImageView back;
    TextView tvServiceTitle;
    ImageView iv_logo;
    TextView tvServiceTitle1;
    NestedScrollView mScrollview;
    LinearLayout layoutQuiteContainer;
    DrainageFrameLayout serviceDetailContainer;
    ServiceInvalidateView siv;
    AuthorizedCertificationView authorizedCertificationView;
    DrainageQuestionView drainageQuestionView;
    ServiceDetailCaseView serviceCaseView;
    ServiceBottomButtonView serviceBottomBtView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail_info);
        // bind runs after setContentView, so it can find the back view in the inflated layout and
        // attach the @OnClick handler. Binding before the layout is inflated would find no views
        // to attach to.
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife sends clicks on the view with id back to onBack, which only finishes the
     * activity.
     */
    @OnClick(R.id.back)
    public void onBack() {
        finish();
    }
}
