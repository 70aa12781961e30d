/*
 * Binds the views of the dialog_demand_guid layout. inflate builds the tree and passes it to bind,
 * which looks up six views by id and uses the root itself as rlContainer. A missing view makes
 * bind throw a NullPointerException naming the first missing id; otherwise the private constructor
 * stores all of them.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogDemandGuidBinding implements ViewBinding {

    public final QMUIRoundButton btOk;

    public final ImageView ivClose;

    public final NestedScrollView nsv;

    /**
     * This is the same object as rootView and getRoot, because bind takes the root itself here
     * instead of looking up an id.
     */
    public final RelativeLayout rlContainer;

    public final RecyclerView rvMain;

    public final TextView tvContent;

    public final TextView tvTitle;

    private final RelativeLayout rootView;

    private DialogDemandGuidBinding(RelativeLayout rootView, QMUIRoundButton btOk, ImageView ivClose,
            NestedScrollView nsv, RelativeLayout rlContainer, RecyclerView rvMain, TextView tvContent,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.ivClose = ivClose;
        this.nsv = nsv;
        this.rlContainer = rlContainer;
        this.rvMain = rvMain;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    
    public RelativeLayout getRoot() {
        return rootView;
    }

    
    public static DialogDemandGuidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * A true attachToParent needs a non-null parent. parent is used during inflation only to build
     * the root's layout params, and the root is added with addView afterwards.
     */
    public static DialogDemandGuidBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_demand_guid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Lookups run in the order below, and id is updated before each one, so a break leaves it
     * naming the missing view.
     */
    public static DialogDemandGuidBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.alvatia.client.R.id.bt_ok;
            QMUIRoundButton btOk = (QMUIRoundButton) rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.nsv;
            NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
            if (nsv == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root cast cannot yield null. id still
            // holds the nsv value, but no break can happen before rvMain sets it again. If the
            // root is not a RelativeLayout, this cast throws ClassCastException.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = com.alvatia.client.R.id.rv_main;
            RecyclerView rvMain = (RecyclerView) rootView.findViewById(id);
            if (rvMain == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Unlike the other ids, this one comes from com.telnoren.base.R. It must match the id used
            // in this layout.
            id = com.telnoren.base.R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDemandGuidBinding((RelativeLayout) rootView, btOk, ivClose, nsv,
                    rlContainer, rvMain, tvContent, tvTitle);
        }
        // Only a break reaches this point, so the message uses the resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
