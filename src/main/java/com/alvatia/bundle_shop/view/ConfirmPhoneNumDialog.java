/*
 * A dialog that collects a new phone number and an SMS code, asks the server to send a code to
 * that number, and then submits the change. phoneNumCorrectFlag and timerFinishFlag together
 * decide how the get-code button looks, and a 60-second countdown starts as soon as a code request
 * starts. Submitting requires a successful code response and requires the entered number to match
 * the one the code was sent to. On success it refreshes the user info, passes the verified number
 * to OnChangePhoneListener and dismisses itself.
 */
package com.alvatia.bundle_shop.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneCodeResponse;
import com.alvatia.bundle_basic.setting.model.ChangePhoneRequest;
import com.alvatia.bundle_basic.setting.model.ChangePhoneResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZBJCountDownTimer;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ConfirmPhoneNumDialog extends Dialog {


    //  标记电话号码是否正确
    private boolean phoneNumCorrectFlag = false;
    //  标记倒计时是否结束
    private boolean timerFinishFlag = true ;

    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    /**
     * This is the number the last successful code request was sent to; it is compared with the
     * entered number on submit.
     */
    private String verifyPhoneNum;

    /**
     * It is null when no countdown is running. Both timer callbacks return early on null, so they
     * do nothing once the countdown has been cleared.
     */
    private ZBJCountDownTimer timerTickCount ;

    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.get_verify_code)
    TextView getVerifyCode;
    private OnChangePhoneListener onChangePhoneListener;

    /**
     * It is non-null only after a successful code request and acts as the gate that lets
     * submission go ahead.
     */
    private ChangePhoneCodeResponse changePhoneCodeResponse;

    public ConfirmPhoneNumDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        init();
    }

    @Override
    public void dismiss() {
        // Cancelling stops tick callbacks from updating views after the dialog closes.
        super.dismiss();
        if(timerTickCount!=null){
            timerTickCount.cancel();
        }
    }

    private void init() {
        // The dialog closes only through the close or cancel buttons or after a successful change.
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_phone_num, null, false);
        getWindow().setContentView(view);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 85% of the screen width; for example, 1080 px gives 918 px.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);

        getWindow().setAttributes(attributes);

        // This must come after setContentView, because the binding looks up views in the window's
        // decor view. The bound fields are null before this line.
        ButterKnife.bind(this);

        phoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = phoneNumEt.getText().toString().trim();
                // Recomputed on every edit. It only changes the button background, not whether the
                // button is enabled.
                phoneNumCorrectFlag = !ZbjStringUtils.isEmpty(phoneNum) && UserUtils.isPhoneNumber(phoneNum) ;
                changeButtonSate();
            }
        });
    }


    @OnClick({R.id.close, R.id.cancel_tv, R.id.confirm_tv, R.id.get_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
            // Cancel and close fall through to the same dismiss.
            case R.id.close:
                dismiss();
                break;
            case R.id.confirm_tv:
                String phoneNum = phoneNumEt.getText().toString().trim();
                // The click log below runs even when validation inside doChangeUserPhone rejects
                // the input.
                doChangeUserPhone(phoneNum, verifyCodeEt.getText().toString().trim());
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("submit_phone", phoneNum));
                break;
            case R.id.get_verify_code:
                getPhoneVerifyCode(phoneNumEt.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * 获取手机验证码
     * @param phoneNum
     */
    private void getPhoneVerifyCode(final String phoneNum) {
        if (ZbjStringUtils.isEmpty(phoneNum)) {
            showToast(Settings.resources.getString(R.string.please_enter_your_mobile_phone_number));
            return;
        }

        // Validation happens before any network call, so an invalid number never starts the
        // countdown.
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            showToast(Settings.resources.getString(R.string.please_enter_the_correct_cell_phone_number));
            return;
        }

        ChangePhoneCodeRequest request = new ChangePhoneCodeRequest();
        request.setNewUserPhone(phoneNum);

        // The timer starts when the request starts, not when it succeeds, so the countdown runs
        // whichever way the request ends.
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                startTimer();
            }
        }).call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneCodeResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneCodeResponse response) {
                        // The response and the number are stored only on success, which later
                        // unlocks submission for exactly this number.
                        ConfirmPhoneNumDialog.this.changePhoneCodeResponse = response;
                        verifyPhoneNum = phoneNum;
                        showToast(Settings.resources.getString(R.string.verification_code_has_been_sent));
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        showToast(exception.getErrorMsg());
                    }
                }).request();
    }

    private void startTimer(){
        // The button is disabled and shows "重新发送(60)" until the countdown ends.
        timerFinishFlag = false ;
        updateGetVerifyCodeStatus(false , 60);
        // Sixty seconds with one-second ticks. Each tick is cut down to whole seconds, so 59400
        // becomes 59.
        timerTickCount = new ZBJCountDownTimer(1000 * 60, 1000) {
            @Override
            public void onRefresh(long tick) {
                if (timerTickCount == null) {
                    return;
                }
                int second = (int) (tick / 1000);
                if(second > 0){
                    getVerifyCode.setText("重新发送(" + second + ")");
                }else{
                    // Reaching 0 finishes early by hand; the null check in onFinish stops the
                    // restore from running twice.
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                if (timerTickCount == null) {
                    return;
                }
                timerFinishFlag = true ;
                updateGetVerifyCodeStatus(true , 0);
                // Cancelling and clearing the timer makes any later tick or finish call return at
                // once.
                timerTickCount.cancel();
                timerTickCount = null;
            }
        };
        timerTickCount.start();
    }

    /**
     * 用户更换手机号
     *
     * @param phoneNum
     * @param phoneCode
     */
    private void doChangeUserPhone(String phoneNum, String phoneCode) {
        if (ZbjStringUtils.isEmpty(phoneNum)) {
            showToast(Settings.resources.getString(R.string.please_enter_your_mobile_phone_number));
            return;
        }

        if (!UserUtils.isPhoneNumber(phoneNum)) {
            showToast(Settings.resources.getString(R.string.please_enter_the_correct_cell_phone_number));
            return;
        }
        // The code-request gate comes before the code checks, so a user who never requested a code
        // is told to do that first.
        if(changePhoneCodeResponse==null){
            showToast(Settings.resources.getString(R.string.please_get_the_verification_code));
            return;
        }

        if (ZbjStringUtils.isEmpty(phoneCode)) {
            showToast(Settings.resources.getString(R.string.regist_captcha_null));
            return;
        }

        if (!UserUtils.isRightVerifyCode(phoneCode)) {
            showToast(Settings.resources.getString(R.string.regist_captcha_right));
            return;
        }

        // The code is only valid for the number it was sent to; if the entered number has changed
        // since the request, submission is refused.
        if (!phoneNum.trim().equalsIgnoreCase(verifyPhoneNum)) {
            showToast(Settings.resources.getString(R.string.verification_code_and_phone_number_does_not));
            return;
        }

        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setNewUserPhone(phoneNum);
        request.setPhoneCode(phoneCode);

        Tina.build().call(request)
                .callBack(new TinaSingleCallBack<ChangePhoneResponse>() {
                    @Override
                    public void onSuccess(ChangePhoneResponse response) {
                        // The user-info refresh starts before the listener runs and does not delay
                        // it.
                        getMainUserInfo();

                        if (onChangePhoneListener != null) {
                            // After the check above, verifyPhoneNum matches the submitted number
                            // ignoring case.
                            onChangePhoneListener.success(verifyPhoneNum);
                        }

                        // Any exception thrown while dismissing is swallowed.
                        try {
                            dismiss();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // An empty error message gives a generic retry toast without telling the
                        // listener. A non-empty message goes to the listener and is then shown as
                        // a toast.
                        if (TextUtils.isEmpty(exception.getErrorMsg())) {
                            showToast(getContext().getString(R.string.order_change_fail_retry));
                        } else {
                            if (onChangePhoneListener != null) {
                                onChangePhoneListener.failed(exception.getErrorMsg());
                            }
                            showToast(exception.getErrorMsg());
                        }

                        // The code field is cleared after every failure, so the user has to enter
                        // a code again.
                        verifyCodeEt.setText("");
                    }
                }).request();
    }

    /**
     * 获取用户信息 更新状态
     */
    private void getMainUserInfo() {
        UserLogic userLogic = new UserLogic(null);
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int rspCode, UserInfoResponse response, String message) {
                // Only response code 0 triggers the refresh event.
                if (rspCode == 0) {
                    //用户信息拿成功,通知刷新
                    HermesEventBus.getDefault().post(new AfterGetUserInfoEvent());
                }
            }
        }, false);
    }

    private void showToast(String message){
        ZbjToast.show(getContext(), message);
    }

    /**
     * Passing true restores the label and enables the button. Passing false disables it and shows
     * the countdown text when second > 0. Either way, the background is recomputed afterwards.
     */
    private void updateGetVerifyCodeStatus(boolean success , int second){
        if(success){
            getVerifyCode.setText(getContext().getResources().getString(R.string.received_verification_code));
            getVerifyCode.setEnabled(success);
        }else{
            if(second>0){
                getVerifyCode.setText("重新发送(" + second + ")");
            }
            getVerifyCode.setEnabled(success);
        }
        changeButtonSate();
    }

    private void changeButtonSate(){
        // The active background needs both a valid number and no running countdown. Enabled state
        // is set separately in updateGetVerifyCodeStatus.
        if(phoneNumCorrectFlag && timerFinishFlag){
            getVerifyCode.setBackgroundResource(R.drawable.bg_verify_code_text);
        }else{
            getVerifyCode.setBackgroundResource(R.drawable.bg_verify_code_text_unable);
        }
    }

    public void setOnChangePhoneListener(OnChangePhoneListener listener) {
        onChangePhoneListener = listener;
    }

    /**
     * Implemented by callers who need the outcome of the change. success receives the verified
     * number and failed receives the server's error message.
     */
    public interface OnChangePhoneListener {
        void success(String newPhone);

        void failed(String error);
    }
}
