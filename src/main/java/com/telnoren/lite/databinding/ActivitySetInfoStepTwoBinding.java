/*
 * Binds the second-step info layout, activity_set_info_step_two, to eleven typed child views under
 * a LinearLayout root. These are a back image, two linear sections each paired with a relative
 * title row, and six text views. Creation always passes through bind, whether from inflate or
 * directly. bind looks up every id in a fixed sequence and constructs the binding only when none
 * is missing. Otherwise it throws a NullPointerException naming the first absent id, so a binding
 * instance always has all eleven fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivitySetInfoStepTwoBinding implements ViewBinding {
    /**
     * The root that getRoot returns. Its LinearLayout type is enforced only by the cast in bind,
     * which throws a ClassCastException for any other root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout mBenefitLayout;

    @NonNull
    public final RelativeLayout mBenefitTitle;

    @NonNull
    public final LinearLayout mBusinessLayout;

    @NonNull
    public final RelativeLayout mBusinessTitle;

    @NonNull
    public final TextView mTvRecommendTitle;

    @NonNull
    public final TextView tvIdentityTitle;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitleMid;

    @NonNull
    public final TextView tvTitleTop;

    /**
     * Private, so instances come only from bind after every lookup returned a view. Each argument
     * is stored as-is in a final field.
     */
    private ActivitySetInfoStepTwoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearLayout mBenefitLayout,
            @NonNull RelativeLayout mBenefitTitle, @NonNull LinearLayout mBusinessLayout,
            @NonNull RelativeLayout mBusinessTitle, @NonNull TextView mTvRecommendTitle,
            @NonNull TextView tvIdentityTitle, @NonNull TextView tvOk, @NonNull TextView tvSkip,
            @NonNull TextView tvTitleMid, @NonNull TextView tvTitleTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mBenefitLayout = mBenefitLayout;
        this.mBenefitTitle = mBenefitTitle;
        this.mBusinessLayout = mBusinessLayout;
        this.mBusinessTitle = mBusinessTitle;
        this.mTvRecommendTitle = mTvRecommendTitle;
        this.tvIdentityTitle = tvIdentityTitle;
        this.tvOk = tvOk;
        this.tvSkip = tvSkip;
        this.tvTitleMid = tvTitleMid;
        this.tvTitleTop = tvTitleTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the returned root is detached and its
        // layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the call returns the layout root. The three-argument inflater
        // returns the parent instead when attaching, and bind must receive the root.
        View root = inflater.inflate(R.layout.activity_set_info_step_two, parent, false);
        if (attachToParent) {
            // Runs only for a true attachToParent, which needs a non-null parent; a null parent
            // here ends in a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetInfoStepTwoBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block is used so that any failed lookup can jump straight to the error path
        // with id still set to the view it was looking for. Falling through the block ends in the
        // return, so the throw below runs only after a break.
        missingId: {
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mBenefitLayout;
            LinearLayout mBenefitLayout = rootView.findViewById(id);
            if (mBenefitLayout == null) {
                break missingId;
            }

            id = R.id.mBenefitTitle;
            RelativeLayout mBenefitTitle = rootView.findViewById(id);
            if (mBenefitTitle == null) {
                break missingId;
            }

            id = R.id.mBusinessLayout;
            LinearLayout mBusinessLayout = rootView.findViewById(id);
            if (mBusinessLayout == null) {
                break missingId;
            }

            id = R.id.mBusinessTitle;
            RelativeLayout mBusinessTitle = rootView.findViewById(id);
            if (mBusinessTitle == null) {
                break missingId;
            }

            id = R.id.mTvRecommendTitle;
            TextView mTvRecommendTitle = rootView.findViewById(id);
            if (mTvRecommendTitle == null) {
                break missingId;
            }

            id = R.id.tv_identity_title;
            TextView tvIdentityTitle = rootView.findViewById(id);
            if (tvIdentityTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_title_mid;
            TextView tvTitleMid = rootView.findViewById(id);
            if (tvTitleMid == null) {
                break missingId;
            }

            id = R.id.tv_title_top;
            TextView tvTitleTop = rootView.findViewById(id);
            if (tvTitleTop == null) {
                break missingId;
            }

            // Argument order must match the constructor parameters exactly. Several are TextView,
            // so swapping two of them would still compile but bind the wrong views.
            return new ActivitySetInfoStepTwoBinding((LinearLayout) rootView, ivBack, mBenefitLayout, mBenefitTitle, mBusinessLayout, mBusinessTitle, mTvRecommendTitle, tvIdentityTitle, tvOk, tvSkip, tvTitleMid, tvTitleTop);
        }
        // Example: if only mBusinessTitle is absent, the first four lookups succeed, the fifth
        // breaks with id on mBusinessTitle, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
