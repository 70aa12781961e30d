/*
 * Builds ad modules whose items share a row equally. createView parses moduleType and dispatches
 * on it: 16 gives four-column rows, 17 a single three-column row, and 14 or 15 two-column rows.
 * Any other value, or one that does not parse, returns null. The two- and four-column builders
 * inflate a container and hide its top spacer when marginTop is 0. They add a title through
 * initTop, cut the items with splitList, and add one inflated row per chunk with 1 px gray
 * dividers. Every image cell loads its picture through ZbjImageCache and gets its click tag and
 * listener from AdConfig's click manager.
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
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

/**
 * 均分的
 */

public class EqualAdverView extends AdverBaseView {

    /**
     * 构造一个均分广告
     * <p>
     * <p>
     * 目前只支持 【14，15，16，17】 的均分类型 ，其他类型返回 null
     *
     * @param context
     * @param adver
     * @return
     */
    @Override
    public View createView(Context context, NewAdver adver) {
        // Stays null for unsupported types, so callers must handle a null view.
        View v = null;
        int tempModuleType = 0;
        try {
            // A null or non-numeric moduleType throws here and leaves 0, which falls to the
            // default case.
            tempModuleType = Integer.parseInt(adver.moduleType);
        } catch (Exception e) {
        }
        switch (tempModuleType) {
            case 16: //四等分
                v = createFourAreaView(context, adver);
                break;
            case 17: //三等分
                v = createThreeAreaView(context, adver);
                break;
            case 14: // 两等分
            case 15: // 两等分
                v = createTwoAreaView(context, adver);
                break;
            default:
        }

        return v;
    }

