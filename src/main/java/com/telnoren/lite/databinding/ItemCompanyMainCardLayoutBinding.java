/*
 * Binds the item_company_main_card_layout resource, whose root is a QMUIRoundRelativeLayout
 * holding an ImageView and two TextViews. The static inflate overloads create the tree and
 * delegate to bind. bind is the only path to the private constructor, so a returned binding always
 * carries three non-null children.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * 公司首页各种数量显示
 */
public final class ItemCompanyMainCardLayoutBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundRelativeLayout rootView;

    @NonNull
    public final ImageView mIvIcon;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Stores the references unchanged; no lookup happens here.
     */
    private ItemCompanyMainCardLayoutBinding(@NonNull QMUIRoundRelativeLayout rootView,
                                             @NonNull ImageView mIvIcon, @NonNull TextView mTvNum,
                                             @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvIcon = mIvIcon;
        this.mTvNum = mTvNum;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public QMUIRoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyMainCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyMainCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated unattached even when attachToParent is true; the addView that follows then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_company_main_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after any addView, so a missing child throws once the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * All three ids resolve through com.alvatia.client.R. The first one absent, in field order,
     * is named in the NullPointerException.
     */
    @NonNull
    public static ItemCompanyMainCardLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = com.alvatia.client.R.id.mIvIcon;
            ImageView mIvIcon = rootView.findViewById(id);
            if (mIvIcon == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvNum;
            TextView mTvNum = rootView.findViewById(id);
            if (mTvNum == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be a QMUIRoundRelativeLayout; any other root type
            // throws ClassCastException after all three children were found.
            return new ItemCompanyMainCardLayoutBinding((QMUIRoundRelativeLayout) rootView, mIvIcon, mTvNum,
                    mTvTitle);
        }
        // getResourceName turns the stored int back into a package:id/name string. For example, it
        // ends in id/mTvNum when only mIvIcon was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
