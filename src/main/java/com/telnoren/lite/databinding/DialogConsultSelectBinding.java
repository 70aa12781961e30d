/*
 * Binds the dialog_consult_select layout, whose root is a FrameLayout, to typed fields for two
 * ImageViews, four TextViews and two LinearLayouts. inflate builds the layout and delegates to
 * bind. bind can also be called on a view tree inflated elsewhere, provided that tree contains
 * every required id. bind looks the eight views up in a fixed order, and the first one absent ends
 * the search with a NullPointerException naming its id; otherwise all eight go to the private
 * constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * 选择联系方式
 */
public final class DialogConsultSelectBinding implements ViewBinding {
    /**
     * The only private field, reached through getRoot; it is the view bind was given, not a child
     * found by id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back1;

    @NonNull
    public final TextView consultCallPhoneChange;

    @NonNull
    public final TextView consultCallPhoneHide;

    @NonNull
    public final TextView consultUserSelfPhone;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout selectCall;

    @NonNull
    public final LinearLayout totalCallPhoneLayout;

    @NonNull
    public final TextView totlaCallPhoneShow;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field is set once and is
     * never null.
     */
    private DialogConsultSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView back1,
            @NonNull TextView consultCallPhoneChange, @NonNull TextView consultCallPhoneHide,
            @NonNull TextView consultUserSelfPhone, @NonNull ImageView ivIcon,
            @NonNull LinearLayout selectCall, @NonNull LinearLayout totalCallPhoneLayout,
            @NonNull TextView totlaCallPhoneShow) {
        this.rootView = rootView;
        this.back1 = back1;
        this.consultCallPhoneChange = consultCallPhoneChange;
        this.consultCallPhoneHide = consultCallPhoneHide;
        this.consultUserSelfPhone = consultUserSelfPhone;
        this.ivIcon = ivIcon;
        this.selectCall = selectCall;
        this.totalCallPhoneLayout = totalCallPhoneLayout;
        this.totlaCallPhoneShow = totlaCallPhoneShow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and false, the root is returned detached and gets no layout params
     * generated by a parent.
     */
    @NonNull
    public static DialogConsultSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsultSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so inflate returns the layout root rather than
        // parent; the attach is done on the next lines.
        View root = inflater.inflate(R.layout.dialog_consult_select, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConsultSelectBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are missing: with
            // both back1 and select_call absent, only back1 is named.
            id = R.id.back1;
            ImageView back1 = (ImageView) rootView.findViewById(id);
            if (back1 == null) {
                break missingId;
            }

            id = R.id.consult_call_phone_change;
            TextView consultCallPhoneChange = (TextView) rootView.findViewById(id);
            if (consultCallPhoneChange == null) {
                break missingId;
            }

            id = R.id.consult_call_phone_hide;
            TextView consultCallPhoneHide = (TextView) rootView.findViewById(id);
            if (consultCallPhoneHide == null) {
                break missingId;
            }

            id = R.id.consult_user_self_phone;
            TextView consultUserSelfPhone = (TextView) rootView.findViewById(id);
            if (consultUserSelfPhone == null) {
                break missingId;
            }

            // Unlike the other ids here, ivIcon's id is taken from com.alvatia.client.R.
            id = com.alvatia.client.R.id.ivIcon;
            // findViewById compares int values only, so whichever view in the tree carries this
            // number is returned, whatever layout declared it.
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.select_call;
            // A view with this id that is not a LinearLayout throws ClassCastException here rather
            // than the missing-id NullPointerException.
            LinearLayout selectCall = (LinearLayout) rootView.findViewById(id);
            if (selectCall == null) {
                break missingId;
            }

            id = R.id.total_call_phone_layout;
            LinearLayout totalCallPhoneLayout = (LinearLayout) rootView.findViewById(id);
            if (totalCallPhoneLayout == null) {
                break missingId;
            }

            id = R.id.totla_call_phone_show;
            TextView totlaCallPhoneShow = (TextView) rootView.findViewById(id);
            if (totlaCallPhoneShow == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only here, so a root of another type fails with
            // ClassCastException only after every child has been found.
            return new DialogConsultSelectBinding((FrameLayout) rootView, back1,
                    consultCallPhoneChange, consultCallPhoneHide, consultUserSelfPhone, ivIcon,
                    selectCall, totalCallPhoneLayout, totlaCallPhoneShow);
        }
        // getResourceName turns the failing int id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
