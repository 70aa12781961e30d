/*
 * Builds a two-column advertisement block made of rows of images sized from imgHeight and
 * imgWidth. createView accepts only module type 30. createTwoPicAdverView inflates the block,
 * hides the top spacer when marginTop is 0, adds the title, groups the ads in pairs with
 * splitList, and adds one row per group followed by a white divider. createTwoAreaViewLine builds
 * each row: it chooses a fixed-height or an auto-scale layout from the computed image height and
 * binds up to two ads. Every bound image loads through ZbjImageCache and gets its click tag and
 * listener from the AdConfig click manager.
 */
package com.telnoren.adver_bundle.views;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.Gravity;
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
 * Description:编辑管理的2张图
 */
public class TwoPicSizeEditAdverView extends AdverBaseView {

    @Override
    public View createView(Context ctx, NewAdver advertiseMode) {
        // moduleType is parsed as an integer, so a non-numeric value throws NumberFormatException;
        // any type other than 30 returns null.
        if(Integer.parseInt(advertiseMode.moduleType)==30){
            return createTwoPicAdverView(ctx,advertiseMode);
        }
        return null;
    }


    /**
     * 创建两图陈列广告位
     * @param ctx
     * @param advertiseMode
     * @return
     */
    private View createTwoPicAdverView(Context ctx,NewAdver advertiseMode) {
        View view;
        view = View.inflate(ctx,R.layout.lib_adver_bundle_view_adver_two_area_size_edit,null);
        FrameLayout viewAdTop = (FrameLayout) view.findViewById(R.id.view_ad_top);
        LinearLayout llRowsLayout = (LinearLayout) view.findViewById(R.id.ad_layout);

        if(advertiseMode.marginTop==0){
            // Only a marginTop of 0 hides the spacer; other values leave it as the layout inflates
            // it.
            view.findViewById(R.id.view_top).setVisibility(View.GONE);
        }
        // initTop appends to the freshly inflated container without clearing it first.
        initTop(ctx,advertiseMode,viewAdTop);

        //得到所有的广告信息
        List<NewAdItem> allAdItems = advertiseMode.ads;
        //拆分成N份，每份2个，最后不足2个的放在一起
        List<List<NewAdItem>> newAdItemBean = splitList(allAdItems,2);
        //总行数
        final int rowCount = newAdItemBean.size();
        //开始填充主容器，每次填充一排
        for (int i = 0; i < rowCount; i++) {
            //获取一排的内容
            final List<NewAdItem> lines = newAdItemBean.get(i);
            View line = createTwoAreaViewLine(ctx, advertiseMode, lines);
            llRowsLayout.addView(line);

            // A plain View serves as a white 3 dp gap, and one is appended after every row,
            // including the last.
            View divideLine = new View(ctx);
            divideLine.setBackgroundColor(ctx.getResources().getColor(R.color.lib_adver_bundle_white));
            llRowsLayout.addView(divideLine);

            // The divider only has layout params after addView, which gives it the LinearLayout's
            // default params; before that call getLayoutParams returns null, so these lines must
            // come after addView.
            divideLine.getLayoutParams().width = BaseApplication.WIDTH;
            divideLine.getLayoutParams().height = ZbjConvertUtils.dip2px(ctx,3f);

        }
        return view;
    }

    private static void initTop(Context ctx,NewAdver advertiseMode,FrameLayout viewAdTop){
        PublicLeftTitleView publicLeftTitleView = new PublicLeftTitleView(ctx,advertiseMode);
        publicLeftTitleView.showTopLine(true);
        viewAdTop.addView(publicLeftTitleView,new FrameLayout.LayoutParams(MATCH_PARENT,
                WRAP_CONTENT));
    }
    /**
     * 创建两个陈列的一行
     * @param ctx 上下文
     * @param advertiseMode 广告位类型
     * @param lines 一行的中内容
     * @return 一行的中内容
     */
    private View createTwoAreaViewLine(Context ctx, NewAdver advertiseMode, List<NewAdItem> lines) {
        View line;
        CardView[] areaCardViews;
        ImageView[] areaImages;
        // The two images share the screen width minus 32 dp, and each height is that width times
        // imgHeight / imgWidth, halved. For example, at 1080 px and density 3, 32 dp is 96 px;
        // with imgHeight 300 and imgWidth 400 this gives 984 * 300 / 400 / 2 = 369 px.
        int viewHeightPx = (int) ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ctx,32f) ) * advertiseMode.imgHeight / advertiseMode.imgWidth / 2f);
        FrameLayout.LayoutParams areaLayoutParams;
        // A height of zero or below switches to the auto-scale row: images wrap their content, are
        // centered horizontally and are capped at half the screen width.
        if(viewHeightPx<=0){
            areaCardViews = new CardView[2];
            areaImages = new ImageView[2];
            areaLayoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            line = View.inflate(ctx, R.layout.lib_adver_bundle_view_adver_two_area_line_auto_scale, null);
            line.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, BaseApplication.WIDTH * (int) (advertiseMode.imgHeight / advertiseMode.imgWidth)));

            areaCardViews[0] = (CardView) line.findViewById(R.id.cv_area_1);
            areaCardViews[1] = (CardView) line.findViewById(R.id.cv_area_2);

            areaImages[0] = (ImageView) line.findViewById(R.id.area_1);
            areaImages[1] = (ImageView) line.findViewById(R.id.area_2);

            areaImages[0].setMaxWidth(BaseApplication.WIDTH / 2);
            areaImages[1].setMaxWidth(BaseApplication.WIDTH / 2);
        }else{
            areaCardViews = new CardView[2];
            areaImages = new ImageView[2];

            areaLayoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, viewHeightPx, Gravity.CENTER_HORIZONTAL);
            line = View.inflate(ctx, R.layout.lib_adver_bundle_view_adver_two_area_line, null);
            line.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, viewHeightPx));

            areaCardViews[0] = (CardView) line.findViewById(R.id.cv_area_1);
            areaCardViews[1] = (CardView) line.findViewById(R.id.cv_area_2);

            areaImages[0] = (ImageView) line.findViewById(R.id.area_1);
            areaImages[1] = (ImageView) line.findViewById(R.id.area_2);
        }


        // At most two ads go into a row; in a short last row the second image stays as inflated.
        final int areaCount = lines.size() > 2 ? 2 : lines.size();
        for (int j = 0; j < areaCount; j++) {
            NewAdItem einfo = lines.get(j);
            ZbjImageCache.getInstance().downloadImage(areaImages[j], einfo.imgUrl, 0);
            areaImages[j].setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(advertiseMode, einfo, 1));
            areaImages[j].setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(ctx, advertiseMode, einfo, 1));
            // Both images in a row share one LayoutParams instance and therefore the same size.
            areaImages[j].setLayoutParams(areaLayoutParams);
        }
        // This replaces the params set in either branch, so the row itself wraps its content and
        // the image params set above decide its height.
        line.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        return line;
    }
}
