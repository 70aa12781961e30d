/*
 * Binds item_company_main_tab_layout, whose LinearLayout root holds a RelativeLayout and a
 * material TabLayout. inflate creates the tree and calls bind. bind checks both children before
 * building the binding and otherwise throws a NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;

/**
 * 首页tab布局
 */
public final class ItemCompanyMainTabLayoutBinding implements ViewBinding {
    /**
     * Kept as LinearLayout because bind casts the given root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout mTabContent;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Private; bind supplies both children only after both lookups succeeded.
     */
    private ItemCompanyMainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mTabContent,
                                            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.mTabContent = mTabContent;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the following addView requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_company_main_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyMainTabLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Checked first, so if both views are absent the message names mTabContent.
            id = R.id.mTabContent;
            RelativeLayout mTabContent = rootView.findViewById(id);
            if (mTabContent == null) {
                break missingId;
            }

            // tab_layout comes from com.alvatia.client.R, while mTabContent uses this module's R.
            id = com.alvatia.client.R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ItemCompanyMainTabLayoutBinding((LinearLayout) rootView, mTabContent, tabLayout);
        }
        // With mTabContent found and the TabLayout missing, id holds the tab_layout value, and the
        // message reports its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
