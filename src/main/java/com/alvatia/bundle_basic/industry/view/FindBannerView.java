/*
 * Keeps its own copy of the entries and the index on screen. initData refills them and starts the
 * timer, while the turn runnable shows the next entry and reposts itself. Attaching to a window
 * restarts the timer and detaching stops it, so no turns run while the view is off screen.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner module of the home page: one image at a time, turning to the next entry every few
 * seconds while it is on screen; a tap opens the entry's link.
 */
public class FindBannerView extends FrameLayout {

    /**
     * Milliseconds between turns, so 4 seconds.
     */
    private static final long INTERVAL = 4000;

    private final ImageView imageView;
    private final List<FindConfigResponse.IndexCmsSubV2VO> items = new ArrayList<>();
    private int current;

    /**
     * With 0 or 1 entries it neither turns nor reposts, so the loop ends itself. With 3 entries on
     * index 2, the next index is (2+1)%3 = 0, which wraps to the first entry.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                show((current + 1) % items.size());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public FindBannerView(Context context) {
        this(context, null);
    }

    public FindBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // bannerHeightDp is called here, inside the constructor, so an override runs before the
        // subclass's own fields are set and must not rely on them.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(context, bannerHeightDp())));
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap that comes before any data arrives, when the list is empty and
                // current is 0.
                if (current < items.size()) {
                    FindConfigResponse.IndexCmsSubV2VO item = items.get(current);
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("banner", item.getMainTitle()));
                    if (!TextUtils.isEmpty(item.getLinkUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getLinkUrl());
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                    }
                }
            }
        });
    }

    /** Height of the banner image in dp. */
    protected float bannerHeightDp() {
        return 90f;
    }

    /** Shows the entries, starting with the first. */
    public void initData(List<FindConfigResponse.IndexCmsSubV2VO> data) {
        // Drops a pending turn first, so a second initData does not leave two timers running.
        removeCallbacks(turn);
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
        if (!items.isEmpty()) {
            show(0);
            postDelayed(turn, INTERVAL);
        }
    }

    private void show(int position) {
        current = position;
        ZbjImageCache.getInstance().downloadImage(imageView, items.get(position).getImgUrl(), R.drawable.default_cover_image);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps repeated attach calls from stacking timers; a single entry starts
        // none.
        removeCallbacks(turn);
        if (items.size() > 1) {
            postDelayed(turn, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
