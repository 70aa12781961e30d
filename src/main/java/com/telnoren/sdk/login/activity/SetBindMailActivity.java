/*
 * Binds a mail address to the user in two steps, each sent as a Tina request. First the user asks
 * for a verify code for a well-formed address, which starts the countdown of VerifyCodeTextView.
 * The second step sends that address with the typed code. The address is remembered only once the
 * code request succeeds, and the bind is refused unless the field still holds that same trimmed
 * address. A successful bind returns RESULT_OK to the caller and closes the page.
 */
package com.telnoren.sdk.login.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.base.BaseActivity;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindMailRequest;
import com.telnoren.sdk.login.core.model.MailVerifyCodeRequest;
import com.telnoren.sdk.login.view.VerifyCodeTextView;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * Screen for binding a mail address with a verify code sent to it, beside SetBindPhoneActivity.
 * The bind must use the address the last code was sent to.
 */
public class SetBindMailActivity extends BaseActivity {

    TextView mailEditTitle;
    View mailEditBackView;
    EditText mailEdit;
    VerifyCodeTextView verifyTextView;
    EditText verifyCodeEdit;
    View mailEditButton;

    /**
     * Trimmed address of the last code request that succeeded; it stays null until then, which
     * blocks binding.
     */
    private String verifyMail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_login_sdk_activity_set_bind_mail);
        // The fields above get their views here, so they are usable only after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initTheme() {
        // BaseActivity calls this from onPostCreate, after the bind in onCreate, so verifyTextView
        // already exists.
        verifyTextView.setPrimaryColor(this.primaryColor);
        verifyTextView.changeVerifyState(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the view may not be bound if creation stopped early; cancelling keeps
        // the countdown from running after the page is gone.
        if (verifyTextView != null) {
            verifyTextView.cancelTimer();
        }
    }

    public void onBackViewClicked() {
        finish();
    }

    public void onVerifyViewClicked() {
        // A new code is refused while the previous countdown is still running.
        if (!verifyTextView.isTimerFinished()) {
            showTip(getString(R.string.lib_login_sdk_try_later));
            return;
        }
        final String mail = mailEdit.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            showTip("请输入正确的邮箱");
            return;
        }
        MailVerifyCodeRequest request = new MailVerifyCodeRequest();
        request.email = mail;
        // The countdown starts before the answer arrives, so it runs even when sending fails.
        verifyTextView.startTimer();
        Tina.build().call(request).callBack(new TinaSingleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Recorded only on success, so a failed send leaves the previous address, or null,
                // in place.
                verifyMail = mail;
                showTip("验证码已发送");
            }

            @Override
            public void onFail(TinaException e) {
                // With a code the tip reads message plus code in brackets, for example
                // "msg(1001)"; with no exception there is no code and only the fixed text shows.
                showTip(e == null ? "验证码发送失败" : e.getErrorMsg(), e == null ? null : String.valueOf(e.getCode()));
            }
        }).request();
    }

    public void onBindViewClicked() {
        String mail = mailEdit.getText().toString().trim();
        String verifyCode = verifyCodeEdit.getText().toString().trim();
        // The bind must use the exact address the last code went to. If the user edits the field
        // after requesting a code, a new code must be requested.
        if (verifyMail == null || !verifyMail.equals(mail)) {
            showTip("请先获取验证码");
            return;
        }
        BindMailRequest request = new BindMailRequest();
        request.email = mail;
        // The code is sent trimmed and is not checked on this side; the server judges it.
        request.captcha = verifyCode;
        Tina.build().call(request).callBack(new TinaSingleCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                showTip(getString(R.string.lib_login_sdk_bind_was_successful));
                // RESULT_OK lets the opening page tell a completed bind from a plain back press.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(TinaException e) {
                showTip(e == null ? "绑定失败" : e.getErrorMsg(), e == null ? null : String.valueOf(e.getCode()));
            }
        }).request();
    }
}
