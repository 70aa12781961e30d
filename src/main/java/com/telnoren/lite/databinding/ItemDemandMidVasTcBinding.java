/*
 * Binds the item_demand_mid_vas_tc layout: the root RelativeLayout plus one image, one container
 * and three text views. inflate creates the tree, attaching it to the parent by hand if asked, and
 * always finishes by calling bind. bind checks the five children in order and throws a
 * NullPointerException naming the first absent id, so a successfully built binding never has a
 * null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandMidVasTcBinding implements ViewBinding {
    public final ImageView ivBg;
    public final LinearLayout lMain;
    /**
     * The same object that bind received as its view argument; getRoot exposes it under its
     * RelativeLayout type.
     */
    private final RelativeLayout rootView;
    public final TextView tvOldPrice;
    public final TextView tvVasPrice;
    public final TextView tvVasUnit;

    private ItemDemandMidVasTcBinding(RelativeLayout rootView, ImageView ivBg, LinearLayout lMain, TextView tvOldPrice, TextView tvVasPrice, TextView tvVasUnit) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.lMain = lMain;
        this.tvOldPrice = tvOldPrice;
        this.tvVasPrice = tvVasPrice;
        this.tvVasUnit = tvVasUnit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemDemandMidVasTcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDemandMidVasTcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root rather than the parent;
        // the parent is used only for layout params.
        View root = inflater.inflate(R.layout.item_demand_mid_vas_tc, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDemandMidVasTcBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = com.telnoren.base.R.id.iv_bg;
        // The lookups come from R classes in several packages, but findViewById compares only the
        // int id. A miss on this first lookup leaves missingId at iv_bg.
        ImageView ivBg = (ImageView) view.findViewById(com.telnoren.base.R.id.iv_bg);
        if (ivBg != null) {
            missingId = com.alvatia.client.R.id.l_main;
            LinearLayout lMain = (LinearLayout) view.findViewById(com.alvatia.client.R.id.l_main);
            if (lMain != null) {
                missingId = R.id.tv_old_price;
                TextView tvOldPrice = (TextView) view.findViewById(R.id.tv_old_price);
                if (tvOldPrice != null) {
                    missingId = R.id.tv_vas_price;
                    TextView tvVasPrice = (TextView) view.findViewById(R.id.tv_vas_price);
                    if (tvVasPrice != null) {
                        missingId = R.id.tv_vas_unit;
                        TextView tvVasUnit = (TextView) view.findViewById(R.id.tv_vas_unit);
                        if (tvVasUnit != null) {
                            // Every child was found by this point; the root cast throws
                            // ClassCastException if the layout's root is not a RelativeLayout.
                            return new ItemDemandMidVasTcBinding((RelativeLayout) view, ivBg, lMain, tvOldPrice, tvVasPrice, tvVasUnit);
                        }
                    }
                }
            }
        }
        // For example, if tv_vas_price is absent, missingId was last set to tv_vas_price and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
