/*
 * Registration screen with fields for phone number, SMS verification code and password. One text
 * watcher reacts to edits in all three fields: it recomputes whether the phone number is valid and
 * restyles the code link and the register button. Taps are passed to a RegisterPresenter, which
 * reports back through the RegisterActivityView methods here: startTimer, onLoginSuccess,
 * onIdentityMarkDone, plus the loading and toast methods. If READ_SMS is granted, an SmsContent
 * observer on the SMS provider fills in the code, and onDestroy cancels the countdown and
 * unregisters that observer. After login, an identity of 1 from the intent is sent to the
 * presenter before the screen closes. Any other value opens the identity-selection bundle instead.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.presenter.RegisterPresenter;
import com.alvatia.bundle_basic.user.presenter.RegisterPresenterImpl;
import com.alvatia.bundle_basic.user.proxy.RegisterActivityView;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.SmsContent;

/**
 * 用户注册
 */
public class RegisterActivity extends BaseActivity implements RegisterActivityView {
    // 发送验证码倒计时60s
    private static final int READY_TIMES = 60 * 1000;
    // 发送验证码每次倒计时1s
    private static final int GAP_TIMES = 1000;
    /**
     * Holds at most one live countdown at a time. startTimer cancels any old timer before
     * replacing it.
     */
    private CountDownTimer cdTimer;

    // 显示密码
    private Boolean showPsdFlag = false;
    // 判定手机号是否正确
    private boolean phoneNumCorrectFlag = false;
    // 倒计时是否结束
    private boolean timerFinishFlag = true;
    // 身份选择的Key
    public static final String SELECT_IDENTITY = "select_identity";
    // 身份
    private int mIdentity = 0;

    /**
     * These fields are not private because the binding class assigns them directly. They are
     * filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.register_back)
    View registerBackView;
    @BindView(R.id.register_phone_num)
    EditText phoneNumEdit;
    @BindView(R.id.register_verify_text)
    TextView verifyCodeText;
    @BindView(R.id.register_verify_code)
    EditText verifyCodeEdit;
    @BindView(R.id.register_password)
    EditText passwordEdit;
    @BindView(R.id.register_password_show)
    Button passwordShowBtn;
    @BindView(R.id.register_agreement_btn)
    TextView mAgreementTextView;
    @BindView(R.id.register_sure_button)
    TextView registerSureBtn;

    private RegisterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_register);

        // Binding must follow setContentView and come before the text watchers are added, because
        // those watchers read the bound fields.
        ButterKnife.bind(this);
        presenter = new RegisterPresenterImpl(this, this);

        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, so a missing extra and an explicit 0 both keep the
        // default identity.
        if (bundle != null && bundle.getInt(SELECT_IDENTITY) != 0) {
            mIdentity = bundle.getInt(SELECT_IDENTITY);
        }

        phoneNumEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);

        checkPermission(Manifest.permission.READ_SMS, new ZbjBaseActivity.OnPermissionCheckCallback() {
            @Override
            public void onGrant() {
                getContentResolver().registerContentObserver(
                        Uri.parse("content://sms/"), true, content);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cdTimer != null)
            cdTimer.cancel();
        getContentResolver().unregisterContentObserver(content);
    }

    /**
     * As a field initializer, this observer is created before onCreate runs, so it exists when
     * permission is granted. Its Handler belongs to the thread that builds the activity.
     */
    SmsContent content = new SmsContent(new Handler(), this, new SmsContent.ISMSListener() {
        @Override
        public void onSuccess(final String smsCode) {
            // Guards against the code field having been cleared before the SMS arrives.
            if (verifyCodeEdit != null) {
                verifyCodeEdit.setText(smsCode);
            }
        }
    });

    private void changeVerifyState() {
        // The code link turns orange only when the phone number is valid and no countdown is
        // running. Otherwise it is gray. Only its colour changes here; the timer enables and
        // disables it.
        boolean canVerify = true && phoneNumCorrectFlag && timerFinishFlag;// 各种状态判定

        if (canVerify) {
            verifyCodeText.setTextColor(getResources().getColor(R.color._ff6900));
        } else {
            verifyCodeText.setTextColor(getResources().getColor(R.color._b3b3b3));
        }
    }

