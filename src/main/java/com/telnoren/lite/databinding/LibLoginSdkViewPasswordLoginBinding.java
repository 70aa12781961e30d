/*
 * Binds the lib_login_sdk_view_password_login layout, whose root is a LinearLayout, to twelve
 * typed child views. inflate creates the tree and calls bind. bind looks up each view by id in a
 * fixed order and calls the private constructor only when every lookup has succeeded, so no public
 * field can be null. When a view is missing, bind throws a NullPointerException naming the first
 * id that failed, and the views after it are never looked up.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_order.view.AgreementView;
import com.alvatia.widget.ClearEditText;

/**
 * A view binding for {@link LinearLayout}
 */
public final class LibLoginSdkViewPasswordLoginBinding implements ViewBinding {
    /**
     * Returned through getRoot; the cast in bind requires the view passed in to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox agreementCheckbox;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final AgreementView fastAgreement;

    @NonNull
    public final TextView fastLogin;

    /**
     * Found under R.id.img_lib_login_sdk_account_more from this module's R; like every field here,
     * bind guarantees it is non-null.
     */
    @NonNull
    public final ImageView imgLibLoginSdkAccountMore;

    /**
     * Its id comes from com.alvatia.client.R even though the ids on either side of it in bind come
     * from this module's R.
     */
    @NonNull
    public final LinearLayout layoutInput;

    @NonNull
    public final TextView psdLoginButton;

    @NonNull
    public final TextView psdLoginForget;

    @NonNull
    public final ClearEditText psdLoginPasswordEt;

    @NonNull
    public final ImageView psdLoginPasswordShow;

    @NonNull
    public final ClearEditText psdLoginUsernameEt;

    @NonNull
    public final TextView pwdRegister;

    /**
     * Private, so bind is the only source of instances and the only place the non-null guarantee
     * is enforced.
     */
    private LibLoginSdkViewPasswordLoginBinding(@NonNull LinearLayout rootView,
                                                @NonNull CheckBox agreementCheckbox,
                                                @NonNull LinearLayout agreementLayout,
                                                @NonNull AgreementView fastAgreement,
                                                @NonNull TextView fastLogin,
                                                @NonNull ImageView imgLibLoginSdkAccountMore,
                                                @NonNull LinearLayout layoutInput,
                                                @NonNull TextView psdLoginButton,
                                                @NonNull TextView psdLoginForget,
                                                @NonNull ClearEditText psdLoginPasswordEt,
                                                @NonNull ImageView psdLoginPasswordShow,
                                                @NonNull ClearEditText psdLoginUsernameEt,
                                                @NonNull TextView pwdRegister) {
        this.rootView = rootView;
        this.agreementCheckbox = agreementCheckbox;
        this.agreementLayout = agreementLayout;
        this.fastAgreement = fastAgreement;
        this.fastLogin = fastLogin;
        this.imgLibLoginSdkAccountMore = imgLibLoginSdkAccountMore;
        this.layoutInput = layoutInput;
        this.psdLoginButton = psdLoginButton;
        this.psdLoginForget = psdLoginForget;
        this.psdLoginPasswordEt = psdLoginPasswordEt;
        this.psdLoginPasswordShow = psdLoginPasswordShow;
        this.psdLoginUsernameEt = psdLoginUsernameEt;
        this.pwdRegister = pwdRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibLoginSdkViewPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving the caller to add getRoot() to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibLoginSdkViewPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params but does not receive it here. Attachment
        // happens only when attachToParent is true, and then a null parent causes a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.lib_login_sdk_view_password_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because attachment comes first, the root stays in parent even if bind then throws.
        return bind(root);
    }

    /**
     * Works with any view whose subtree carries the twelve ids; findViewById also matches rootView
     * itself, but rootView must be a LinearLayout for the final cast.
     */
    @NonNull
    public static LibLoginSdkViewPasswordLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A null lookup breaks out of this block, skipping the return and reaching the throw with
        // id set to the view that was missing. For example, if psd_login_forget is absent, the
        // first seven lookups succeed, id is R.id.psd_login_forget at the break, and the last four
        // views are not searched for.
        missingId:
        {
            // Ids come from com.alvatia.client.R and com.telnoren.lite.R. A view whose id in the
            // layout differs from the one used here is reported as missing.
            id = com.alvatia.client.R.id.agreement_checkbox;
            CheckBox agreementCheckbox = rootView.findViewById(id);
            if (agreementCheckbox == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.agreement_layout;
            LinearLayout agreementLayout = rootView.findViewById(id);
            if (agreementLayout == null) {
                break missingId;
            }

            id = R.id.fast_agreement;
            AgreementView fastAgreement = rootView.findViewById(id);
            if (fastAgreement == null) {
                break missingId;
            }

            id = R.id.fast_login;
            TextView fastLogin = rootView.findViewById(id);
            if (fastLogin == null) {
                break missingId;
            }

            id = R.id.img_lib_login_sdk_account_more;
            ImageView imgLibLoginSdkAccountMore = rootView.findViewById(id);
            if (imgLibLoginSdkAccountMore == null) {
                break missingId;
            }

            // The id switches to com.alvatia.client.R for this one lookup and returns to this
            // module's R right after.
            id = com.alvatia.client.R.id.layout_input;
            LinearLayout layoutInput = rootView.findViewById(id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.psd_login_button;
            TextView psdLoginButton = rootView.findViewById(id);
            if (psdLoginButton == null) {
                break missingId;
            }

            id = R.id.psd_login_forget;
            TextView psdLoginForget = rootView.findViewById(id);
            if (psdLoginForget == null) {
                break missingId;
            }

            id = R.id.psd_login_password_et;
            ClearEditText psdLoginPasswordEt = rootView.findViewById(id);
            if (psdLoginPasswordEt == null) {
                break missingId;
            }

            id = R.id.psd_login_password_show;
            ImageView psdLoginPasswordShow = rootView.findViewById(id);
            if (psdLoginPasswordShow == null) {
                break missingId;
            }

            id = R.id.psd_login_username_et;
            ClearEditText psdLoginUsernameEt = rootView.findViewById(id);
            if (psdLoginUsernameEt == null) {
                break missingId;
            }

            id = R.id.pwd_register;
            TextView pwdRegister = rootView.findViewById(id);
            if (pwdRegister == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views; the cast of rootView is the
            // only step left that can fail.
            return new LibLoginSdkViewPasswordLoginBinding((LinearLayout) rootView, agreementCheckbox,
                    agreementLayout, fastAgreement, fastLogin, imgLibLoginSdkAccountMore, layoutInput,
                    psdLoginButton, psdLoginForget, psdLoginPasswordEt, psdLoginPasswordShow,
                    psdLoginUsernameEt, pwdRegister);
        }
        // The int id kept from the failed lookup becomes a full resource name for the message
        // through getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
