/*
 * Holds typed references to the twenty child views of the item_deal_search_patent_grid layout,
 * whose root is a RelativeLayout. It follows the same flow as the brand list binding: inflate,
 * then bind, then the private constructor. Compared with that binding, its lookups start with
 * fl_mark and add tv_buy and tv_title. They drop ll_container, ll_tag_container and the tv_name
 * and four other _an text views. Lookups run in field order and stop at the first missing id,
 * which is named in a NullPointerException. A returned instance therefore has every field set.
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

public final class ItemDealSearchPatentGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout despite its fl prefix, so the element with id fl_mark must be a
     * RelativeLayout for the assignment in bind to succeed.
     */
    @NonNull
    public final RelativeLayout flMark;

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

    @NonNull
    public final RelativeLayout llAd;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final QMUIRoundButton rbTag;

    @NonNull
    public final RecyclerView rvAd;

    /**
     * Named like a TextView but typed as QMUIRoundButton. The element with id tv_buy must be that
     * class or a subclass, or bind throws a ClassCastException.
     */
    @NonNull
    public final QMUIRoundButton tvBuy;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice0;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Private, and called from bind only after every one of the twenty lookups has found a view,
     * so no field is ever null.
     */
    private ItemDealSearchPatentGridBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flMark, @NonNull ImageView ivBoutique, @NonNull ImageView ivImg,
            @NonNull ImageView ivSpecialprice, @NonNull ImageView ivTagPrice,
            @NonNull ImageView ivTagReal, @NonNull ImageView ivTagReturn,
            @NonNull ImageView ivTagTime, @NonNull RelativeLayout llAd, @NonNull LinearLayout llData,
            @NonNull LinearLayout llTags, @NonNull QMUIRoundButton rbTag, @NonNull RecyclerView rvAd,
            @NonNull QMUIRoundButton tvBuy, @NonNull TextView tvPrice, @NonNull TextView tvPrice0,
            @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit,
            @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.flMark = flMark;
        this.ivBoutique = ivBoutique;
        this.ivImg = ivImg;
        this.ivSpecialprice = ivSpecialprice;
        this.ivTagPrice = ivTagPrice;
        this.ivTagReal = ivTagReal;
        this.ivTagReturn = ivTagReturn;
        this.ivTagTime = ivTagTime;
        this.llAd = llAd;
        this.llData = llData;
        this.llTags = llTags;
        this.rbTag = rbTag;
        this.rvAd = rvAd;
        this.tvBuy = tvBuy;
        this.tvPrice = tvPrice;
        this.tvPrice0 = tvPrice0;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDealSearchPatentGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only so the root gets LayoutParams suited to it, then attaches by hand if
     * asked. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ItemDealSearchPatentGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_deal_search_patent_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout. Ids come from several modules' R classes, and
     * each element in the layout must carry the id from the class used for its lookup here.
     */
    @NonNull
    public static ItemDealSearchPatentGridBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fl_mark;
            RelativeLayout flMark = rootView.findViewById(id);
            if (flMark == null) {
                break missingId;
            }

            id = R.id.iv_boutique;
            ImageView ivBoutique = rootView.findViewById(id);
            if (ivBoutique == null) {
                break missingId;
            }

            // This id and several below come from com.alvatia.client.R. The layout must use those
            // exact ids for the lookups to succeed.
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

            id = R.id.ll_data;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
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

            // tv_buy comes from the same external R class as iv_img, and the found view is
            // assigned as a QMUIRoundButton.
            id = com.alvatia.client.R.id.tv_buy;
            QMUIRoundButton tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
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

            // tv_title resolves through com.telnoren.base.R, another module's resource class.
            id = com.telnoren.base.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. The cast runs only after all twenty children have
            // been found, so a wrong root type shows up as a ClassCastException rather than a
            // missing-view error.
            return new ItemDealSearchPatentGridBinding((RelativeLayout) rootView, flMark, ivBoutique,
                    ivImg, ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llAd, llData,
                    llTags, rbTag, rvAd, tvBuy, tvPrice, tvPrice0, tvPriceTitle, tvPriceUnit, tvTitle,
                    tvType);
        }
        // Converts the id left by the failed lookup into its resource name. If tv_buy were
        // missing, the message would end in id/tv_buy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
