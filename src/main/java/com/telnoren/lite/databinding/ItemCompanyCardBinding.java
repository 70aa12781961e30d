/*
 * Holds the root FrameLayout and nine child views of the item_company_card layout so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each child by id in a fixed order and only then calls the private constructor,
 * so every field of an instance refers to a view that existed at bind time. A missing child stops
 * binding with a NullPointerException naming the first absent id, rather than producing a partly
 * filled object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemCompanyCardBinding implements ViewBinding {
    /**
     * Root of the bound tree, stored as a FrameLayout because bind casts the view it was given;
     * getRoot hands it back with that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * mBtnStatus and mTvStatus are both QMUIRoundButton, each looked up by its own id from
     * com.alvatia.client.R.
     */
    @NonNull
    public final QMUIRoundButton mBtnStatus;

    @NonNull
    public final CardView mCardView;

    @NonNull
    public final LogoView mLogoView;

    @NonNull
    public final TextView mTvAddress;

    @NonNull
    public final TextView mTvAge;

    @NonNull
    public final TextView mTvAmount;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final QMUIRoundButton mTvStatus;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Private, so instances come only from bind after all nine lookups succeeded; it stores the
     * references as given without checking them.
     */
    private ItemCompanyCardBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton mBtnStatus,
                                   @NonNull CardView mCardView, @NonNull LogoView mLogoView, @NonNull TextView mTvAddress,
                                   @NonNull TextView mTvAge, @NonNull TextView mTvAmount, @NonNull TextView mTvName,
                                   @NonNull QMUIRoundButton mTvStatus, @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mBtnStatus = mBtnStatus;
        this.mCardView = mCardView;
        this.mLogoView = mLogoView;
        this.mTvAddress = mTvAddress;
        this.mTvAge = mTvAge;
        this.mTvAmount = mTvAmount;
        this.mTvName = mTvName;
        this.mTvStatus = mTvStatus;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemCompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is always told not to attach; parent is passed only so the root's layout
        // params can be generated for it. Attaching is done afterwards by addView, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_company_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree matches the layout, including one inflated elsewhere. rootView
     * must itself be a FrameLayout, or the final cast fails with ClassCastException.
     */
    @NonNull
    public static ItemCompanyCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Several ids here come from com.alvatia.client.R rather than this module's R. The
            // layout must still hold a view with each one.
            id = com.alvatia.client.R.id.mBtnStatus;
            QMUIRoundButton mBtnStatus = rootView.findViewById(id);
            if (mBtnStatus == null) {
                break missingId;
            }

            id = R.id.mCardView;
            CardView mCardView = rootView.findViewById(id);
            if (mCardView == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mLogoView;
            LogoView mLogoView = rootView.findViewById(id);
            if (mLogoView == null) {
                break missingId;
            }

            id = R.id.mTvAddress;
            TextView mTvAddress = rootView.findViewById(id);
            if (mTvAddress == null) {
                break missingId;
            }

            id = R.id.mTvAge;
            TextView mTvAge = rootView.findViewById(id);
            if (mTvAge == null) {
                break missingId;
            }

            id = R.id.mTvAmount;
            TextView mTvAmount = rootView.findViewById(id);
            if (mTvAmount == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvName;
            TextView mTvName = rootView.findViewById(id);
            if (mTvName == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvStatus;
            QMUIRoundButton mTvStatus = rootView.findViewById(id);
            if (mTvStatus == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new ItemCompanyCardBinding((FrameLayout) rootView, mBtnStatus, mCardView, mLogoView, mTvAddress,
                    mTvAge, mTvAmount, mTvName, mTvStatus, mTvTitle);
        }
        // Example: with mBtnStatus present but mCardView absent, id holds R.id.mCardView here, and
        // the message ends with its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
