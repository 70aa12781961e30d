/*
 * Runs the phone sign-up screen and passes its inputs to a RegisterPresenter, which reports back
 * through the RegisterActivityView callbacks. A single TextWatcher on the phone, code and password
 * fields recomputes two things on every edit: the color of the get-code label and the background
 * of the register button. The label color depends on two flags that share state with the countdown
 * timer, so a valid phone number only turns it orange once no countdown is running. After login
 * succeeds, the identity passed in the launch extras decides whether the presenter marks the
 * identity or the user is sent to the identity chooser.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.presenter.RegisterPresenter;
import com.alvatia.bundle_basic.user.presenter.RegisterPresenterImpl;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

/**
 * 注册登录逻辑,不同于登录
 */

public class RegisterActivity extends BaseActivity implements RegisterActivityView {

    /**
     * Extra key for the identity that onCreate reads; a value of 0 counts the same as a missing
     * extra.
     */
    public static final String SELECT_IDENTITY = "select_identity";
    private RegisterPresenter presenter;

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
    //展示密码,默认密码处于隐藏状态
    private Boolean showPsdFlag = false;
    /**
     * The countdown lasts 60,000 ms and ticks every 1,000 ms, so the label counts down once per
     * second for one minute.
     */
    private static final int READY_TIMES = 1000 * 60;
    private static final int GAP_TIMES = 1000;

    //标识电话号码是否正确
    private boolean phoneNumCorrectFlag = false;
    //计时器是否完成
    private boolean timerFinishFlag = true;

