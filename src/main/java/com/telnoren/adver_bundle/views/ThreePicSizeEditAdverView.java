/*
 * Builds a three-image advertisement block whose image height follows the block's imgHeight and
 * imgWidth. createView accepts only module type 33. createThreePicAdverView then chooses a
 * fixed-height or an auto-scale layout from the computed height, sizes the top spacer from
 * marginTop, adds the title through initTop, and binds up to three ads to the icon images. Each
 * bound image gets its picture from ZbjImageCache and a click tag and listener from the AdConfig
 * click manager.
 */
package com.telnoren.adver_bundle.views;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.View;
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
 * Description: 编辑三图标签广告位
 */
public class ThreePicSizeEditAdverView extends AdverBaseView {


    @Override
    public View createView(Context ctx, NewAdver advertiseMode) {
        // moduleType is a string parsed on every call. A non-numeric value throws
        // NumberFormatException, and any type other than 33 returns null instead of a view.
        if(Integer.parseInt(advertiseMode.moduleType)==33){
            return createThreePicAdverView(ctx,advertiseMode);
        }
        return null;
    }
    /**
     * 创建三图标签广告位
     * @param ctx 上下文
     * @param advertiseMode 广告位数据
     * @return 广告位视图
     */
    private View createThreePicAdverView(Context ctx, NewAdver advertiseMode) {

        View view;
        ImageView[] areaImages;
        // Each image is a third of the screen wide, and its height is scaled by imgHeight /
        // imgWidth: on a 1080 px screen with a ratio of 1.5 this gives 360 * 1.5 = 540 px.
        int viewHeightPx = (int) (( BaseApplication.WIDTH / 3) * (advertiseMode.imgHeight / advertiseMode.imgWidth));

        LinearLayout.LayoutParams areaLayoutParams;
        // A result of zero or below, for example when imgHeight is 0, switches to the auto-scale
        // layout with wrap-content height, so the loaded image decides its own height.
        if(viewHeightPx<=0){
            view = View.inflate(ctx, R.layout.lib_adver_bundle_view_adver_three_area_size_edit_auto_scale, null);
            areaImages = new ImageView[3];
            areaLayoutParams = new LinearLayout.LayoutParams(BaseApplication.WIDTH / 3, WRAP_CONTENT);

            if(advertiseMode.marginTop==0){
                // A marginTop of 0 shrinks the spacer to 1 px, and any other value gives it 10 dp
                // converted to pixels for the current density. The height is written into the
                // child's inflated layout params before the first layout pass, so no
                // setLayoutParams call is needed.
                view.findViewById(R.id.view_top).getLayoutParams().height = 1;
            }else{
                view.findViewById(R.id.view_top).getLayoutParams().height = ZbjConvertUtils.dip2px(ctx,10f);
            }

            areaImages[0] = (ImageView) view.findViewById(R.id.icon1);
            areaImages[1] = (ImageView) view.findViewById(R.id.icon2);
            areaImages[2] = (ImageView) view.findViewById(R.id.icon3);
        }else{

            view = View.inflate(ctx, R.layout.lib_adver_bundle_view_adver_three_area_size_edit, null);
            areaImages = new ImageView[3];
            areaLayoutParams = new LinearLayout.LayoutParams(BaseApplication.WIDTH / 3, viewHeightPx);

            if(advertiseMode.marginTop==0){
                view.findViewById(R.id.view_top).getLayoutParams().height = 1;
            }else{
                view.findViewById(R.id.view_top).getLayoutParams().height = ZbjConvertUtils.dip2px(ctx,10f);
            }

            areaImages[0] = (ImageView) view.findViewById(R.id.icon1);
            areaImages[1] = (ImageView) view.findViewById(R.id.icon2);
            areaImages[2] = (ImageView) view.findViewById(R.id.icon3);
        }

        initTop(ctx,advertiseMode,view);
        List<NewAdItem> ads = advertiseMode.ads;
        // At most three ads are bound and any extras are ignored; with fewer than three ads, the
        // remaining icons stay as inflated.
        final int areaCount = ads.size() > 3 ? 3 : ads.size();
        for (int j = 0; j < areaCount; j++) {
            NewAdItem einfo = ads.get(j);
            ZbjImageCache.getInstance().downloadImage(areaImages[j], einfo.imgUrl, 0);
            areaImages[j].setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(advertiseMode, einfo, 1));
            areaImages[j].setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(ctx, advertiseMode, einfo, 1));
            // Every bound image receives the same LayoutParams instance, so all of them get an
            // identical size.
            areaImages[j].setLayoutParams(areaLayoutParams);
        }
        // The root gets LinearLayout params with full width and content height, whichever layout
        // branch was inflated.
        view.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        return view;
    }

    /**
     * 顶部标题
     * @param ctx
     * @param advertiseMode
     */
    private static void initTop(Context ctx, NewAdver advertiseMode,View rootView){
        FrameLayout viewAdTop = (FrameLayout) rootView.findViewById(R.id.view_ad_top);
        if(advertiseMode==null){
            viewAdTop.setVisibility(View.GONE);
        }else{
            viewAdTop.removeAllViews();
            viewAdTop.setVisibility(View.VISIBLE);
            PublicLeftTitleView publicLeftTitleView = new PublicLeftTitleView(ctx,advertiseMode);
            // The title here is created with showTopLine(true), unlike the title in
            // ThreePicAdverView.
            publicLeftTitleView.showTopLine(true);
            viewAdTop.addView(publicLeftTitleView,new FrameLayout.LayoutParams(MATCH_PARENT,
                    WRAP_CONTENT));
        }

    }
}
