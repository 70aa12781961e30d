package com.alvatia.bundle_community.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.bean.CommunityDynamicListBean;
import com.alvatia.bundle_community.bean.Image;
import com.alvatia.bundle_community.view.CommuAutoScaleImageView;
import com.alvatia.bundle_community.view.CommuDynaListOnePicImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out community picture views by sizing them from each image's stored width and height, and
 * sends taps on to the image viewer and the dynamic detail page. addImageView builds a new
 * FrameLayout inside a given LinearLayout, holding a CommuAutoScaleImageView and, for long
 * pictures, a label. The two showPicMode overloads instead resize an existing view and toggle a
 * label the caller passes in. All three start the ZbjImageCache download after sizing and use
 * wrap-content sizing when width or height is zero.
 */
public class ZbjCommonUtils extends CommonUtils {

    /**
     * 添加图片
     * 1. 宽大于高：宽度小于可用宽度时原样显示，否则按可用宽度等比缩放
     * 2. 宽高比小于等于0.5（长图）：CenterCrop 显示，最大高度按 910:690 比例，在右下角显示长图标签
     * 3. 其余按比例显示，高度超过 910:690 比例的最大高度时 CenterCrop 显示
     */
    public static void addImageView(final Context mContext, LinearLayout ll, final List<Image> arrayList, final int position) {
        // 可用宽度
        int widthScreen = BaseApplication.WIDTH - DensityUtils.dp2px(mContext, 30);

        // position must be a valid index into arrayList, or get throws IndexOutOfBoundsException;
        // nothing is added when the list is null or empty or when both url and artUrl are empty.
        if (arrayList != null && arrayList.size() > 0) {
            Image image = arrayList.get(position);
            if (!TextUtils.isEmpty(image.url) || !TextUtils.isEmpty(image.artUrl)) {
                int height = image.height;
                int width = image.width;
                CommuAutoScaleImageView imageView = new CommuAutoScaleImageView(mContext);

                // 设置图片参数
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                final FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(lp);
                // Each call appends a new frame to ll, so repeated calls on the same layout add up
                // rather than replace one another.
                ll.addView(frameLayout);

                FrameLayout.LayoutParams Flp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                // With unknown dimensions the image view fits its width itself, and any
                // long-picture label the view provides is stacked on top of it.
                if (height == 0 || width == 0) {
                    imageView.setLayoutParams(Flp);
                    imageView.setFitWidth(true);
                    frameLayout.addView(imageView);

                    if (imageView.getTxtLongPic() != null) {
                        frameLayout.addView(imageView.getTxtLongPic());
                    }
                } else {
                    imageView.setFitWidth(false);
                    double v = ((double) width) / height;
                    TextView txtlongpiv = null;
                    // Wide image, with widthScreen 1050 as an example: 800x500 keeps its
                    // wrap-content size, while 2000x1000 becomes 1050 wide and 1050*1000/2000 =
                    // 525 high.
                    if (width > height) {
                        if (width < widthScreen) {
                            Flp.width = LayoutParams.WRAP_CONTENT;
                            Flp.height = LayoutParams.WRAP_CONTENT;
                        } else {
                            Flp.width = widthScreen;
                            Flp.height = widthScreen * height / width;
                        }
                        imageView.setScaleType(ScaleType.FIT_XY);
                        imageView.setLayoutParams(Flp);
                    } else {
                        // Tall or square image: the width is capped at widthScreen, and the
                        // maximum height is that width times 910/690; for a width of 600 it is
                        // 546000/690, truncated to 791.
                        if (image.width >= widthScreen) {
                            Flp.width = widthScreen;
                        } else {
                            Flp.width = image.width;
                        }
                        // 最大高度按照 910:690 的比例
                        int realMaxHeight = Flp.width * 910 / 690;
                        // A ratio of exactly 0.5 counts as long, so 500x1000 is cropped to the
                        // fixed maximum height and gets the label.
                        if (v <= 0.5) { // 特长图
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                            Flp.height = realMaxHeight;

                            // The label is 36x20 dp and pinned to the bottom-right corner; the
                            // FrameLayout stacks it over the image.
                            FrameLayout.LayoutParams logoFps = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            logoFps.height = DensityUtils.dp2px(mContext, 20);
                            logoFps.width = DensityUtils.dp2px(mContext, 36);
                            logoFps.gravity = Gravity.BOTTOM | Gravity.RIGHT;

                            txtlongpiv = new TextView(mContext);
                            txtlongpiv.setGravity(Gravity.CENTER);
                            txtlongpiv.setLayoutParams(logoFps);

                            txtlongpiv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rectangle_border));
                            txtlongpiv.setTextColor(mContext.getResources().getColor(R.color._ffffff));
                            txtlongpiv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                            txtlongpiv.setText(mContext.getString(R.string.long_chart));
                        } else {
                            // Example: 600x900 gives a height of 900, which is above 791, so it is
                            // clamped to 791 and centre-cropped; 600x700 gives 700, which stays
                            // and is stretched with FIT_XY.
                            Flp.height = Flp.width * height / width;
                            if (Flp.height > realMaxHeight) {
                                Flp.height = realMaxHeight;
                                imageView.setScaleType(ScaleType.CENTER_CROP);
                            } else {
                                imageView.setScaleType(ScaleType.FIT_XY);
                            }
                        }
                    }

                    imageView.setLayoutParams(Flp);

                    // The image is added before the label so that the label draws on top.
                    frameLayout.addView(imageView);
                    if (txtlongpiv != null) {
                        frameLayout.addView(txtlongpiv);
                    }
                }

                /**
                 * 设置图片点击监听 跳转到图片详情 界面
                 */
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The URL list is rebuilt on each click from arrayList as it is then. An
                        // entry with an empty url adds its artUrl, which may also be empty, so
                        // indices stay aligned with position.
                        List<String> array = new ArrayList<String>();

                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            Image item = arrayList.get(i);
                            String arrImages = TextUtils.isEmpty(item.url) ? item.artUrl : item.url;
                            array.add(arrImages);
                        }

