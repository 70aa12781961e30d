package com.alvatia.bundle_basic.user.view;

import android.content.Context;

import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;
import com.alvatia.bundle_order.model.response.CheckAgreementReponse;
import com.alvatia.config.Settings;

/**
 * Shows the current user agreement (from the agreement check) before a demand is published.
 * Agreeing remembers the agreement's version on this device and calls onSuccess; declining calls
 * onFailed.
 */
public class AgreementDialogMgr {

    private final Context context;
    private final boolean cancelable;
    private final LoginSDKProxy.MethodCallback callback;

    public AgreementDialogMgr(Context context, boolean cancelable, LoginSDKProxy.MethodCallback callback) {
        this.context = context;
        this.cancelable = cancelable;
        this.callback = callback;
    }

    /**
     * With show false, or no agreement text in the response, nothing is asked and onSuccess runs
     * at once.
     */
    public void bindView(boolean show, CheckAgreementReponse response) {
        final CheckAgreementReponse.Data data = response == null ? null : response.getData();
        if (!show || data == null || data.getLoginAgreementDto() == null) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        CheckAgreementReponse.AgreeContent dto = data.getLoginAgreementDto();
        LauncherAgreementDialog dialog = new LauncherAgreementDialog(context,
                v -> {
                    Settings.guideSetting.setAgreementVersion(data.getAgreementVersion());
                    if (callback != null) {
                        callback.onSuccess();
                    }
                },
                v -> {
                    if (callback != null) {
                        callback.onFailed();
                    }
                });
        dialog.bindView(dto.getTitle(), dto.getContent(), dto.getAgreement(), "同意并继续", "不同意");
        dialog.setCancelable(cancelable);
    }
}
