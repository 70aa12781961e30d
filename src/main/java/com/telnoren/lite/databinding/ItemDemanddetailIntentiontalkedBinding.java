/*
 * Binds the item_demanddetail_intentiontalked layout, whose root is a QMUI rounded LinearLayout
 * holding a circular image, a container and three text views. inflate creates the tree, attaches
 * it by hand when asked, and calls bind. bind looks up the five children in a fixed order. A null
 * result throws a NullPointerException naming the first missing id, so a returned binding never
 * holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ItemDemanddetailIntentiontalkedBinding implements ViewBinding {
    /**
     * A CircleImageView from the platform widget package, so the layout must declare iv_img with
     * that class or the cast in bind fails.
     */
    public final CircleImageView ivImg;
    public final LinearLayout llStars;
    /**
     * Typed as QMUIRoundLinearLayout, so getRoot gives callers the rounded layout's own API
     * without a cast.
     */
    private final QMUIRoundLinearLayout rootView;
    public final TextView tvContact;
    public final TextView tvShopDesc;
    public final TextView tvShopName;

    private ItemDemanddetailIntentiontalkedBinding(QMUIRoundLinearLayout rootView, CircleImageView ivImg, LinearLayout llStars, TextView tvContact, TextView tvShopDesc, TextView tvShopName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llStars = llStars;
        this.tvContact = tvContact;
        this.tvShopDesc = tvShopDesc;
        this.tvShopName = tvShopName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public QMUIRoundLinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDemanddetailIntentiontalkedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDemanddetailIntentiontalkedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_demanddetail_intentiontalked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDemanddetailIntentiontalkedBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int missingId = com.alvatia.client.R.id.iv_img;
        // findViewById searches the root and its descendants; each null check below ends the chain
        // at the first miss, and missingId records that id.
        CircleImageView ivImg = (CircleImageView) view.findViewById(com.alvatia.client.R.id.iv_img);
        if (ivImg != null) {
            missingId = R.id.ll_stars;
            LinearLayout llStars = (LinearLayout) view.findViewById(R.id.ll_stars);
            if (llStars != null) {
                missingId = com.alvatia.client.R.id.tv_contact;
                TextView tvContact = (TextView) view.findViewById(com.alvatia.client.R.id.tv_contact);
                if (tvContact != null) {
                    missingId = R.id.tv_shopDesc;
                    TextView tvShopDesc = (TextView) view.findViewById(R.id.tv_shopDesc);
                    if (tvShopDesc != null) {
                        missingId = R.id.tv_shopName;
                        TextView tvShopName = (TextView) view.findViewById(R.id.tv_shopName);
                        if (tvShopName != null) {
                            // The root cast throws ClassCastException unless the layout's root is
                            // a QMUIRoundLinearLayout.
                            return new ItemDemanddetailIntentiontalkedBinding((QMUIRoundLinearLayout) view, ivImg, llStars, tvContact, tvShopDesc, tvShopName);
                        }
                    }
                }
            }
        }
        // If tv_shopDesc is the first absent view, missingId was last set to tv_shopDesc, and
        // getResourceName turns it into the name reported in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
