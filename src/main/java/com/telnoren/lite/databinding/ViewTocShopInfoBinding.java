/*
 * Gives typed access to the views of the view_toc_shop_info layout, whose LinearLayout root holds
 * a horizontally scrolling service row, a shop block, a rounded image and three text views. Both
 * inflate overloads build the tree and pass it to bind, and bind is the only caller of the private
 * constructor. A returned binding therefore has all seven child fields non-null, because any
 * absent view makes bind throw instead.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ViewTocShopInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hsvService;

    @NonNull
    public final RelativeLayout layoutShop;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final QMUIRadiusImageView2 qrivFace;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvShopTitle;

    @NonNull
    public final TextView tvShopname;

    /**
     * Private, so every instance comes from bind and the lookups there cannot be skipped.
     */
    private ViewTocShopInfoBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView hsvService,
                                   @NonNull RelativeLayout layoutShop, @NonNull LinearLayout llService,
                                   @NonNull QMUIRadiusImageView2 qrivFace, @NonNull TextView tvIntro,
                                   @NonNull TextView tvShopTitle, @NonNull TextView tvShopname) {
        this.rootView = rootView;
        this.hsvService = hsvService;
        this.layoutShop = layoutShop;
        this.llService = llService;
        this.qrivFace = qrivFace;
        this.tvIntro = tvIntro;
        this.tvShopTitle = tvShopTitle;
        this.tvShopname = tvShopname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTocShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTocShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With false, the inflater uses parent only to create layout params, so the returned root
        // is always the layout's own root. Attaching is done separately below, which means parent
        // must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_toc_shop_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTocShopInfoBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing one can be reported by name
        int id;
        // Lookups stop at the first null, so the code after this block runs only on failure.
        // Example: if tv_intro is absent, the first four lookups succeed, id holds the tv_intro
        // constant, and the last two views are never searched.
        missingId: {
            id = com.alvatia.client.R.id.hsv_service;
            HorizontalScrollView hsvService = rootView.findViewById(id);
            if (hsvService == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.layout_shop;
            RelativeLayout layoutShop = rootView.findViewById(id);
            if (layoutShop == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_service;
            LinearLayout llService = rootView.findViewById(id);
            if (llService == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.qriv_face;
            QMUIRadiusImageView2 qrivFace = rootView.findViewById(id);
            if (qrivFace == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_intro;
            TextView tvIntro = rootView.findViewById(id);
            if (tvIntro == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_shop_title;
            TextView tvShopTitle = rootView.findViewById(id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_shopname;
            TextView tvShopname = rootView.findViewById(id);
            if (tvShopname == null) {
                break missingId;
            }

            // The cast needs rootView itself to be a LinearLayout; any other root type throws
            // ClassCastException here, even after every lookup has passed.
            return new ViewTocShopInfoBinding((LinearLayout) rootView, hsvService, layoutShop, llService,
                    qrivFace, tvIntro, tvShopTitle, tvShopname);
        }
        // getResourceName turns the numeric ID into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
