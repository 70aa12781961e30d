/*
 * Fills one ranked-shops billboard from a floor item and sends taps through ZbjContainer.goBundle.
 * setType only stores a value that setData reads while building rows, so it must come first.
 * setData clears and rebuilds every row on each call, and the listeners capture that call's floor
 * and shops.
 */
package com.alvatia.bundle_basic.billboard;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alvatia.bundle_search.model.FShopVO;
import com.alvatia.bundle_search.model.SearchSellerNewResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.ItemShopBillboardBigBinding;
import com.telnoren.lite.databinding.ItemShopBillboardSmallBinding;
import com.telnoren.lite.databinding.ViewShopBillboardBigBinding;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

/**
 * A billboard floor of ranked shops: its title, a row per shop (rank, avatar, name) that opens the
 * shop, and "more" that opens the shop ranking of its category. Type 0 shows the big rows, any
 * other type the small ones.
 */
public class SearchShopboardView extends LinearLayout {

    /**
     * Stays 0 unless set, which gives big rows. It is read only during setData.
     */
    private int type;
    private final ViewShopBillboardBigBinding binding;

    public SearchShopboardView(Context context) {
        this(context, null);
    }

    public SearchShopboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewShopBillboardBigBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(final SearchSellerNewResponse.BrandInsertFloorItem data) {
        // The "more" listener is replaced on each call, so it opens the latest floor's category.
        binding.mTvTitle.setText(data.title);
        binding.mTvMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", data.categoryId);
            ZbjContainer.getInstance().goBundle(getContext(), "rank_shop_activity", bundle);
        });
        // Removes the previous call's rows so they are not appended to.
        binding.mLLBillLayout.removeAllViews();
        // ftShops is read without a null check and must be set.
        List<FShopVO> shops = data.ftShops;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < shops.size(); i++) {
            final FShopVO shop = shops.get(i);
            if (type == 0) {
                ItemShopBillboardBigBinding item = ItemShopBillboardBigBinding.inflate(inflater, binding.mLLBillLayout, true);
                // The rank is i + 1, so the first shop shows "1".
                item.mTvTop.setText(String.valueOf(i + 1));
                item.mTvTitle.setText(shop.name);
                // The big row puts the image in mIvAvatar, while the small row uses mIvLogo.
                ZbjImageCache.getInstance().downloadImage(item.mIvAvatar, shop.avatar, R.drawable.default_face);
                item.getRoot().setOnClickListener(v -> open(shop));
            } else {
                ItemShopBillboardSmallBinding item = ItemShopBillboardSmallBinding.inflate(inflater, binding.mLLBillLayout, true);
                item.mTvTop.setText(String.valueOf(i + 1));
                item.mTvTitle.setText(shop.name);
                ZbjImageCache.getInstance().downloadImage(item.mIvLogo, shop.avatar, R.drawable.default_face);
                item.getRoot().setOnClickListener(v -> open(shop));
            }
        }
    }

    private void open(FShopVO shop) {
        Bundle bundle = new Bundle();
        // The shop id is turned into a String with String.valueOf and passed as "user_id" to the
        // "shop_detail" route.
        bundle.putString("user_id", String.valueOf(shop.id));
        ZbjContainer.getInstance().goBundle(getContext(), "shop_detail", bundle);
    }
}
