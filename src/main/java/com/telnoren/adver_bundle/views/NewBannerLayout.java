/*
 * A FrameLayout that hosts a ConvenientBanner carousel of ad items. Callers set the size ratio
 * with setmWHRatio, and optionally the margin with setMarginTop, before calling newSetInit,
 * because newSetInit reads both fields to size the banner. newSetInit creates the banner, loops
 * and auto-turns it when there is more than one item, and adds it to this layout.
 * getNewCurrentItemData maps the banner's current page back to its item, and detaching from the
 * window stops the turning.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大BannerLayout控件
 */

public class NewBannerLayout extends FrameLayout{
    /**
     * Extra pixels added to the banner's height; this stays zero until setMarginTop is called.
     */
    private  int marginTop;
    /**
     * Multiplier applied to the inset screen width to get the banner height. It is zero by
     * default, which leaves the banner only marginTop pixels tall.
     */
    private float mWHRatio;
    private ConvenientBanner banner;
    private Context context;

    private List<NewAdItem> newAdverItems = new ArrayList<>();


    public NewBannerLayout(Context context) {
        super(context);
        this.context = context;
    }

    public NewBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setMarginTop(){
        marginTop=getResources().getDimensionPixelSize(R.dimen.lib_adver_bundle_index_ad_margin);
    }

    public NewAdItem getNewCurrentItemData(){
        if(banner!=null){
            // banner.getCurrentItem() is used as an index into the same list that newSetInit
            // passed to setPages; before newSetInit runs, banner is null and this returns null.
            return newAdverItems.get(banner.getCurrentItem());
        }
        return null;
    }

    public ConvenientBanner getBanner(){
        return banner;
    }

    /**
     * 对banner进行设置
     * @param newAdverItems item列表
     * @param holderCreator holder
     */
    public void newSetInit(int mPositionType, List<NewAdItem> newAdverItems, CBViewHolderCreator holderCreator) {
        this.newAdverItems = newAdverItems;

        int screenWidth = BaseApplication.WIDTH;
        // Suppose the screen is 1080 pixels wide, dip2px turns 24dp into 72 pixels, and the ratio
        // is 0.5. The banner is then (1080 - 72) * 0.5 = 504 pixels tall, and the layout height
        // adds marginTop to that.
        int hight = (int) ((screenWidth - ZbjConvertUtils.dip2px(context,24))* mWHRatio);
        LayoutParams layoutParamsRl = new LayoutParams(LayoutParams.MATCH_PARENT, hight+marginTop);
        banner = new ConvenientBanner<NewAdItem>(context);
        banner.setPages(holderCreator, newAdverItems).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // A null list or a single-item list turns looping off and never starts turning. With two
        // or more items the pages advance every 5000 ms.
        if (newAdverItems != null && newAdverItems.size() > 1) {
            //小样式的轮播广告
            if(mPositionType == 6){
                banner.setPageIndicator(new int[]{R.drawable.lib_adver_bundle_banner_indicator_no, R.drawable.lib_adver_bundle_banner_indicator_yes});
            }else {

                //大banner轮播图
                banner.setPageIndicator(new int[]{R.drawable.lib_adver_bundle_banner_indicator_no, R.drawable.lib_adver_bundle_banner_indicator_yes});
            }
            banner.setCanLoop(true);
            banner.startTurning(5000);
        } else {
            banner.setCanLoop(false);
        }
        this.addView(banner, layoutParamsRl);
    }

    public void setmWHRatio(float mWHRatio) {
        this.mWHRatio = mWHRatio;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the auto-turning when this layout leaves the window, so the banner's turning does
        // not keep running for a detached view.
        if (banner != null && banner.isTurning()) {
            banner.stopTurning();
        }
        super.onDetachedFromWindow();
    }

}
