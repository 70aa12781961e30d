/*
 * Builds the license section of a shop introduction with up to two thumbnails. getLicenseView
 * sizes both image views, records the original URLs in picUrl, appends a width resize parameter
 * and passes the URLs to loadDisplay. loadDisplay loads them with Glide; a successful load reveals
 * the image's container and shows a watermarked copy, while a failed load removes the matching URL
 * from picUrl. A tap opens the "image_view" bundle with picUrl and a position. picUrl is shared by
 * getLicenseView, the load callbacks and the click listener, so what the viewer receives depends
 * on which loads failed.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;

import java.util.ArrayList;
import java.util.List;

public class ShopIntroduceLicenseViewHelper {
    /**
     * Used for Glide, the dip conversion, the watermark resource and navigation; each use checks
     * it for null first.
     */
    private Context mContext;

    /**
     * Holds the original URLs without the resize suffix, in display order. It is cleared on each
     * getLicenseView call and shrinks when a load fails.
     */
    private List<String> picUrl;

    public ShopIntroduceLicenseViewHelper(Context context) {
        mContext = context;
        // Must stay an ArrayList, because the click listener casts it to one for the bundle.
        picUrl = new ArrayList<>(0);
    }

    public View getLicenseView(LayoutInflater inflate, ShopIntroduceBaseInfoResponse mShopIntroduceBaseInfoResponse) {
        if (mShopIntroduceBaseInfoResponse == null || mShopIntroduceBaseInfoResponse.getData() == null) {
            return null;
        }
        List<String> list = mShopIntroduceBaseInfoResponse.getData().getLicenseImages();
        if (list != null && list.size() > 0) {
            View v = inflate.inflate(R.layout.shop_detail_adapter_license_item, null);
            LinearLayout oneLayout = (LinearLayout) v.findViewById(R.id.licese_image_one_parent);
            LinearLayout twoLayout = (LinearLayout) v.findViewById(R.id.licese_image_two_parent);
            ImageView oneLicenseImage = (ImageView) v.findViewById(R.id.licese_image_one);
            ImageView twoLicenseImage = (ImageView) v.findViewById(R.id.licese_image_two);
            int size = list.size();
            // Both images share one listener, which tells them apart by view id.
            oneLicenseImage.setOnClickListener(mImageClick);
            twoLicenseImage.setOnClickListener(mImageClick);

            // The same params object goes to both images, so they always match in size. Integer
            // division runs before the 0.7 factor: with WIDTH 1000 the width is 333 and the height
            // is 233.1, truncated to 233.
            ViewGroup.LayoutParams param = oneLicenseImage.getLayoutParams();
            param.width = BaseApplication.WIDTH / 3;
            double heiht = BaseApplication.WIDTH / 3 * 0.7;
            param.height = (int) heiht;
            oneLicenseImage.setLayoutParams(param);
            twoLicenseImage.setLayoutParams(param);
            // Clearing prevents URLs from an earlier call from piling up.
            picUrl.clear();
            // With one image only the first view gets a URL; loadDisplay skips the second because
            // its URL is null.
            if (size == 1) {
                String url = list.get(0);
                picUrl.add(url);
                // The resize suffix is added only when the URL has no query yet, and only to the
                // copy sent to Glide; picUrl keeps the full-size URL for the viewer. For example,
                // "a.jpg" becomes "a.jpg?imageView/2/w/" followed by 100dp in pixels, such as 300
                // at 3x density.
                if (url != null && !url.contains("?") && mContext != null) {
                    url += "?imageView/2/w/" + ZbjConvertUtils.dip2px(mContext, 100);
                }
                loadDisplay(url, null, oneLicenseImage, twoLicenseImage, oneLayout, twoLayout);
            } else {
                String url = list.get(0);
                String url1 = list.get(1);
                picUrl.add(url);
                picUrl.add(url1);
                if (url != null && !url.contains("?") && mContext != null) {
                    url += "?imageView/2/w/" + ZbjConvertUtils.dip2px(mContext, 100);
                }
                if (url1 != null && !url1.contains("?") && mContext != null) {
                    url1 += "?imageView/2/w/" + ZbjConvertUtils.dip2px(mContext, 100);
                }
                loadDisplay(url, url1, oneLicenseImage, twoLicenseImage, oneLayout, twoLayout);
            }
            return v;
        }
        return null;
    }

    /**
     * The first view opens position 0; the second opens the last index of picUrl, so if the first
     * load failed and removed its URL, the second maps to index 0. Any other id would give -1.
     */
    private View.OnClickListener mImageClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            int id = view.getId();
            String positon = "-1";
            if (id == R.id.licese_image_one) {
                positon = "0";
            } else if (id == R.id.licese_image_two) {
                positon = String.valueOf(picUrl.size() - 1);
            }
            bundle.putInt("img_postion", Integer.parseInt(positon));
            // Passes the live picUrl list, so it reflects any removals made by failed loads.
            bundle.putStringArrayList("image_path_list", (ArrayList<String>) picUrl);
            bundle.putBoolean("addWatermark", true);
            if (mContext != null) {
                ZbjContainer.getInstance().goBundle(mContext, "image_view", bundle);
            }

            //点击统计
            ZbjClickManager.getInstance()
                    .insertNormalLog(new ClickElement("licence", ""));
        }
    };


    /**
     * Each image loads only when its URL is non-empty and both the context and the view exist. The
     * try block turns Glide's refusal to start, as with a destroyed activity, into a warning log.
     */
    private void loadDisplay(final String oneImgUrl, final String twoImgUrl, ImageView oneImg, ImageView twoImg, LinearLayout oneLinearLayout, LinearLayout twoLinearLayout) {
        if (!TextUtils.isEmpty(oneImgUrl) && mContext != null && oneImg != null) {
            try {
                Glide.with(mContext)
                        .load(oneImgUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Matches by substring because the requested URL is the stored
                                // original plus an optional resize suffix.
                                for (int i = 0; i < picUrl.size(); i++) {
                                    if (oneImgUrl.contains(picUrl.get(i))) {
                                        picUrl.remove(i);
                                    }
                                }
                                // Returning true tells Glide the failure is handled, so it applies
                                // no error handling of its own to the view.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The container is made visible only after a successful load, and
                                // the image is set here by hand; returning true stops Glide from
                                // also setting the unwatermarked drawable.
                                oneLinearLayout.setVisibility(View.VISIBLE);
                                if (resource instanceof BitmapDrawable) {
                                    oneImg.setImageBitmap(addWatermark(((BitmapDrawable) resource).getBitmap()));
                                } else if (resource instanceof GifDrawable) {
                                    oneImg.setImageBitmap(addWatermark(((GifDrawable) resource).getFirstFrame()));
                                }
                                oneImg.setScaleType(ImageView.ScaleType.FIT_XY);
                                oneImg.setVisibility(View.VISIBLE);
                                return true;
                            }
                        })
                        .into(oneImg);
            } catch (Exception e) {
                ZbjLog.w("glide", "You cannot start a load for a destroyed activity");
            }
        }

        // The second image repeats the first image's logic with its own URL, view and container.
        if (!TextUtils.isEmpty(twoImgUrl) && mContext != null && twoImg != null) {
            try {
                Glide.with(mContext)
                        .load(twoImgUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                for (int i = 0; i < picUrl.size(); i++) {
                                    if (twoImgUrl.contains(picUrl.get(i))) {
                                        picUrl.remove(i);
                                    }
                                }
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                twoLinearLayout.setVisibility(View.VISIBLE);
                                if (resource instanceof BitmapDrawable) {
                                    twoImg.setImageBitmap(addWatermark(((BitmapDrawable) resource).getBitmap()));
                                } else if (resource instanceof GifDrawable) {
                                    twoImg.setImageBitmap(addWatermark(((GifDrawable) resource).getFirstFrame()));
                                }
                                twoImg.setScaleType(ImageView.ScaleType.FIT_XY);
                                twoImg.setVisibility(View.VISIBLE);
                                return true;
                            }
                        })
                        .into(twoImg);
            } catch (Exception e) {
                ZbjLog.w("glide", "You cannot start a load for a destroyed activity");
            }
        }

    }


    /**
     * 给证照图片增加水印
     */
    private Bitmap addWatermark(Bitmap src) {
        // Copies src onto a new ARGB_8888 bitmap of the same size and draws watermark_icon into a
        // centred rectangle half the image wide and a quarter of the image width tall.
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        int wRec = (w / 2);
        int hRec = (int) ((wRec) * 0.5);
        Bitmap mark = null;
        if (mContext != null) {
            mark = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.watermark_icon);
        }

        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);//在 0，0坐标开始画入src
        Rect rec = new Rect();
        // For a 400x300 image, wRec is 200 and hRec is 100, so the rectangle runs from (100,100)
        // to (300,200), centred in both directions.
        rec.left = wRec - wRec / 2;
        rec.top = h / 2 - hRec / 2;
        rec.right = wRec + wRec / 2;
        rec.bottom = h / 2 + hRec / 2;
        cv.drawBitmap(mark, null, rec, null);

        if (src != null && src.isRecycled()) {
            src.recycle();
        }

        // The mark is decoded fresh on every call and has already been drawn onto newb, so it is
        // recycled here.
        if (mark != null && !mark.isRecycled()) {
            mark.recycle();
        }
        return newb;
    }
}
