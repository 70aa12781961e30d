/*
 * Builds a carousel ad. createView inflates the root layout, shows or hides the top margin, adds a
 * title, and picks the banner ratio from moduleType. It then keeps at most eight items and hands
 * them to NewBannerLayout together with a factory for AdLocalImageHolderView. Each holder inflates
 * a slide and loads its image, rounded or plain. It shows an optional label from AddValueMgr and,
 * when statistics are on, a gray badge. On click it runs the add-value listener, then the
 * click-cache listener, then the shared ad listener. The holders read adver, addValueMgr,
 * adClickCacheMgr and mListener from the enclosing instance, so createView must run first, and
 * each new call replaces these fields for all existing holders.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.List;

import q.rorbin.badgeview.QStaticBadgeView;

/**
 * 多个图片轮转的广告
 */

public class BannerAdverView extends AdverBaseView {

    /**
     * Items past this count are dropped before the banner is built.
     */
    public static final int PPT_ADVER_COUNT_LIMITATION = 8; // 广告的数量限制

    /**
     * One listener shared by every slide, built in createView with no specific item.
     */
    private View.OnClickListener mListener;
    private NewAdver adver;
    private AddValueMgr addValueMgr;
    private AdClickCacheMgr adClickCacheMgr;

    /**
     * 返回一个轮播的广告View
     * <p>
     * 默认带有圆角
     *
     * @param context
     * @param adver
     * @return
     */
    @Override
    public View createView(Context context, NewAdver adver) {
        // The single-argument form always uses rounded corners.
        return createView(context, adver, true);
    }

