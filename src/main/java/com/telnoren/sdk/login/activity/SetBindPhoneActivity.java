/*
 * On create the screen sets its layout, binds views with ButterKnife and builds a
 * SetPhonePresenterImpl, passing this activity as both arguments. One TextWatcher on the phone and
 * code fields drives the look of the verify text and the bind button. Clicks hand the entered
 * strings to the presenter, and the view methods below (loading, timer, tips, success) are the
 * ones it can call back into. A "modify" tag in the intent extras switches the title and the
 * success toast. onVerifySuccess and onDestroy together settle the static callback: success is
 * reported once, and leaving without success reports onUnSetExit.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.lite.R;
import com.alvatia.client.activity.AgreementActivity;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.intercepter.InitValidUnit;
import com.telnoren.sdk.login.presenter.SetPhonePresenterImpl;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * Screen for binding or changing a phone number with an SMS verify code. A bound phone is kept on the
 * cached user; results reach callers through the static callback and through setResult.
 */
public class SetBindPhoneActivity extends BaseActivity implements SetBindPhoneActivityView {

    @BindView(R.id.bind_phone_back)
    View bindPhoneBackView;
    @BindView(R.id.bind_phone_button)
    View bindPhoneButton;
    @BindView(R.id.bind_phone_num)
    EditText phoneNumEdit;
    @BindView(R.id.bind_phone_title)
    TextView bindPhoneTitle;
    @BindView(R.id.bind_phone_verify_code)
    EditText verifyCodeEdit;
    @BindView(R.id.bind_phone_verify_text)
    VerifyCodeTextView verifyTextView;

    private SetPhonePresenterImpl modifyBindPhoneProxy;
    /**
     * True only once onSetSuccess has been delivered. onDestroy reads it to decide whether to
     * report onUnSetExit.
     */
    private boolean successCallBackTag = false;

    /**
     * Static, so it outlives any one instance and is shared by all of them. It is assigned
     * elsewhere and cleared in every onDestroy, so a later screen sees null unless it is set
     * again.
     */
    public static ISetBindPhoneCallback iBindPhoneCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_set_bind_phone);

        // The log action runs through SimpleCall, with an InitValidUnit on this activity added as
        // a validity check.
        SimpleCall.getInstance().setAction(new ActionUnit() {
            @Override
            public void call() {
                LoginSDKCore.getInstance().updateSDKLog(7);
            }
        }).addValid(new InitValidUnit(this)).doCall();

        // Binding has to follow setContentView and come before initView, which uses the bound
        // fields at once.
        ButterKnife.bind(this);

        modifyBindPhoneProxy = new SetPhonePresenterImpl(this, this);

        initView();
    }


    @Override
    protected void initTheme() {
        // Relies on the bound verifyTextView, so it only works once ButterKnife.bind has filled
        // the field.
        verifyTextView.setPrimaryColor(this.primaryColor);
        // Below Lollipop the button is given the disabled background here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bindPhoneButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without a delivered success, whether by back, finish or any other destroy,
        // reports onUnSetExit.
        if (null != iBindPhoneCallback && !successCallBackTag) {
            iBindPhoneCallback.onUnSetExit();
        }
        // Cleared even after success, so a later instance cannot reuse a stale callback.
        iBindPhoneCallback = null;
        if (verifyTextView != null) {
            // Stops the countdown. The null check covers a field that is already cleared.
            verifyTextView.cancelTimer();
        }
    }


    private void initView() {
        if (null != getIntent() && null != getIntent().getExtras()) {
            String tag = getIntent().getExtras().getString("tag");
            // Only the exact value "modify" changes the title. A missing or different tag keeps
            // the layout's default title.
            if (!TextUtils.isEmpty(tag) && tag.equals("modify")) {
                bindPhoneTitle.setText(getString(R.string.lib_login_sdk_modify_bind_phone));
            }
        }

        // One watcher serves both edit fields, and each change re-reads both texts, so the state
        // always reflects the pair rather than only the field that changed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNum = phoneNumEdit.getText().toString();
                String verifyCode = verifyCodeEdit.getText().toString();

                boolean isNotEmpty = !TextUtils.isEmpty(phoneNum);
                // The verify text needs only a non-empty number, while the button needs both
                // UserUtils checks to pass. For example, a non-empty number that isPhoneNumber
                // rejects enables the verify text but leaves the button disabled.
                verifyTextView.changeVerifyState(isNotEmpty);

                boolean enable = UserUtils.isPhoneNumber(phoneNum) && UserUtils.isRightVerifyCode(verifyCode);

                changeButtonState(enable);
            }
        };

        phoneNumEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
    }

    private void changeButtonState(boolean enable) {
        Drawable drawable;
        if (enable) {
            drawable = enanbleDrawable;
        } else {
            drawable = disableDrawable;
        }
        // Only the background changes. The view stays clickable, so onBindViewClicked still runs
        // whatever the fields hold.
        bindPhoneButton.setBackground(drawable);
    }


    @OnClick(R.id.bind_phone_back)
    public void onBackViewClicked() {
        finish();
    }

    @OnClick(R.id.bind_agreement_btn)
    public void onShowAgreementViewClick() {
        startActivity(new Intent(this, AgreementActivity.class));
    }


    @OnClick(R.id.bind_phone_verify_text)
    public void onVerifyViewClicked() {
        // While the countdown is running, a new code request is refused with a toast.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
            return;
        }
        String phoneNum = phoneNumEdit.getText().toString();
        // The number goes to the presenter exactly as typed; this method does not check its
        // format.
        modifyBindPhoneProxy.p_getVerifyCode(phoneNum);
    }


    @OnClick(R.id.bind_phone_button)
    public void onBindViewClicked() {
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        modifyBindPhoneProxy.p_modifyBindVerifyNew(phoneNum, verifyCode);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }


    @Override
    public void startTimer() {
        // The null check guards against the field having already been cleared.
        if (verifyTextView != null)
            verifyTextView.startTimer();
    }

    @Override
    public void onVerifySuccess(String bindPhone) {
        String tag = null;
        if (null != getIntent() && null != getIntent().getExtras()) {
            tag = getIntent().getExtras().getString("tag");
        }
        // The tag is read again here, so a "modify" launch shows the modify toast and any other
        // launch shows the bind toast.
        if (!TextUtils.isEmpty(tag) && tag.equals("modify")) {
            showToast(getString(R.string.lib_login_sdk_modify_phone_was_successful));
        } else {
            showToast(getString(R.string.lib_login_sdk_bind_was_successful));
        }
        UserInfo user = UserCache.getInstance().getUser();
        // Both mobile fields on the cached user get the new number, and the user is stored back.
        // With no cached user this step is skipped.
        if (user != null) {
            user.setUsermobile(bindPhone);
            user.setMobile(bindPhone);
            UserCache.getInstance().setUser(user);
        }
        if (null != iBindPhoneCallback) {
            iBindPhoneCallback.onSetSuccess(bindPhone);
            // Marking success here stops onDestroy from also sending onUnSetExit.
            successCallBackTag = true;
        }


        /*增加结果返回*/
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        intent.putExtras(bundle);

        // Callers that started this screen for a result get result code 4180 and the new number
        // under the "bindPhone" extra.
        setResult(4180, intent);
        finish();
    }

    @Override
    public void showToast(String info) {
        // Both tip methods go through BaseActivity's showTip; the error variant also passes the
        // code.
        showTip(info);
    }

    @Override
    public void showErrCodeTip(String msg, String code) {
        showTip(msg, code);
    }
}
