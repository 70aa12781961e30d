/*
 * Lets a user on a demand-publishing screen log in quickly with a phone number and SMS code, or,
 * when already logged in, see a masked phone number and change it through a dialog. The inline
 * form and the dialog each have a get-code button with its own 60-second countdown timer. Each
 * timer field also marks that a code request or countdown is in progress, and the
 * change*VerityCode helpers style a button from that state. The host registers a FastLoginSuccess
 * callback and calls summitData. The view then validates the input, logs in first if needed, and
 * hands submission back through the callback.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeResponse;
import com.alvatia.bundle_basic.setting.model.ChangePhoneRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneResponse;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class PubDemandLogView extends LinearLayout implements View.OnClickListener {

    private EditText phoneEditText;

    private EditText verityEditText;

    private TextView getCodeButton; //验证码

    //修改手机号码
    private EditText modifyPhoneEditText;  //修改手机号码
    private EditText modifyVerityEditText;   //验证码内容
    private TextView modifyGetCodeButton; //验证码
    private Dialog modifyDialog;  //修改手机号dialog

    /**
     * Non-null from the moment a login code is requested until the countdown ends or the request
     * fails, so it also serves as the guard against sending a second request.
     */
    private ZBJCountDownTimer timerTickCount; //定时器 注册按钮
    private ZBJCountDownTimer timerModifyTickCount; //定时器 修改按钮

    private RelativeLayout pubDemandLoginView; //已登录view
    private LinearLayout noLoginView;  //未登录view
    private Context context;
    /**
     * Holds the phone number for the change-phone flow: first the cached mobile, then the number
     * typed in the dialog, then the mobile returned by the user-info refresh.
     */
    private String modifyPhoneStr;

    private TextView phoneView;

    public void setFastLoginSuccessCallback(FastLoginSuccess fastLoginSuccessCallback) {
        this.fastLoginSuccessCallback = fastLoginSuccessCallback;
    }

    /**
     * Set by the host; every use is null-checked, so the view works without one, though summitData
     * then submits nothing.
     */
    private FastLoginSuccess fastLoginSuccessCallback;
    public PubDemandLogView(Context context) {
        this(context, null);
    }

    public PubDemandLogView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so the layout is inflated and wired exactly once per
     * instance.
     */
    public PubDemandLogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs again on attach so that a login that happened while the view was detached updates
        // which panel is shown.
        setLoginStatus();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the field before the restyle call lets changePhoneVerityCode take its enabled
        // branch and restore the button when a number is still typed.
        if (timerTickCount != null) {
            timerTickCount.cancel();
            timerTickCount = null;
            changePhoneVerityCode(phoneEditText.length() > 0, 0);
        }
        dismissModifyDialog();
        super.onDetachedFromWindow();
    }

    /**
     * A cached user counts as logged in only if it has a non-empty mobile; otherwise the login
     * form stays visible.
     */
    public void setLoginStatus() {
        if (UserCache.getInstance().getUser() != null && !ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
            noLoginView.setVisibility(View.INVISIBLE);
            String phone = UserCache.getInstance().getUser().getMobile();
            modifyPhoneStr = phone;
            if (!ZbjStringUtils.isEmpty(phone)) {
                // Keeps the first three digits and everything from index 7 on, so 13812345678
                // becomes 138****5678; the number must be at least 8 characters long.
                String dataPhone = phone.substring(0, 3) + "****" + phone.substring(7);
                phoneView.setText(dataPhone);
            }

        } else {
            noLoginView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One-shot flags, so each input analytics event is logged at most once per view instance.
     */
    private boolean phoneEditInsert;
    private boolean verityEditInsert;
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.pub_demand_login_layout, this);
        noLoginView = (LinearLayout) findViewById(R.id.verify_no_login_layout);

        phoneEditText = (EditText) findViewById(R.id.phone_content_view);
        verityEditText = (EditText) findViewById(R.id.verify_code_view);
        getCodeButton = (TextView) findViewById(R.id.code_button);
        getCodeButton.setOnClickListener(this);

        pubDemandLoginView = (RelativeLayout) findViewById(R.id.verify_login_layout);
        phoneView = (TextView) findViewById(R.id.no_login_verity_code_view);
        TextView modifyButton = (TextView) findViewById(R.id.no_login_verity_modify_button);
        modifyButton.setOnClickListener(this);

        final View verifyLayout = findViewById(R.id.verity_layout);

        setLoginStatus();

        // Starts with the code button disabled and grey until a phone number is typed.
        changePhoneVerityCode(false, 0);

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any non-empty text enables the code button; clearing the field disables it
                // again. While a countdown runs, the helper keeps the button grey.
                if (charSequence != null && charSequence.length() > 0) {
                    changePhoneVerityCode(true, 0);
                } else {
                    changePhoneVerityCode(false, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code-entry row is only ever made visible here and is never hidden again,
                // even if the number is later edited to be invalid.
                if (UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
                    verifyLayout.setVisibility(View.VISIBLE);
                }

                if (!phoneEditInsert && UserUtils.isPhoneNumber(phoneEditText.getText().toString())) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_input_phone", null));
                    phoneEditInsert = true;
                }
            }
        });

        verityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires when the code reaches exactly six characters.
                if (!verityEditInsert && editable.length() == 6) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_input_verifcode", null));
                    verityEditInsert = true;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One listener serves both the inline buttons and the dialog buttons, which
        // showModifyDialog wires to this view.
        switch (view.getId()) {

            case R.id.code_button: {
                getVerityCode();
                break;
            }

            case R.id.no_login_verity_modify_button: { //修改手机号
                showModifyDialog();
                break;
            }

            case R.id.ok_bt: {  //确认修改手机号
                modifyPhone();
                break;
            }

            case R.id.pub_demand_modify_code_button: {  //修改手机号获取验证码
                getModifyVerityCode();
                break;
            }

        }
    }

    /**
     * Builds a new dialog and new field references on every call, so the modify fields always
     * point at the dialog most recently shown.
     */
    private void showModifyDialog() {

        modifyDialog = new Dialog(context, R.style.theme_dialog);
        View layout = View.inflate(context, R.layout.pub_demand_modify_phone_layout, null);
        modifyDialog.setContentView(layout);

        modifyPhoneEditText = (EditText) layout.findViewById(R.id.pub_demand_modify_phone_content_view);
        modifyVerityEditText = (EditText) layout.findViewById(R.id.pub_demand_modify_verify_code_view);
        modifyGetCodeButton = (TextView) layout.findViewById(R.id.pub_demand_modify_code_button); //获取验证码
        modifyGetCodeButton.setOnClickListener(this);

        // With back-press cancelling off, the dialog closes only through dismissModifyDialog,
        // which also stops the modify countdown.
        modifyDialog.setCancelable(false);

        View okBt = layout.findViewById(R.id.ok_bt);
        okBt.setOnClickListener(this);
        View cancelBt = layout.findViewById(R.id.cancel_bt);
        cancelBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismissModifyDialog();
            }
        });

        // Disables the dialog's code button until a number is typed into the dialog.
        changeModifyVerityCode(false, 0);

        modifyPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence != null && charSequence.length() > 0) {
                    changeModifyVerityCode(true, 0);
                } else {
                    changeModifyVerityCode(false, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        if (modifyDialog.isShowing()) {
            return;
        }
        modifyDialog.show();
    }

    //确认修改手机号
    private void modifyPhone() {
        //修改手机号
        // The checks below always run against the number typed in the dialog.
        modifyPhoneStr = modifyPhoneEditText.getText().toString().trim();

        if (TextUtils.isEmpty(modifyPhoneStr)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }

        if (modifyPhoneStr.length() < 11) {
            showTip("请输入正确手机号码");
            return;
        }

        // Validation runs in a fixed order (phone empty, phone shorter than 11, code empty, code
        // shorter than 6), and the first failure shows a toast and stops.
        String modifyVerityStr = modifyVerityEditText.getText().toString().trim();
        if (TextUtils.isEmpty(modifyVerityStr)) {
            showTip("手机验证码不能为空");
            return;
        }

        if (modifyVerityStr.length() < 6) {
            showTip("手机验证码错误");
            return;
        }

        modifyUserPhone(modifyPhoneStr, modifyVerityStr, modifyVerityEditText);
    }

    private void showTip(final String text) {
        ZbjToast.show(context, text);
    }

    /**
     * The code field is passed in so that a failed change can clear the rejected code.
     */
    private void modifyUserPhone(final String mobile, String code, final EditText verityEditText) {
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(mobile);
        request.setPhoneCode(code);

        Tina.build().call(request).callBack(new TinaSingleCallBack<ChangePhoneResponse>() {
            @Override
            public void onSuccess(ChangePhoneResponse response) {
                // On success the dialog closes and the user profile is reloaded so the masked
                // number shows the new mobile.
                dismissModifyDialog();
                getMainUserInfo();
            }

            @Override
            public void onFail(TinaException e) {
                // Shows the server's message, clears the code and closes the dialog, so the user
                // must reopen it and request a new code.
                showTip(e.getErrorMsg());
                if (verityEditText != null) {
                    verityEditText.setText("");
                }

                dismissModifyDialog();
            }
        }).request();
    }

    /**
     * Any exception from dismiss is swallowed, so the countdown cancellation below still runs.
     */
    private void dismissModifyDialog() {
        if (modifyDialog != null && modifyDialog.isShowing()) {
            try {
                modifyDialog.dismiss();
            } catch (Exception e) {
            }
        }

        if (timerModifyTickCount != null) {
            timerModifyTickCount.cancel();
            timerModifyTickCount = null;
        }
    }


    /**
     * Fetches the current user from the server; the change flow uses it to read back the mobile
     * that was actually stored.
     */
    private void getMainUserInfo() {
        new UserLogic(null).doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(final int state, UserInfoResponse response, final String msg) {
                // A state of 0 counts as success; other states and empty data are ignored without
                // feedback.
                if (state == 0) { //成功
                    if (response != null && response.getData() != null) {
                        HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                        // Announces the refreshed profile to other listeners and clears the inline
                        // login field.
                        phoneEditText.setText("");

                        modifyPhoneStr = response.getData().getMobile();

                        // Masks the new number the same way as setLoginStatus, but only while the
                        // masked label is visible.
                        if (phoneView != null && phoneView.getVisibility() == View.VISIBLE && !ZbjStringUtils.isEmpty(modifyPhoneStr)) {
                            phoneView.setText(modifyPhoneStr.substring(0, 3) + "****" + modifyPhoneStr.substring(7));
                        }
                    }
                }
            }
        }, false);
    }

    /**
     * Sends the quick-login SMS for the inline form and starts the countdown only after the send
     * succeeds.
     */
    private void getVerityCode() {
        // A non-null timer means a request or countdown is already in progress, so repeated taps
        // send nothing.
        if (timerTickCount != null) {
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code", null));
        // The timer is created before the SMS request so the field already blocks re-entry while
        // the request is in flight.
        timerTickCount = new ZBJCountDownTimer(60*1000, 1000) {

            @Override
            public void onRefresh(long l) {
                if (timerTickCount == null) {
                    return;
                }

                // The remaining time is treated as milliseconds: 45500 gives 45, shown as the
                // seconds left. At 0 the countdown ends early through onFinish.
                int time = (int) (l / 1000);
                if (time > 0) {
                    getCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                } else {
                    this.onFinish();
                }
            }

            @Override
            public void onFinish() {
                if (timerTickCount == null) {
                    return;
                }
                // Nulling the field before restyling lets the button return to its enabled look.
                timerTickCount.cancel();
                timerTickCount = null;

                changePhoneVerityCode(true, 0);
            }
        };

        // The phone number is read here without any length check; the button is only enabled once
        // the field is non-empty.
        LoginSDKProxy.quickLoginSms(context, phoneEditText.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                if (timerTickCount == null) {
                    return;
                }
                // The field is null if the view was detached during the request, and then no
                // countdown starts. Otherwise the button turns grey and shows 60 seconds.
                changePhoneVerityCode(false, 60);
                timerTickCount.start();
            }

            @Override
            public void onFailed() {
                super.onFailed();
                // Clearing the field on failure lets the user tap again at once.
                timerTickCount = null;
            }
        });
    }

    /**
     * Requests a change-phone code for the dialog's number. Unlike the login flow, the countdown
     * is created only after the server confirms the send.
     */
    private void getModifyVerityCode() {
        String phone = modifyPhoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }

        // Shorter than 11 characters is rejected locally; longer input is passed to the server as
        // typed.
        if (phone.length() < 11) {
            showTip("请输入正确手机号码");
            return;
        }

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("get_code", null));

        // The number is read from the field again rather than taken from the already-trimmed
        // local.
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(modifyPhoneEditText.getText().toString().trim());

        Tina.build().call(request).callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
            @Override
            public void onSuccess(ChangePhoneCodeResponse response) {
                // Disabling the button first shows the 60-second text before the first tick
                // arrives.
                changeModifyVerityCode(false, 60);
                timerModifyTickCount = new ZBJCountDownTimer(60000, 1000) {

                    @Override
                    public void onRefresh(long l) {
                        if (timerModifyTickCount == null) {
                            return;
                        }

                        int time = (int) (l / 1000);
                        if (time > 0) {
                            modifyGetCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
                        } else {
                            this.onFinish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (timerModifyTickCount == null) {
                            return;
                        }
                        timerModifyTickCount.cancel();
                        timerModifyTickCount = null;

                        changeModifyVerityCode(true, 0);

                    }
                };

                timerModifyTickCount.start();
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(context, e.getErrorMsg());
            }
        }).request();
    }

    /**
     * Styles the dialog's code button. It gets the active look only when enabled and no dialog
     * countdown is running; otherwise it turns grey. A positive time also rewrites the label as a
     * countdown.
     */
    private void changeModifyVerityCode(boolean enable, int time) {
        if (enable && timerModifyTickCount == null) {
            modifyGetCodeButton.setText(context.getResources().getString(R.string.received_verification_code));
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(R.color._ff9623));
        } else {
            // A time of 0 leaves the current label unchanged, so a finished or reset button keeps
            // whatever text it had.
            if (time > 0) {
                modifyGetCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }

            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_e0e0e0));
            modifyGetCodeButton.setTextColor(context.getResources().getColor(R.color._cccccc));
        }

        // The enabled state follows the argument even when a running countdown forced the grey
        // look.
        modifyGetCodeButton.setEnabled(enable);
    }

    /**
     * Same rule as changeModifyVerityCode for the inline code button, using its own grey
     * background and the login countdown.
     */
    private void changePhoneVerityCode(boolean enable, int time) {
        if (enable && timerTickCount == null) {
            getCodeButton.setText(context.getResources().getString(R.string.received_verification_code));
            getCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            getCodeButton.setTextColor(context.getResources().getColor(R.color._ff9623));
        } else {
            if (time > 0) {
                getCodeButton.setText(time + context.getResources().getString(R.string.main_index_top_tab_right_verify_code_wait));
            }

            getCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_eeeeee));
            getCodeButton.setTextColor(context.getResources().getColor(R.color._cccccc));
        }

        getCodeButton.setEnabled(enable);
    }



    /**
     * Entry point for the host's submit action. It always logs the confirm click, then validates
     * and submits, logging in first when no user is cached.
     */
    public void summitData() {

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("newpub_confirm", null));

        // Only a non-null cached user counts here, unlike setLoginStatus, which also needs a
        // mobile.
        boolean isLogin = (UserCache.getInstance().getUser() != null);
        if (!checkSubmitData(isLogin)) {
            return;
        }

        // A logged-in user is submitted directly. Otherwise the quick login runs first, and the
        // context must be a BaseActivity for the loading overlay.
        if (isLogin) {
            submitDataLogin(false);
        } else {
            ((BaseActivity)context).showLoading();
            LoginSDKProxy.quickLogin(context, phoneEditText.getText().toString().trim(), verityEditText.getText().toString(), new LoginSDKProxy.MethodCallback() {
                @Override
                public void onSuccess() {
                    if (fastLoginSuccessCallback != null) {
                        fastLoginSuccessCallback.quickLoginSuccess();
                    }

                    // Order on success: the host is told about the login, submission follows as a
                    // fast login, and the panel then switches to the masked number.
                    submitDataLogin(true);
                    setLoginStatus();
                }

                @Override
                public void onEnd() {
                    // onEnd hides the loading overlay, so it is expected to run after both success
                    // and failure.
                    super.onEnd();

                    ((BaseActivity)context).hideLoading();
                }
            });
        }
    }

    /**
     * Forwards the submit to the host; isFastLogin tells it whether a login just happened.
     */
    private void submitDataLogin(boolean isFastLogin) {
        if (fastLoginSuccessCallback != null) {
            fastLoginSuccessCallback.submitDataLogin(isFastLogin);
        }
    }

    /**
     * Checks the inline phone and code with the same rules and order as modifyPhone; a logged-in
     * user passes without any checks.
     */
    private boolean checkSubmitData(boolean isLogin) {
        if (!isLogin) {
            String phone = phoneEditText.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showTip("手机号码不能为空");
                return false;
            }

            if (phone.length() < 11) {
                showTip("请输入正确手机号码");
                return false;
            }

            String verity = verityEditText.getText().toString().trim();
            if (TextUtils.isEmpty(verity)) {
                showTip("手机验证码不能为空");
                return false;
            }

            if (verity.length() < 6) {
                showTip("手机验证码错误");
                return false;
            }
        }

        return true;
    }

    /**
     * Implemented by the host. After a quick login, quickLoginSuccess is called before
     * submitDataLogin(true); an already logged-in user gets only submitDataLogin(false).
     */
    public interface FastLoginSuccess {
        void quickLoginSuccess();
        void submitDataLogin(boolean isFastLogin);
    }
}
