/*
 * Holds typed references to the views of the lib_login_sdk_activity_register layout, whose root is
 * a ScrollView. You get an instance from inflate, which inflates the layout and hands its root to
 * bind, or from bind alone on a view inflated elsewhere. bind looks up thirteen child views by id
 * in a fixed order and calls the private constructor only after every lookup has returned a view,
 * so no public field is ever null. If a view is missing, binding stops at the first failed lookup
 * with a NullPointerException that names that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_order.view.AgreementView;
import com.alvatia.widget.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * A view binding for {@link ScrollView}
 */
public final class LibLoginSdkActivityRegisterBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot, which narrows the
     * ViewBinding return type to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Looked up under com.alvatia.client.R.id.agreement_checkbox rather than this module's R, so a
     * layout that reuses the name from another R class still fails the lookup.
     */
    @NonNull
    public final CheckBox agreementCheckbox;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final ImageView loginLogo;

    @NonNull
    public final AgreementView registerAgreementBtn;

    @NonNull
    public final ImageView registerBack;

    @NonNull
    public final ClearEditText registerPassword;

    @NonNull
    public final ImageView registerPasswordShow;

    @NonNull
    public final ClearEditText registerPhoneNum;

    @NonNull
    public final TextView registerSureButton;

    @NonNull
    public final TextView registerTitle;

    @NonNull
    public final ClearEditText registerVerifyCode;

    @NonNull
    public final VerifyCodeTextView registerVerifyText;

    /**
     * Taken from com.telnoren.face.R.id.title_bar, the only id in this binding that comes from
     * that R class.
     */
    @NonNull
    public final LinearLayout titleBar;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor just stores them.
     */
    private LibLoginSdkActivityRegisterBinding(@NonNull ScrollView rootView,
                                               @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
                                               @NonNull ImageView loginLogo, @NonNull AgreementView registerAgreementBtn,
                                               @NonNull ImageView registerBack, @NonNull ClearEditText registerPassword,
                                               @NonNull ImageView registerPasswordShow,
                                               @NonNull ClearEditText registerPhoneNum,
                                               @NonNull TextView registerSureButton, @NonNull TextView registerTitle,
                                               @NonNull ClearEditText registerVerifyCode,
                                               @NonNull VerifyCodeTextView registerVerifyText,
                                               @NonNull LinearLayout titleBar) {
        this.rootView = rootView;
        this.agreementCheckbox = agreementCheckbox;
        this.agreementLayout = agreementLayout;
        this.loginLogo = loginLogo;
        this.registerAgreementBtn = registerAgreementBtn;
        this.registerBack = registerBack;
        this.registerPassword = registerPassword;
        this.registerPasswordShow = registerPasswordShow;
        this.registerPhoneNum = registerPhoneNum;
        this.registerSureButton = registerSureButton;
        this.registerTitle = registerTitle;
        this.registerVerifyCode = registerVerifyCode;
        this.registerVerifyText = registerVerifyText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is attached nowhere, so
     * the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LibLoginSdkActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibLoginSdkActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach set to false lets the parent build the root's
        // layout params while attachment stays under this method's control. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.lib_login_sdk_activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so if a lookup fails the inflated view
        // stays in parent even though the exception propagates.
        return bind(root);
    }

    /**
     * rootView must itself be a ScrollView. The cast runs only after all lookups succeed, so a
     * root of another type that holds every child fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static LibLoginSdkActivityRegisterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // break missingId leaves this block and skips the return, so the code after the block runs
        // only when a lookup returned null, and id still holds that lookup's id. Example: if
        // register_back is absent, the first four lookups succeed, id equals R.id.register_back
        // when the break fires, and the later lookups are never tried.
        missingId:
        {
            // Ids come from com.alvatia.client.R, com.telnoren.lite.R and com.telnoren.face.R. Each must
            // equal the id used in the inflated layout, or the lookup returns null.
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

            id = R.id.login_logo;
            ImageView loginLogo = rootView.findViewById(id);
            if (loginLogo == null) {
                break missingId;
            }

            id = R.id.register_agreement_btn;
            AgreementView registerAgreementBtn = rootView.findViewById(id);
            if (registerAgreementBtn == null) {
                break missingId;
            }

            id = R.id.register_back;
            ImageView registerBack = rootView.findViewById(id);
            if (registerBack == null) {
                break missingId;
            }

            id = R.id.register_password;
            ClearEditText registerPassword = rootView.findViewById(id);
            if (registerPassword == null) {
                break missingId;
            }

            id = R.id.register_password_show;
            ImageView registerPasswordShow = rootView.findViewById(id);
            if (registerPasswordShow == null) {
                break missingId;
            }

            id = R.id.register_phone_num;
            ClearEditText registerPhoneNum = rootView.findViewById(id);
            if (registerPhoneNum == null) {
                break missingId;
            }

            id = R.id.register_sure_button;
            TextView registerSureButton = rootView.findViewById(id);
            if (registerSureButton == null) {
                break missingId;
            }

            id = R.id.register_title;
            TextView registerTitle = rootView.findViewById(id);
            if (registerTitle == null) {
                break missingId;
            }

            id = R.id.register_verify_code;
            ClearEditText registerVerifyCode = rootView.findViewById(id);
            if (registerVerifyCode == null) {
                break missingId;
            }

            id = R.id.register_verify_text;
            VerifyCodeTextView registerVerifyText = rootView.findViewById(id);
            if (registerVerifyText == null) {
                break missingId;
            }

            id = com.telnoren.face.R.id.title_bar;
            LinearLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views, which is what lets
            // the fields carry @NonNull.
            return new LibLoginSdkActivityRegisterBinding((ScrollView) rootView, agreementCheckbox,
                    agreementLayout, loginLogo, registerAgreementBtn, registerBack, registerPassword,
                    registerPasswordShow, registerPhoneNum, registerSureButton, registerTitle,
                    registerVerifyCode, registerVerifyText, titleBar);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // looked up through rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout and binding that disagree fail at inflate or bind
        // time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
