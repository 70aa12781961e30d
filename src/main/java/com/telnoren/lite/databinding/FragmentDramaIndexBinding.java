/*
 * Builds a typed holder for the fragment_drama_index layout, whose RelativeLayout root contains a
 * search bar, back and empty-state views, a refresh layout and two RecyclerViews. Both inflate
 * overloads end in bind, which checks eleven child ids one after another under the root. bind
 * reuses a single id variable, so whichever lookup comes back null is the id put in the exception
 * message. Only when all eleven are found does it call the private constructor, which stores each
 * view in a final public field for direct use.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentDramaIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRoundButton btnSearch;

    @NonNull
    public final FrameLayout flWidget;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout lFloat;

    @NonNull
    public final QMUIRoundRelativeLayout lSearch;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final TextView tvSearch;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentDramaIndexBinding(@NonNull RelativeLayout rootView,
                                      @NonNull QMUIRoundButton btnSearch, @NonNull FrameLayout flWidget,
                                      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
                                      @NonNull LinearLayout lFloat,
                                      @NonNull QMUIRoundRelativeLayout lSearch,
                                      @NonNull LinearLayout layoutEmpty,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvMain,
                                      @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.flWidget = flWidget;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.lFloat = lFloat;
        this.lSearch = lSearch;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rvCategory = rvCategory;
        this.rvMain = rvMain;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDramaIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDramaIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching happens below via addView. That call
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_drama_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDramaIndexBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.btn_search;
            // Each lookup uses View.findViewById, which searches the root and its descendants, so
            // a view nested at any depth in the layout is found.
            QMUIRoundButton btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.fl_widget;
            FrameLayout flWidget = rootView.findViewById(id);
            if (flWidget == null) {
                break missingId;
            }

            // This id is read from com.telnoren.base.R rather than com.alvatia.client.R like its
            // neighbours, so the layout must carry a view with that id value.
            id = com.telnoren.base.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.l_float;
            LinearLayout lFloat = rootView.findViewById(id);
            if (lFloat == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.l_search;
            QMUIRoundRelativeLayout lSearch = rootView.findViewById(id);
            if (lSearch == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.layout_empty;
            LinearLayout layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // For example, if refresh_layout is missing, the chain of checks stops here.
            // rv_category, rv_main and tv_search are never looked up, and the message names
            // refresh_layout.
            id = com.alvatia.client.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rv_category;
            RecyclerView rvCategory = rootView.findViewById(id);
            if (rvCategory == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.rv_main;
            RecyclerView rvMain = rootView.findViewById(id);
            if (rvMain == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. rvCategory and
            // rvMain share a type, so swapping them would still compile but would bind each list
            // to the other's field.
            return new FragmentDramaIndexBinding((RelativeLayout) rootView, btnSearch, flWidget,
                    ivBack, ivEmpty, lFloat, lSearch, layoutEmpty, refreshLayout, rvCategory, rvMain,
                    tvSearch);
        }
        // This is reached only through a break, so id holds the id of the view that was null.
        // getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
