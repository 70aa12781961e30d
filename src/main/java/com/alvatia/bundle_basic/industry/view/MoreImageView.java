package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

/**
 * The multi-image module of the home page: the entries' images side by side in one row, each
 * opening its own link.
 */
public class MoreImageView extends LinearLayout {

    public MoreImageView(Context context) {
        this(context, null);
    }

    public MoreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initData(List<FindConfigResponse.IndexCmsSubV2VO> data) {
        removeAllViews();
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int space = ZbjConvertUtils.dip2px(getContext(), 8f);
        int height = ZbjConvertUtils.dip2px(getContext(), data.size() > 2 ? 80f : 100f);
        for (int i = 0; i < data.size(); i++) {
            final FindConfigResponse.IndexCmsSubV2VO item = data.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(0, height, 1f);
            if (i > 0) {
                lp.leftMargin = space;
            }
            addView(imageView, lp);
            ZbjImageCache.getInstance().downloadImage(imageView, item.getImgUrl(), R.drawable.default_cover_image);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("more_image", item.getMainTitle()));
                    if (!TextUtils.isEmpty(item.getLinkUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getLinkUrl());
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                    }
                }
            });
        }
    }
}
