/*
 * The dialog inflates its own layout and wires up the cancel, send-code and confirm buttons. It
 * checks the typed number through phone() both before asking for a code and before logging in.
 * Sending a code calls LoginSDKProxy.quickLoginSms and shows a toast only once that succeeds.
 * Confirming calls LoginSDKProxy.quickLogin with the phone and the code, then dismisses the dialog
 * and notifies the listener.
 */
package com.alvatia.bundle_basic.private_contact;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.telnoren.lite.databinding.DialogConsultLoginBindBinding;
import com.telnoren.toolkit.ZbjToast;

/**
 * Signs a visitor in by phone and SMS code (the quick login) before a consult, follow or reply; the listener hears
 * when the sign-in succeeds.
 */
public class ConsultLoginDialog extends Dialog {

    public interface OnConsultFastLoginListener {
        void onLoginSuccess();
    }

    private final OnConsultFastLoginListener listener;
    private final DialogConsultLoginBindBinding binding;

    public ConsultLoginDialog(Context context, OnConsultFastLoginListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        binding = DialogConsultLoginBindBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // getWindow() can return null, so the gravity is set only when a window exists.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        binding.consultLoginBindCancel.setOnClickListener(v -> dismiss());
        binding.consultLoginBindSure.setOnClickListener(v -> login());
        binding.consultCallGetCode.setOnClickListener(v -> {
            String phone = phone();
            // When phone() returns null it has already shown its tip, so nothing more is done
            // here.
            if (phone != null) {
                LoginSDKProxy.quickLoginSms(context, phone, new LoginSDKProxy.MethodCallback() {
                    @Override
                    public void onSuccess() {
                        ZbjToast.show(context, R.string.verification_code_has_been_sent);
                    }
                });
            }
        });
    }

    /** The number typed, or null after its tip when it is empty or no phone number. */
    private String phone() {
        String phone = binding.consultPhoneNumber.getText().toString().trim();
        if (!UserUtils.isPhoneNumber(phone)) {
            ZbjToast.show(getContext(), TextUtils.isEmpty(phone) ? R.string.regist_phonenumber_null : R.string.regist_phonenumber_error);
            return null;
        }
        return phone;
    }

    private void login() {
        String phone = phone();
        String code = binding.consultCodeNumber.getText().toString().trim();
        // The code is read before the phone check, but an invalid phone still ends the call first,
        // so only the phone tip is shown.
        if (phone == null) {
            return;
        }
        // An empty code stops the login with its own tip, and the code's format is not checked.
        if (TextUtils.isEmpty(code)) {
            ZbjToast.show(getContext(), R.string.regist_captcha_null);
            return;
        }
        LoginSDKProxy.quickLogin(getContext(), phone, code, new LoginSDKProxy.MethodCallback() {
            @Override
            public void onSuccess() {
                // The dialog is dismissed before notifying, so the listener runs with it already
                // closed. With a null listener the dialog just closes.
                dismiss();
                if (listener != null) {
                    listener.onLoginSuccess();
                }
            }
        });
    }
}
