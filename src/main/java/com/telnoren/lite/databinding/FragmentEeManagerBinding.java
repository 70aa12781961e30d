/*
 * Binds the fragment_ee_manager layout, a LinearLayout root with two images, two row layouts and
 * four text views, into final public fields. inflate runs the layout inflater and then bind, which
 * resolves the eight children by id in order. bind returns the binding only if none of them is
 * null. The ids are drawn from three R classes: com.alvatia.client.R for the first two, this
 * module's R for the next five, and io.dcloud.base.R for tv_name. The first missing id in that
 * order is reported by resource name.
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

public final class FragmentEeManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llExpectationPosition;

    @NonNull
    public final LinearLayout llJobStatus;

    @NonNull
    public final TextView tvAskFor;

    @NonNull
    public final TextView tvExpectationPosition;

    @NonNull
    public final TextView tvJobStatus;

    @NonNull
    public final TextView tvName;

    /**
     * Private, because bind is the only caller and passes views it has already checked for null.
     */
    private FragmentEeManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
                                     @NonNull ImageView ivHead,
                                     @NonNull LinearLayout llExpectationPosition,
                                     @NonNull LinearLayout llJobStatus, @NonNull TextView tvAskFor,
                                     @NonNull TextView tvExpectationPosition,
                                     @NonNull TextView tvJobStatus, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.ivHead = ivHead;
        this.llExpectationPosition = llExpectationPosition;
        this.llJobStatus = llJobStatus;
        this.tvAskFor = tvAskFor;
        this.tvExpectationPosition = tvExpectationPosition;
        this.tvJobStatus = tvJobStatus;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEeManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so attachToParent true with a null parent fails
        // there with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_ee_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEeManagerBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            // From here the ids come from this module's R, unlike the two before, which use
            // com.alvatia.client.R.
            id = R.id.ll_expectation_position;
            LinearLayout llExpectationPosition = rootView.findViewById(id);
            if (llExpectationPosition == null) {
                break missingId;
            }

            id = R.id.ll_job_status;
            LinearLayout llJobStatus = rootView.findViewById(id);
            if (llJobStatus == null) {
                break missingId;
            }

            id = R.id.tv_ask_for;
            TextView tvAskFor = rootView.findViewById(id);
            if (tvAskFor == null) {
                break missingId;
            }

            id = R.id.tv_expectation_position;
            TextView tvExpectationPosition = rootView.findViewById(id);
            if (tvExpectationPosition == null) {
                break missingId;
            }

            id = R.id.tv_job_status;
            TextView tvJobStatus = rootView.findViewById(id);
            if (tvJobStatus == null) {
                break missingId;
            }

            // tv_name is the one id read from io.dcloud.base.R, so the layout's view must carry
            // that id value to be found.
            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Argument order follows the constructor. tvAskFor, tvExpectationPosition, tvJobStatus
            // and tvName are all TextViews, so a swap would compile but put the wrong view in a
            // field.
            return new FragmentEeManagerBinding((LinearLayout) rootView, imgBack, ivHead,
                    llExpectationPosition, llJobStatus, tvAskFor, tvExpectationPosition, tvJobStatus, tvName
            );
        }
        // This is reached only by a break. If, say, ll_job_status is absent, tv_ask_for and the
        // later ids are never looked up, and the message names ll_job_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
