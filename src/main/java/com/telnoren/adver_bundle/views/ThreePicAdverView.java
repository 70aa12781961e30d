/*
 * Builds a three-column image advertisement block. createView inflates the block layout, shows or
 * hides its top margin from marginTop, then passes the view to initThreePicData. That method
 * replaces the title container's content with a PublicLeftTitleView, splits the ad list into
 * groups of three, and inflates one row layout per group into the main container. Image size is
 * computed on the client from the screen width held by BaseApplication: one third of that width,
 * with a 250:300 width-to-height proportion. Each filled slot loads its picture through
 * ZbjImageCache and gets a click tag and listener from the AdConfig click manager.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

/**
 * Description: 三图广告位，图片宽高按屏幕宽度在客户端计算
 */
public class ThreePicAdverView extends AdverBaseView {


    @Override
    public View createView(Context ctx, NewAdver advertiseMode) {

        final View v = View.inflate(ctx,
                com.telnoren.adver_bundle.R.layout.lib_adver_bundle_advertisement_type_three_pics,
                null);

        View topSectionMargin = v.findViewById(com.telnoren.adver_bundle.R.id.index_top_margin);
        // Only a marginTop of exactly 1 shows the spacer; 0 or any other value sets it to GONE, so
        // it takes no space at all.
        if(advertiseMode.marginTop==1){
            topSectionMargin.setVisibility(View.VISIBLE);
        }else{
            topSectionMargin.setVisibility(View.GONE);
        }
        initThreePicData(ctx, v, advertiseMode);
        return v;
    }

    /**
     * 初始化三张图
     */
    private void initThreePicData(final Context ctx, View root,
                                  final NewAdver adver) {
        //获取广告数据列表
        List<NewAdItem> ads = adver.ads;

        FrameLayout ad_name_layout = (FrameLayout) root.findViewById(com.telnoren.adver_bundle.R.id.ad_name_layout);

        //创建标题
        if (adver == null) {
            ad_name_layout.setVisibility(View.GONE);
        } else {
            // Clearing first leaves exactly one title view in the container, even if the inflated
            // title slot already holds children.
            ad_name_layout.removeAllViews();
            ad_name_layout.setVisibility(View.VISIBLE);
            PublicLeftTitleView publicLeftTitleView = new PublicLeftTitleView(ctx, adver);
            ad_name_layout.addView(publicLeftTitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        //主容器
        ViewGroup three_pics_layout = (ViewGroup) root.findViewById(com.telnoren.adver_bundle.R.id.card_type_three_pics);

        //总共有几行
        int lineCount = ads.size() / 3;
        // Rounds the row count up: 7 ads give 7 / 3 = 2 full rows plus a remainder of 1, so 3
        // rows, and the last row holds one ad.
        if (ads.size() % 3 > 0) {
            lineCount++;
        }
        final int screenW = BaseApplication.WIDTH;
        // Integer division drops any remainder, so a 1080 px screen gives 360 px per slot, while
        // on a 1081 px screen one pixel is left over.
        final int tagW = screenW / 3;
        //设置图片的高和宽
        final int width = tagW;
        // Multiplying before dividing keeps precision in integer math: 360 * 300 / 250 = 432 px,
        // so every image is taller than it is wide.
        final int height = width * 300 / 250;

        for (int i = 0; i < lineCount; i++) {
            //获取每行数据
            LinearLayout pics_view = (LinearLayout) View.inflate(ctx, com.telnoren.adver_bundle.R.layout.lib_adver_bundle_advertisement_type_three_pics_content, null);
            // Rows are appended in order, so the container grows by one row for each group of up
            // to three ads.
            three_pics_layout.addView(pics_view);
            View seperate_line1 = pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_seperate_line1);
            View seperate_line2 = pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_seperate_line2);
            // Both separators are one pixel wide and as tall as the images, so they span the full
            // row height.
            seperate_line1.setLayoutParams(new LinearLayout.LayoutParams(1, height));
            seperate_line2.setLayoutParams(new LinearLayout.LayoutParams(1, height));
            //设置宽高
            LinearLayout pic_layout1 = (LinearLayout) pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_left_picture_layout);
            LinearLayout pic_layout2 = (LinearLayout) pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_right_picture_layout);
            LinearLayout pic_layout3 = (LinearLayout) pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_middle_picture_layout);

            ImageView three_pics_layout_left_picture = (ImageView) pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_left_picture);
            ImageView three_pics_layout_middle_picture = (ImageView) pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_middle_picture);
            ImageView three_pics_layout_right_picture = (ImageView) pics_view.findViewById(com.telnoren.adver_bundle.R.id.three_pics_layout_right_picture);
            three_pics_layout_left_picture.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            three_pics_layout_middle_picture.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            three_pics_layout_right_picture.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            //设置图片
            for (int j = i * 3; j < ads.size() && j < (i + 1) * 3; j++) {
                NewAdItem einfo = ads.get(j);
                // j % 3 picks the column. 0 fills the left image, 1 fills the middle image and
                // shows the layout found by the middle-layout id plus separator 1, and 2 fills the
                // right image and shows the right-layout id plus separator 2. Slots and separators
                // not reached for a short last row keep whatever visibility the inflated row
                // layout gives them.
                switch (j % 3) {
                    case 0:
                        pic_layout1.setVisibility(View.VISIBLE);
                        ZbjImageCache.getInstance().downloadAdverImage(three_pics_layout_left_picture, einfo.imgUrl);
                        // The tag stored under tag_id_adver_click and the click listener are both
                        // built from the same block, the same item and the argument 1, so they
                        // describe the same click.
                        three_pics_layout_left_picture.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, einfo, 1));
                        three_pics_layout_left_picture.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(ctx,
                                adver, einfo, 1));
                        break;
                    case 1:
                        pic_layout3.setVisibility(View.VISIBLE);
                        seperate_line1.setVisibility(View.VISIBLE);
                        ZbjImageCache.getInstance().downloadAdverImage(three_pics_layout_middle_picture, einfo.imgUrl);
                        three_pics_layout_middle_picture.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, einfo, 1));
                        three_pics_layout_middle_picture.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(ctx,
                                adver, einfo, 1));
                        break;
                    case 2:

                        pic_layout2.setVisibility(View.VISIBLE);
                        seperate_line2.setVisibility(View.VISIBLE);
                        ZbjImageCache.getInstance().downloadAdverImage(three_pics_layout_right_picture, einfo.imgUrl);
                        three_pics_layout_right_picture.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, einfo, 1));
                        three_pics_layout_right_picture.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(ctx,
                                adver, einfo, 1));
                        break;
                }
            }
        }
    }


}
