/*
 * Holds typed references to the root RelativeLayout and seven child views of the
 * item_demand_mid_vas layout, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only if every lookup succeeds. If any view is absent, bind throws a
 * NullPointerException that names the first missing id, so a mismatched layout fails when it is
 * bound rather than later when a field is read.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemDemandMidVasBinding implements ViewBinding {
    public final ImageView ivLine;
    public final QMUIRoundLinearLayout lMain;
    /**
     * Private and reached only through getRoot, which returns the same view that bind received;
     * that view is the one callers place in a list or container.
     */
    private final RelativeLayout rootView;
    public final TextView tvDicount;
    public final TextView tvIntro;
    public final TextView tvName;
    public final TextView tvOldPrice;
    public final TextView tvVasPrice;

    private ItemDemandMidVasBinding(RelativeLayout rootView, ImageView ivLine, QMUIRoundLinearLayout lMain, TextView tvDicount, TextView tvIntro, TextView tvName, TextView tvOldPrice, TextView tvVasPrice) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.lMain = lMain;
        this.tvDicount = tvDicount;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvVasPrice = tvVasPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemDemandMidVasBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflater has no parent from which to build the
        // root's layout params.
        return inflate(inflater, null, false);
    }

    public static ItemDemandMidVasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate would return the parent when
        // attaching, while bind needs the inflated root itself; the parent is still passed so the
        // inflater can build layout params from it.
        View root = inflater.inflate(R.layout.item_demand_mid_vas, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent then throws
            // NullPointerException, so a caller asking to attach must supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDemandMidVasBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = com.alvatia.client.R.id.iv_line;
        // findViewById searches the root and all its descendants; each null check below stops the
        // chain at the first miss.
        ImageView ivLine = (ImageView) view.findViewById(com.alvatia.client.R.id.iv_line);
        if (ivLine != null) {
            missingId = com.alvatia.client.R.id.l_main;
            QMUIRoundLinearLayout lMain = (QMUIRoundLinearLayout) view.findViewById(com.alvatia.client.R.id.l_main);
            if (lMain != null) {
                missingId = R.id.tv_dicount;
                TextView tvDicount = (TextView) view.findViewById(R.id.tv_dicount);
                if (tvDicount != null) {
                    missingId = com.alvatia.client.R.id.tv_intro;
                    TextView tvIntro = (TextView) view.findViewById(com.alvatia.client.R.id.tv_intro);
                    if (tvIntro != null) {
                        missingId = io.dcloud.base.R.id.tv_name;
                        TextView tvName = (TextView) view.findViewById(io.dcloud.base.R.id.tv_name);
                        if (tvName != null) {
                            missingId = R.id.tv_old_price;
                            TextView tvOldPrice = (TextView) view.findViewById(R.id.tv_old_price);
                            if (tvOldPrice != null) {
                                missingId = R.id.tv_vas_price;
                                TextView tvVasPrice = (TextView) view.findViewById(R.id.tv_vas_price);
                                if (tvVasPrice != null) {
                                    // Reached only after all seven lookups succeed; the cast
                                    // requires the layout's root to be a RelativeLayout and throws
                                    // ClassCastException otherwise.
                                    return new ItemDemandMidVasBinding((RelativeLayout) view, ivLine, lMain, tvDicount, tvIntro, tvName, tvOldPrice, tvVasPrice);
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id set just before the first lookup that failed, e.g. if tvIntro is
        // absent it was last set to tv_intro, and getResourceName turns it into the readable name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
