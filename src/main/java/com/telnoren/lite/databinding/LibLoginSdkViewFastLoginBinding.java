/*
 * Binds the lib_login_sdk_view_fast_login layout, whose root is a LinearLayout, to seven typed
 * child views. inflate inflates the layout, attaches it to a parent if asked, and passes the root
 * to bind. bind resolves the views by id one after another, and the private constructor runs only
 * when none of them is null. The first missing view ends binding with a NullPointerException that
 * carries that view's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
public final class LibLoginSdkViewFastLoginBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the view it receives to LinearLayout, so a root of any
     * other type cannot produce a binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and agreementLayout share their ids and types with the register and
     * password-login bindings, since all three look them up in com.alvatia.client.R.
     */
    @NonNull
    public final CheckBox agreementCheckbox;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final AgreementView fastAgreement;

    @NonNull
    public final TextView fastLoginGetVerify;

    @NonNull
    public final ClearEditText fastLoginPhoneNum;

    @NonNull
    public final TextView fastRegister;

    @NonNull
    public final TextView passwordLogin;

    /**
     * Private, so only bind creates instances, and it passes only views it has checked for null.
     */
    private LibLoginSdkViewFastLoginBinding(@NonNull LinearLayout rootView,
                                            @NonNull CheckBox agreementCheckbox,
                                            @NonNull LinearLayout agreementLayout,
                                            @NonNull AgreementView fastAgreement,
                                            @NonNull TextView fastLoginGetVerify,
                                            @NonNull ClearEditText fastLoginPhoneNum,
                                            @NonNull TextView fastRegister, @NonNull TextView passwordLogin) {
        this.rootView = rootView;
        this.agreementCheckbox = agreementCheckbox;
        this.agreementLayout = agreementLayout;
        this.fastAgreement = fastAgreement;
        this.fastLoginGetVerify = fastLoginGetVerify;
        this.fastLoginPhoneNum = fastLoginPhoneNum;
        this.fastRegister = fastRegister;
        this.passwordLogin = passwordLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibLoginSdkViewFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibLoginSdkViewFastLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here. If attachToParent is true, parent
        // must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.lib_login_sdk_view_fast_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a failed lookup still leaves the root inside parent.
        return bind(root);
    }

    /**
     * Any view whose subtree holds all seven ids works, but the root itself must be a LinearLayout
     * for the final cast.
     */
    @NonNull
    public static LibLoginSdkViewFastLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Each break skips the rest of this block, including the return, and falls to the throw.
        // For example, if fast_register is missing, the first five lookups pass, id is
        // R.id.fast_register at the break, and password_login is never checked.
        missingId:
        {
            // Ids come from both com.alvatia.client.R and com.telnoren.lite.R, and each must match the
            // id used in the inflated layout.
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

            // From here to the end of the block, every id comes from this module's R.
            id = R.id.fast_agreement;
            AgreementView fastAgreement = rootView.findViewById(id);
            if (fastAgreement == null) {
                break missingId;
            }

            id = R.id.fast_login_get_verify;
            TextView fastLoginGetVerify = rootView.findViewById(id);
            if (fastLoginGetVerify == null) {
                break missingId;
            }

            id = R.id.fast_login_phone_num;
            ClearEditText fastLoginPhoneNum = rootView.findViewById(id);
            if (fastLoginPhoneNum == null) {
                break missingId;
            }

            id = R.id.fast_register;
            TextView fastRegister = rootView.findViewById(id);
            if (fastRegister == null) {
                break missingId;
            }

            id = R.id.password_login;
            TextView passwordLogin = rootView.findViewById(id);
            if (passwordLogin == null) {
                break missingId;
            }

            // Reached only when all seven lookups found their views, so each field of the new
            // binding is non-null.
            return new LibLoginSdkViewFastLoginBinding((LinearLayout) rootView, agreementCheckbox,
                    agreementLayout, fastAgreement, fastLoginGetVerify, fastLoginPhoneNum,
                    fastRegister, passwordLogin);
        }
        // getResourceName maps the int id stored at the failed lookup to its full resource name,
        // which keeps the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