    //当前身份：buyer or waiter ; 1 & 2
    private int mIdentity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_register );

        // Binding has to come before the listeners are added below, because the view fields are
        // still null until ButterKnife fills them.
        ButterKnife.bind( this );
        presenter = new RegisterPresenterImpl( this, this );
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is missing, so a missing extra and an explicit 0 both
        // leave mIdentity at 0, and onLoginSuccess then takes its chooser branch.
        if (bundle != null && bundle.getInt( SELECT_IDENTITY ) != 0) {
            mIdentity = bundle.getInt( SELECT_IDENTITY );
        }

        // All three fields share one watcher, and the watcher rereads every field, so an edit in
        // any one of them re-evaluates both the phone check and the register button.
        phoneNumEdit.addTextChangedListener( textWatcher );
        verifyCodeEdit.addTextChangedListener( textWatcher );
        passwordEdit.addTextChangedListener( textWatcher );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching this screen's views after it is
        // destroyed.
        if (cdTimer != null) {
            cdTimer.cancel();
        }
    }


    /**
     * 输入改变监听
     */

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Reads the current text of all three fields rather than using s, so the result does not
        // depend on which field fired.
        @Override
        public void afterTextChanged(Editable s) {
            //按钮的激活状态
            //前提: 1.手机号; 2. 验证码; 3.密码
            String phoneNum = phoneNumEdit.getText().toString();
            String verifyCode = verifyCodeEdit.getText().toString();
            String password = passwordEdit.getText().toString();

            // The phone flag is set on every edit and changeVerifyState runs on both paths, so the
            // label color goes back to grey as soon as the number stops matching.
            if (!TextUtils.isEmpty( phoneNum ) && UserUtils.isPhoneNumber( phoneNum )) {
                phoneNumCorrectFlag = true;
                changeVerifyState();
            } else {
                phoneNumCorrectFlag = false;
                changeVerifyState();
            }

            // Example: a valid phone and password with an empty code gives an inactive button. All
            // three checks must pass for the active background.
            if (!TextUtils.isEmpty( phoneNum ) && UserUtils.isPhoneNumber( phoneNum )
                    && !TextUtils.isEmpty( verifyCode ) && UserUtils.isRightVerifyCode( verifyCode )
                    && !TextUtils.isEmpty( password )) {
                changeButtonState( true );
            } else {
                changeButtonState( false );
            }
        }
    };

    /**
     * 改变验证码按钮状态
     */

    private void changeVerifyState() {
        // Orange needs a valid phone and no running countdown. During a countdown, onTick keeps
        // timerFinishFlag false, so typing a valid number still leaves the label grey. Only the
        // color changes here; the enabled state is set by the timer.
        if ( (phoneNumCorrectFlag && timerFinishFlag) ) {
            verifyCodeText.setTextColor( getResources().getColor( R.color._ff6900 ) );
        } else {
            verifyCodeText.setTextColor( getResources().getColor( R.color._b3b3b3 ) );
        }
    }

    /**
     * 改变注册按钮的状态
     */

    private void changeButtonState(boolean ifActive) {
        // Only the background drawable changes. registerPhone sends the fields to the presenter
        // whatever this state is.
        if (ifActive) {
            registerSureBtn.setBackgroundResource( R.drawable.user_login_button_selector );
        } else {
            registerSureBtn.setBackgroundResource( R.drawable.user_unlogin_button_selector );
        }
    }

    @OnClick(R.id.register_back)
    void registerBack() {
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "backbtn", ClickElement.value_back ) );
        finish();
    }

    @OnClick(R.id.register_agreement_btn)
    void showAgreement() {
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "zbj_protocol", "" ) );
        ZbjContainer.getInstance().goBundle( this, "register_aggreement" );
    }

    @OnClick(R.id.register_verify_text)
    void verifyPhone() {
        // The logged value is the label's current text, which may be the countdown message rather
        // than the initial label.
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "get_verifcode", verifyCodeText.getText().toString() ) );
        String phoneNum = phoneNumEdit.getText().toString();
        presenter.p_verifyPhone( phoneNum );
    }

    @OnClick(R.id.register_sure_button)
    void registerPhone() {
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "sign_upbtn", Settings.resources.getString( R.string.register ) ) );
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        presenter.p_registerPhone( phoneNum, verifyCode, password, DFPstr );
    }

    @OnClick(R.id.register_password_show)
    void showPassword() {
        ZbjClickManager.getInstance().insertNormalLog( new ClickElement( "backbtn", passwordShowBtn.getText().toString() ) );
        // showPsdFlag tracks the current mode. Each tap switches the input type between visible
        // and masked text and swaps the icon to match.
        if (!showPsdFlag) {
            passwordEdit.setInputType( InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT );
            passwordShowBtn.setBackgroundResource( R.drawable.hide );
            showPsdFlag = true;
        } else {
            passwordEdit.setInputType( InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
            passwordShowBtn.setBackgroundResource( R.drawable.show );
            showPsdFlag = false;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
        // Activity.onTouchEvent only receives touches that no view consumed, so tapping empty
        // space hides the soft keyboard of whichever view has focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );
            }
        }
        return super.onTouchEvent( event );
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    private CountDownTimer cdTimer;

    /**
     * Each call cancels the earlier timer and builds a new one in cdTimer, which is the one
     * onDestroy cancels.
     */
    @Override
    public void startTimer() {
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        cdTimer = new CountDownTimer( READY_TIMES, GAP_TIMES ) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished is divided down to whole seconds, so 59,500 ms shows as 59.
                verifyCodeText.setText( Settings.resources.getString( R.string.verify_code_re_request, String.valueOf( millisUntilFinished / 1000 ) ) );
                // Disabling the label blocks new code requests until onFinish enables it again,
                // and clearing the flag keeps it grey.
                verifyCodeText.setEnabled( false );
                timerFinishFlag = false;
                changeVerifyState();
            }

            @Override
            public void onFinish() {
                verifyCodeText.setText( Settings.resources.getString( R.string.re_acquisition ) );
                verifyCodeText.setEnabled( true );
                timerFinishFlag = true;
                changeVerifyState();
            }
        };
        cdTimer.start();

    }

    @Override
    public void showToast(String message) {
        showTip( message );
    }

    @Override
    public void onRegisterSuccess() {
        showTip( Settings.resources.getString( R.string.login_was_successful ) );
    }

    @Override
    public void onLoginSuccess(int code) {
        // A result of 111 is set only when code is 0; the navigation below runs for any code.
        if (code == 0) {
            setResult( 111 );
        }
        // With identity 1 the screen stays open while the presenter marks the identity. Any other
        // value, including the default 0, opens the chooser and finishes at once.
        if (mIdentity == 1) {
            presenter.p_identityMark( mIdentity );
        } else {
            ZbjContainer.getInstance().goBundle( this, "select_identity" );
            finish();
        }
    }

    @Override
    public void onIdentityMarkDone() {
        // Closes the screen that the identity-1 branch of onLoginSuccess left open.
        finish();
    }
}
