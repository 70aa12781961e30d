/*
 * Lets a signed-in user change their password with an SMS code sent to the phone on record.
 * onCreate shows the masked number and, if READ_SMS is granted, registers an SMS observer that
 * types incoming codes into the code field. Tapping the code button requests a code. A successful
 * reply stores vId and vType and starts a 60-second countdown that disables the button. Tapping
 * next validates the inputs, including that vId is set, then submits the change. On success it
 * posts a password-change event and a logout event over HermesEventBus and closes.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.VCodeResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.SmsContent;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvIdentify;
    private EditTextDeleteView etPwd, etAgainPwd;
    private EditText msgIdentify;
    private TextView tvPhone;
    /**
     * Zero until a code request succeeds, and next treats zero as "no code requested yet". vType
     * is sent along with it to doChangePwd.
     */
    private int vId;
    private int vType;
    private String sNewPwd, sCaptcha;
    /**
     * Milliseconds per second, used both as the tick interval and to turn the remaining
     * milliseconds into whole seconds.
     */
    private final int SECOND = 1000;
    private CountDownTimer cTime;

    private UserLogic userLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        initView();
        initData();
        // If the permission is refused (onCancel), nothing is registered and the user types the
        // code by hand.
        checkPermission(Manifest.permission.READ_SMS, new ZbjBaseActivity.OnPermissionCheckCallback() {
            @Override
            public void onGrant() {
                getContentResolver().registerContentObserver(Uri
                        .parse("content://sms/"), true, content);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching tvIdentify after the
        // activity is destroyed.
        if (cTime != null)
            cTime.cancel();
        getContentResolver().unregisterContentObserver(content);
    }

    private void initView() {
        etPwd = (EditTextDeleteView) findViewById(R.id.etPwd);
        etAgainPwd = (EditTextDeleteView) findViewById(R.id.etAgainPwd);
        msgIdentify = (EditText) findViewById(R.id.msgIdentify);
        tvIdentify = (TextView) findViewById(R.id.tvIdentify);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        ImageView ivBack = (ImageView) findViewById(io.rong.servicekit.R.id.back);
        TextView tvNext = (TextView) findViewById(R.id.login_bt);
        tvIdentify.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void initData() {
        // With no token there is no signed-in user, so the screen closes and returns before
        // userLogic is created.
        if (UserCache.getInstance().getToken() == null) {
            finish();
            return;
        }
        userLogic = new UserLogic(this);
        if (!TextUtils.isEmpty(UserCache.getInstance().getUser()
                .getUsermobile())) {
            // Positions 3 to 6 become asterisks, so the mobile number must have at least seven
            // characters; for example, 12345678901 is shown as 123****8901.
            char[] cPhone = UserCache.getInstance().getUser().getUsermobile().toCharArray();
            cPhone[3] = '*';
            cPhone[4] = '*';
            cPhone[5] = '*';
            cPhone[6] = '*';
            String sPhone = String.valueOf(cPhone);
            tvPhone.setText(Settings.resources.getString(R.string.your_mobile_phone_is)
                    + sPhone);
        }

    }

    public void getIdentify() {
        getTokenCode();
    }

    private void countDown() {
        // A new successful request restarts the countdown instead of running two timers that both
        // write the label.
        if (cTime != null) {
            cTime.cancel();
        }
        cTime = new CountDownTimer(60 * SECOND, SECOND) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time; for example, 59600 ms left shows
                // 59 followed by the seconds string.
                tvIdentify.setText(millisUntilFinished / SECOND
                        + Settings.resources.getString(R.string.second));
                tvIdentify.setEnabled(false);
                tvIdentify.setTextColor(getResources().getColor(
                        R.color.edit_hint_blue));
            }

            // Re-enables the button after the full 60 seconds so a new code can be requested.
            public void onFinish() {
                tvIdentify.setText(Settings.resources.getString(R.string.re_acquisition));
                tvIdentify.setEnabled(true);
                tvIdentify.setTextColor(getResources().getColor(
                        R.color.tx_bule01));
            }
        };
        cTime.start();
    }


    public void back() {
        finish();
    }

    public void next() {
        sNewPwd = etPwd.getText().toString();
        String sAgainPwd = etAgainPwd.getText().toString();
        sCaptcha = msgIdentify.getText().toString();

        // The checks run in this order and stop at the first failure, each showing its own tip.
        if (vId == 0) {
            showTip(Settings.resources.getString(R.string.please_get_the_verification_code_first));
            return;
        }

        if (TextUtils.isEmpty(sCaptcha)) {
            showTip(Settings.resources.getString(R.string.regist_captcha_null));
            return;
        }

        if (TextUtils.isEmpty(sNewPwd)) {
            showTip(Settings.resources.getString(R.string.please_enter_new_password));
            return;
        }

        // The password must be 6 to 16 ASCII letters or digits. So "abc12" (five characters) and
        // "abc_123" (underscore) are both rejected with the same tip.
        if (sNewPwd.length() < 6 || sNewPwd.length() > 16) {
            showTip(getResources().getString(R.string.regist_password_error));
            return;
        }
        if (!(sNewPwd.matches("[A-Za-z0-9]*"))) {
            showTip(getResources().getString(R.string.regist_password_error));
            return;
        }

        // The confirmation is compared only after the format checks, so a mismatch is reported
        // only for a well-formed password.
        if (!sAgainPwd.equals(sNewPwd)) {
            showTip(Settings.resources.getString(R.string.two_password_input_is_not_consistent));
            return;
        }
        SubTokenCapture();
    }

    private void getTokenCode() {
        userLogic.doGetTokenVCode(new ZbjDataCallBack<VCodeResponse>() {
            @Override
            public void onComplete(int flag, VCodeResponse o, String url) {
                // A nonzero flag or missing data leaves vId unchanged and starts no countdown, so
                // next keeps refusing.
                if (flag == 0) {
                    if (o.getData() != null) {
                        vId = o.getData().getvId();
                        vType = o.getData().getvType();
                        showTip(Settings.resources.getString(R.string.verification_code_has_been_sent));
                        countDown();
                    }
                }
            }
        }, true);
    }

    private void SubTokenCapture() {
        userLogic.doChangePwd(sCaptcha, sNewPwd, vId, vType, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int flag, JavaBaseResponse o, String url) {
                if (flag == 0) {
                    showTip(Settings.resources.getString(R.string.modify_password_success));
                    // ChangePasswordEvent carries no fields, so subscribers react to its type
                    // alone. The logout event is posted right after it, before the screen closes.
                    ChangePasswordEvent changePasswordEvent = new ChangePasswordEvent();
                    HermesEventBus.getDefault().post(changePasswordEvent);
                    HermesEventBus.getDefault().post(new LogoutEvent());
                    finish();

                }
            }
        }, true);
    }

    /**
     * Field initialisers run during construction, before onCreate, so msgIdentify may still be
     * null here. onSuccess checks for that before writing the received code.
     */
    private SmsContent content = new SmsContent(new Handler(), this, new SmsContent.ISMSListener() {
        @Override
        public void onSuccess(String code) {
            if (msgIdentify != null) {
                msgIdentify.setText(code);
            }
        }
    });

    @Override
    public void onClick(View v) {
        // Dispatches the three views registered in initView by id; any other id does nothing.
        int id = v.getId();
        if (id == io.rong.servicekit.R.id.back) {
            back();

        } else if (id == R.id.tvIdentify) {
            getIdentify();

        } else if (id == R.id.login_bt) {
            next();

        }
    }

    /**
     * 修改密码
     */

    public static class ChangePasswordEvent {
    }
}