    /**
     * 返回一个轮播的广告View
     */
    public View createView(Context context, NewAdver adver, boolean radius) {
        this.adver = adver;
        LinearLayout rootView = (LinearLayout) View.inflate(context, R.layout.lib_adver_bundle_view_adver_banner, null);
        View topLay = rootView.findViewById(R.id.index_top_margin);
        if (adver.marginTop == 1) {
            topLay.setVisibility(View.VISIBLE);
        } else {
            topLay.setVisibility(View.GONE);
        }
        initTop(context, rootView, adver);

        NewBannerLayout newBannerLayout = new NewBannerLayout(context);
        // A null or non-numeric moduleType leaves 0, which hits the default case and sets no
        // ratio.
        int tempModuleType = 0;
        try {
            tempModuleType = Integer.parseInt(adver.moduleType);
        } catch (Exception e) {
        }
        switch (tempModuleType) {
            case 1:
                newBannerLayout.setmWHRatio(0.312f);
                break;
            case 6:
                newBannerLayout.setmWHRatio(0.17333333f);//猪八戒报名风险提示
                break;
            case 29:
                // Type 29 takes its ratio from the ad's own image height and width.
                newBannerLayout.setmWHRatio(adver.imgHeight / adver.imgWidth);
                break;
            default:
                break;
        }
        List<NewAdItem> ads = adver.ads;
        if (ads.size() > PPT_ADVER_COUNT_LIMITATION) { // 限制广告的数量
            // subList returns a view of the first eight items of adver.ads, not a copy.
            ads = ads.subList(0, PPT_ADVER_COUNT_LIMITATION);
        }
        // Both managers receive the context as their callback; if the context does not implement
        // ZbjRequestCallBack, the cast throws and they are built with null instead.
        try {
            addValueMgr = new AddValueMgr((ZbjRequestCallBack) context);
            adClickCacheMgr = new AdClickCacheMgr((ZbjRequestCallBack) context);
        } catch (Exception ex) {
            addValueMgr = new AddValueMgr(null);
            adClickCacheMgr = new AdClickCacheMgr(null);
        }
        mListener = AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, this.adver, null, 1);
        // The factory creates a new holder for each page, and every holder captures the same
        // radius flag.
        newBannerLayout.newSetInit(tempModuleType, ads, new CBViewHolderCreator<AdLocalImageHolderView>() {
            @Override
            public AdLocalImageHolderView createHolder() {
                return new AdLocalImageHolderView(radius);
            }
        });
        rootView.addView(newBannerLayout);
        return rootView;
    }

    /**
     * An inner, non-static class, so each holder reads the enclosing view's managers and listener.
     */
    public class AdLocalImageHolderView implements Holder<NewAdItem> {
        private View contentView;
        private ImageView imageView;
        private TextView iconView;
        private boolean radius;
        public AdLocalImageHolderView(boolean radius){
            this.radius = radius;
        }
        @Override
        public View createView(Context context) {
            // If inflating fails, a toast is shown and contentView is returned as it stands.
            try {
                contentView = View.inflate(context, R.layout.lib_adver_bundle_view_banner_adver_frame, null);
                imageView = (ImageView) contentView.findViewById(R.id.banner_ad_bg);

                iconView = (TextView) contentView.findViewById(R.id.banner_ad_icon);
            } catch (Exception e) {
                Toast.makeText(context.getApplicationContext(), "对不起，您内存不足,无法加载此内容...", Toast.LENGTH_SHORT).show();
            }
            return contentView;
        }

        @Override
        public void UpdateUI(final Context context, int position, final NewAdItem data) {
            if (data != null) {
                try {
                    // With radius on, corners use the lib_adver_bundle_ad_corner dimension; both
                    // paths use the logo as the placeholder.
                    if(radius){
                        int round = context.getResources().getDimensionPixelSize(R.dimen.lib_adver_bundle_ad_corner);
                        ZbjImageCache.getInstance().loadRoundedCorners(imageView, data.imgUrl, R.drawable.lib_adver_bundle_ic_zbj_logo, round);
                    }else{
                        ZbjImageCache.getInstance().downloadImage(imageView, data.imgUrl, R.drawable.lib_adver_bundle_ic_zbj_logo);
                    }

                } catch (Exception ex) {
                    Toast.makeText(context.getApplicationContext(), "对不起，您内存不足,无法加载图片...", Toast.LENGTH_SHORT).show();
                }
            }

            // Fetched even when data is null, with a null addValue in that case.
            final AddValueMgr.ExtObject extObj = addValueMgr.getExtObject(context, data == null ? null : data.addValue);

            // A non-empty label from the ext object is shown on the icon view; otherwise the icon
            // view is hidden.
            if (!TextUtils.isEmpty((CharSequence) extObj.getInstance())) {
                iconView.setText((CharSequence) extObj.getInstance());
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // The slide's item is stored as the content view's tag.
            contentView.setTag(data);

            /**
             * 统计
             */
            if (AdConfig.getInstance().isStatistics) {
                // Badge values are looked up by the top click page's pn value, and the slide
                // position indexes that list: at position 2 with three entries, the third entry is
                // parsed as the badge number. Any exception here is swallowed.
                try {
                    String pn = ZbjClickManager.getInstance().getTopClickPage().getPnValue();
                    List<String> statistics = AdConfig.getInstance().statistics.get(pn);
                    if (statistics != null && statistics.size() > 0) {
                        if (position >= 0 && position < statistics.size()) {
                            String s = statistics.get(position);
                            QStaticBadgeView qBadgeView = new QStaticBadgeView(context);
                            qBadgeView.setBadgeBackgroundColor(Color.GRAY)
                                    .setBadgeTextSize(10, true)
                                    .setBadgeGravity(Gravity.CENTER)
                                    .bindTarget(imageView)
                                    .setBadgeNumber(ZbjStringUtils.parseInt(s));
                        }
                    }
                } catch (Exception e) {

                }
            }

            // The click-cache ext object is fetched at click time, not bind time, and mListener
            // runs last on every click, whatever the other two listeners do.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (extObj.getListener() != null) {
                        extObj.getListener().onClick(v);
                    }
                    AdClickCacheMgr.AdClickExtObject adClickExtObject = adClickCacheMgr.getExtObject(context, data == null ? null : data.addValue);
                    if (adClickExtObject.getListener() != null) {
                        adClickExtObject.getListener().onClick(v);
                    }
                    mListener.onClick(v);
                }
            });

        }

    }

    /**
     * 初始化头部信息
     */
    private void initTop(Context context, View v, NewAdver news) {
        // Replaces any previous title content, or hides the area when no ad is given.
        FrameLayout nameLay = (FrameLayout) v.findViewById(R.id.ad_name_layout);
        if (news == null) {
            nameLay.setVisibility(View.GONE);
        } else {
            nameLay.removeAllViews();
            nameLay.setVisibility(View.VISIBLE);
            PublicLeftTitleView publicLeftTitleView = new PublicLeftTitleView(context, news);
            // Hides the title's top line here, unlike EqualAdverView, which shows it.
            publicLeftTitleView.hideTopLine(true);
            nameLay.addView(publicLeftTitleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