    /**
     * Only swaps the background drawable. It does not enable or disable the register button.
     */
    private void changeButtonState(boolean isBtnPressEnable) {

        if (isBtnPressEnable) {
            registerSureBtn.setBackgroundResource(R.drawable.user_login_button_selector);
        } else {
            registerSureBtn.setBackgroundResource(R.drawable.user_unlogin_button_selector);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // All three fields are read on every edit, whichever field changed, so both states
            // always reflect the whole form.
            String phone = phoneNumEdit.getText().toString();
            String code = verifyCodeEdit.getText().toString();
            String password = passwordEdit.getText().toString();

            if(!TextUtils.isEmpty(phone) && UserUtils.isPhoneNumber(phone)){
                phoneNumCorrectFlag = true;
                changeVerifyState();
            }else{
                phoneNumCorrectFlag = false;
                changeVerifyState();
            }
            // Example: a valid phone number, a code that passes isRightVerifyCode and any
            // non-empty password light the button. Clearing the password turns it back off.
            if (!TextUtils.isEmpty(phone) && UserUtils.isPhoneNumber(phone) && !TextUtils.isEmpty(code)
                    && UserUtils.isRightVerifyCode(code) && !TextUtils.isEmpty(password)) {

                changeButtonState(true);// 注册按钮亮
            } else {
                changeButtonState(false);
            }
        }
    };

    /**
     * 注册页返回
     */
    @OnClick(R.id.register_back)
    void registerBack() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_back));
        this.finish();
    }

    /**
     * 点击显示服务协议
     */
    @OnClick(R.id.register_agreement_btn)
    void showAgreement() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("zbj_protocol",""));
        // Opens the agreement page through the container's route name.
        ZbjContainer.getInstance().goBundle(this,"register_aggreement");
    }

    /**
     * 验证码
     */
    @OnClick(R.id.register_verify_text)
    void verifyPhone() {
        // Logs the link's current text, which is either the countdown text or the retry text.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_verifcode", verifyCodeText.getText().toString()));
        String phoneNum = phoneNumEdit.getText().toString();
        // The raw phone text goes to the presenter without any check here.
        presenter.p_verifyPhone(phoneNum);
    }

    /**
     * 注册并登录
     */
    @OnClick(R.id.register_sure_button)
    void registerPhone() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sign_upbtn", Settings.resources.getString(R.string.register)));
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // Sends the three field values and DFPstr to the presenter, whatever the button's current
        // style.
        presenter.p_registerPhone(phoneNum, verifyCode, password, DFPstr);
    }

    /**
     * 显示密码
     */
    @OnClick(R.id.register_password_show)
    void showPassword() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", passwordShowBtn.getText().toString()));
        // showPsdFlag records the current state, so each tap switches between visible and hidden
        // input and swaps the icon to match.
        if (!showPsdFlag) {
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);// 密码可见，易读
            passwordShowBtn.setBackgroundResource(R.drawable.hide);
            showPsdFlag = true;
        } else {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);// 密码不可见，隐藏
            passwordShowBtn.setBackgroundResource(R.drawable.show);
            showPsdFlag = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touches that reach the activity and are not consumed by a child view hide the soft
        // keyboard for the focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    /**
     * 验证码计时器
     */
    @Override
    public void startTimer() {
        // Cancelling first stops two countdowns from writing to the same link at once.
        if (cdTimer != null)
            cdTimer.cancel();
        cdTimer = new CountDownTimer(READY_TIMES, GAP_TIMES) {
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left. For example, 45500 ms remaining gives 45.
                verifyCodeText.setText(Settings.resources.getString(R.string.verify_code_re_request, (String.valueOf(millisUntilFinished / 1000))));
                // The link stays disabled while counting down, and onFinish enables it again.
                verifyCodeText.setEnabled(false);
                timerFinishFlag = false;
                changeVerifyState();
            }

            public void onFinish() {
                verifyCodeText.setText(Settings.resources.getString(R.string.re_acquisition));
                verifyCodeText.setEnabled(true);
                timerFinishFlag = true;
                changeVerifyState();
            }
        };
        cdTimer.start();
    }

    @Override
    public void showToast(String msg) {
        showTip(msg);
    }

    @Override
    public void onRegisterSuccess() {
        showTip(Settings.resources.getString(R.string.login_was_successful));
    }

    @Override
    public void onLoginSuccess(int errorCode) {
        // The result code is set only when errorCode is 0, but the identity step below runs either
        // way.
        if (errorCode == 0) {
            setResult(111);
        }

        if (mIdentity == 1) {
            // In this branch the screen stays open; it closes only when onIdentityMarkDone is
            // called.
            presenter.p_identityMark(mIdentity);
        } else {
            ZbjContainer.getInstance().goBundle(this,"select_identity");
            this.finish();
        }
    }

    @Override
    public void onIdentityMarkDone() {
        this.finish();
    }
}
