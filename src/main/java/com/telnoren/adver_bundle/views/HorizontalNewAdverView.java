/*
 * A vertical, centered LinearLayout that shows an ad's items as a row of square images. buildWith
 * inflates its layout into itself and fills the title frame with a PublicLeftTitleView. It
 * inflates the top-margin stub when marginTop is 1, then adds one 60dp ImageView per ad item to
 * img_layout_show. Each image gets its picture downloaded and a click tag and listener from
 * AdConfig's listener manager.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.toolkit.cache.ZbjImageCache;

public class HorizontalNewAdverView extends LinearLayout {

    /**
     * Holds the constructor's context, which is used for both the title view and the click
     * listeners.
     */
    private Context context;

    public HorizontalNewAdverView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
    }

    public HorizontalNewAdverView buildWith(NewAdver data) {
        LayoutInflater.from(getContext()).inflate(R.layout.lib_adver_bundle_view_horizontal_new_adver, this, true);
        FrameLayout ad_title_layout = (FrameLayout) findViewById(R.id.ad_title_layout);
        if (data == null) {
            ad_title_layout.setVisibility(View.GONE);
        } else {
            ad_title_layout.removeAllViews();
            ad_title_layout.setVisibility(View.VISIBLE);
            ad_title_layout.addView(new PublicLeftTitleView(context, data), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout img_layout_show = (LinearLayout) findViewById(R.id.img_layout_show);
        if (data.marginTop == 1) {
            ViewStub viewToHide = (ViewStub) findViewById(R.id.index_top_margin);
            viewToHide.inflate();
        }
        // Converts 60 dp to pixels for the current screen density; at a density of 3.0 this gives
        // 180 pixels.
        int imageWH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
        // Every image shares this one LayoutParams object, so all images get the same size, and a
        // change made to it later would affect all of them.
        LayoutParams params = new LayoutParams(imageWH, imageWH);   //该按钮为正方形
        for (int i = 0; i < data.ads.size(); i++) {
            NewAdItem item = data.ads.get(i);
            ImageView imageView = new ImageView(getContext());
            // The first and last images get 15 pixels of outer padding and 6 pixels on their inner
            // side, so two neighbours are 12 pixels apart. With a single item the i == 0 branch
            // wins, giving 15 on the left and 6 on the right. These paddings are raw pixels, not
            // dp.
            if (i == 0) {
                imageView.setPadding(15, 14, 6, 14);
            } else if (i == data.ads.size() - 1) {
                imageView.setPadding(6, 14, 15, 14);
            } else {
                imageView.setPadding(6, 14, 6, 14);
            }
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ZbjImageCache.getInstance().downloadInfoImage(imageView, item.imgUrl);
            img_layout_show.addView(imageView);
            imageView.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, item, 1));
            imageView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, item, 1));
        }
        return this;
    }
}
