/*
 * Binds the item_demand_pay_set_child layout: a LinearLayout root holding a dashed line, an icon,
 * a spacer, two containers, a tip box and five text views. inflate creates the tree and hands it
 * to bind. bind looks up ten children in a fixed order and records each id in missingId before its
 * lookup. The first null result ends the chain with a NullPointerException naming that id, so
 * every field of a returned binding is non-null.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.DashedLineView;

public final class ItemDemandPaySetChildBinding implements ViewBinding {
    public final DashedLineView dlv;
    public final ImageView ivTopIcon;
    /**
     * Typed as plain View because bind does not cast it, so any view class with the line_space id
     * is accepted.
     */
    public final View lineSpace;
    public final RelativeLayout llContentContainer;
    public final LinearLayout llPriceContainer;
    /**
     * The root view itself, cast to LinearLayout; it is the same object as rootView, so both
     * fields point at one view.
     */
    public final LinearLayout rlRoot;
    public final QMUIRoundRelativeLayout rlTip;
    /**
     * Returned by getRoot; it is set from the same cast value as rlRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvPaySetDescript;
    public final TextView tvPaySetMoney;
    public final TextView tvPaySetName;
    public final TextView tvPaySetUnit;
    public final TextView tvTip;

    private ItemDemandPaySetChildBinding(LinearLayout rootView, DashedLineView dlv, ImageView ivTopIcon, View lineSpace, RelativeLayout llContentContainer, LinearLayout llPriceContainer, LinearLayout rlRoot, QMUIRoundRelativeLayout rlTip, TextView tvPaySetDescript, TextView tvPaySetMoney, TextView tvPaySetName, TextView tvPaySetUnit, TextView tvTip) {
        this.rootView = rootView;
        this.dlv = dlv;
        this.ivTopIcon = ivTopIcon;
        this.lineSpace = lineSpace;
        this.llContentContainer = llContentContainer;
        this.llPriceContainer = llPriceContainer;
        this.rlRoot = rlRoot;
        this.rlTip = rlTip;
        this.tvPaySetDescript = tvPaySetDescript;
        this.tvPaySetMoney = tvPaySetMoney;
        this.tvPaySetName = tvPaySetName;
        this.tvPaySetUnit = tvPaySetUnit;
        this.tvTip = tvTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDemandPaySetChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDemandPaySetChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated LinearLayout rather than the
        // parent; attaching, if requested, is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_demand_pay_set_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDemandPaySetChildBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.dlv;
        // findViewById searches the whole subtree from the root. The order of these lookups sets
        // which id is reported when several views are absent, because only the first miss is
        // named.
        DashedLineView dlv = (DashedLineView) view.findViewById(R.id.dlv);
        if (dlv != null) {
            missingId = R.id.ivTopIcon;
            ImageView ivTopIcon = (ImageView) view.findViewById(R.id.ivTopIcon);
            if (ivTopIcon != null) {
                missingId = R.id.line_space;
                // No cast is applied, so this lookup fails only on a null result, never with a
                // ClassCastException.
                View lineSpace = view.findViewById(R.id.line_space);
                if (lineSpace != null) {
                    missingId = R.id.ll_content_container;
                    RelativeLayout llContentContainer = (RelativeLayout) view.findViewById(R.id.ll_content_container);
                    if (llContentContainer != null) {
                        missingId = R.id.ll_price_container;
                        LinearLayout llPriceContainer = (LinearLayout) view.findViewById(R.id.ll_price_container);
                        if (llPriceContainer != null) {
                            // The root cast happens only after the first five lookups succeed. A
                            // root that is not a LinearLayout therefore gives a
                            // NullPointerException if one of those views is absent, and a
                            // ClassCastException otherwise.
                            LinearLayout rlRoot = (LinearLayout) view;
                            missingId = com.alvatia.client.R.id.rlTip;
                            QMUIRoundRelativeLayout rlTip = (QMUIRoundRelativeLayout) view.findViewById(com.alvatia.client.R.id.rlTip);
                            if (rlTip != null) {
                                missingId = com.alvatia.client.R.id.tvPaySetDescript;
                                TextView tvPaySetDescript = (TextView) view.findViewById(com.alvatia.client.R.id.tvPaySetDescript);
                                if (tvPaySetDescript != null) {
                                    missingId = R.id.tvPaySetMoney;
                                    TextView tvPaySetMoney = (TextView) view.findViewById(R.id.tvPaySetMoney);
                                    if (tvPaySetMoney != null) {
                                        missingId = R.id.tvPaySetName;
                                        TextView tvPaySetName = (TextView) view.findViewById(R.id.tvPaySetName);
                                        if (tvPaySetName != null) {
                                            missingId = R.id.tvPaySetUnit;
                                            TextView tvPaySetUnit = (TextView) view.findViewById(R.id.tvPaySetUnit);
                                            if (tvPaySetUnit != null) {
                                                missingId = com.alvatia.client.R.id.tvTip;
                                                TextView tvTip = (TextView) view.findViewById(com.alvatia.client.R.id.tvTip);
                                                if (tvTip != null) {
                                                    // rlRoot is passed as both rootView and rlRoot,
                                                    // which makes getRoot and the rlRoot field return
                                                    // the same view.
                                                    return new ItemDemandPaySetChildBinding(rlRoot, dlv, ivTopIcon, lineSpace, llContentContainer, llPriceContainer, rlRoot, rlTip, tvPaySetDescript, tvPaySetMoney, tvPaySetName, tvPaySetUnit, tvTip);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with dlv through tvPaySetName present but tvPaySetUnit absent, missingId
        // was last set to tvPaySetUnit, and getResourceName turns it into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
