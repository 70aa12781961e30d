/*
 * Second step of binding a phone number: the user types the SMS code sent to the number from the
 * previous screen. The Finish button submits that code together with the verifyId and verifyType
 * extras. On success, outside email registration, it shows a tip and reloads the main user info.
 * Only when that reload succeeds does it broadcast MobileChangedEvent through HermesEventBus and
 * close. The resend button requests a new code for the same phone and runs a 60-second countdown
 * that keeps the button disabled, and onDestroy cancels that timer.
 */
package com.alvatia.bundle_basic.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.MobileChangedEvent;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.CaptchaBindResponse;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class NewSettingPhoneBindFinishActivity extends BaseActivity {

    private EditText cidEdit;
    private Button reCidBtn;
    private Button nextBtn;
    private String sCaptcha;
    private String phoneStr;// 电话号码
    private UserLogic userLogic;
    /**
     * Read only when emailReg is "1"; both stay null otherwise.
     */
    String email;
    String pwd;
    /**
     * Flag for the email registration path: "1" enables it, and a missing or empty extra is
     * normalised to "0".
     */
    String emailReg = "0";
    CountDownTimer countDownTimer;
    private View mBack;
    private String mVerifyId; //登陆状态短信验证码
    private String mVerifyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_phone_bind_finish);
        userLogic = new UserLogic(this);

        initFindViews();
        initTopBar();
        setListener();
        // 获取上一个页面传递的数据
        final Bundle extras = this.getIntent().getExtras();
        // Views and listeners are already wired before this check, but a missing bundle closes the
        // screen before any field is filled.
        if (extras == null) {
            finish();
        } else {
            phoneStr = extras.getString("phone");
            mVerifyId = extras.getString("verifyId");
            mVerifyType =  extras.getString("verifyType");

            emailReg = extras.getString("emailReg");
            if (!ZbjStringUtils.isEmpty(emailReg)) {
                if ("1".equals(emailReg)) {
                    email = extras.getString("email");
                    pwd = extras.getString("pwd");
                }
            } else {
                emailReg = "0";
            }

            nextBtn.setText(Settings.resources.getString(R.string.complete_onr));
        }
    }

    private void initTopBar() {
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // During email registration the back control does nothing, so the user cannot
                // leave this step that way.
                if (!"1".equals(emailReg)) {
                    finish();
                }
            }
        });
    }

    // ============================findViewById(begin)========================
    private void initFindViews() {
        cidEdit = (EditText) findViewById(R.id.setting_cid_edit1);
        reCidBtn = (Button) findViewById(R.id.setting_regetcid_btn1);
        nextBtn = (Button) findViewById(R.id.setting_finish_btn);

    }

    // ============================findViewById(end)========================

    // ============================setListener(begin)========================
    private void setListener() {
        reCidBtn.setOnClickListener(reCidListener);
        nextBtn.setOnClickListener(finishListener);
    }

    private View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sCaptcha = cidEdit.getText().toString();
            // An empty code is rejected locally with a tip and no request is sent.
            if (ZbjStringUtils.isEmpty(sCaptcha)) {
                NewSettingPhoneBindFinishActivity.this.showTip(Settings.resources.getString(R.string.regist_captcha_null));
            } else {
                userLogic.doBindPhone(sCaptcha, mVerifyId, mVerifyType, new ZbjDataCallBack<JavaBaseResponse>() {

                    @Override
                    public void onComplete(int result, JavaBaseResponse response, String erromsg) {
                        // Success needs the call result 0, a non-null response and a response
                        // result 0. Any other outcome shows the server message only if one exists,
                        // otherwise nothing.
                        if (result == 0 && response != null && response.getResult() == 0) {
                            // In email registration mode a successful bind shows no tip and does
                            // not close the screen.
                            if (!"1".equals(emailReg)) {
                                NewSettingPhoneBindFinishActivity.this.showTip(Settings.resources.getString(R.string.cell_phone_number) + phoneStr + Settings.resources.getString(R.string.bind_successfully));
                                userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
                                    @Override
                                    public void onComplete(int result, UserInfoResponse data, String message) {
                                        // The screen stays open if the user-info reload fails,
                                        // even though the bind itself succeeded.
                                        if (result == 0) {
                                            HermesEventBus.getDefault().post(new MobileChangedEvent());
                                            finish();
                                        }
                                    }
                                }, false);

                            }
                        } else {
                            if (response != null && response.getMsg() != null) {
                                NewSettingPhoneBindFinishActivity.this.showTip(response.getMsg());
                            }
                        }
                    }
                }, true);
            }
        }
    };

    private View.OnClickListener reCidListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The code request uses phoneStr from the extras; its outcome only produces a tip and
            // does not affect the countdown below.
            userLogic.doCaptcha(phoneStr, 1, new ZbjDataCallBack<CaptchaBindResponse>() {
                @Override
                public void onComplete(int result, CaptchaBindResponse data, String message) {
                    if (result == 0) {
                        NewSettingPhoneBindFinishActivity.this.showTip(Settings.resources.getString(R.string.verification_code_has_been_sent));
                    } else {
                        if (data != null && data.getZbjErrMsg() != null) {
                            NewSettingPhoneBindFinishActivity.this.showTip(data.getZbjErrMsg());
                        }
                    }
                }
            }, true);
            // The countdown starts when the button is tapped, regardless of whether the code
            // request later succeeds.
            countDownTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    reCidBtn.setEnabled(false);
                    // The label counts down from roughly 60 to 1 whole seconds, followed by the
                    // localised unit string.
                    reCidBtn.setText(millisUntilFinished / 1000 + Settings.resources.getString(R.string.second));
                }

                @Override
                public void onFinish() {
                    reCidBtn.setText(Settings.resources.getString(R.string.re_acquisition));
                    reCidBtn.setEnabled(true);
                }
            };
            countDownTimer.start();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the button after the activity is gone. The
        // timer is null if resend was never tapped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
