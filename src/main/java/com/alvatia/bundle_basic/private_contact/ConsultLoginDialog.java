package com.alvatia.bundle_basic.private_contact;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.alvatia.client.R;
import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.callbacks.ILoginCallback;

/**
 * Asks a visitor to sign in before a consult, follow or reply; the listener hears when the sign-in succeeds.
 */
public class ConsultLoginDialog extends Dialog {

    public interface OnConsultFastLoginListener {
        void onLoginSuccess();
    }

    private final OnConsultFastLoginListener listener;

    public ConsultLoginDialog(Context context, OnConsultFastLoginListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consult_login_bind, null, false);
        setContentView(view);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
        view.findViewById(R.id.consult_login_bind_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.consult_login_bind_sure).setOnClickListener(v -> openLogin());
        view.findViewById(R.id.consult_call_get_code).setOnClickListener(v -> openLogin());
    }

    private void openLogin() {
        dismiss();
        LoginSDK.getInstance().openLoginPage(getContext(), 1, new ILoginCallback() {
            @Override
            public void onLoginSuccess(String sessionId, String userId, int from, String identity,
                                       boolean isNewUser, boolean isSubUser, String subUserid) {
                if (listener != null) {
                    listener.onLoginSuccess();
                }
            }

            @Override
            public void onUnLoginExit() {
            }
        });
    }
}
