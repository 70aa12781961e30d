/*
 * Gives typed access to the views of fragment_er_manager. Either inflate overload builds the tree
 * and forwards the root to bind. bind resolves the children by ID in field order, uses the root
 * itself for llParent, and builds the instance through the private constructor. All fields are
 * final and set once, and getRoot returns the root. The first absent child makes bind throw with
 * that child's resource name, so no binding is created with a null field.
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

public final class FragmentErManagerBinding implements ViewBinding {
    /**
     * The root of the inflated tree, returned by getRoot; bind's casts require it to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivCompanyPage;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llAdvise;

    @NonNull
    public final LinearLayout llCard;

    @NonNull
    public final LinearLayout llCommunication;

    @NonNull
    public final LinearLayout llCompanyPage;

    /**
     * Refers to the same object as rootView. bind does not look it up by ID but casts the root, so
     * both fields reach one view.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llPublishPosition;

    @NonNull
    public final LinearLayout llResume;

    @NonNull
    public final LinearLayout llWorkSpace;

    @NonNull
    public final TextView tvAdvise;

    @NonNull
    public final TextView tvAskFor;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvCommunication;

    @NonNull
    public final TextView tvCompanyPage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPublishPosition;

    @NonNull
    public final TextView tvResume;

    @NonNull
    public final TextView tvWorkSpace;

    /**
     * Takes the root and twenty-two views by position. The compiler cannot tell apart arguments of
     * the same type, so the order in bind's call must match this parameter list exactly.
     */
    private FragmentErManagerBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
            @NonNull ImageView ivCompanyPage, @NonNull ImageView ivHead,
            @NonNull LinearLayout llAdvise, @NonNull LinearLayout llCard,
            @NonNull LinearLayout llCommunication, @NonNull LinearLayout llCompanyPage,
            @NonNull LinearLayout llParent, @NonNull LinearLayout llPublishPosition,
            @NonNull LinearLayout llResume, @NonNull LinearLayout llWorkSpace,
            @NonNull TextView tvAdvise, @NonNull TextView tvAskFor, @NonNull TextView tvCard,
            @NonNull TextView tvCommunication, @NonNull TextView tvCompanyPage,
            @NonNull TextView tvName, @NonNull TextView tvPosition,
            @NonNull TextView tvPublishPosition, @NonNull TextView tvResume,
            @NonNull TextView tvWorkSpace) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.imgBack = imgBack;
        this.ivCompanyPage = ivCompanyPage;
        this.ivHead = ivHead;
        this.llAdvise = llAdvise;
        this.llCard = llCard;
        this.llCommunication = llCommunication;
        this.llCompanyPage = llCompanyPage;
        this.llParent = llParent;
        this.llPublishPosition = llPublishPosition;
        this.llResume = llResume;
        this.llWorkSpace = llWorkSpace;
        this.tvAdvise = tvAdvise;
        this.tvAskFor = tvAskFor;
        this.tvCard = tvCard;
        this.tvCommunication = tvCommunication;
        this.tvCompanyPage = tvCompanyPage;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvPublishPosition = tvPublishPosition;
        this.tvResume = tvResume;
        this.tvWorkSpace = tvWorkSpace;
    }

    /**
     * Returns the object given to bind, which is also held in llParent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root gets no LayoutParams from its layout_ attributes until
        // a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent, when given, only lets the root's LayoutParams
        // be built for that container type.
        View root = inflater.inflate(R.layout.fragment_er_manager, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twenty-one ID lookups in field order, skipping llParent, which needs none. Any null
     * breaks out with id set to that lookup's constant, so only the first missing view is
     * reported.
     */
    @NonNull
    public static FragmentErManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.alvatia.client.R.id.head_layout;
            // findViewById checks rootView itself and then its descendants, returning the first
            // view with the ID.
            RelativeLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            // IDs here come from three R classes: this module's, com.alvatia.client.R and
            // io.dcloud.base.R. Each must resolve to the ID the layout uses, otherwise
            // findViewById returns null and bind throws.
            id = R.id.iv_company_page;
            ImageView ivCompanyPage = rootView.findViewById(id);
            if (ivCompanyPage == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            // This and the container lookups after it, through ll_work_space, use
            // com.telnoren.lite.R, imported here as R.
            id = R.id.ll_advise;
            LinearLayout llAdvise = rootView.findViewById(id);
            if (llAdvise == null) {
                break missingId;
            }

            id = R.id.ll_card;
            LinearLayout llCard = rootView.findViewById(id);
            if (llCard == null) {
                break missingId;
            }

            id = R.id.ll_communication;
            LinearLayout llCommunication = rootView.findViewById(id);
            if (llCommunication == null) {
                break missingId;
            }

            id = R.id.ll_company_page;
            LinearLayout llCompanyPage = rootView.findViewById(id);
            if (llCompanyPage == null) {
                break missingId;
            }

            // No lookup, so this view cannot be missing. If the root is not a LinearLayout, the
            // cast throws ClassCastException here, before the remaining lookups run.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.ll_publish_position;
            LinearLayout llPublishPosition = rootView.findViewById(id);
            if (llPublishPosition == null) {
                break missingId;
            }

            id = R.id.ll_resume;
            LinearLayout llResume = rootView.findViewById(id);
            if (llResume == null) {
                break missingId;
            }

            id = R.id.ll_work_space;
            LinearLayout llWorkSpace = rootView.findViewById(id);
            if (llWorkSpace == null) {
                break missingId;
            }

            // The text views are checked after all the containers, so a layout missing both a
            // container and a text view reports the container.
            id = R.id.tv_advise;
            TextView tvAdvise = rootView.findViewById(id);
            if (tvAdvise == null) {
                break missingId;
            }

            id = R.id.tv_ask_for;
            TextView tvAskFor = rootView.findViewById(id);
            if (tvAskFor == null) {
                break missingId;
            }

            id = R.id.tv_card;
            TextView tvCard = rootView.findViewById(id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_communication;
            TextView tvCommunication = rootView.findViewById(id);
            if (tvCommunication == null) {
                break missingId;
            }

            id = R.id.tv_company_page;
            TextView tvCompanyPage = rootView.findViewById(id);
            if (tvCompanyPage == null) {
                break missingId;
            }

            // This is the only lookup in the method that uses io.dcloud.base.R; that constant must
            // equal the ID this layout gives the view.
            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Switches back to com.alvatia.client.R for this lookup alone, between lookups that
            // use this module's R.
            id = com.alvatia.client.R.id.tv_position;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_publish_position;
            TextView tvPublishPosition = rootView.findViewById(id);
            if (tvPublishPosition == null) {
                break missingId;
            }

            id = R.id.tv_resume;
            TextView tvResume = rootView.findViewById(id);
            if (tvResume == null) {
                break missingId;
            }

            id = R.id.tv_work_space;
            TextView tvWorkSpace = rootView.findViewById(id);
            if (tvWorkSpace == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed. rootView is cast again for the
            // root parameter, and it is the same object passed as llParent.
            return new FragmentErManagerBinding((LinearLayout) rootView, headLayout, imgBack,
                    ivCompanyPage, ivHead, llAdvise, llCard, llCommunication, llCompanyPage,
                    llParent, llPublishPosition, llResume, llWorkSpace, tvAdvise, tvAskFor, tvCard,
                    tvCommunication, tvCompanyPage, tvName, tvPosition, tvPublishPosition, tvResume,
                    tvWorkSpace);
        }
        // For example, if ll_card is absent, id holds R.id.ll_card at the break, the message ends
        // with its full resource name, and no view after it is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