                        Bundle mBundle = new Bundle();
                        mBundle.putInt("img_postion", position);
                        // The cast holds because array was created as an ArrayList above.
                        mBundle.putStringArrayList("image_path_list", (ArrayList<String>) array);
                        ZbjContainer.getInstance().goBundle(mContext, "image_view", mBundle);

                        String fromPage = mContext.getString(R.string.a_dynamic_picture);
                        // Logs the localized label joined with the URL of the tapped image, taken
                        // from the same rebuilt list.
                        ZbjClickElement event = new ZbjClickElement("dynamic_pic", fromPage + array.get(position));
                        ZbjClickManager.getInstance().insertNormalLog(event);//统计点击事件
                    }
                });

                // Uses url and falls back to artUrl, the same choice the click handler makes.
                ZbjImageCache.getInstance().downloadImage(imageView, TextUtils.isEmpty(image.url) ? image.artUrl : image.url, R.drawable.default_ico);
            }

        }

    }

    /**
     * Does nothing when image is null or its url is empty; artUrl is not used. The view must
     * already have layout params, and txtlongpiv must be non-null whenever width and height are
     * both set, because only the fallback branch checks it.
     */
    public static void showPicMode(Context mContext, Image image, ImageView imageView, TextView txtlongpiv) {
        if (image != null && !TextUtils.isEmpty(image.url)) {
            // Example: a realWidth of 1038 px gives maxWidth 692 and minWidth 519.
            int realWidth = BaseApplication.WIDTH - DensityUtils.dp2px(mContext, 42);
            //最大宽度
            int maxWidth = (int) (((double) realWidth) * 2 / 3);
            // 最小宽度
            int minWidth = (int) (((double) realWidth) / 2);

            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (image.width != 0 && image.height != 0) {
                double v = ((double) image.width) / image.height;
                // Small on both sides: the view wraps content and its scale type is left as it
                // was.
                if (image.width < maxWidth && image.height < maxWidth) {
                    txtlongpiv.setVisibility(View.GONE);
                    lp.width = LayoutParams.WRAP_CONTENT;
                    lp.height = LayoutParams.WRAP_CONTENT;
                } else if (image.width > image.height) {
                    txtlongpiv.setVisibility(View.GONE);
                    lp.width = maxWidth;
                    // The product and the division are int arithmetic before the cast, so the
                    // height is truncated: 1600x900 with maxWidth 692 gives 622800/1600 = 389.
                    lp.height = (int) ((double) (maxWidth * image.height / image.width));

                    imageView.setScaleType(ScaleType.FIT_XY);
                } else {
                    // 宽度大于等于最小宽度 则只设置最小宽度
                    if (image.width >= minWidth) {
                        // The width is the smaller of image.width and minWidth.
                        lp.width = minWidth;
                    } else {
                        lp.width = image.width;
                    }

                    if (v <= 0.5) { // 特长图 按 456:346 的比例显示 同时在右下角显示标签图标
                        txtlongpiv.setVisibility(View.VISIBLE);

                        imageView.setScaleType(ScaleType.CENTER_CROP);
                        // (int)((double) lp.width) is an int again, so the rest is int math: a
                        // width of 519 gives 519*456/346 = 684.
                        lp.height = (int) ((double) lp.width) * 456 / 346;
                    } else {
                        txtlongpiv.setVisibility(View.GONE);

                        // Example: 800x1200 gives a width of 519 and a height of 778, which is
                        // above 684, so it is clamped and centre-cropped; 800x800 falls here too,
                        // giving 519x519 with FIT_XY.
                        lp.height = (int) ((double) (lp.width * image.height / image.width));
                        // 最大高度按照 456:346 的比例
                        int maxHeight = (int) ((double) lp.width) * 456 / 346;
                        if (lp.height > maxHeight) {
                            lp.height = maxHeight;
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                        } else {
                            imageView.setScaleType(ScaleType.FIT_XY);
                        }
                    }

                }
                ZbjImageCache.getInstance().downloadImage(imageView, image.url, R.drawable.default_ico);
            } else {
                // Zero width or height: the label is hidden and the view wraps the image, so a
                // reused row keeps nothing of an earlier long picture.
                if (txtlongpiv != null) {
                    txtlongpiv.setVisibility(View.GONE);
                }
                // Only this fallback branch checks lp for null.
                if (lp != null) {
                    lp.width = LayoutParams.WRAP_CONTENT;
                    lp.height = LayoutParams.WRAP_CONTENT;
                }
                ZbjImageCache.getInstance().downloadImage(imageView, image.url, R.drawable.default_ico);
            }

        }
    }

    /**
     * Uses the same sizing rules and numbers as the ImageView overload. It differs in that it also
     * needs a non-null imageView, turns fit-width off when the stored dimensions are used and on
     * when they are missing, and does not check lp for null in the fallback branch.
     */
    public static void showPicMode(Context mContext, Image image, CommuDynaListOnePicImageView imageView, TextView txtlongpiv) {
        if (image != null && !TextUtils.isEmpty(image.url) && imageView != null) {
            int realWidth = BaseApplication.WIDTH - DensityUtils.dp2px(mContext, 42);
            //最大宽度
            int maxWidth = (int) (((double) realWidth) * 2 / 3);
            // 最小宽度
            int minWidth = (int) (((double) realWidth) / 2);

            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (image.width != 0 && image.height != 0) {
                imageView.setFitWidth(false);
                double v = ((double) image.width) / image.height;
                if (image.width < maxWidth && image.height < maxWidth) {
                    txtlongpiv.setVisibility(View.GONE);
                    lp.width = LayoutParams.WRAP_CONTENT;
                    lp.height = LayoutParams.WRAP_CONTENT;
                } else if (image.width > image.height) {
                    txtlongpiv.setVisibility(View.GONE);
                    lp.width = maxWidth;
                    lp.height = (int) ((double) (maxWidth * image.height / image.width));

                    imageView.setScaleType(ScaleType.FIT_XY);
                } else {
                    // 宽度大于等于最小宽度 则只设置最小宽度
                    if (image.width >= minWidth) {
                        lp.width = minWidth;
                    } else {
                        lp.width = image.width;
                    }

                    if (v <= 0.5) { // 特长图 按 456:346 的比例显示 同时在右下角显示标签图标
                        txtlongpiv.setVisibility(View.VISIBLE);

                        imageView.setScaleType(ScaleType.CENTER_CROP);
                        lp.height = (int) ((double) lp.width) * 456 / 346;
                    } else {
                        txtlongpiv.setVisibility(View.GONE);

                        lp.height = (int) ((double) (lp.width * image.height / image.width));
                        // 最大高度按照 456:346 的比例
                        int maxHeight = (int) ((double) lp.width) * 456 / 346;
                        if (lp.height > maxHeight) {
                            lp.height = maxHeight;
                            imageView.setScaleType(ScaleType.CENTER_CROP);
                        } else {
                            imageView.setScaleType(ScaleType.FIT_XY);
                        }
                    }

                }
                ZbjImageCache.getInstance().downloadImage(imageView, image.url, R.drawable.default_ico);
            } else {
                if (txtlongpiv != null) {
                    txtlongpiv.setVisibility(View.GONE);
                }
                lp.width = LayoutParams.WRAP_CONTENT;
                lp.height = LayoutParams.WRAP_CONTENT;
                // Turning fit-width on here matches the zero-dimension branch of addImageView.
                imageView.setFitWidth(true);
                ZbjImageCache.getInstance().downloadImage(imageView, image.url, R.drawable.default_ico);
            }

        }
    }

    /**
     * 跳转到动态详情页面
     *
     * @param context   上下文
     * @param dynamicId 动态id
     */
    public static void goDynamicDetailActivity(Context context, String dynamicId) {
        Bundle bundle = new Bundle();
        // Only dynamicId and isClickComment are set, the latter to false; every other field of the
        // bean keeps its default before the bean is serialized under detail_bean_key.
        CommunityDynamicListBean bean = new CommunityDynamicListBean();
        bean.isClickComment = false;
        bean.dynamicId = dynamicId;
        bundle.putSerializable("detail_bean_key", bean);
        ZbjContainer.getInstance().goBundle(context, "community_dynamic_detail", bundle);
    }
}
