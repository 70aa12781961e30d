/*
 * Base for category module views: subclasses turn a data object into a view through createView,
 * and the static initTitle sets up the shared header found by id in that view. Depending on
 * titleDisplayType, the header title is hidden, shown as text, or loaded as an image scaled to the
 * screen width. The optional more button shows moreBtnVO's name. On click it opens either the
 * category search bundle or a web bundle through ZbjContainer, then logs a click that separates
 * shop modules from service modules.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category.model.BtnVo;
import com.alvatia.bundle_category.model.CatSearch;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public abstract class CagtegoryBaseMoudleView {

    public abstract View createView(Context context, Object data);

    public static void initTitle(final Context context, View view, final String titleDisplayType, final String title, final String moduleTitleText, final String moreBtnDisplayType,
                                    final BtnVo moreBtnVO, final boolean isShop) {

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        ImageView bgImg = (ImageView) view.findViewById(R.id.bg);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvMore = (TextView) view.findViewById(R.id.more);

        // An empty type counts as not displayed. view_ad_top may be absent from some layouts, so
        // it is null-checked here while the other views are not.
        if (TextUtils.isEmpty(titleDisplayType) || titleDisplayType.equals(CategoryMoudleConfig.TITLE_NOT_DISPLAY)) {
            View viewTop = view.findViewById(R.id.view_ad_top);

            if (viewTop != null) {
                viewTop.setVisibility(View.GONE);
            }
        } else if (titleDisplayType.equals(CategoryMoudleConfig.TEXT)) {
            // 文字

            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else if (titleDisplayType.equals(CategoryMoudleConfig.PIC)) {
            // 图片

            bgImg.getLayoutParams().height = screenWidth * 132 / 1242;
            // The height set above keeps a 1242:132 ratio to the screen width in integer math, so
            // a 1080 px wide screen gives 1080*132/1242 = 114 px.
            bgImg.getLayoutParams().width = screenWidth;
            tvTitle.setVisibility(View.GONE);

            // In picture mode the title argument is used as the image address handed to the image
            // cache.
            ZbjImageCache.getInstance().downloadImage(bgImg, title, 0);
        }

        // The button is hidden when its type is empty or NOT_DISPLAY, or when there is no button
        // data to read.
        if (TextUtils.isEmpty(moreBtnDisplayType) || CategoryMoudleConfig.NOT_DISPLAY.equals(moreBtnDisplayType) || moreBtnVO == null) {
            tvMore.setVisibility(View.GONE);
        } else {
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setText("" + moreBtnVO.displayName);


            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A type that matches neither branch opens nothing, yet the click is still
                    // logged below.
                    if (moreBtnDisplayType.equals(CategoryMoudleConfig.DISPLAY_WITH_CATEGORY)) {
                        CatSearch catSearch = moreBtnVO.catSearch;
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_SHOP", isShop);
                        bundle.putSerializable("CAT_SEARCH", catSearch);
                        // The search screen's title falls back to the title argument when no
                        // module title text is given.
                        bundle.putString("KEY_TITLE", TextUtils.isEmpty(moduleTitleText) ? title : moduleTitleText);
                        ZbjContainer.getInstance().goBundle(context, "category_search", bundle);


                    } else if (moreBtnDisplayType.equals(CategoryMoudleConfig.DISPLAY_WITH_URL)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", moreBtnVO.displayName);
                        bundle.putString("url", moreBtnVO.targetUrl);
                        bundle.putBoolean("isbreak", false);
                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    }
                    if(isShop) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_module_more", null));
                    }else {
                        //配置的商品模块中的显示区域更多
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_module_more", null));
                    }
                }
            });
        }

    }
}
