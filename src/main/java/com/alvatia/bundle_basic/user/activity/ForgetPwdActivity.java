/*
 * Resets a forgotten password through an SMS code sent to a phone number the user types in.
 * Requesting a code checks the number and logs a click. A successful reply stores vId and vType,
 * records in verificationInfo the phone and vId the code belongs to, and starts a 60-second
 * countdown. Submitting validates every field in turn. SubCapture then calls doReSetPwd only if
 * the current phone and vId still match the recorded pair, so a number edited after requesting a
 * code is caught on the device. A READ_SMS-gated observer fills in received codes, and part of a
 * help text opens the dialer.
 */
package com.alvatia.bundle_basic.user.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.VCodeResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.SmsContent;
import com.lanvevio.bobowitkey.widget.EditTextDeleteView;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity implements
        View.OnClickListener {
    private EditTextDeleteView etPhone, etPwd, etAgainPwd;
    private EditText msgIdentify;
    private TextView tvIdentify;
    private TextView tvCall;
    /**
     * Stays zero until a code request succeeds, and next refuses to continue while it is zero.
     */
    private int vId;
    private int vType;
    private String sCaptcha, sUserPhone, sNewPwd;
    private final int SECOND = 1000;
    private CountDownTimer cTime;

    private UserLogic userLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        // Created before initView so it exists before any click can reach getCode or SubCapture.
        userLogic = new UserLogic(ForgetPwdActivity.this);
        initView();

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
        // Cancelling the timer keeps onTick from updating tvIdentify after destruction.
        if (cTime != null)
            cTime.cancel();
        getContentResolver().unregisterContentObserver(content);
    }

    private void initView() {
        etPhone = (EditTextDeleteView) findViewById(R.id.etPhone);
        msgIdentify = (EditText) findViewById(R.id.msgIdentify);
        etPwd = (EditTextDeleteView) findViewById(R.id.etPwd);
        etAgainPwd = (EditTextDeleteView) findViewById(R.id.etAgainPwd);
        tvIdentify = (TextView) findViewById(R.id.tvIdentify);
        tvCall = (TextView) findViewById(R.id.tvCall);
        ImageView ivBack = (ImageView) findViewById(io.rong.servicekit.R.id.back);
        TextView tvNext = (TextView) findViewById(R.id.login_bt);
        tvIdentify.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvOnClick(); // 呼叫客服
    }

    public void getIdentify() {
        sUserPhone = etPhone.getText().toString();
        // An empty number and one failing UserUtils.isPhoneNumber each stop here with their own
        // tip. Only a passing number is logged and sent.
        if (TextUtils.isEmpty(sUserPhone)) {
            showTip(Settings.resources.getString(R.string.regist_phonenumber_null));
            return;
        } else if (!UserUtils.isPhoneNumber(sUserPhone)) {
            showTip(Settings.resources.getString(R.string.regist_phonenumber_error));
            return;
        }

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_verifcode", ""));
        getCode(sUserPhone);
    }

    private void countDown() {
        if (cTime != null) {
            cTime.cancel();
        }
        // Ticks once a second and shows the whole seconds left; for example, 42300 ms shows 42.
        // The button stays disabled until onFinish runs at 60 seconds.
        cTime = new CountDownTimer(60 * SECOND, SECOND) {
            public void onTick(long millisUntilFinished) {
                tvIdentify.setText(millisUntilFinished / SECOND
                        + Settings.resources.getString(R.string.second));
                tvIdentify.setEnabled(false);
                tvIdentify.setTextColor(getResources().getColor(R.color.edit_hint_blue));
            }

            public void onFinish() {
                tvIdentify.setText(Settings.resources.getString(R.string.re_acquisition));
                tvIdentify.setEnabled(true);
                tvIdentify.setTextColor(getResources().getColor(
                        R.color.tx_bule01));
            }
        };
        cTime.start();
    }

    /**
     * 呼叫客服
     */
    private void tvOnClick() {
        String sCall = Settings.resources.getString(R.string.explain_customer_service_telephone_numbers);
        SpannableString sCallSpn = new SpannableString(sCall);
        // The span draws its range in the link colour without an underline or shadow, and a tap on
        // it calls callPhone.
        ClickableSpan sCallCsc = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callPhone();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.tx_bule01));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Only characters 16 up to, but not including, 28 become clickable. The resource text must
        // therefore be at least 28 characters long, or setSpan throws, and the range follows the
        // text's wording.
        sCallSpn.setSpan(sCallCsc, 16,
                28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCall.setText(sCallSpn);
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
        tvCall.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight hides the tap highlight on the link.
        tvCall.setHighlightColor(0x00000000);
    }

    public void back() {
        finish();

    }

    private void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. If
        // no app handles it, startActivity throws and a tip is shown instead.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "4000000000");
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            showTip(Settings.resources.getString(R.string.auth_error));
        }
    }

    public void next() {
        sNewPwd = etPwd.getText().toString();
        String sAgainPwd = etAgainPwd.getText().toString();
        sCaptcha = msgIdentify.getText().toString();
        sUserPhone = etPhone.getText().toString();
        // The order is phone, code requested, code entered, new password present, length,
        // characters, then confirmation. The first failure shows its tip and stops.
        if (TextUtils.isEmpty(sUserPhone)) {
            showTip(Settings.resources.getString(R.string.enter_binding_phone_number));
            return;
        }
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

        // Allowed passwords are 6 to 16 ASCII letters or digits; for example, "pass12" passes
        // while "pass 12" fails the pattern check.
        if (sNewPwd.length() < 6 || sNewPwd.length() > 16) {
            showTip(getResources().getString(R.string.regist_password_error));
            return;
        }

        if (!(sNewPwd.matches("[A-Za-z0-9]*"))) {
            showTip(getResources().getString(R.string.regist_password_error));
            return;
        }

        if (!sAgainPwd.equals(sNewPwd)) {
            showTip(Settings.resources.getString(R.string.two_password_input_is_not_consistent));
            return;
        }
        // Logged only after every check passes, right before submitting.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sign_upbtn", Settings.resources.getString(R.string.register)));
        SubCapture();
    }

    /**
     * Holds the phone and vId of the most recent successful code request, overwritten on each new
     * success.
     */
    private Map<String, String> verificationInfo = new HashMap<>();

    private void getCode(final String phone) {
        userLogic.doGetPhoneVCode(phone, new ZbjDataCallBack<VCodeResponse>() {
            @Override
            public void onComplete(int flag, VCodeResponse o, String url) {
                if (flag == 0) {
                    if (o.getData() != null) {
                        vId = o.getData().getvId();
                        vType = o.getData().getvType();
                        verificationInfo.put("verificationPhone", phone);
                        // The vId is stored as a string so SubCapture can compare it with equals
                        // against vId + "".
                        verificationInfo.put("verificationCode", vId + "");
                        showTip(Settings.resources.getString(R.string.verification_code_has_been_sent));
                        countDown();
                    }
                }
            }
        }, true);
    }

    private void SubCapture() {

        String verificationPhone = verificationInfo
                .get("verificationPhone");
        String verificationCode = verificationInfo
                .get("verificationCode");
        String vid = vId + "";
        // The typed phone is trimmed and compared, ignoring case, with the phone the code was sent
        // to. For example, a code sent to 12345678901 followed by editing the field to 12345678902
        // ends in the mismatch tip without a network call.
        if (sUserPhone.trim().equalsIgnoreCase(verificationPhone) && vid.equals(verificationCode)) {
            userLogic.doReSetPwd(sCaptcha, sNewPwd, vId, vType, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int flag, JavaBaseResponse javaBaseResponse, String errMsg) {
                    // On success the screen closes; a nonzero flag leaves it open with the entered
                    // values intact.
                    if (flag == 0) {
                        showTip(Settings.resources.getString(R.string.modify_password_success));
                        finish();
                    }
                }
            }, true);
        } else {
            showTip(Settings.resources.getString(R.string.verification_code_and_phone_number_does_not));
        }
    }


    /**
     * Built during construction, before onCreate, so onSuccess checks msgIdentify for null before
     * writing the received code.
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
        int id = v.getId();
        if (id == io.rong.servicekit.R.id.back) {
            // The back click is logged before closing. The other two buttons log inside their own
            // methods, and only once validation passes.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",
                    Settings.resources.getString(R.string.back)));
            back();

        } else if (id == R.id.tvIdentify) {
            getIdentify();

        } else if (id == R.id.login_bt) {
            next();

        }
    }

}
