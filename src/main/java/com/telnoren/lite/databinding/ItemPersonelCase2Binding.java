/*
 * Binds the item_personel_case_2 layout to a RelativeLayout root and four required children: a
 * QMUIRadiusImageView2, two text views and a ZBJFlowLayout. Either inflate overload feeds the root
 * into bind, which checks the four ids in order and throws a NullPointerException naming the first
 * one that is absent.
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
import com.alvatia.widget.ZBJFlowLayout;

/**
 * @Describe: item_personel_case_2.xml
 */
public final class ItemPersonelCase2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView2 mCaseImage;

    @NonNull
    public final TextView mTvDes;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Typed as ZBJFlowLayout, so the view under view_sell_content must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ZBJFlowLayout viewSellContent;

    private ItemPersonelCase2Binding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRadiusImageView2 mCaseImage, @NonNull TextView mTvDes,
            @NonNull TextView mTvTitle, @NonNull ZBJFlowLayout viewSellContent) {
        this.rootView = rootView;
        this.mCaseImage = mCaseImage;
        this.mTvDes = mTvDes;
        this.mTvTitle = mTvTitle;
        this.viewSellContent = viewSellContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonelCase2Binding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller adds it to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonelCase2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation; attaching is
        // done by addView, so both inflate paths reach bind with the same root view.
        View root = inflater.inflate(R.layout.item_personel_case_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonelCase2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every lookup so that the error path can report whichever view
            // was missing.
            id = R.id.mCaseImage;
            QMUIRadiusImageView2 mCaseImage = rootView.findViewById(R.id.mCaseImage);
            if (mCaseImage == null) {
                break missingId;
            }

            // Two of these IDs come from com.alvatia.client.R. The recorded id must match the
            // constant used in the lookup.
            id = com.alvatia.client.R.id.mTvDes;
            TextView mTvDes = rootView.findViewById(com.alvatia.client.R.id.mTvDes);
            if (mTvDes == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
            if (mTvTitle == null) {
                break missingId;
            }

            // view_sell_content uses this module's R again.
            id = R.id.view_sell_content;
            ZBJFlowLayout viewSellContent = rootView.findViewById(R.id.view_sell_content);
            if (viewSellContent == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws ClassCastException when rootView has another type.
            return new ItemPersonelCase2Binding((RelativeLayout) rootView, mCaseImage, mTvDes, mTvTitle, viewSellContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
