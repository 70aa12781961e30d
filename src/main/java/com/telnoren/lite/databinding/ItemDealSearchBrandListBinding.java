/*
 * Holds typed references to the views of the item_deal_search_brand_list layout, so a list item
 * can be filled without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up all twenty-four child views by id, in the same order as the
 * fields are declared, and passes them to the private constructor. The first missing id stops the
 * lookups and raises a NullPointerException naming that id, so a returned instance always has
 * every field set. The root view is kept privately and is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDealSearchBrandListBinding implements ViewBinding {
    /**
     * Root of the inflated item. bind casts it to RelativeLayout, so a layout whose top element is
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBoutique;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivSpecialprice;

    @NonNull
    public final ImageView ivTagPrice;

    @NonNull
    public final ImageView ivTagReal;

    @NonNull
    public final ImageView ivTagReturn;

    @NonNull
    public final ImageView ivTagTime;

    /**
     * Typed as RelativeLayout even though its name starts with ll. findViewById's result is
     * assigned to this type in bind, so the element with id ll_ad must really be a RelativeLayout
     * or bind throws a ClassCastException.
     */
    @NonNull
    public final RelativeLayout llAd;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llTagContainer;

    @NonNull
    public final LinearLayout llTags;

    /**
     * A QMUIRoundButton from the QMUI library, not a plain TextView. The element with id rb_tag
     * must be that class or a subclass of it.
     */
    @NonNull
    public final QMUIRoundButton rbTag;

    /**
     * Only the reference is held here. Nothing in this class sets an adapter or a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView rvAd;

    @NonNull
    public final TextView tvClassAn;

    @NonNull
    public final TextView tvGroupAn;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice0;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvStatusAn;

    @NonNull
    public final TextView tvTimeAn;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so bind is the only way an instance is built, and it calls this only after all
     * twenty-four lookups have succeeded.
     */
    private ItemDealSearchBrandListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBoutique, @NonNull ImageView ivImg, @NonNull ImageView ivSpecialprice, @NonNull ImageView ivTagPrice, @NonNull ImageView ivTagReal, @NonNull ImageView ivTagReturn, @NonNull ImageView ivTagTime, @NonNull RelativeLayout llAd, @NonNull LinearLayout llContainer, @NonNull LinearLayout llData, @NonNull LinearLayout llTagContainer, @NonNull LinearLayout llTags, @NonNull QMUIRoundButton rbTag, @NonNull RecyclerView rvAd, @NonNull TextView tvClassAn, @NonNull TextView tvGroupAn, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit, @NonNull TextView tvStatusAn, @NonNull TextView tvTimeAn, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivBoutique = ivBoutique;
        this.ivImg = ivImg;
        this.ivSpecialprice = ivSpecialprice;
        this.ivTagPrice = ivTagPrice;
        this.ivTagReal = ivTagReal;
        this.ivTagReturn = ivTagReturn;
        this.ivTagTime = ivTagTime;
        this.llAd = llAd;
        this.llContainer = llContainer;
        this.llData = llData;
        this.llTagContainer = llTagContainer;
        this.llTags = llTags;
        this.rbTag = rbTag;
        this.rvAd = rvAd;
        this.tvClassAn = tvClassAn;
        this.tvGroupAn = tvGroupAn;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPrice0 = tvPrice0;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPriceUnit = tvPriceUnit;
        this.tvStatusAn = tvStatusAn;
        this.tvTimeAn = tvTimeAn;
        this.tvType = tvType;
    }

    /**
     * Returns the exact view given to bind. When the binding is made by inflate, this is the
     * freshly inflated item root, not the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from, so
     * the root element's layout_ attributes are not applied until some container adds the view.
     */
    @NonNull
    public static ItemDealSearchBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDealSearchBrandListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that its LayoutParams type is used for the root, but attaching
        // is done by hand below. Inflating with attach set to true would return the parent instead
        // of the item root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.item_deal_search_brand_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. In a RecyclerView adapter, this is normally false so the RecyclerView can add
        // the view itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to a view that has already been inflated from this layout, for example an item view
     * that is being reused. findViewById searches the root and all its descendants, so the ids
     * only need to be unique within the item.
     */
    @NonNull
    public static ItemDealSearchBrandListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Every successful lookup falls through to the return at the end of the block. A failed
        // lookup breaks out with id still holding the id that was not found, for example
        // R.id.ll_ad if ivTagTime was found but llAd was not.
        missingId: {
            id = R.id.iv_boutique;
            ImageView ivBoutique = rootView.findViewById(id);
            if (ivBoutique == null) {
                break missingId;
            }

            // This id and several below come from com.alvatia.client.R rather than this module's
            // R. The layout's views must carry those exact ids, or the lookup returns null and
            // bind throws.
            id = com.alvatia.client.R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_specialprice;
            ImageView ivSpecialprice = rootView.findViewById(id);
            if (ivSpecialprice == null) {
                break missingId;
            }

            id = R.id.iv_tag_price;
            ImageView ivTagPrice = rootView.findViewById(id);
            if (ivTagPrice == null) {
                break missingId;
            }

            id = R.id.iv_tag_real;
            ImageView ivTagReal = rootView.findViewById(id);
            if (ivTagReal == null) {
                break missingId;
            }

            id = R.id.iv_tag_return;
            ImageView ivTagReturn = rootView.findViewById(id);
            if (ivTagReturn == null) {
                break missingId;
            }

            id = R.id.iv_tag_time;
            ImageView ivTagTime = rootView.findViewById(id);
            if (ivTagTime == null) {
                break missingId;
            }

            id = R.id.ll_ad;
            RelativeLayout llAd = rootView.findViewById(id);
            if (llAd == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_tag_container;
            LinearLayout llTagContainer = rootView.findViewById(id);
            if (llTagContainer == null) {
                break missingId;
            }

            id = R.id.ll_tags;
            LinearLayout llTags = rootView.findViewById(id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.rb_tag;
            QMUIRoundButton rbTag = rootView.findViewById(id);
            if (rbTag == null) {
                break missingId;
            }

            id = R.id.rv_ad;
            RecyclerView rvAd = rootView.findViewById(id);
            if (rvAd == null) {
                break missingId;
            }

            id = R.id.tv_class_an;
            TextView tvClassAn = rootView.findViewById(id);
            if (tvClassAn == null) {
                break missingId;
            }

            id = R.id.tv_group_an;
            TextView tvGroupAn = rootView.findViewById(id);
            if (tvGroupAn == null) {
                break missingId;
            }

            // tv_name is taken from yet another module's R class, so the layout element must carry
            // that module's id for this lookup to find it.
            id = io.dcloud.base.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price0;
            TextView tvPrice0 = rootView.findViewById(id);
            if (tvPrice0 == null) {
                break missingId;
            }

            id = R.id.tv_price_title;
            TextView tvPriceTitle = rootView.findViewById(id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            TextView tvPriceUnit = rootView.findViewById(id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_status_an;
            TextView tvStatusAn = rootView.findViewById(id);
            if (tvStatusAn == null) {
                break missingId;
            }

            id = R.id.tv_time_an;
            TextView tvTimeAn = rootView.findViewById(id);
            if (tvTimeAn == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // At this point all twenty-four references are non-null, so the object is fully built.
            // The cast is the last check and requires the root to be a RelativeLayout.
            return new ItemDealSearchBrandListBinding((RelativeLayout) rootView, ivBoutique, ivImg,
                    ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llAd, llContainer,
                    llData, llTagContainer, llTags, rbTag, rvAd, tvClassAn, tvGroupAn, tvName, tvPrice,
                    tvPrice0, tvPriceTitle, tvPriceUnit, tvStatusAn, tvTimeAn, tvType);
        }
        // Turns the numeric id into its full resource name, in the package:id/entry form, so the
        // exception message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
