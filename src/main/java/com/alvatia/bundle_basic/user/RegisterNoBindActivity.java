/*
 * Second step of email registration. It receives the email and password from the launching intent,
 * lets the user enter a phone number, checks it locally and requests a registration captcha for
 * it. On a successful reply it forwards the phone, captcha id, email, password and
 * email-registration flag to the "bind_finish" bundle, then closes itself.
 */
package com.alvatia.bundle_basic.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.CaptchaResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

// 邮箱注册不进行绑定手机
public class RegisterNoBindActivity extends BaseActivity {

    private View mBack;
    private TextView mNotBindView;
    /**
     * email and pwd stay null when the intent has no extras, and are then forwarded as null by
     * checkCaptate.
     */
    String email;
    String pwd;
    private EditText phoneNumEdit;
    private Button cidBtn;
    /**
     * Set on each captcha button click and read later inside the captcha callback.
     */
    private String sUserPhone;

    private UserLogic userLogic;
    Bundle bundle = null;
    String emailReg = "1";// 用邮箱注册的标志

    private String cVid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_email_bind_phone);
        userLogic = new UserLogic(this);
        // 接收邮箱注册和密码的值
        bundle = this.getIntent().getExtras();
        // With no extras only a tip is shown; the rest of setup still runs and the screen stays
        // usable.
        if (bundle == null) {
            showTip(Settings.resources.getString(R.string.data_error));
        } else {
            email = bundle.getString("email");
            pwd = bundle.getString("pwd");
        }
        initFindViews();
        initTopBar();
        setListener();
    }

    private void initTopBar() {
        mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initFindViews() {
        phoneNumEdit = (EditText) findViewById(R.id.phone_edit_reg);
        cidBtn = (Button) findViewById(R.id.getcid_btn1_reg);
        mNotBindView = (TextView) findViewById(R.id.not_bind_reg);
        // setFlags replaces the whole flag set, so the underline becomes the only paint flag on
        // this text.
        mNotBindView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setListener() {
        cidBtn.setOnClickListener(CIDListener);
        mNotBindView.setOnClickListener(notBindListener);
    }

    private View.OnClickListener notBindListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    // CID按钮点击事件
    private View.OnClickListener CIDListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            sUserPhone = phoneNumEdit.getText().toString();
            // Empty input is rejected first, then a bad format via isPhoneNumber; only a number
            // that passes both checks reaches the captcha request.
            if (ZbjStringUtils.isEmpty(sUserPhone)) {
                showTip(Settings.resources.getString(R.string.please_enter_your_mobile_phone_number));
            } else if (!ZbjStringUtils.isPhoneNumber(sUserPhone)) {
                showTip(Settings.resources.getString(R.string.please_enter_the_correct_cell_phone_number));
            } else {
                // 调用校验手机号
                checkCaptate();

            }
        }
    };

    /**
     * 请求注册验证码
     */
    private void checkCaptate() {
        userLogic.doRegisterCaptcha(sUserPhone,
                new ZbjDataCallBack<CaptchaResponse>() {

                    @Override
                    public void onComplete(int state, CaptchaResponse o, String msg) {
                        // Any nonzero state or missing data body returns silently, leaving the
                        // user on this screen to try again.
                        if (state != 0 || o.getData() == null) {
                            return;
                        }

                        // The vid is read from the response object itself, not from its data body.
                        cVid = o.getVid();

                        showTip(Settings.resources.getString(R.string.verification_code_has_been_sent));
                        // A fresh Bundle for the next screen; it shadows the field of the same
                        // name, which keeps the incoming extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", sUserPhone);
                        bundle.putString("cid", cVid);
                        // These key names are the contract with the bind_finish bundle; renaming
                        // one here changes what that step receives.
                        bundle.putString("isBind", "1");
                        bundle.putString("email", email);
                        bundle.putString("pwd", pwd);
                        bundle.putString("emailReg", emailReg);
                        ZbjContainer.getInstance().goBundle(RegisterNoBindActivity.this, "bind_finish", bundle);
                        // Finishing removes this screen from the back stack, so going back from
                        // the next step does not return here.
                        finish();
                    }
                }, true);
    }

}
