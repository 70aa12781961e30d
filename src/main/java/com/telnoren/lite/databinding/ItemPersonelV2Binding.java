/*
 * Binds the item_personel_v2 layout to a LinearLayout root and nine required children: an avatar
 * image, three LinearLayout containers, a LabelLayout and four TextViews. Callers reach bind
 * either directly with an inflated view or through one of the two inflate overloads. bind checks
 * the nine ids in field order and returns a binding only if every lookup succeeds. The first
 * failed lookup ends the block and raises a NullPointerException carrying that id's resource name,
 * so no partly filled binding is created.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.widget.LabelLayout.LabelLayout;

/**
 * @Describe: item_personel_v2.xml
 */
public final class ItemPersonelV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 ivAvatar;

    /**
     * Unlike ItemPersonelBinding, this binding has llShopCert, mDesLayout and mLabelLayout and has
     * no mTvShare or mTvdes fields.
     */
    @NonNull
    public final LinearLayout llShopCert;

    @NonNull
    public final LinearLayout mDesLayout;

    @NonNull
    public final LinearLayout mLLStarLayout;

    /**
     * The view under mLabelLayout must be a LabelLayout or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LabelLayout mLabelLayout;

    @NonNull
    public final TextView mTvLastTime;

    @NonNull
    public final TextView mTvStar;

    @NonNull
    public final TextView mTvText;

    @NonNull
    public final TextView mTvTopName;

    private ItemPersonelV2Binding(@NonNull LinearLayout rootView,
            @NonNull QMUIRadiusImageView2 ivAvatar, @NonNull LinearLayout llShopCert,
            @NonNull LinearLayout mDesLayout, @NonNull LinearLayout mLLStarLayout,
            @NonNull LabelLayout mLabelLayout, @NonNull TextView mTvLastTime,
            @NonNull TextView mTvStar, @NonNull TextView mTvText, @NonNull TextView mTvTopName) {
        // These are plain field assignments; the non-null guarantee comes from bind, which never
        // calls this constructor with a missing view.
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llShopCert = llShopCert;
        this.mDesLayout = mDesLayout;
        this.mLLStarLayout = mLLStarLayout;
        this.mLabelLayout = mLabelLayout;
        this.mTvLastTime = mTvLastTime;
        this.mTvStar = mTvStar;
        this.mTvText = mTvText;
        this.mTvTopName = mTvTopName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonelV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonelV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than to the inflater, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_personel_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonelV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: for a layout that lacks only mTvText, the first seven lookups pass, id is
            // set to the mTvText constant, the lookup returns null, and the message names mTvText.
            id = R.id.iv_avatar;
            QMUIRadiusImageView2 ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_shop_cert;
            LinearLayout llShopCert = rootView.findViewById(R.id.ll_shop_cert);
            if (llShopCert == null) {
                break missingId;
            }

            // mDesLayout, mLLStarLayout and mLabelLayout come from com.alvatia.client.R, the rest
            // from this module's R. The lookup and the recorded id must use the same constant.
            id = com.alvatia.client.R.id.mDesLayout;
            LinearLayout mDesLayout = rootView.findViewById(com.alvatia.client.R.id.mDesLayout);
            if (mDesLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mLLStarLayout;
            LinearLayout mLLStarLayout = rootView.findViewById(com.alvatia.client.R.id.mLLStarLayout);
            if (mLLStarLayout == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mLabelLayout;
            LabelLayout mLabelLayout = rootView.findViewById(com.alvatia.client.R.id.mLabelLayout);
            if (mLabelLayout == null) {
                break missingId;
            }

            // From mTvLastTime on, the lookups use this module's R again.
            id = R.id.mTvLastTime;
            TextView mTvLastTime = rootView.findViewById(R.id.mTvLastTime);
            if (mTvLastTime == null) {
                break missingId;
            }

            id = R.id.mTvStar;
            TextView mTvStar = rootView.findViewById(R.id.mTvStar);
            if (mTvStar == null) {
                break missingId;
            }

            id = R.id.mTvText;
            TextView mTvText = rootView.findViewById(R.id.mTvText);
            if (mTvText == null) {
                break missingId;
            }

            id = R.id.mTvTopName;
            TextView mTvTopName = rootView.findViewById(R.id.mTvTopName);
            if (mTvTopName == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if rootView has another type.
            return new ItemPersonelV2Binding((LinearLayout) rootView, ivAvatar, llShopCert,
                    mDesLayout, mLLStarLayout, mLabelLayout, mTvLastTime, mTvStar, mTvText,
                    mTvTopName);
        }
        // Reached only through a break, when id holds the constant of the view whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
