/*
 * Builds a vertical hot-spot ticker. createView inflates the layout, loads the block's title icon,
 * and makes a click on that icon open the model's own target. It then groups the ad items into
 * ViewFlipper pages, one or two text lines per page, and the pages slide in from the bottom and
 * out to the top. Each text line gets the click tag and listener for its item from AdConfig's
 * listener manager. Flipping starts only when there are at least two pages, which needs at least
 * three ads.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * 竖直热点
 */

public class HotMarqueeAdverView extends AdverBaseView {

    @Override
    public View createView(Context context, NewAdver data) {
        View view = View.inflate(context, com.telnoren.adver_bundle.R.layout.lib_adver_bundle_view_index_bajie_hotspot, null);
        ViewFlipper viewFlipper = (ViewFlipper) view.findViewById(com.telnoren.adver_bundle.R.id.view_bajie_hotspot_flipper);
        ImageView viewBajieHotspotTitle = (ImageView) view.findViewById(com.telnoren.adver_bundle.R.id.view_bajie_hotspot_title);

        // The listener turns whatever is loaded into a still bitmap: a BitmapDrawable is shown as
        // its bitmap, and a GIF is shown as its first frame, so an animated icon appears frozen.
        ZbjImageCache.getInstance().downloadImage(viewBajieHotspotTitle, data.icon, new RequestListener<Drawable>(){

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false on failure leaves the failure handling to Glide's
                        // default path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Drawables of any other type are never placed on the view, and because
                        // true is still returned below, Glide does not place them either.
                        if (resource instanceof BitmapDrawable){
                            viewBajieHotspotTitle.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                        } else if (resource instanceof GifDrawable){
                            viewBajieHotspotTitle.setImageBitmap(((GifDrawable)resource).getFirstFrame());
                        }
                        // Returning true tells Glide that this listener has already set the image,
                        // so Glide does not apply the resource to the target itself.
                        return true;
                    }
                }, 0);

        // The title icon has no ad item of its own, so a throwaway NewAdItem carries the block's
        // targetType and targetValue as its button target. The listener is then requested with a
        // null ad model and the extra argument 1.
        NewAdItem tempAdItem = new NewAdItem();
        tempAdItem.buttonTargetType = data.targetType;
        tempAdItem.buttonTargetValue = data.targetValue;
        viewBajieHotspotTitle.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListenerCustomer(context, null, tempAdItem, 1, 1));

        // Both branches inflate the margin stub. When marginTop is not 1, the height in the stub's
        // layout params is then set to 1 pixel.
        if (data.marginTop == 1) {
            ViewStub viewToHide = (ViewStub) view.findViewById(com.telnoren.adver_bundle.R.id.index_top_margin);
            viewToHide.inflate();
        } else {
            ViewStub viewToHide = (ViewStub) view.findViewById(com.telnoren.adver_bundle.R.id.index_top_margin);
            viewToHide.inflate();
            viewToHide.getLayoutParams().height = 1;
        }

        int adItemIndex = 0;
        // i and adItemIndex move together, two ads per page, and a page is started while any ad
        // remains. 5 ads give pages (0,1), (2,3) and (4), so a lone final ad gets its own page.
        // A single ad gives one page.
        for (int i = 0; i < data.ads.size(); ) {
            // Each page is a vertical LinearLayout that wraps its content and holds one or two
            // text lines.
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(params);

            NewAdItem adItem = data.ads.get(adItemIndex);
            adItemIndex++;
            String firstStr = adItem.content;
            TextView firstTextView = new TextView(context);
            firstTextView.setSingleLine();
            // Each line is 14 dip, kept to a single line, and cut with an ellipsis at the end, so
            // long content never wraps onto the next row.
            firstTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            firstTextView.setEllipsize(TextUtils.TruncateAt.END);
            firstTextView.setText(firstStr);
            firstTextView.setTag(com.telnoren.adver_bundle.R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, adItem, 1));
            firstTextView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, adItem, 1));
            linearLayout.addView(firstTextView);
            i++;

            if (adItemIndex < data.ads.size()) {
                NewAdItem adItem1 = data.ads.get(adItemIndex);
                adItemIndex++;
                String secondStr = adItem1.content;
                TextView secondTextView = new TextView(context);
                secondTextView.setSingleLine();
                secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                secondTextView.setEllipsize(TextUtils.TruncateAt.END);
                secondTextView.setText(secondStr);
                secondTextView.setTag(com.telnoren.adver_bundle.R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, adItem1, 1));
                secondTextView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, adItem1, 1));
                linearLayout.addView(secondTextView);
                i++;
            }
            viewFlipper.addView(linearLayout);
        }

        // The animations apply to every flip between pages; with a single page they are never
        // used.
        viewFlipper.setInAnimation(context, com.telnoren.adver_bundle.R.anim.lib_adver_bundle_slide_in_from_bottom);
        viewFlipper.setOutAnimation(context, com.telnoren.adver_bundle.R.anim.lib_adver_bundle_slide_out_to_top);

        // With one or two ads there is one static page, and with three or more ads the pages
        // rotate. With no ads the flipper has no children and nothing starts.
        int viewCount = viewFlipper.getChildCount();
        if (viewCount > 1) {
            viewFlipper.startFlipping();
        }

        return view;
    }
}
