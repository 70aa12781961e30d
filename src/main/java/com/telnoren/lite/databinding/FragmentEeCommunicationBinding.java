/*
 * Collects the ten child views of the fragment_ee_communication layout, under a LinearLayout root,
 * into a binding with final public fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind finds each child by id in field order and
 * stops at the first one missing. Nine ids come from com.alvatia.client.R and one from this
 * module's R. The thrown message names the first id not found, resolved back to its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentEeCommunicationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView etSearch;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRv;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so every instance comes from bind with all ten views checked for null first.
     */
    private FragmentEeCommunicationBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout emptyLayout,
                                           @NonNull TextView etSearch,
                                           @NonNull RelativeLayout headLayout,
                                           @NonNull ImageView imgBack, @NonNull LinearLayout llSearch,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull RelativeLayout rlRv,
                                           @NonNull SmartRefreshLayout smartRefreshLayout,
                                           @NonNull TextView tvSearch, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.etSearch = etSearch;
        this.headLayout = headLayout;
        this.imgBack = imgBack;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.rlRv = rlRv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSearch = tvSearch;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEeCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent, leaving the root unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the addView below does the attaching. Calling with
        // attachToParent true and a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_ee_communication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEeCommunicationBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.et_search;
            // findViewById is generic, so its result is cast to the variable's type at this
            // assignment. The view with et_search must therefore be a TextView or a subclass, or a
            // ClassCastException follows.
            TextView etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.head_layout;
            RelativeLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.recyclerView;
            // recyclerView is checked before rl_rv, so if both are absent the message reports
            // recyclerView.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // rl_rv is read from this module's R, while the other ids here come from
            // com.alvatia.client.R.
            id = R.id.rl_rv;
            RelativeLayout rlRv = rootView.findViewById(id);
            if (rlRv == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens last. A root of another type that has
            // all ten children fails with ClassCastException instead of the missing-view message.
            return new FragmentEeCommunicationBinding((LinearLayout) rootView, emptyLayout, etSearch,
                    headLayout, imgBack, llSearch, recyclerView, rlRv, smartRefreshLayout, tvSearch, tvType
            );
        }
        // id is always assigned here because every break follows an assignment. For example, with
        // tv_type the only absent view, the message ends with the tv_type resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
