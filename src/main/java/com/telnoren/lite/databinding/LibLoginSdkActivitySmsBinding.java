/*
 * Binds the lib_login_sdk_activity_sms layout, whose root is a LinearLayout, to five typed view
 * fields. inflate builds the view tree and passes its root to bind. bind resolves each child by id
 * in order and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.CodeEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * A view binding for {@link LinearLayout}
 */
public final class LibLoginSdkActivitySmsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind fails with ClassCastException if the view passed
     * to it has another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CodeEditText cetCode;

    @NonNull
    public final ImageView loginBack;

    @NonNull
    public final TextView loginHelpView;

    @NonNull
    public final VerifyCodeTextView tvGetcode;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so the only way to get an instance is bind, which guarantees that all five
     * arguments are non-null.
     */
    private LibLoginSdkActivitySmsBinding(@NonNull LinearLayout rootView,
                                          @NonNull CodeEditText cetCode, @NonNull ImageView loginBack,
                                          @NonNull TextView loginHelpView, @NonNull VerifyCodeTextView tvGetcode,
                                          @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.cetCode = cetCode;
        this.loginBack = loginBack;
        this.loginHelpView = loginHelpView;
        this.tvGetcode = tvGetcode;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibLoginSdkActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibLoginSdkActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment happens below, and only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.lib_login_sdk_activity_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated anywhere, as long as its subtree, or the root itself, carries each
     * expected id.
     */
    @NonNull
    public static LibLoginSdkActivitySmsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A break out of this labelled block skips the constructor call and lands on the throw
        // with id set to the failed lookup. For example, a missing tv_getcode leaves id as
        // R.id.tv_getcode, and tv_phone is never looked up.
        missingId:
        {
            id = R.id.cet_code;
            CodeEditText cetCode = rootView.findViewById(id);
            if (cetCode == null) {
                break missingId;
            }

            // Ids here mix com.alvatia.client.R and com.telnoren.lite.R, and each must match the id in
            // the inflated layout.
            id = com.alvatia.client.R.id.login_back;
            ImageView loginBack = rootView.findViewById(id);
            if (loginBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.login_help_view;
            TextView loginHelpView = rootView.findViewById(id);
            if (loginHelpView == null) {
                break missingId;
            }

            id = R.id.tv_getcode;
            VerifyCodeTextView tvGetcode = rootView.findViewById(id);
            if (tvGetcode == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // All five lookups succeeded here; the cast of rootView is the last step that can
            // still fail.
            return new LibLoginSdkActivitySmsBinding((LinearLayout) rootView, cetCode, loginBack,
                    loginHelpView, tvGetcode, tvPhone);
        }
        // The resource name, not the raw int, goes into the message so the failing view can be
        // read straight from the stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
