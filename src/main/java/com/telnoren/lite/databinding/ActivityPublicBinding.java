/*
 * Binds the views of the activity_public layout to typed final fields, so callers reach them
 * without repeated lookups. Callers get an instance through one of the inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up every required view by id. It either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The fields never change
 * after construction, so a binding stays tied to the single view hierarchy it was built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

/**
 * Holds one reference per required view, plus the root. Instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityPublicBinding implements ViewBinding {
    /**
     * The layout root, cast to RelativeLayout in bind. Callers reach it through getRoot; it is not
     * a public field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView activityPublicBack;

    @NonNull
    public final LinearLayout activityPublicBottomPanel;

    @NonNull
    public final ImageView activityPublicClose;

    @NonNull
    public final ImageView activityPublicDirectionalImg;

    @NonNull
    public final TextView activityPublicDirectionalName;

    @NonNull
    public final LinearLayout activityPublicDirectionalPanel;

    @NonNull
    public final LinearLayout activityPublicDraftPanel;

    @NonNull
    public final TextView activityPublicDraftPublic;

    @NonNull
    public final RecyclerView activityPublicDraftRecycler;

    @NonNull
    public final TextView activityPublicDraftTips;

    @NonNull
    public final TextView activityPublicEditNext;

    @NonNull
    public final LinearLayout activityPublicEditPanel;

    @NonNull
    public final TextView activityPublicEditSave;

    @NonNull
    public final TextView activityPublicNew;

    @NonNull
    public final TextView activityPublicNext;

    @NonNull
    public final TextView activityPublicPrior;

    @NonNull
    public final LinearLayout activityPublicPublicPanel;

    @NonNull
    public final TextView activityPublicStep;

    @NonNull
    public final LinearLayout activityPublicStepPanel;

    @NonNull
    public final TextView activityPublicStepTotal;

    @NonNull
    public final TextView activityPublicTips;

    @NonNull
    public final TextView activityPublicTitle;

    @NonNull
    public final TextView activityPublicTitle2;

    /**
     * Declared with the QMUIViewPagerZbj type, so the view under this id in the layout must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final QMUIViewPagerZbj activityPublicVp;

    /**
     * Typed as plain View, so any widget under this id satisfies bind. Callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View activityPublicWtf;

    @NonNull
    public final CheckBox agreementCheckbox;

    @NonNull
    public final LinearLayout agreementLayout;

    @NonNull
    public final TextView agreementView;

    @NonNull
    public final LinearLayout llStepTishi;

    /**
     * Looked up in bind with an id from a different R class than the fields around it. The layout
     * must use that same id value.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDraf;

    /**
     * Does no checking itself. bind passes every argument only after confirming it is non-null, in
     * the order the fields are declared.
     */
    private ActivityPublicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityPublicBack,
            @NonNull LinearLayout activityPublicBottomPanel, @NonNull ImageView activityPublicClose,
            @NonNull ImageView activityPublicDirectionalImg, @NonNull TextView activityPublicDirectionalName,
            @NonNull LinearLayout activityPublicDirectionalPanel,
            @NonNull LinearLayout activityPublicDraftPanel, @NonNull TextView activityPublicDraftPublic,
            @NonNull RecyclerView activityPublicDraftRecycler, @NonNull TextView activityPublicDraftTips,
            @NonNull TextView activityPublicEditNext, @NonNull LinearLayout activityPublicEditPanel,
            @NonNull TextView activityPublicEditSave, @NonNull TextView activityPublicNew,
            @NonNull TextView activityPublicNext, @NonNull TextView activityPublicPrior,
            @NonNull LinearLayout activityPublicPublicPanel, @NonNull TextView activityPublicStep,
            @NonNull LinearLayout activityPublicStepPanel, @NonNull TextView activityPublicStepTotal,
            @NonNull TextView activityPublicTips, @NonNull TextView activityPublicTitle,
            @NonNull TextView activityPublicTitle2, @NonNull QMUIViewPagerZbj activityPublicVp,
            @NonNull View activityPublicWtf, @NonNull CheckBox agreementCheckbox,
            @NonNull LinearLayout agreementLayout, @NonNull TextView agreementView,
            @NonNull LinearLayout llStepTishi, @NonNull ProgressBar progressBar, @NonNull TextView tvDraf) {
        this.rootView = rootView;
        this.activityPublicBack = activityPublicBack;
        this.activityPublicBottomPanel = activityPublicBottomPanel;
        this.activityPublicClose = activityPublicClose;
        this.activityPublicDirectionalImg = activityPublicDirectionalImg;
        this.activityPublicDirectionalName = activityPublicDirectionalName;
        this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
        this.activityPublicDraftPanel = activityPublicDraftPanel;
        this.activityPublicDraftPublic = activityPublicDraftPublic;
        this.activityPublicDraftRecycler = activityPublicDraftRecycler;
        this.activityPublicDraftTips = activityPublicDraftTips;
        this.activityPublicEditNext = activityPublicEditNext;
        this.activityPublicEditPanel = activityPublicEditPanel;
        this.activityPublicEditSave = activityPublicEditSave;
        this.activityPublicNew = activityPublicNew;
        this.activityPublicNext = activityPublicNext;
        this.activityPublicPrior = activityPublicPrior;
        this.activityPublicPublicPanel = activityPublicPublicPanel;
        this.activityPublicStep = activityPublicStep;
        this.activityPublicStepPanel = activityPublicStepPanel;
        this.activityPublicStepTotal = activityPublicStepTotal;
        this.activityPublicTips = activityPublicTips;
        this.activityPublicTitle = activityPublicTitle;
        this.activityPublicTitle2 = activityPublicTitle2;
        this.activityPublicVp = activityPublicVp;
        this.activityPublicWtf = activityPublicWtf;
        this.agreementCheckbox = agreementCheckbox;
        this.agreementLayout = agreementLayout;
        this.agreementView = agreementView;
        this.llStepTishi = llStepTishi;
        this.progressBar = progressBar;
        this.tvDraf = tvDraf;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes from the XML therefore have no
     * container to resolve against and are not applied.
     */
    @NonNull
    public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly. When it is false, parent only supplies layout params for the root.
     */
    @NonNull
    public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes attachToRoot as false. With true, the inflater would return the parent
        // instead of the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_public, parent, false);
        if (attachToParent) {
            // Added after inflation so the returned binding still wraps the layout's own root.
            // addView keeps the layout params that inflation built from parent.
            parent.addView(root);
        }
        // Propagates the NullPointerException from bind if the inflated layout lacks any required
        // id.
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each required id and stops at the first one not
     * found. It works on any inflated hierarchy, not only one made by inflate, but rootView itself
     * must be a RelativeLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityPublicBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block gives every failed lookup a single exit. Each break skips the
        // constructor call and falls through to the error path below, with id still holding the id
        // that failed.
        missingId: {
            id = com.alvatia.client.R.id.activity_public_back;
            // findViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with the right id but an incompatible class throws
            // ClassCastException here rather than yielding null.
            ImageView activityPublicBack = rootView.findViewById(com.alvatia.client.R.id.activity_public_back);
            if (activityPublicBack == null) {
                break missingId;
            }

            // Lookups run in field order. When several views are missing, the error names the
            // earliest one in this sequence.
            id = com.alvatia.client.R.id.activity_public_bottom_panel;
            LinearLayout activityPublicBottomPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_bottom_panel);
            if (activityPublicBottomPanel == null) {
                break missingId;
            }

            // This id is taken from the com.telnoren.lite R class, while most others come from
            // com.alvatia.client.R. Each must equal the id the inflated layout actually assigns,
            // or the lookup returns null and binding fails here.
            id = R.id.activity_public_close;
            ImageView activityPublicClose = rootView.findViewById(R.id.activity_public_close);
            if (activityPublicClose == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_directional_img;
            ImageView activityPublicDirectionalImg = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_img);
            if (activityPublicDirectionalImg == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_directional_name;
            TextView activityPublicDirectionalName = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_name);
            if (activityPublicDirectionalName == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_directional_panel;
            LinearLayout activityPublicDirectionalPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_panel);
            if (activityPublicDirectionalPanel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_draft_panel;
            LinearLayout activityPublicDraftPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_draft_panel);
            if (activityPublicDraftPanel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_draft_public;
            TextView activityPublicDraftPublic = rootView.findViewById(com.alvatia.client.R.id.activity_public_draft_public);
            if (activityPublicDraftPublic == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_draft_recycler;
            RecyclerView activityPublicDraftRecycler = rootView.findViewById(com.alvatia.client.R.id.activity_public_draft_recycler);
            if (activityPublicDraftRecycler == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_draft_tips;
            TextView activityPublicDraftTips = rootView.findViewById(com.alvatia.client.R.id.activity_public_draft_tips);
            if (activityPublicDraftTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_edit_next;
            TextView activityPublicEditNext = rootView.findViewById(com.alvatia.client.R.id.activity_public_edit_next);
            if (activityPublicEditNext == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_edit_panel;
            LinearLayout activityPublicEditPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_edit_panel);
            if (activityPublicEditPanel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_edit_save;
            TextView activityPublicEditSave = rootView.findViewById(com.alvatia.client.R.id.activity_public_edit_save);
            if (activityPublicEditSave == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_new;
            TextView activityPublicNew = rootView.findViewById(com.alvatia.client.R.id.activity_public_new);
            if (activityPublicNew == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_next;
            TextView activityPublicNext = rootView.findViewById(com.alvatia.client.R.id.activity_public_next);
            if (activityPublicNext == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_prior;
            TextView activityPublicPrior = rootView.findViewById(com.alvatia.client.R.id.activity_public_prior);
            if (activityPublicPrior == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_public_panel;
            LinearLayout activityPublicPublicPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_public_panel);
            if (activityPublicPublicPanel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_step;
            TextView activityPublicStep = rootView.findViewById(com.alvatia.client.R.id.activity_public_step);
            if (activityPublicStep == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_step_panel;
            LinearLayout activityPublicStepPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_step_panel);
            if (activityPublicStepPanel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_step_total;
            TextView activityPublicStepTotal = rootView.findViewById(com.alvatia.client.R.id.activity_public_step_total);
            if (activityPublicStepTotal == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_tips;
            TextView activityPublicTips = rootView.findViewById(com.alvatia.client.R.id.activity_public_tips);
            if (activityPublicTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_title;
            TextView activityPublicTitle = rootView.findViewById(com.alvatia.client.R.id.activity_public_title);
            if (activityPublicTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_title2;
            TextView activityPublicTitle2 = rootView.findViewById(com.alvatia.client.R.id.activity_public_title2);
            if (activityPublicTitle2 == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_vp;
            // The view under this id must be a QMUIViewPagerZbj, not just any pager, or this
            // assignment throws ClassCastException.
            QMUIViewPagerZbj activityPublicVp = rootView.findViewById(com.alvatia.client.R.id.activity_public_vp);
            if (activityPublicVp == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.activity_public_wtf;
            // Any View type is accepted here, so only a missing id can make this step fail.
            View activityPublicWtf = rootView.findViewById(com.alvatia.client.R.id.activity_public_wtf);
            if (activityPublicWtf == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.agreement_checkbox;
            CheckBox agreementCheckbox = rootView.findViewById(com.alvatia.client.R.id.agreement_checkbox);
            if (agreementCheckbox == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.agreement_layout;
            LinearLayout agreementLayout = rootView.findViewById(com.alvatia.client.R.id.agreement_layout);
            if (agreementLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.agreementView;
            TextView agreementView = rootView.findViewById(com.alvatia.client.R.id.agreementView);
            if (agreementView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_step_tishi;
            LinearLayout llStepTishi = rootView.findViewById(com.alvatia.client.R.id.ll_step_tishi);
            if (llStepTishi == null) {
                break missingId;
            }

            id = com.domob.sdk.ads.R.id.progress_bar;
            // This id comes from a third R class. The layout's progress bar must carry exactly
            // that id value, or this lookup returns null and binding stops here.
            ProgressBar progressBar = rootView.findViewById(com.domob.sdk.ads.R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_draf;
            // This is the last lookup. Reaching the return below means all thirty-one views were
            // found.
            TextView tvDraf = rootView.findViewById(com.alvatia.client.R.id.tv_draf);
            if (tvDraf == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after every lookup succeeds, so a missing view
            // is reported before a wrong root type would be.
            return new ActivityPublicBinding((RelativeLayout) rootView, activityPublicBack,
                    activityPublicBottomPanel, activityPublicClose, activityPublicDirectionalImg,
                    activityPublicDirectionalName, activityPublicDirectionalPanel,
                    activityPublicDraftPanel, activityPublicDraftPublic, activityPublicDraftRecycler,
                    activityPublicDraftTips, activityPublicEditNext, activityPublicEditPanel,
                    activityPublicEditSave, activityPublicNew, activityPublicNext, activityPublicPrior,
                    activityPublicPublicPanel, activityPublicStep, activityPublicStepPanel,
                    activityPublicStepTotal, activityPublicTips, activityPublicTitle, activityPublicTitle2,
                    activityPublicVp, activityPublicWtf, agreementCheckbox, agreementLayout, agreementView,
                    llStepTishi, progressBar, tvDraf);
        }
        // getResourceName turns the failing id into its package:type/entry form for the message.
        // If id is not a known resource, it throws Resources.NotFoundException instead of this
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because later ids are never checked. Once that
        // view is present, a later missing one may surface on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
