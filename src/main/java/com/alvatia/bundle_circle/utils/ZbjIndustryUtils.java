/*
 * Builds feed picture views and picks share copy for the circle screens. addImageView appends one
 * picture from a list to a row, sized from its stored width and height, and wires a tap that opens
 * the whole list at that index. The two showPicMode overloads size a single picture within fixed
 * limits and flag very tall ones through a label the caller supplies. getTitle and getContent map
 * post text to share strings by the first marker string it contains. No method keeps state, and
 * every size derives from BaseApplication.WIDTH less a fixed dp margin.
 */
package com.alvatia.bundle_circle.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.CommonUtils;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_circle.model.Image;
import com.alvatia.bundle_community.view.CommuAutoScaleImageView;
import com.alvatia.bundle_circle.view.IndustyListOnePicImageView;
import com.alvatia.client.R;

import java.util.ArrayList;
import java.util.List;

public class ZbjIndustryUtils extends CommonUtils {

    /**
     * Adds images.get(position) to llItemImages as a FrameLayout holding a
     * CommuAutoScaleImageView, plus a long-picture label when the picture is very tall. Nothing is
     * added when images is null or empty, or when the entry has neither url nor artUrl. position
     * must be a valid index, as get throws otherwise. Each call appends one child, so filling a
     * row takes one call per index.
     */
    public static void addImageView(final Context mContext, LinearLayout llItemImages,
                                    final List<Image> images, final int position) {
        // Widest box a picture may take: BaseApplication.WIDTH less 30dp in pixels; the examples
        // below assume this comes to 1000.
        int pageWidth = BaseApplication.WIDTH - DensityUtils.dip2px(mContext, 30);
        if (images != null && images.size() > 0) {
            Image image = images.get(position);
            // The image is shown when either url or artUrl is set; an empty url hands artUrl to the
            // loader and the viewer.
            if (!TextUtils.isEmpty(image.url) || !TextUtils.isEmpty(image.artUrl)) {
                int height = image.height;
                int width = image.width;
                CommuAutoScaleImageView imageView = new CommuAutoScaleImageView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Wrapping the picture in a FrameLayout lets the long-picture label overlay its
                // bottom-right corner.
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(lp);
                llItemImages.addView(frameLayout);
                FrameLayout.LayoutParams paFl = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Known dimensions: size the box here and turn off the view's own fit-width
                // scaling. A 0 in either dimension falls through to the fit-width path below.
                if (height != 0 && width != 0) {
                    imageView.setFitWidth(false);
                    TextView tvlong = null;
                    // Width over height as a double; 0.5 or less marks a picture at least twice as
                    // tall as it is wide.
                    double aspectRatio = Double.parseDouble(width + "") / Double.parseDouble(height + "");
                    // Landscape pictures keep their natural size when narrower than pageWidth;
                    // otherwise they scale down to pageWidth, keeping the ratio. Square pictures
                    // take the portrait branch.
                    if (width > height) {
                        if (width < pageWidth) {
                            paFl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            paFl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            paFl.width = pageWidth;
                            // The math is integer before the cast: a 2000x1000 picture gives
                            // 1000*1000/2000 = 500, so it shows at 1000x500.
                            paFl.height = (int) (double) (pageWidth * height / width);
                        }
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setLayoutParams(paFl);
                    } else {
                        // Portrait or square: the width clamps to pageWidth, and the height is
                        // then capped at width × 910 / 690.
                        if (image.width >= pageWidth) {
                            paFl.width = pageWidth;
                        } else {
                            paFl.width = image.width;
                        }
                        // The cast binds to paFl.width alone, so this is integer division: a width
                        // of 600 gives 546000 / 690 = 791.
                        int defaultPicHeight = (int) (double) paFl.width * 910 / 690;
                        // Ratio 0.5 or less: the height is fixed at the cap and center-cropped,
                        // with a 36x20dp label in the bottom-right corner. A 600x1500 picture
                        // (ratio 0.4) becomes a 600x791 box.
                        if (aspectRatio <= 0.5) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            paFl.height = defaultPicHeight;
                            FrameLayout.LayoutParams tvParams = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            tvParams.height = DensityUtils.dip2px(mContext, 20);
                            tvParams.width = DensityUtils.dip2px(mContext, 36);
                            tvParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            tvlong = new TextView(mContext);
                            tvlong.setGravity(Gravity.CENTER);
                            tvlong.setLayoutParams(tvParams);
                            tvlong.setBackgroundDrawable(mContext.getResources()
                                    .getDrawable(R.drawable.rectangle_border));
                            tvlong.setTextColor(mContext.getResources().getColor(R.color._ffffff));
                            tvlong.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                            tvlong.setText(mContext.getString(R.string.long_chart));
                        } else {
                            // Ratio above 0.5: the height scales to the chosen width and is
                            // cropped only if it passes the cap. 800x1000 gives 1000 against a cap
                            // of 1055 and fits with FIT_XY. 600x1000 gives 1000 against 791, so it
                            // is cropped to 791.
                            paFl.height = (int) (double) (height * paFl.width / width);
                            if (paFl.height > defaultPicHeight) {
                                paFl.height = defaultPicHeight;
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                        }
                    }
                    imageView.setLayoutParams(paFl);
                    frameLayout.addView(imageView);
                    // The label is added after the picture, so the FrameLayout draws it on top.
                    if (tvlong != null) {
                        frameLayout.addView(tvlong);
                    }
                } else {
                    // Unknown size: a wrap-content box and the view's fit-width mode. Any
                    // long-picture label comes from the view itself, so it is added only when the
                    // view returns one.
                    imageView.setLayoutParams(paFl);
                    imageView.setFitWidth(true);
                    frameLayout.addView(imageView);
                    if (imageView.getTxtLongPic() != null) {
                        frameLayout.addView(imageView.getTxtLongPic());
                    }
                }
                // A tap opens the image_view target over the whole list, not just this picture,
                // starting at position. It also logs a click that carries the tapped url.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = images.size();
                        List<String> path_urls = new ArrayList();
                        for (int i = 0; i < count; i++) {
                            // Every entry is listed, an empty url as its artUrl, so indices match
                            // images and position still selects the tapped picture.
                            path_urls.add(TextUtils.isEmpty(images.get(i).url) ? images.get(i).artUrl : images.get(i).url);
                        }
                        // The start index and the url list travel under these exact key strings,
                        // so changing their spelling changes what the image_view target receives.
                        Bundle b = new Bundle();
                        b.putInt("img_postion", position);
                        b.putStringArrayList("image_path_list",
                                (ArrayList<String>) path_urls);
                        ZbjContainer.getInstance().goBundle(mContext, "image_view", b);
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("dynamic_pic",
                                mContext.getString(R.string.a_dynamic_picture) + path_urls.get(position)));
                    }
                });
                // Loads the same url the viewer gets for this index: artUrl when url is empty.
                ZbjImageCache.getInstance().downloadImage(imageView, TextUtils.isEmpty(image.url) ? image.artUrl : image.url, R.drawable.default_ico);
            }
        }
    }

    /*展示单张图片
    * 宽高比不超过0.5时按长图裁剪并显示长图标记
    * */
    public static void showPicMode(final Context mContext, Image image, final ImageView imageView, TextView tvLongPic) {
        // Only pictures with a non-empty url are handled, and artUrl is never consulted. A null
        // image or an empty url leaves both views untouched.
        if (image != null && !TextUtils.isEmpty(image.url)) {
            // Limits come from BaseApplication.WIDTH less 42dp: fitMaxWidth is two thirds of it
            // and fitMaxHeight is half. With 900 px these are 600 and 450; fitMaxHeight serves as
            // the width cap for portrait pictures.
            int maxWitdth = BaseApplication.WIDTH - DensityUtils.dip2px(mContext, 42);
            int fitMaxWidth = (int) (maxWitdth * 2 / 3.0);
            int fitMaxHeight = (int) (maxWitdth / 2.0);
            // The view's existing layout params are edited in place; the sized branches need them
            // to be non-null.
            ViewGroup.LayoutParams param = imageView.getLayoutParams();
            if (image.width != 0 && image.height != 0) {
                double aspectRatio = (double) image.width / image.height;
                // Both sides under fitMaxWidth: natural size and no label, so 500x400 stays
                // 500x400 with the limits above.
                if (image.width < fitMaxWidth && image.height < fitMaxWidth) {
                    tvLongPic.setVisibility(View.GONE);
                    param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (image.width > image.height) {
                    tvLongPic.setVisibility(View.GONE);
                    param.width = fitMaxWidth;
                    param.height = (int) (double) (fitMaxWidth * image.height / image.width);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    // Portrait or square: the width is capped at fitMaxHeight (450 in the
                    // example).
                    if (image.width >= fitMaxHeight) {
                        param.width = fitMaxHeight;
                    } else {
                        param.width = image.width;
                    }
                    // Tall picture (ratio 0.5 or less): show the label, crop, and set the height
                    // to width × 456 / 346 in integer math. 400x1000 becomes 400x527.
                    if (aspectRatio <= 0.5) {
                        tvLongPic.setVisibility(View.VISIBLE);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        param.height = (int) (double) param.width * 456 / 346;
                    } else {
                        tvLongPic.setVisibility(View.GONE);
                        // Otherwise the height is proportional, capped at the same 456/346 height.
                        // 700x1000 scales to 450x642, which is over the 593 cap, so it is cropped
                        // to 450x593.
                        param.height = (int) (double) (param.width * image.height / image.width);

                        int defaultPicHeight = (int) (double) param.width * 456 / 346;
                        if (param.height > defaultPicHeight) {
                            param.height = defaultPicHeight;
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                    }
                }
                ZbjImageCache.getInstance().downloadImage(imageView, image.url, R.drawable.default_ico);
            } else {
                if (tvLongPic != null) {
                    tvLongPic.setVisibility(View.GONE);
                }
                if (param != null) {
                    param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ZbjImageCache.getInstance().downloadImage(imageView, image.url, R.drawable.default_ico);
            }
        }
    }

    /*展示单张图片
    * 宽高比不超过0.5时按长图裁剪并显示长图标记
    * */
    public static void showPicMode(final Context mContext, Image image, final IndustyListOnePicImageView imageView, TextView tvLongPic) {
        // Same sizing rules and worked numbers as the ImageView overload. Java picks this overload
        // at compile time when the argument's declared type is IndustyListOnePicImageView. It also
        // sets the view's fit-width mode and loads through Glide at the computed size. A null
        // image, an empty url or a null view returns at once.
        if (image == null || TextUtils.isEmpty(image.url) || imageView == null) {
            return;
        }

        int maxWitdth = BaseApplication.WIDTH - DensityUtils.dip2px(mContext, 42);
        int fitMaxWidth = (int) (maxWitdth * 2 / 3.0);
        int fitMaxHeight = (int) (maxWitdth / 2.0);
        ViewGroup.LayoutParams param = imageView.getLayoutParams();
        if (image.width != 0 && image.height != 0) {
            // Every call sets the fit-width mode one way or the other: off when both dimensions
            // are known, on in the branch below.
            imageView.setFitWidth(false);
            double aspectRatio = (double) image.width / image.height;
            if (image.width < fitMaxWidth && image.height < fitMaxWidth) {
                tvLongPic.setVisibility(View.GONE);
                param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (image.width > image.height) {
                tvLongPic.setVisibility(View.GONE);
                param.width = fitMaxWidth;
                param.height = (int) (double) (fitMaxWidth * image.height / image.width);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                if (image.width >= fitMaxHeight) {
                    param.width = fitMaxHeight;
                } else {
                    param.width = image.width;
                }
                if (aspectRatio <= 0.5) {
                    tvLongPic.setVisibility(View.VISIBLE);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    param.height = (int) (double) param.width * 456 / 346;
                } else {
                    tvLongPic.setVisibility(View.GONE);
                    param.height = (int) (double) (param.width * image.height / image.width);
                    int defaultPicHeight = (int) (double) param.width * 456 / 346;
                    if (param.height > defaultPicHeight) {
                        param.height = defaultPicHeight;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
            }
        } else {
            if (tvLongPic != null) {
                tvLongPic.setVisibility(View.GONE);
            }
            // param is used without a null check here, so the view must already carry layout
            // params.
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setFitWidth(true);
        }
        // Glide is asked for the box just computed, with default_ico shown while it loads. In the
        // wrap-content branches these values are the WRAP_CONTENT constant rather than pixel
        // sizes.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.override(param.width, param.height);
        requestOptions.placeholder(R.drawable.default_ico);
        Glide.with(mContext).load(image.url)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * Returns the share title for the first marker string, checked in the order below, that text
     * contains. text must be non-null, or contains throws. With no match the result is the
     * circle_share_all_title string. Since the first match wins, text holding two markers gets the
     * earlier marker's title.
     */
    public static String getTitle(Context context, String text) {
        if (text.contains(context.getResources().getString(R.string.circle_share_food_head))) {
            return context.getResources().getString(R.string.circle_share_food_title);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_house_head))) {
            return context.getResources().getString(R.string.circle_share_house_title);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_total_head))) {
            return context.getResources().getString(R.string.circle_share_total_title);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_face_head))) {
            return context.getResources().getString(R.string.circle_share_face_title);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_nline_head))) {
            return context.getResources().getString(R.string.circle_share_online_title);
        }else if (text.contains(context.getResources().getString(R.string.circle_share_product_head))) {
            return context.getResources().getString(R.string.circle_share_product_title);
        }else if (text.contains(context.getResources().getString(R.string.circle_share_all_head))) {
            return context.getResources().getString(R.string.circle_share_all_title);
        }else if (text.contains(context.getResources().getString(R.string.circle_share_drick_head))) {
            return context.getResources().getString(R.string.circle_share_drick_title);
        }
        else if (text.contains(context.getResources().getString(R.string.circle_share_educa_head))) {
            return context.getResources().getString(R.string.circle_share_educa_title);
        } else {
            return context.getResources().getString(R.string.circle_share_all_title);
        }
    }

    /**
     * Same marker order and first-match rule as getTitle, but returns the matching share body
     * text; unmatched text gets circle_share_all_content. Both chains keep the same order, so a
     * post's title and body come from one category.
     */
    public static String getContent(Context context, String text) {
        if (text.contains(context.getResources().getString(R.string.circle_share_food_head))) {
            return context.getResources().getString(R.string.circle_share_food_content);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_house_head))) {
            return context.getResources().getString(R.string.circle_share_house_content);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_total_head))) {
            return context.getResources().getString(R.string.circle_share_total_content);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_face_head))) {
            return context.getResources().getString(R.string.circle_share_face_content);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_nline_head))) {
            return context.getResources().getString(R.string.circle_share_online_content);
        }else if (text.contains(context.getResources().getString(R.string.circle_share_product_head))) {
            return context.getResources().getString(R.string.circle_share_product_content);
        }else if (text.contains(context.getResources().getString(R.string.circle_share_all_head))) {
            return context.getResources().getString(R.string.circle_share_all_content);
        }else if (text.contains(context.getResources().getString(R.string.circle_share_drick_head))) {
            return context.getResources().getString(R.string.circle_share_drick_content);
        }
        else if (text.contains(context.getResources().getString(R.string.circle_share_educa_head))) {
            return context.getResources().getString(R.string.circle_share_educa_content);
        } else if (text.contains(context.getResources().getString(R.string.circle_share_educa_head))) {
            return context.getResources().getString(R.string.circle_share_educa_content);
        } else {
            return context.getResources().getString(R.string.circle_share_all_content);
        }
    }
}
