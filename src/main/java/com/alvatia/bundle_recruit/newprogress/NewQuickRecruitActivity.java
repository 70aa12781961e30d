/*
 * Runs a four-step job-posting wizard in one container. It swaps step fragments forward and back,
 * and after the last step it opens a follow-up screen chosen by a position query. The Next button
 * calls the current step's nextStep and the back row calls its lastStep. The page changes only
 * when a NextStepSuccessEvent or LastStepSuccessEvent arrives, and only those handlers move
 * currentPage and replace the shown fragment. Both handlers run on the main thread and share
 * currentPage and the fragments list. onCreate must register the activity with EventBus before any
 * step can advance it.
 */
package com.alvatia.bundle_recruit.newprogress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.activity.RecruitERActivity;
import com.alvatia.bundle_recruit.activity.RecruitMyPositionActivity;
import com.alvatia.bundle_recruit.events.LastStepSuccessEvent;
import com.alvatia.bundle_recruit.events.NextStepSuccessEvent;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitDetailInfoFragment;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitERInfoFragment;
import com.alvatia.bundle_recruit.fragment.recruit.QuickRecruitEnsureNeedFragment;
import com.alvatia.bundle_recruit.fragment.resume.BaseQuickResumeFragment;
import com.alvatia.bundle_recruit.model.request.RecruitERPositionRequest;
import com.alvatia.bundle_recruit.model.request.RecruitPublishPositionRequest;
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.client.R;
import com.alvatia.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewQuickRecruitActivity extends BaseActivity
    implements BaseQuickResumeFragment.BackHandledInterface{

    @BindView(R.id.btn_next)
    Button btnNext;

    private Unbinder binder;

    /**
     * The steps are basic info, detail info, employer info and ensure need, at indexes 0 to 3.
     * initView fills the list once.
     */
    private List<BaseQuickResumeFragment> fragments;

    /**
     * Index of the shown step, from 0 up to fragments.size(). A value equal to size means the last
     * step succeeded and the follow-up query is under way.
     */
    private int currentPage = 0;


    /**
     * Read from the "title" intent extra. start() never sets that extra, so when launched through
     * it the value is null and the name is not prefilled.
     */
    public String moduleTitle;

    public String positionId;

    /** What the steps collected; the last step publishes it. */
    public final RecruitPublishPositionRequest position = new RecruitPublishPositionRequest();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        StatusBarHelper.tintStatusBar(this,getResources().getColor(com.telnoren.lite.R.color._F9F9F9),0.0F);
        setContentView(com.telnoren.lite.R.layout.activity_quick_recruit);
        // Binding must follow setContentView so that btnNext and the click targets exist in the
        // inflated layout.
        binder = ButterKnife.bind(this);
        // The isRegistered check stops EventBus from throwing on a second register call for the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        moduleTitle=getIntent().getStringExtra("title");
        initView();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NewQuickRecruitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserResumeUtil.findBaseInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops step events from reaching a destroyed activity; it matches the
        // registration in onCreate.
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        fragments = new ArrayList<>();
        NewQuickRecruitBasicInfoFragment basicInfoFragment = new NewQuickRecruitBasicInfoFragment();
        if (!TextUtils.isEmpty(moduleTitle)){
            basicInfoFragment.setEtName(moduleTitle);
        }
        QuickRecruitDetailInfoFragment detailInfoFragment = new QuickRecruitDetailInfoFragment();
        QuickRecruitERInfoFragment quickRecruitERInfoFragment = new QuickRecruitERInfoFragment();
        QuickRecruitEnsureNeedFragment ensureNeedFragment = new QuickRecruitEnsureNeedFragment();
        fragments.add(basicInfoFragment);
        fragments.add(detailInfoFragment);
        fragments.add(quickRecruitERInfoFragment);
        fragments.add(ensureNeedFragment);
        // Only the first step is shown now. The same four instances are reused by every later
        // replace, so moving back returns to the same fragment object.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,
                fragments.get(currentPage)).commit();
    }

    @OnClick(R.id.btn_next)
    protected void onNextClicked() {
        // This call does not advance the page by itself. The page moves only when a
        // NextStepSuccessEvent arrives, so the step decides whether to go on.
        fragments.get(currentPage).nextStep();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextEvent(NextStepSuccessEvent event) {
        // With four steps, page 2 becomes 3, the last valid index, so the else branch shows the
        // final step and relabels the button. Page 3 becomes 4, which is past the end and starts
        // the query.
        currentPage++;
        if (currentPage > fragments.size() - 1) {
            RecruitERPositionRequest request = new RecruitERPositionRequest();
            request.setCompanyId(UserResumeUtil.getCompanyId(this));
            // The status list and passed flag are sent as given; the result only chooses which
            // screen comes next.
            request.setPositionStatusList(Collections.singletonList(3));
            request.setPositionPassed("1");
            Tina.build().call(request)
                    .callBack(new TinaSingleCallBack<RecruitErPositionResponse>() {
                        @Override
                        public void onSuccess(RecruitErPositionResponse response) {
                            // Any returned position opens RecruitERActivity. A null response, null
                            // data or an empty list opens RecruitMyPositionActivity, as does a
                            // failed call in onFail, and every branch finishes this activity.
                            if (response != null && response.data != null && response.data.size() > 0) {
                                Intent intent = new Intent(NewQuickRecruitActivity.this, RecruitERActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(NewQuickRecruitActivity.this, RecruitMyPositionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onFail(TinaException tinaException) {
                            Intent intent = new Intent(NewQuickRecruitActivity.this, RecruitMyPositionActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }).request();
        } else {
            if (currentPage == fragments.size() - 1) {
                // The label meaning "publish now" is set only when the final step is shown.
                btnNext.setText("立即发布");
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,
                    fragments.get(currentPage)).commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLastEvent(LastStepSuccessEvent event) {
        // Going back from the first step leaves the wizard entirely.
        if (currentPage == 0) {
            finish();
        } else {
            currentPage--;
            // The label is reset because the step being left may have been the final one, whose
            // button said publish.
            btnNext.setText("下一步");
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,
                    fragments.get(currentPage)).commit();
        }
    }

    @OnClick(R.id.ll_last)
    protected void onLastClicked() {
        // After the last step, currentPage equals fragments.size() while the query runs. This
        // guard keeps a back tap in that window from indexing past the list.
        if (currentPage >= fragments.size()) {
            return;
        }
        fragments.get(currentPage).lastStep();
    }

    /**
     * Public so that code holding this activity can enable or disable the Next button.
     */
    public void setBtnEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    /**
     * The fragment given the first chance at back presses, set through setSelectedFragment; it
     * stays null until one is set.
     */
    private BaseQuickResumeFragment mBackHandedFragment;

    @Override
    public void setSelectedFragment(BaseQuickResumeFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // A selected fragment that returns true consumes the press. Otherwise a back stack entry
        // is popped, or with none the default back behaviour runs; the step swaps in this class
        // never add to the back stack.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
