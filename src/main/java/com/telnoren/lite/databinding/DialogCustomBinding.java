/*
 * Binds the dialog_custom layout to ten typed views under a LinearLayout root: a QMUIRoundButton,
 * two LinearLayouts, an ImageView and six TextViews. Both inflate overloads end in bind, which
 * finds each child by id in a fixed order, drawing the ids from four R classes. bind stops at the
 * first absent view with a NullPointerException naming it, and the private constructor runs only
 * after all ten are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * 自定义弹窗
 */
public final class DialogCustomBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout only when the
     * binding is built.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A QMUI rounded button; bind's cast requires the layout to declare that class or a subclass
     * of it.
     */
    @NonNull
    public final QMUIRoundButton btnSure;

    @NonNull
    public final LinearLayout llOneBtn;

    @NonNull
    public final LinearLayout llTwoBtn;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView mTvTips;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind after every lookup succeeded, so each field holds a non-null view.
     */
    private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnSure,
            @NonNull LinearLayout llOneBtn, @NonNull LinearLayout llTwoBtn,
            @NonNull ImageView mIvClose, @NonNull TextView mTvTips, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.llOneBtn = llOneBtn;
        this.llTwoBtn = llTwoBtn;
        this.mIvClose = mIvClose;
        this.mTvTips = mTvTips;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back detached and without layout params
     * from a parent.
     */
    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the dialog's own root, not parent; parent
        // is still passed, so the root's layout params are generated from it.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The order of lookups fixes which id is reported: if btn_sure and tv_sure are both
            // absent, only btn_sure is named.
            id = R.id.btn_sure;
            QMUIRoundButton btnSure = (QMUIRoundButton) rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.ll_one_btn;
            LinearLayout llOneBtn = (LinearLayout) rootView.findViewById(id);
            if (llOneBtn == null) {
                break missingId;
            }

            id = R.id.ll_two_btn;
            LinearLayout llTwoBtn = (LinearLayout) rootView.findViewById(id);
            if (llTwoBtn == null) {
                break missingId;
            }

            // mIvClose, mTvTips and tvContent use ids from com.alvatia.client.R, tvCancel from
            // com.taobao.weex.R and tvTitle from com.telnoren.base.R; each must equal the id in
            // dialog_custom.
            id = com.alvatia.client.R.id.mIvClose;
            ImageView mIvClose = (ImageView) rootView.findViewById(id);
            if (mIvClose == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.mTvTips;
            TextView mTvTips = (TextView) rootView.findViewById(id);
            if (mTvTips == null) {
                break missingId;
            }

            // findViewById matches ints only, so this returns whatever view in the tree carries
            // the value of com.taobao.weex.R.id.tv_cancel.
            id = com.taobao.weex.R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            TextView tvContent1 = (TextView) rootView.findViewById(id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = (TextView) rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type fails with
            // ClassCastException after all ten children were found.
            return new DialogCustomBinding((LinearLayout) rootView, btnSure, llOneBtn, llTwoBtn,
                    mIvClose, mTvTips, tvCancel, tvContent, tvContent1, tvSure, tvTitle);
        }
        // E.g. with tv_sure absent but every earlier view found, id holds R.id.tv_sure and the
        // message ends with id/tv_sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
