/*
 * Fills one ranked-services billboard from a floor item and routes every tap through
 * ZbjContainer.goBundle. setType only stores a value, and setData reads it while building rows, so
 * setType has to be called before setData. Changing the type later has no effect until setData
 * runs again. Each setData call rebuilds the title, the "more" link and all rows, and each
 * listener captures the data of that call.
 */
package com.alvatia.bundle_basic.billboard;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alvatia.bundle_search.model.SearchSellerNewResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.ItemServiceBillboardBigBinding;
import com.telnoren.lite.databinding.ItemServiceBillboardSmallBinding;
import com.telnoren.lite.databinding.ViewServiceBillboardBigBinding;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

/**
 * A billboard floor of ranked services: its title, a row per service (rank, cover, title, price)
 * that opens the service, and "more" that opens the service ranking of its category. Type 0 shows
 * the big rows, any other type the small ones.
 */
public class SearchServiceboardView extends LinearLayout {

    /**
     * Read only inside setData. An unset view keeps the default 0 and so shows big rows.
     */
    private int type;
    private final ViewServiceBillboardBigBinding binding;

    public SearchServiceboardView(Context context) {
        this(context, null);
    }

    public SearchServiceboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The floor layout is attached once here. Its title, "more" link and row container are
        // reused by every later setData call.
        binding = ViewServiceBillboardBigBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(final SearchSellerNewResponse.BrandInsertFloorItem data) {
        binding.mTvTitle.setText(data.title);
        // A new listener replaces the old one on each call, so "more" always opens the category of
        // the latest floor.
        binding.mTvMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", data.categoryId);
            ZbjContainer.getInstance().goBundle(getContext(), "rank_service_activity", bundle);
        });
        // Without this, a second setData would append its rows below the previous floor's rows.
        binding.mLLBillLayout.removeAllViews();
        // ftServices is read without a null check, so the floor must carry a service list, even an
        // empty one.
        List<SearchSellerNewResponse.FtService> services = data.ftServices;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < services.size(); i++) {
            final SearchSellerNewResponse.FtService service = services.get(i);
            // The two branches differ only in the binding class; both bindings expose the same
            // view names.
            if (type == 0) {
                ItemServiceBillboardBigBinding item = ItemServiceBillboardBigBinding.inflate(inflater, binding.mLLBillLayout, true);
                // The rank is the one-based position: the service at i = 2 shows "3".
                item.mTvTop.setText(String.valueOf(i + 1));
                item.mTvTitle.setText(service.title);
                item.mTvPrice.setText(service.price);
                ZbjImageCache.getInstance().downloadImage(item.mIvLogo, service.imgUrl, R.drawable.default_cover_image);
                item.getRoot().setOnClickListener(v -> open(service));
            } else {
                ItemServiceBillboardSmallBinding item = ItemServiceBillboardSmallBinding.inflate(inflater, binding.mLLBillLayout, true);
                item.mTvTop.setText(String.valueOf(i + 1));
                item.mTvTitle.setText(service.title);
                item.mTvPrice.setText(service.price);
                ZbjImageCache.getInstance().downloadImage(item.mIvLogo, service.imgUrl, R.drawable.default_cover_image);
                item.getRoot().setOnClickListener(v -> open(service));
            }
        }
    }

    /**
     * The service is opened by its id under the "serviceId" key of the "service" route.
     */
    private void open(SearchSellerNewResponse.FtService service) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", service.id);
        ZbjContainer.getInstance().goBundle(getContext(), "service", bundle);
    }
}
