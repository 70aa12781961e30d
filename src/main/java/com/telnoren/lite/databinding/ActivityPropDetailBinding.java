/*
 * Wraps the prop detail screen's layout in one object that holds a typed reference to each child
 * view the screen uses, so callers need not look views up themselves. Either inflate method builds
 * the view tree, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * every required child by id in a fixed order, wraps the title bar in its own nested binding, and
 * then passes all results to the private constructor. If any lookup fails, no binding is built and
 * a NullPointerException names the first missing id.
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

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

/**
 * Instances are immutable once built: every field is final and set exactly once by the
 * constructor, which only bind calls.
 */
public final class ActivityPropDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind
     * casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivItemProp;
    @NonNull
    public final LinearLayout llHidePropDetail;
    @NonNull
    public final LinearLayout llPropDetail;
    /**
     * This field is not a view but a nested binding over the title bar subtree, so its own child
     * views are reached through it rather than directly.
     */
    @NonNull
    public final CommonTitleBlackBinding titleBar;
    @NonNull
    public final TextView tvCheer;
    @NonNull
    public final TextView tvEffect;
    @NonNull
    public final TextView tvHideNeedtitle;
    @NonNull
    public final TextView tvHideOrderMoney;
    @NonNull
    public final TextView tvHideOrderid;
    @NonNull
    public final TextView tvHideProductPrice;
    @NonNull
    public final TextView tvHidePurchaseTime;
    @NonNull
    public final TextView tvHideTitle;
    @NonNull
    public final TextView tvKind;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvPropCount;
    @NonNull
    public final TextView tvPurchase;
    @NonNull
    public final TextView tvRemainInfo;
    @NonNull
    public final AngleTextView tvUsedOrClose;
    @NonNull
    public final TextView tvValidTime;

    /**
     * Private so that the only way to get an instance is through bind, which guarantees that no
     * argument is null before any field is assigned.
     */
    private ActivityPropDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemProp,
            @NonNull LinearLayout llHidePropDetail, @NonNull LinearLayout llPropDetail,
            @NonNull CommonTitleBlackBinding titleBar, @NonNull TextView tvCheer, @NonNull TextView tvEffect,
            @NonNull TextView tvHideNeedtitle, @NonNull TextView tvHideOrderMoney, @NonNull TextView tvHideOrderid,
            @NonNull TextView tvHideProductPrice, @NonNull TextView tvHidePurchaseTime,
            @NonNull TextView tvHideTitle, @NonNull TextView tvKind, @NonNull TextView tvLeftTime,
            @NonNull TextView tvMoney, @NonNull TextView tvOrder, @NonNull TextView tvProductCount,
            @NonNull TextView tvPropCount, @NonNull TextView tvPurchase, @NonNull TextView tvRemainInfo,
            @NonNull AngleTextView tvUsedOrClose, @NonNull TextView tvValidTime) {
        this.rootView = rootView;
        this.ivItemProp = ivItemProp;
        this.llHidePropDetail = llHidePropDetail;
        this.llPropDetail = llPropDetail;
        this.titleBar = titleBar;
        this.tvCheer = tvCheer;
        this.tvEffect = tvEffect;
        this.tvHideNeedtitle = tvHideNeedtitle;
        this.tvHideOrderMoney = tvHideOrderMoney;
        this.tvHideOrderid = tvHideOrderid;
        this.tvHideProductPrice = tvHideProductPrice;
        this.tvHidePurchaseTime = tvHidePurchaseTime;
        this.tvHideTitle = tvHideTitle;
        this.tvKind = tvKind;
        this.tvLeftTime = tvLeftTime;
        this.tvMoney = tvMoney;
        this.tvOrder = tvOrder;
        this.tvProductCount = tvProductCount;
        this.tvPropCount = tvPropCount;
        this.tvPurchase = tvPurchase;
        this.tvRemainInfo = tvRemainInfo;
        this.tvUsedOrClose = tvUsedOrClose;
        this.tvValidTime = tvValidTime;
    }

    /**
     * Returns the same root view passed to bind, narrowed to LinearLayout so callers can use it
     * without a cast, for example as the argument to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no parent, such as an activity that will set the returned root as its
     * content; it is the same as passing a null parent and false.
     */
    @NonNull
    public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since the root is then added to it
     * with addView.
     */
    @NonNull
    public static ActivityPropDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, even when attaching is wanted: this way the call returns
        // the inflated root itself rather than the parent, and bind receives the right view. A
        // non-null parent is still passed so that the root's layout parameters are built for that
        // parent.
        View root = inflater.inflate(R.layout.activity_prop_detail, parent, false);
        if (attachToParent) {
            // Attaching here instead of in the inflater gives the same end result, but the root
            // stays available to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not only one from inflate. Lookups are depth-first
     * searches from rootView, so the views only need to be somewhere beneath it, and every one of
     * them is required.
     */
    @NonNull
    public static ActivityPropDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below,
        // with id still holding the id that failed. For example, if tv_kind is absent but every
        // earlier view is found, id holds tv_kind's id at the break, and the views after it are
        // never looked up.
        missingId: {
            id = R.id.iv_item_prop;
            ImageView ivItemProp = rootView.findViewById(R.id.iv_item_prop);
            if (ivItemProp == null) {
                break missingId;
            }

            // The ids come from more than one resource class. Each id must still resolve to a view
            // inside this layout; otherwise the check below fails.
            id = com.alvatia.client.R.id.ll_hide_prop_detail;
            LinearLayout llHidePropDetail = rootView.findViewById(com.alvatia.client.R.id.ll_hide_prop_detail);
            if (llHidePropDetail == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_prop_detail;
            LinearLayout llPropDetail = rootView.findViewById(com.alvatia.client.R.id.ll_prop_detail);
            if (llPropDetail == null) {
                break missingId;
            }

            // Found as a plain View, because the title bar is an included layout described by its
            // own binding class and not by one widget type.
            id = com.telnoren.face.R.id.title_bar;
            View titleBar = rootView.findViewById(com.telnoren.face.R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // The nested bind runs its own lookups on the title bar subtree, and its exceptions
            // pass straight through this method.
            CommonTitleBlackBinding binding_titleBar = CommonTitleBlackBinding.bind(titleBar);

            id = com.alvatia.client.R.id.tv_cheer;
            TextView tvCheer = rootView.findViewById(com.alvatia.client.R.id.tv_cheer);
            if (tvCheer == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_effect;
            TextView tvEffect = rootView.findViewById(com.alvatia.client.R.id.tv_effect);
            if (tvEffect == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_hide_needtitle;
            TextView tvHideNeedtitle = rootView.findViewById(com.alvatia.client.R.id.tv_hide_needtitle);
            if (tvHideNeedtitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_hide_order_money;
            TextView tvHideOrderMoney = rootView.findViewById(com.alvatia.client.R.id.tv_hide_order_money);
            if (tvHideOrderMoney == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_hide_orderid;
            TextView tvHideOrderid = rootView.findViewById(com.alvatia.client.R.id.tv_hide_orderid);
            if (tvHideOrderid == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_hide_product_price;
            TextView tvHideProductPrice = rootView.findViewById(com.alvatia.client.R.id.tv_hide_product_price);
            if (tvHideProductPrice == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_hide_purchase_time;
            TextView tvHidePurchaseTime = rootView.findViewById(com.alvatia.client.R.id.tv_hide_purchase_time);
            if (tvHidePurchaseTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_hide_title;
            TextView tvHideTitle = rootView.findViewById(com.alvatia.client.R.id.tv_hide_title);
            if (tvHideTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_kind;
            TextView tvKind = rootView.findViewById(com.alvatia.client.R.id.tv_kind);
            if (tvKind == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_left_time;
            TextView tvLeftTime = rootView.findViewById(com.alvatia.client.R.id.tv_left_time);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_money;
            TextView tvMoney = rootView.findViewById(com.alvatia.client.R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_order;
            TextView tvOrder = rootView.findViewById(com.alvatia.client.R.id.tv_order);
            if (tvOrder == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_product_count;
            TextView tvProductCount = rootView.findViewById(com.alvatia.client.R.id.tv_product_count);
            if (tvProductCount == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_prop_count;
            TextView tvPropCount = rootView.findViewById(com.alvatia.client.R.id.tv_prop_count);
            if (tvPropCount == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_purchase;
            TextView tvPurchase = rootView.findViewById(com.alvatia.client.R.id.tv_purchase);
            if (tvPurchase == null) {
                break missingId;
            }

            // Like iv_item_prop, this id is taken from this module's own resource class and not
            // from the shared one used by most lookups.
            id = R.id.tv_remain_info;
            TextView tvRemainInfo = rootView.findViewById(R.id.tv_remain_info);
            if (tvRemainInfo == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tvUsedOrClose;
            AngleTextView tvUsedOrClose = rootView.findViewById(com.alvatia.client.R.id.tvUsedOrClose);
            if (tvUsedOrClose == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_valid_time;
            TextView tvValidTime = rootView.findViewById(com.alvatia.client.R.id.tv_valid_time);
            if (tvValidTime == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The cast needs rootView to be a LinearLayout
            // and throws ClassCastException otherwise, even though every child was found.
            return new ActivityPropDetailBinding((LinearLayout) rootView, ivItemProp, llHidePropDetail, llPropDetail,
                    binding_titleBar, tvCheer, tvEffect, tvHideNeedtitle, tvHideOrderMoney, tvHideOrderid,
                    tvHideProductPrice, tvHidePurchaseTime, tvHideTitle, tvKind, tvLeftTime, tvMoney, tvOrder,
                    tvProductCount, tvPropCount, tvPurchase, tvRemainInfo, tvUsedOrClose, tvValidTime);
        }
        // Turns the numeric id into its full resource name of the form package:type/entry, so the
        // message reads as a layout id and not as an integer. If the id is unknown to these
        // resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never get a
        // partly filled binding; the message carries the name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
