/*
 * Binds the item_person_banner layout, whose root must be a RelativeLayout, to its single required
 * child, a QMUIRadiusImageView found by iv_banner_bg. Both inflate overloads funnel into bind,
 * which throws a NullPointerException naming the id when that child is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

/**
 * @Describe: item_person_banner.xml
 */
public final class ItemPersonBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set only by bind after a non-null lookup, so callers can use it without a null check.
     */
    @NonNull
    public final QMUIRadiusImageView ivBannerBg;

    private ItemPersonBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView ivBannerBg) {
        this.rootView = rootView;
        this.ivBannerBg = ivBannerBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_person_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id comes from com.alvatia.client.R, not this module's R; the lookup below uses
            // the same constant, so a failure reports the right name.
            id = com.alvatia.client.R.id.iv_banner_bg;
            QMUIRadiusImageView ivBannerBg = rootView.findViewById(com.alvatia.client.R.id.iv_banner_bg);
            if (ivBannerBg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new ItemPersonBannerBinding((RelativeLayout) rootView, ivBannerBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
