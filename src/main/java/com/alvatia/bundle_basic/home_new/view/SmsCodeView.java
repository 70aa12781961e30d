/*
 * A phone and SMS code input widget that inflates its layout, binds its views, and keeps the
 * get-code button's look and enabled state in step with the phone field and a 60-second countdown.
 * Tapping the button asks the login SDK to send a code to the entered number, and the countdown
 * starts only when that request succeeds. A second flow, built around a dialog, requests a code
 * for a new number, submits the number with the code, then reloads the user's info and keeps the
 * returned mobile. An optional OperListener hears when a code is sent, and once each when a valid
 * number and a six-character code are first entered.
 */
package com.alvatia.bundle_basic.home_new.view;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeResponse;
import com.alvatia.bundle_basic.setting.model.ChangePhoneRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneResponse;
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 类描述：手机验证码组件
 */
public class SmsCodeView extends LinearLayout {
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_vertify_code_label)
    TextView tvVertifyCodeLabel;
    @BindView(R.id.tv_get_vertify_code)
    TextView tvGetVertifyCode;
    @BindView(R.id.et_vertify_code)
    EditText etVertifyCode;
    @BindView(R.id.ll_verity_layout)
    RelativeLayout llVerityLayout;

    /**
     * Countdown for the main button. Null means no countdown is pending, and changePhoneVerityCode
     * reads this to decide whether the button may show its active style.
     */
    private ZBJCountDownTimer timerTickCount;
    /**
     * Same role for the dialog's button; changeModifyVerityCode reads it and dismissModifyDialog
     * clears it.
     */
    private ZBJCountDownTimer timerModifyTickCount;

    /**
     * Number that modifyPhone uses when the dialog field is empty. It is set from the dialog input
     * or from the mobile returned by getMainUserInfo.
     */
    private String modifyPhoneStr;
    private Dialog modifyDialog;//修改手机号的弹框
    private EditText modifyPhoneEditText;
    private EditText modifyVerityEditText;
    private TextView modifyGetCodeButton;
    /**
     * One-shot flags: once set, the matching listener notice is not sent again for the life of
     * this view.
     */
    private boolean phoneEditInsert;
    private boolean verityEditInsert;

    public SmsCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SmsCodeView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating into this and then binding must happen in this order, because ButterKnife
        // looks up the ids among the newly added children and every later step uses the bound
        // fields.
        LayoutInflater.from(getContext()).inflate(R.layout.view_sms_code, this);
        ButterKnife.bind(this);
        // Starts with the button greyed out because the phone field is empty.
        changePhoneVerityCode(false, 0);

        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text makes the button clickable; the number's format is checked
                // only in afterTextChanged.
                if (s != null && s.length() > 0) {
                    changePhoneVerityCode(true, 0);
                } else {
                    changePhoneVerityCode(false, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code row is shown once a valid number appears and is not hidden again here,
                // even if the number is edited later.
                if (UserUtils.isPhoneNumber(etTel.getText().toString())) {
                    llVerityLayout.setVisibility(View.VISIBLE);
                }
                // Notifies only on the first valid number: typing a full number fires once, and
                // deleting and retyping it does not fire again.
                if (!phoneEditInsert && UserUtils.isPhoneNumber(etTel.getText().toString())) {
                    if (operListener != null) {
                        operListener.onEditTextChanged("");
                    }
                    phoneEditInsert = true;
                }
            }
        });

        etVertifyCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters trigger the one-time notice; five or seven do not.
                if (!verityEditInsert && s.length() == 6) {
                    if (operListener != null) {
                        operListener.onEditTextChanged("");
                    }
                    verityEditInsert = true;
                }
            }
        });
    }

    private void showTip(String aStr) {
        ZbjToast.show(getContext(), aStr);
    }

    /**
     * 获取修改手机号验证码
     */
    private void getModifyVertifyCode() {
        // The text is trimmed, so spaces alone count as empty.
        String phoneStr = modifyPhoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }

        // Only the length is checked: a 12-digit entry passes and a 10-digit one is rejected.
        if (phoneStr.length() < 11) {
            showTip("请输入正确手机号码");
            return;
        }
        // The listener hears of the send before the request is made, so it is told even if the
        // request fails.
        if (operListener != null) {
            operListener.onSendVertifyCodeClick();
        }

        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        // The request sends the number checked above.
        request.setNewUserPhone(phoneStr);

        Tina.build().call(request).callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
            @Override
            public void onSuccess(ChangePhoneCodeResponse data) {
                // Greys the button and shows 60 plus the wait text at once, before the first timer
                // tick.
                changeModifyVerityCode(false, 60);
                timerModifyTickCount = new ZBJCountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onRefresh(long millisUntilFinished) {
                        if (timerModifyTickCount != null) {
                            // Whole seconds left, rounded down: 59500 ms gives 59.
                            int count = (int) (millisUntilFinished / 1000);
                            if (count > 0) {
                                modifyGetCodeButton.setText(count + getContext().getResources().getString(R.string
                                        .main_index_top_tab_right_verify_code_wait));
                            } else {
                                // At zero seconds the finish path runs directly. Because onFinish
                                // nulls the field, a later call from the timer itself finds it
                                // null and does nothing.
                                onFinish();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (timerModifyTickCount != null) {
                            timerModifyTickCount.cancel();
                            timerModifyTickCount = null;
                            // Runs after the field is nulled, so the active-style branch can be
                            // taken.
                            changeModifyVerityCode(true, 0);
                        }
                    }
                };
                timerModifyTickCount.start();
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(getContext(), e.getErrorMsg());
            }
        }).request();
    }

    /**
     * 修改手机号验证码按钮 是否可点击 样式
     *
     * @param isClickAble
     * @param waitTime
     */
    private void changeModifyVerityCode(boolean isClickAble, int waitTime) {
        // The active look is applied only when no countdown is pending; otherwise the button gets
        // the grey look.
        if (isClickAble && timerModifyTickCount == null) {
            //重新发送 验证码
            modifyGetCodeButton.setText(getContext().getResources().getString(R.string.received_verification_code));
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            modifyGetCodeButton.setTextColor(getContext().getResources().getColor(R.color._ff9623));
        } else {
            // A waitTime of 0 leaves the current text as it is, such as the last countdown label.
            if (waitTime > 0) {
                modifyGetCodeButton.setText(waitTime + getContext().getResources().getString(R.string
                        .main_index_top_tab_right_verify_code_wait));
            }
            modifyGetCodeButton.setBackground(getResources().getDrawable(R.drawable.bg_roud_e0e0e0));
            modifyGetCodeButton.setTextColor(getContext().getResources().getColor(R.color._cccccc));
        }

        modifyGetCodeButton.setEnabled(isClickAble);
    }

    /**
     * 从后台获取验证码 默认获取手机号
     */
    private void getVerityCode() {
        // The listener is told first, whatever the SDK reports later.
        if (operListener != null) {
            operListener.onSendVertifyCodeClick();
        }
        // Cancelling a prior countdown keeps two timers from writing to the button at once.
        if (timerTickCount != null) {
            timerTickCount.cancel();
        }
        // Built now but started only when the SMS request succeeds; until then the non-null field
        // keeps the button from returning to its active look.
        timerTickCount = new ZBJCountDownTimer(60 * 1000, 1000) {
            @Override
            public void onRefresh(long millisUntilFinished) {
                if (timerTickCount != null) {
                    int count = (int) (millisUntilFinished / 1000);
                    if (count > 0) {
                        tvGetVertifyCode.setText(count + getContext().getResources().getString(R.string
                                .main_index_top_tab_right_verify_code_wait));
                    } else {
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                if (timerTickCount != null) {
                    timerTickCount.cancel();
                    timerTickCount = null;
                    changePhoneVerityCode(true, 0);
                }
            }
        };

        // Sends the trimmed phone field to the login SDK, using the current top activity.
        LoginSDKProxy.quickLoginSms(ZbjContainer.getInstance().getTopActivity(), etTel.getText().toString().trim(), new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                changePhoneVerityCode(false, 60);
                timerTickCount.start();
            }

            @Override
            public void onFailed() {
                super.onFailed();
                // Dropping the unstarted timer lets the button become active again on the next
                // text change.
                timerTickCount = null;
            }
        });
    }

    /**
     * 主页输入的手机号验证样式
     *
     * @param isClickAble
     * @param waitTime
     */
    private void changePhoneVerityCode(boolean isClickAble, int waitTime) {
        if (isClickAble && timerTickCount == null) {
            //重新发送 验证码
            tvGetVertifyCode.setText(getContext().getResources().getString(R.string.received_verification_code));
            tvGetVertifyCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_ffe5ad));
            tvGetVertifyCode.setTextColor(getContext().getResources().getColor(R.color._ff9623));
        } else {
            if (waitTime > 0) {
                tvGetVertifyCode.setText(waitTime + getContext().getResources().getString(R.string
                        .main_index_top_tab_right_verify_code_wait));
            }
            tvGetVertifyCode.setBackground(getResources().getDrawable(R.drawable.bg_roud_eeeeee));
            tvGetVertifyCode.setTextColor(getContext().getResources().getColor(R.color._cccccc));
        }

        tvGetVertifyCode.setEnabled(isClickAble);
    }

    /**
     * 获取验证码
     */
    public void getChangeVerifyCode(String phone) {
        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(phone);
        Tina.build().call(request).callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
            @Override
            public void onSuccess(ChangePhoneCodeResponse data) {
                modifyUserPhone(getPhone(), getVertifyCode(), null);
            }

            @Override
            public void onFail(TinaException e) {
                ZbjToast.show(getContext(), e.getErrorMsg());
            }
        }).request();
    }

    /**
     * 修改手机号
     *
     * @param phone
     * @param vertifyCode
     * @param aPhoneEditText
     */
    private void modifyUserPhone(String phone, String vertifyCode, final EditText aPhoneEditText) {
        // Sends the new number and code. Success and failure both close the dialog, and only
        // success reloads the user info.
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(phone);
        request.setPhoneCode(vertifyCode);

        Tina.build()
                .call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneResponse data) {
                        dismissModifyDialog();
                        getMainUserInfo();
                    }

                    @Override
                    public void onFail(TinaException e) {
                        showTip(e.getErrorMsg());
                        // Null when called from getChangeVerifyCode, so no field is cleared in
                        // that case.
                        if (aPhoneEditText != null) {
                            aPhoneEditText.setText("");
                        }
                        dismissModifyDialog();
                    }
                })
                .request();
    }

    /**
     * 显示修改手机号的弹框
     */
    private void showModifyDialog() {
        // Each call makes a new dialog and new field references, replacing those of any earlier
        // dialog.
        modifyDialog = new Dialog(getContext(), R.style.theme_dialog);
        View view = View.inflate(getContext(), R.layout.pub_demand_modify_phone_layout, null);
        modifyDialog.setContentView(view);

        modifyPhoneEditText = (EditText) view.findViewById(R.id.pub_demand_modify_phone_content_view);
        modifyVerityEditText = (EditText) view.findViewById(R.id.pub_demand_modify_verify_code_view);
        modifyGetCodeButton = (TextView) view.findViewById(R.id.pub_demand_modify_code_button);
        modifyGetCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getModifyVertifyCode();
            }
        });

        modifyDialog.setCancelable(false); //触摸外部不消失
        view.findViewById(R.id.ok_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPhone();
            }
        });
        view.findViewById(R.id.cancel_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissModifyDialog();
            }
        });

        // The dialog's button starts grey until a number is typed.
        changeModifyVerityCode(false, 0);
        modifyPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As on the main field, any non-empty text enables the button; the length is
                // checked only when the button is tapped.
                if (s != null && s.length() > 0) {
                    changeModifyVerityCode(true, 0);
                } else {
                    changeModifyVerityCode(false, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (modifyDialog.isShowing()) {
            return;
        }
        modifyDialog.show();
    }

    /**
     * 关闭修改手机号弹框
     */
    private void dismissModifyDialog() {
        // Exceptions from dismiss are ignored, so closing never throws here.
        if (modifyDialog != null && modifyDialog.isShowing()) {
            try {
                modifyDialog.dismiss();
            } catch (Exception e) {

            }
        }
        // Cancelling here stops ticks from updating the button of a closed dialog and lets the
        // next dialog start with no countdown.
        if (timerModifyTickCount != null) {
            timerModifyTickCount.cancel();
            timerModifyTickCount = null;
        }

    }

    private void getMainUserInfo() {
        UserLogic logic = new UserLogic(null);
        logic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int status, UserInfoResponse response, String msg) {

                // Only status 0 with data counts as success. The event then tells other listeners
                // that the user info was fetched, and the mobile becomes the fallback number for
                // modifyPhone.
                if (status == 0 && response != null && response.getData() != null) {
                    HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                    modifyPhoneStr = response.getData().getMobile();
                }
            }
        }, false);
    }

    /**
     * 修改手机号
     */
    private void modifyPhone() {
        // An empty dialog field keeps the earlier modifyPhoneStr, so a stored number can be
        // submitted without retyping.
        if (!ZbjStringUtils.isEmpty(modifyPhoneEditText.getText().toString())) {
            modifyPhoneStr = modifyPhoneEditText.getText().toString().trim();
        }
        if (TextUtils.isEmpty(modifyPhoneStr)) {
            showTip(Settings.resources.getString(R.string.main_index_top_tab_right_phone_input));
            return;
        }
        if (modifyPhoneStr.length() < 11) {
            showTip("请输入正确手机号码");
            return;
        }

        String vertifyCode = modifyVerityEditText.getText().toString().trim();
        if (TextUtils.isEmpty(vertifyCode)) {
            showTip("手机验证码不能为空");
            return;
        }
        // Codes are only checked for a minimum of six characters after trimming.
        if (vertifyCode.length() < 6) {
            showTip("手机验证码错误");
            return;
        }
        // Passes the raw field text rather than the trimmed copy, and passes the code field itself
        // so it is cleared if the change fails.
        modifyUserPhone(modifyPhoneStr, modifyVerityEditText.getText().toString(), modifyVerityEditText);
    }

    public String getPhone() {
        return etTel.getText().toString().trim();
    }

    public String getModifyPhoneStr() {
        return modifyPhoneStr;
    }

    public String getVertifyCode() {
        return etVertifyCode.getText().toString().trim();
    }

    /**
     * Taps reach this method through the binding's debounced listener.
     */
    @OnClick(R.id.tv_get_vertify_code)
    void sendVertifyCode() {
        getVerityCode();
    }

    /**
     * Callbacks for the host. Every call in this view checks for null first, so setting a listener
     * is optional.
     */
    public interface OperListener {
        void onSendVertifyCodeClick();

        void onUpdatePhoneClick();

        //输入改变
        void onEditTextChanged(String aScene);
    }

    private OperListener operListener;

    /**
     * Replaces any earlier listener; passing null turns the notices off.
     */
    public void setOperListener(OperListener aOperListener) {
        operListener = aOperListener;
    }
}
