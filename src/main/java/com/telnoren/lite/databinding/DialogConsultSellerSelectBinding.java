/*
 * Gives typed access to the dialog_consult_seller_select layout: a RelativeLayout root plus
 * thirteen public fields, one of which, mllRoot, is the root itself. The others are two QMUI
 * rounded layouts, three ImageViews, five TextViews, a RelativeLayout and a LinearLayout. inflate
 * builds the layout and calls bind, which resolves twelve views by id using ids from three R
 * classes. bind throws a NullPointerException naming the first absent view, so the constructor
 * runs only with a complete set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogConsultSellerSelectBinding implements ViewBinding {
    /**
     * The same object as mllRoot; both come from casting the view handed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back1;

    @NonNull
    public final TextView consultCallPhoneHide;

    @NonNull
    public final TextView consultUserSelfPhone;

    @NonNull
    public final ImageView ivBbClose;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Public alias of the root; getRoot returns this same instance through the private rootView
     * field.
     */
    @NonNull
    public final RelativeLayout mllRoot;

    /**
     * QMUIRoundRelativeLayout and QMUIRoundLinearLayout come from the QMUI library; the casts in
     * bind require the layout to declare these classes or subclasses of them.
     */
    @NonNull
    public final QMUIRoundRelativeLayout qrlBb;

    @NonNull
    public final QMUIRoundLinearLayout qrlNumber;

    @NonNull
    public final RelativeLayout rlNumberList;

    @NonNull
    public final LinearLayout selectCall;

    @NonNull
    public final TextView tvBbContent;

    @NonNull
    public final TextView tvBbTitle;

    @NonNull
    public final TextView tvNumber;

    /**
     * Called only from bind once all twelve lookups have succeeded, so no argument is null.
     */
    private DialogConsultSellerSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back1, @NonNull TextView consultCallPhoneHide,
            @NonNull TextView consultUserSelfPhone, @NonNull ImageView ivBbClose,
            @NonNull ImageView ivIcon, @NonNull RelativeLayout mllRoot,
            @NonNull QMUIRoundRelativeLayout qrlBb, @NonNull QMUIRoundLinearLayout qrlNumber,
            @NonNull RelativeLayout rlNumberList, @NonNull LinearLayout selectCall,
            @NonNull TextView tvBbContent, @NonNull TextView tvBbTitle,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.back1 = back1;
        this.consultCallPhoneHide = consultCallPhoneHide;
        this.consultUserSelfPhone = consultUserSelfPhone;
        this.ivBbClose = ivBbClose;
        this.ivIcon = ivIcon;
        this.mllRoot = mllRoot;
        this.qrlBb = qrlBb;
        this.qrlNumber = qrlNumber;
        this.rlNumberList = rlNumberList;
        this.selectCall = selectCall;
        this.tvBbContent = tvBbContent;
        this.tvBbTitle = tvBbTitle;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and false: the root is returned unattached and without parent-generated layout
     * params.
     */
    @NonNull
    public static DialogConsultSellerSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConsultSellerSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root instead of parent,
        // while parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_consult_seller_select, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConsultSellerSelectBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups run in this fixed order; when several views are missing, only the first in
            // this order appears in the exception.
            id = R.id.back1;
            ImageView back1 = (ImageView) rootView.findViewById(id);
            if (back1 == null) {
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

            id = R.id.iv_bb_close;
            ImageView ivBbClose = (ImageView) rootView.findViewById(id);
            if (ivBbClose == null) {
                break missingId;
            }

            // ivIcon's id is read from com.alvatia.client.R; it must match the id in this layout.
            id = com.alvatia.client.R.id.ivIcon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Taken between lookups without assigning id, so if a later lookup fails, id refers to
            // that later view and not to the root.
            RelativeLayout mllRoot = (RelativeLayout) rootView;

            id = R.id.qrl_bb;
            // A view with this id that is not a QMUIRoundRelativeLayout throws ClassCastException
            // here rather than the missing-id NullPointerException.
            QMUIRoundRelativeLayout qrlBb = (QMUIRoundRelativeLayout) rootView.findViewById(id);
            if (qrlBb == null) {
                break missingId;
            }

            id = R.id.qrl_number;
            QMUIRoundLinearLayout qrlNumber = (QMUIRoundLinearLayout) rootView.findViewById(id);
            if (qrlNumber == null) {
                break missingId;
            }

            id = R.id.rl_number_list;
            RelativeLayout rlNumberList = (RelativeLayout) rootView.findViewById(id);
            if (rlNumberList == null) {
                break missingId;
            }

            id = R.id.select_call;
            LinearLayout selectCall = (LinearLayout) rootView.findViewById(id);
            if (selectCall == null) {
                break missingId;
            }

            id = R.id.tv_bb_content;
            TextView tvBbContent = (TextView) rootView.findViewById(id);
            if (tvBbContent == null) {
                break missingId;
            }

            id = R.id.tv_bb_title;
            TextView tvBbTitle = (TextView) rootView.findViewById(id);
            if (tvBbTitle == null) {
                break missingId;
            }

            // tvNumber's id is read from com.telnoren.base.R and must equal the one in this layout.
            id = com.telnoren.base.R.id.tv_number;
            // The last lookup: if only tv_number is absent, the message names the tv_number entry
            // from com.telnoren.base's resources.
            TextView tvNumber = (TextView) rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // This second cast of rootView to RelativeLayout cannot fail, since the cast for
            // mllRoot has already succeeded on the same object.
            return new DialogConsultSellerSelectBinding((RelativeLayout) rootView, back1,
                    consultCallPhoneHide, consultUserSelfPhone, ivBbClose, ivIcon, mllRoot, qrlBb,
                    qrlNumber, rlNumberList, selectCall, tvBbContent, tvBbTitle, tvNumber);
        }
        // id holds the value that failed; getResourceName gives its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
