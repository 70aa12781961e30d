/*
 * Binds the item_personel_service layout to a RelativeLayout root and five required children: a
 * QMUIRadiusImageView2 and four TextViews. Both inflate overloads end in bind, which checks the
 * five ids in order. It stops at the first lookup that returns null and throws a
 * NullPointerException naming it; otherwise it builds a binding whose final fields are never null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

/**
 * @Describe: item_personel_service.xml
 */
public final class ItemPersonelServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 ivServiceFace;

    @NonNull
    public final TextView mTvPrice;

    @NonNull
    public final TextView mTvUnit;

    @NonNull
    public final TextView tvServiceCount;

    @NonNull
    public final TextView tvServiceTitle;

    /**
     * Private; bind is its only caller in this class and passes only non-null views.
     */
    private ItemPersonelServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView2 ivServiceFace, @NonNull TextView mTvPrice,
            @NonNull TextView mTvUnit, @NonNull TextView tvServiceCount,
            @NonNull TextView tvServiceTitle) {
        this.rootView = rootView;
        this.ivServiceFace = ivServiceFace;
        this.mTvPrice = mTvPrice;
        this.mTvUnit = mTvUnit;
        this.tvServiceCount = tvServiceCount;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view object bind received, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ItemPersonelServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonelServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately keeps a single path into
        // bind; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_personel_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonelServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Storing id before each lookup is what lets the exception below name the failing
            // view; without an assignment, a failure would be reported under the previous id.
            id = R.id.iv_service_face;
            QMUIRadiusImageView2 ivServiceFace = rootView.findViewById(R.id.iv_service_face);
            if (ivServiceFace == null) {
                break missingId;
            }

            // mTvPrice and mTvUnit come from com.alvatia.client.R. Keep each lookup and its
            // recorded id on the same constant.
            id = com.alvatia.client.R.id.mTvPrice;
            TextView mTvPrice = rootView.findViewById(com.alvatia.client.R.id.mTvPrice);
            if (mTvPrice == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvUnit;
            TextView mTvUnit = rootView.findViewById(com.alvatia.client.R.id.mTvUnit);
            if (mTvUnit == null) {
                break missingId;
            }

            // tv_service_count and tv_service_title use this module's R again.
            id = R.id.tv_service_count;
            TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
            if (tvServiceCount == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
            if (tvServiceTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException for
            // a root that is not a RelativeLayout.
            return new ItemPersonelServiceBinding((RelativeLayout) rootView, ivServiceFace,
                    mTvPrice, mTvUnit, tvServiceCount, tvServiceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
