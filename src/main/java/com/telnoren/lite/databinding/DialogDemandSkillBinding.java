/*
 * Binds the views of the dialog_demand_skill layout, whose root is a QMUIRoundLinearLayout.
 * inflate creates that tree, and bind checks seven ids in order before the private constructor
 * stores the views. A missing view ends bind with a NullPointerException naming it, so every field
 * of a returned binding is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogDemandSkillBinding implements ViewBinding {

    /**
     * btnSure is a QMUIRoundButton while tvSure is a plain TextView. bind casts both, so each id
     * must keep its own view class in the layout.
     */
    public final QMUIRoundButton btnSure;

    public final LinearLayout llOneBtn;

    public final LinearLayout llTwoBtn;

    public final TextView tvCancel;

    public final TextView tvContent;

    public final TextView tvSure;

    public final TextView tvTitle;

    /**
     * Root of the tree passed to bind, typed as QMUIRoundLinearLayout so getRoot returns it
     * without a cast.
     */
    private final QMUIRoundLinearLayout rootView;

    private DialogDemandSkillBinding(QMUIRoundLinearLayout rootView, QMUIRoundButton btnSure,
            LinearLayout llOneBtn, LinearLayout llTwoBtn, TextView tvCancel, TextView tvContent,
            TextView tvSure, TextView tvTitle) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.llOneBtn = llOneBtn;
        this.llTwoBtn = llTwoBtn;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    
    public static DialogDemandSkillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * A true attachToParent needs a non-null parent, since addView is called on it after inflation
     * against that parent.
     */
    public static DialogDemandSkillBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_demand_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Ids here mix com.telnoren.lite.R, com.taobao.weex.R, com.alvatia.client.R and com.telnoren.base.R.
     * Each constant must match the id the layout actually uses, or the lookup returns null and
     * bind throws NullPointerException naming it.
     */
    public static DialogDemandSkillBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so when several views are missing, the first failing
            // id in this order is the one reported.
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

            // If the tree's top view is not a QMUIRoundLinearLayout, this cast throws
            // ClassCastException.
            return new DialogDemandSkillBinding((QMUIRoundLinearLayout) rootView, btnSure,
                    llOneBtn, llTwoBtn, tvCancel, tvContent, tvSure, tvTitle);
        }
        // Only a break reaches this point, so id names the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
