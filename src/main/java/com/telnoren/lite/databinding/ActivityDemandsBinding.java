/*
 * Binds the activity_demands layout, whose root is a LinearLayout holding a TabViewPager, a
 * ScrollTabLayout and an included title bar. The inflate methods inflate detached, optionally add
 * the view to the parent, then call bind; bind checks three ids in order and wraps the title bar
 * view in DemandTitlebarBinding before calling the private constructor. A missing id ends in the
 * same resource-name NullPointerException as the other bindings here.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class ActivityDemandsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the cast root for both arguments, so this field and
     * getRoot return one LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabViewPager stickyNavTabView;

    @NonNull
    public final ScrollTabLayout tabLayout;

    @NonNull
    public final DemandTitlebarBinding titleBar;

    private ActivityDemandsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TabViewPager stickyNavTabView, @NonNull ScrollTabLayout tabLayout,
            @NonNull DemandTitlebarBinding titleBar) {
        this.rootView = rootView;
        this.root = root;
        this.stickyNavTabView = stickyNavTabView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_demands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemandsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before the missing-id checks are reached.
            LinearLayout root = (LinearLayout) rootView;

            id = com.telnoren.base.R.id.sticky_nav_tab_view;
            TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
            // Each failed check breaks out of the labelled block with id already naming the
            // missing view, instead of nesting the later steps.
            if (stickyNavTabView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tab_layout;
            ScrollTabLayout tabLayout = rootView.findViewById(com.alvatia.client.R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = com.telnoren.face.R.id.title_bar;
            View titleBar = rootView.findViewById(com.telnoren.face.R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            // title_bar is the root of an included layout; exceptions from this nested bind are
            // not caught and pass straight to the caller.
            DemandTitlebarBinding binding_titleBar = DemandTitlebarBinding.bind(titleBar);

            return new ActivityDemandsBinding((LinearLayout) rootView, root, stickyNavTabView,
                    tabLayout, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
