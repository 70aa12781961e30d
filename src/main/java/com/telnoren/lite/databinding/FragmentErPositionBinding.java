/*
 * Gives typed access to the views of fragment_er_position: seven RadioButtons, a RadioGroup, a
 * RecyclerView and other containers. The inflate overloads create the tree and pass its root to
 * bind. bind looks up the twelve required children by ID in field order and hands them to the
 * private constructor, and getRoot returns the root LinearLayout. A child that is not found makes
 * bind throw with its resource name, so a returned binding has no null fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;

public final class FragmentErPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * The view at empty_view must be a RecruitEmptyView or a subclass; any other class makes
     * bind's assignment throw ClassCastException.
     */
    @NonNull
    public final RecruitEmptyView emptyView;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbAuditFailure;

    @NonNull
    public final RadioButton rbAuditing;

    @NonNull
    public final RadioButton rbClose;

    @NonNull
    public final RadioButton rbInfraction;

    @NonNull
    public final RadioButton rbOpening;

    @NonNull
    public final RadioButton rbToOpen;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgScan;

    /**
     * Declared as LinearLayout, while FragmentErCommunicationBinding declares its rlRv as
     * RelativeLayout; each binding's type must match the element in its own layout.
     */
    @NonNull
    public final LinearLayout rlRv;

    /**
     * Private, so instances come only from bind, which has already found every view it passes.
     */
    private FragmentErPositionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull RecruitEmptyView emptyView,
            @NonNull RadioButton rbAll, @NonNull RadioButton rbAuditFailure,
            @NonNull RadioButton rbAuditing, @NonNull RadioButton rbClose,
            @NonNull RadioButton rbInfraction, @NonNull RadioButton rbOpening,
            @NonNull RadioButton rbToOpen, @NonNull RecyclerView recyclerView,
            @NonNull RadioGroup rgScan, @NonNull LinearLayout rlRv) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyView = emptyView;
        this.rbAll = rbAll;
        this.rbAuditFailure = rbAuditFailure;
        this.rbAuditing = rbAuditing;
        this.rbClose = rbClose;
        this.rbInfraction = rbInfraction;
        this.rbOpening = rbOpening;
        this.rbToOpen = rbToOpen;
        this.recyclerView = recyclerView;
        this.rgScan = rgScan;
        this.rlRv = rlRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no LayoutParams are built from the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even with a parent, which is used only for LayoutParams; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_er_position, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twelve children in field order, from empty_layout through rl_rv, and breaks at
     * the first one not found, leaving id set to that constant.
     */
    @NonNull
    public static FragmentErPositionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.alvatia.client.R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.empty_view;
            RecruitEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rb_all;
            RadioButton rbAll = rootView.findViewById(id);
            if (rbAll == null) {
                break missingId;
            }

            id = R.id.rb_audit_failure;
            RadioButton rbAuditFailure = rootView.findViewById(id);
            if (rbAuditFailure == null) {
                break missingId;
            }

            id = R.id.rb_auditing;
            RadioButton rbAuditing = rootView.findViewById(id);
            if (rbAuditing == null) {
                break missingId;
            }

            // rb_close comes from com.alvatia.client.R, while the other RadioButtons here use this
            // module's R; each constant must match the ID in the layout.
            id = com.alvatia.client.R.id.rb_close;
            RadioButton rbClose = rootView.findViewById(id);
            if (rbClose == null) {
                break missingId;
            }

            id = R.id.rb_infraction;
            RadioButton rbInfraction = rootView.findViewById(id);
            if (rbInfraction == null) {
                break missingId;
            }

            id = R.id.rb_opening;
            RadioButton rbOpening = rootView.findViewById(id);
            if (rbOpening == null) {
                break missingId;
            }

            id = R.id.rb_to_open;
            RadioButton rbToOpen = rootView.findViewById(id);
            if (rbToOpen == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rg_scan;
            // The group is looked up on its own; bind does not check which RadioButtons sit inside
            // it.
            RadioGroup rgScan = rootView.findViewById(id);
            if (rgScan == null) {
                break missingId;
            }

            id = R.id.rl_rv;
            LinearLayout rlRv = rootView.findViewById(id);
            if (rlRv == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
            // the root element is not a LinearLayout.
            return new FragmentErPositionBinding((LinearLayout) rootView, emptyLayout, emptyView,
                    rbAll, rbAuditFailure, rbAuditing, rbClose, rbInfraction, rbOpening, rbToOpen,
                    recyclerView, rgScan, rlRv);
        }
        // For example, if rg_scan is absent, every earlier lookup succeeds, id holds R.id.rg_scan,
        // and the message names it while rl_rv is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