    /**
     * 初始化头部
     *
     * @param context
     * @param news
     * @param v
     */
    private static void initTop(Context context, NewAdver news, View v) {
        // Appends the title, with its top line shown, after the container's existing children, so
        // it lands below the views inflated from the layout.
        PublicLeftTitleView publicLeftTitleView = new PublicLeftTitleView(context, news);
        publicLeftTitleView.showTopLine(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) v).addView(publicLeftTitleView, layoutParams);
    }

    /**
     * 创建两等分view
     *
     * @param context
     * @param adver
     * @return
     */
    private View createTwoAreaView(Context context, NewAdver adver) {
        LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.lib_adver_bundle_view_adver_two_area, null);
        if (adver.marginTop == 0) {
            View viewTop = linearLayout.findViewById(R.id.view_top);
            viewTop.setVisibility(View.GONE);
        }
        initTop(context, adver, linearLayout);
        // For example, 5 items give rows of 2, 2 and 1.
        List<List<NewAdItem>> lists = splitList(adver.ads, 2);
        int size = lists.size();
        for (int i = 0; i < size; i++) {
            List<NewAdItem> line = lists.get(i);
            View lineView = createTwoAreaViewLine(context, adver, line);
            linearLayout.addView(lineView);
            // Here a divider follows every row, the last one included.
            View divider = new View(context);
            divider.setBackgroundColor(context.getResources().getColor(R.color.lib_adver_bundle_gray));//线条
            linearLayout.addView(divider);
            // addView gives the divider default LayoutParams, so getLayoutParams is non-null only
            // after it; width is then set to BaseApplication.WIDTH and height to 1 px.
            ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
            layoutParams.width = BaseApplication.WIDTH;
            layoutParams.height = 1;
        }
        return linearLayout;
    }

    /**
     * 创建某一条线的两等分view
     *
     * @param context
     * @param adver
     * @return
     */
    private View createTwoAreaViewLine(Context context, NewAdver adver, List<NewAdItem> line) {
        ImageView[] mImageView = new ImageView[2];
        View view = View.inflate(context, R.layout.lib_adver_bundle_view_adver_two_area_line, null);

        // Row height is computed in integers, multiplying first: at a WIDTH of 1080, type 14 gives
        // 1080*105/621 = 182 px and type 15 gives 1080*70/375 = 201 px.
        if (adver.moduleType.equals("14")) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseApplication.WIDTH * 105 / 621));
        } else {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseApplication.WIDTH * 70 / 375));
        }
        mImageView[0] = (ImageView) view.findViewById(R.id.area_1);
        mImageView[1] = (ImageView) view.findViewById(R.id.area_2);
        int lenth = line.size();
        // A short row fills only the first cells; the remaining cell gets no image and no
        // listener.
        int min = Math.min(2, lenth); // 最多两个
        for (int i = 0; i < min; i++) {
            NewAdItem bean = line.get(i);
            ZbjImageCache.getInstance().downloadImage(mImageView[i], bean.imgUrl, 0);
            mImageView[i].setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, bean, 1));
            mImageView[i].setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, adver, bean, 1));


        }
        return view;
    }


    /**
     * 创建三等分view
     *
     * @param context
     * @param adver
     * @return
     */
    private View createThreeAreaView(Context context, NewAdver adver) {

        ImageView[] mImageView = new ImageView[3];
        View view = View.inflate(context, R.layout.lib_adver_bundle_view_adver_three_area, null);
        // Height is a third of the width after 48 dp, plus 30 dp: at a WIDTH of 1080 with 48 dp =
        // 144 px and 30 dp = 90 px, that is 936/3 + 90 = 402 px.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 48)) / 3 + ZbjConvertUtils.dip2px(context, 30)));

        // The spacer is shrunk to 1 px instead of being hidden; otherwise it is 10 dp tall.
        if (adver.marginTop == 0) {
            View viewTop = view.findViewById(R.id.view_top);
            ViewGroup.LayoutParams params = viewTop.getLayoutParams();
            params.height = 1;
        } else {
            View viewTop = view.findViewById(R.id.view_top);
            ViewGroup.LayoutParams params = viewTop.getLayoutParams();
            params.height = ZbjConvertUtils.dip2px(context, 10);
        }

        initTop(context, adver, view);

        mImageView[0] = (ImageView) view.findViewById(R.id.icon1);
        mImageView[1] = (ImageView) view.findViewById(R.id.icon2);
        mImageView[2] = (ImageView) view.findViewById(R.id.icon3);

        // Uses the whole ads list with no splitList, so only the first three items appear.
        List<NewAdItem> lineAds = adver.ads;
        int lenth = lineAds.size();
        int min = Math.min(3, lenth); // 最多三个
        for (int i = 0; i < min; i++) {
            NewAdItem bean = lineAds.get(i);
            ZbjImageCache.getInstance().downloadImage(mImageView[i], bean.imgUrl, 0);
            mImageView[i].setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, bean, 1));
            mImageView[i].setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, adver, bean, 1));

        }
        return view;
    }

    /**
     * 创建四等分view
     *
     * @param context
     * @param adver
     * @return
     */
    private View createFourAreaView(Context context, NewAdver adver) {
        LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.lib_adver_bundle_view_adver_four_area, null);
        if (adver.marginTop == 0) {
            View viewTop = linearLayout.findViewById(R.id.view_top);
            viewTop.setVisibility(View.GONE);
        }
        initTop(context, adver, linearLayout);
        List<List<NewAdItem>> lists = splitList(adver.ads, 4);
        int size = lists.size();
        for (int i = 0; i < size; i++) {
            List<NewAdItem> line = lists.get(i);
            View lineView = createFourAreaViewLine(context, adver, line);
            linearLayout.addView(lineView);
            // Dividers go only between rows, never after the last.
            if (i < size - 1) {
                View divider = new View(context);
                divider.setBackgroundColor(context.getResources().getColor(R.color.lib_adver_bundle_gray));//线条
                linearLayout.addView(divider);
                ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
                layoutParams.width = BaseApplication.WIDTH;
                layoutParams.height = 1;
            }
        }
        return linearLayout;
    }

    /**
     * 创建四等分单行view
     *
     * @param context
     * @param adver
     * @return
     */
    private View createFourAreaViewLine(Context context, NewAdver adver, List<NewAdItem> line) {
        ImageView[] mImageView = new ImageView[4];
        View view = View.inflate(context, R.layout.lib_adver_bundle_view_adver_four_area_line, null);
        // fourHeight = WIDTH/4 scaled by the image's height-to-width: at a WIDTH of 1080 with a
        // 150x200 image, that is 270*150/200 = 202 px, applied to all four cells.
        int fourHeight = (int) (BaseApplication.WIDTH / 4 * adver.imgHeight / adver.imgWidth);
        mImageView[0] = (ImageView) view.findViewById(R.id.icon1);
        mImageView[1] = (ImageView) view.findViewById(R.id.icon2);
        mImageView[2] = (ImageView) view.findViewById(R.id.icon3);
        mImageView[3] = (ImageView) view.findViewById(R.id.icon4);
        mImageView[0].getLayoutParams().height = fourHeight;
        mImageView[1].getLayoutParams().height = fourHeight;
        mImageView[2].getLayoutParams().height = fourHeight;
        mImageView[3].getLayoutParams().height = fourHeight;
        int lenth = line.size();
        // splitList(…, 4) caps each line at four items, which matches the four-cell array; cells
        // after a short line's last item stay empty.
        for (int i = 0; i < lenth; i++) {
            NewAdItem bean = line.get(i);
            ZbjImageCache.getInstance().downloadImage(mImageView[i], bean.imgUrl, 0);
            mImageView[i].setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, bean, 1));
            mImageView[i].setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, adver, bean, 1));
        }
        return view;
    }


}
