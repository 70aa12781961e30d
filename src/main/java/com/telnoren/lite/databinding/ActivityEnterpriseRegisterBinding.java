/*
 * Binds the activity_enterprise_register layout, whose root is a LinearLayout, and exposes 21 of
 * its views as non-null final fields: a button, eight image views, three RelativeLayouts, a top
 * bar, seven text views and one EditText. inflate creates the hierarchy and passes it to bind.
 * bind walks the ids in field order and builds the binding only when all 21 are found, otherwise
 * throwing for the first absent id. Ids come from three different R classes, so each lookup
 * succeeds only if the layout uses the id from the matching package.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityEnterpriseRegisterBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given view to LinearLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final Button btn;

    @NonNull public final ImageView ivIcon;

    @NonNull public final ImageView ivLocal;

    @NonNull public final ImageView ivLocalArrow;

    @NonNull public final ImageView ivLocalWork;

    @NonNull public final ImageView ivName;

    @NonNull public final ImageView ivType;

    @NonNull public final ImageView ivTypeArrow;

    @NonNull public final ImageView ivWork;

    @NonNull public final RelativeLayout rlLocal;

    @NonNull public final RelativeLayout rlType;

    @NonNull public final RelativeLayout rlWork;

    /**
     * The view under topbar must be a BoldQMUITopBar or subclass, or the typed assignment in bind
     * throws ClassCastException.
     */
    @NonNull public final BoldQMUITopBar topbar;

    @NonNull public final TextView tvGetName;

    @NonNull public final TextView tvGetTips;

    @NonNull public final TextView tvLocal;

    /**
     * Unlike its neighbours this field is an EditText, so the layout must declare an EditText or
     * subclass under this id; a plain TextView there would fail the cast in bind.
     */
    @NonNull public final EditText tvName;

    @NonNull public final TextView tvSubtitle;

    @NonNull public final TextView tvTitle;

    @NonNull public final TextView tvType;

    @NonNull public final TextView tvWork;

    /**
     * Private, so instances come only from bind after every view was found; the parameter order
     * must match the argument list in bind's final return.
     */
    private ActivityEnterpriseRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
        @NonNull ImageView ivIcon, @NonNull ImageView ivLocal, @NonNull ImageView ivLocalArrow,
        @NonNull ImageView ivLocalWork, @NonNull ImageView ivName, @NonNull ImageView ivType,
        @NonNull ImageView ivTypeArrow, @NonNull ImageView ivWork, @NonNull RelativeLayout rlLocal,
        @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlWork,
        @NonNull BoldQMUITopBar topbar, @NonNull TextView tvGetName, @NonNull TextView tvGetTips,
        @NonNull TextView tvLocal, @NonNull EditText tvName, @NonNull TextView tvSubtitle,
        @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvWork) {
        this.rootView = rootView;
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.ivLocal = ivLocal;
        this.ivLocalArrow = ivLocalArrow;
        this.ivLocalWork = ivLocalWork;
        this.ivName = ivName;
        this.ivType = ivType;
        this.ivTypeArrow = ivTypeArrow;
        this.ivWork = ivWork;
        this.rlLocal = rlLocal;
        this.rlType = rlType;
        this.rlWork = rlWork;
        this.topbar = topbar;
        this.tvGetName = tvGetName;
        this.tvGetTips = tvGetTips;
        this.tvLocal = tvLocal;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvWork = tvWork;
    }

    /**
     * Returns the LinearLayout type rather than View, narrowing the ViewBinding signature so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new root rather than the parent, while parent
        // still supplies layout params. When attachToParent is true, parent must be non-null
        // because addView is called on it, and bind then runs with the root already attached.
        View root = inflater.inflate(R.layout.activity_enterprise_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnterpriseRegisterBinding bind(@NonNull View rootView) {
        // Assigned only just before a break, and the code after the labeled block is reached only
        // that way, so id is always set when the throw runs.
        int id;
        missingId : {
            // Checks follow field order and stop at the first null; if both btn and tvWork are
            // missing, only btn is reported.
            Button btn = rootView.findViewById(com.alvatia.client.R.id.btn);
            if (btn == null) {
                id = com.alvatia.client.R.id.btn;
                break missingId;
            }

            ImageView ivIcon = rootView.findViewById(com.alvatia.client.R.id.ivIcon);
            if (ivIcon == null) {
                id = com.alvatia.client.R.id.ivIcon;
                break missingId;
            }

            // ivLocal through ivWork use this module's R ids. The rest use com.alvatia.client.R,
            // except tvTitle.
            ImageView ivLocal = rootView.findViewById(R.id.ivLocal);
            if (ivLocal == null) {
                id = R.id.ivLocal;
                break missingId;
            }

            ImageView ivLocalArrow = rootView.findViewById(R.id.ivLocalArrow);
            if (ivLocalArrow == null) {
                id = R.id.ivLocalArrow;
                break missingId;
            }

            ImageView ivLocalWork = rootView.findViewById(R.id.ivLocalWork);
            if (ivLocalWork == null) {
                id = R.id.ivLocalWork;
                break missingId;
            }

            ImageView ivName = rootView.findViewById(R.id.ivName);
            if (ivName == null) {
                id = R.id.ivName;
                break missingId;
            }

            ImageView ivType = rootView.findViewById(R.id.ivType);
            if (ivType == null) {
                id = R.id.ivType;
                break missingId;
            }

            ImageView ivTypeArrow = rootView.findViewById(R.id.ivTypeArrow);
            if (ivTypeArrow == null) {
                id = R.id.ivTypeArrow;
                break missingId;
            }

            ImageView ivWork = rootView.findViewById(R.id.ivWork);
            if (ivWork == null) {
                id = R.id.ivWork;
                break missingId;
            }

            // The generic findViewById result is cast at each typed assignment; a view of the
            // wrong class under an id throws ClassCastException rather than the missing-view
            // exception.
            RelativeLayout rlLocal = rootView.findViewById(com.alvatia.client.R.id.rlLocal);
            if (rlLocal == null) {
                id = com.alvatia.client.R.id.rlLocal;
                break missingId;
            }

            RelativeLayout rlType = rootView.findViewById(com.alvatia.client.R.id.rlType);
            if (rlType == null) {
                id = com.alvatia.client.R.id.rlType;
                break missingId;
            }

            RelativeLayout rlWork = rootView.findViewById(com.alvatia.client.R.id.rlWork);
            if (rlWork == null) {
                id = com.alvatia.client.R.id.rlWork;
                break missingId;
            }

            BoldQMUITopBar topbar = rootView.findViewById(com.alvatia.client.R.id.topbar);
            if (topbar == null) {
                id = com.alvatia.client.R.id.topbar;
                break missingId;
            }

            TextView tvGetName = rootView.findViewById(com.alvatia.client.R.id.tvGetName);
            if (tvGetName == null) {
                id = com.alvatia.client.R.id.tvGetName;
                break missingId;
            }

            TextView tvGetTips = rootView.findViewById(com.alvatia.client.R.id.tvGetTips);
            if (tvGetTips == null) {
                id = com.alvatia.client.R.id.tvGetTips;
                break missingId;
            }

            TextView tvLocal = rootView.findViewById(com.alvatia.client.R.id.tvLocal);
            if (tvLocal == null) {
                id = com.alvatia.client.R.id.tvLocal;
                break missingId;
            }

            // Cast to EditText at this assignment; the check only catches an absent id, not a view
            // of the wrong type.
            EditText tvName = rootView.findViewById(com.alvatia.client.R.id.tvName);
            if (tvName == null) {
                id = com.alvatia.client.R.id.tvName;
                break missingId;
            }

            TextView tvSubtitle = rootView.findViewById(com.alvatia.client.R.id.tvSubtitle);
            if (tvSubtitle == null) {
                id = com.alvatia.client.R.id.tvSubtitle;
                break missingId;
            }

            // Resolved through com.telnoren.base.R, so the layout must use that library's tvTitle id.
            TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
            if (tvTitle == null) {
                id = com.telnoren.base.R.id.tvTitle;
                break missingId;
            }

            TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tvType);
            if (tvType == null) {
                id = com.alvatia.client.R.id.tvType;
                break missingId;
            }

            TextView tvWork = rootView.findViewById(com.alvatia.client.R.id.tvWork);
            if (tvWork == null) {
                id = com.alvatia.client.R.id.tvWork;
                break missingId;
            }

            // Argument order mirrors the constructor; long runs of ImageView and TextView
            // arguments mean two swapped neighbours would compile yet bind fields to the wrong
            // views.
            return new ActivityEnterpriseRegisterBinding((LinearLayout) rootView, btn, ivIcon, ivLocal,
                ivLocalArrow, ivLocalWork, ivName, ivType, ivTypeArrow, ivWork, rlLocal, rlType,
                rlWork, topbar, tvGetName, tvGetTips, tvLocal, tvName, tvSubtitle, tvTitle, tvType,
                tvWork);
        }
        // Reached only through a break, with id holding the first missing view. getResourceName
        // turns it into a package:type/entry string and throws Resources.NotFoundException if the
        // id has no name. The local variable may reuse the label's name because Java keeps labels
        // in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller receives no binding at all when any required view is absent, only this
        // exception naming the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
