/*
 * Builds a list in which each row hosts one shop page module, chosen by the string module id of
 * its ShopContentVo. getItemView clears the row's FrameLayout and adds whatever view
 * creatShopMoudle returns, leaving the frame empty when none is made. creatShopMoudle writes the
 * shop id onto the item, builds the matching custom view, and for most modules passes a click tag
 * picked by the page name mPn: one set of tags for "shop_detail", another for "shop_custom", and
 * none for any other name.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.model.ShopVideo;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.bundle_shop.view.RedEnvelopeView;
import com.alvatia.bundle_shop.view.ShopBannerView;
import com.alvatia.bundle_shop.view.ShopLookAllServiceView;
import com.alvatia.bundle_shop.view.ShopPairExampleView;
import com.alvatia.bundle_shop.view.ShopRecommendView;
import com.alvatia.bundle_shop.view.ShopSimpleExampleView;
import com.alvatia.bundle_shop.view.ShopTextView;
import com.alvatia.bundle_shop.view.ShopTitleExampleView;
import com.alvatia.bundle_shop.view.ShopTitleView;
import com.alvatia.bundle_shop.view.VideoUiView;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.client.R;
import com.alvatia.widget.AudioPlayView;

import java.util.List;

/**
 * @ClassName: ShopIndexAdpter
 * @Description: 自定义页面适配器
 */
public class ShopIndexAdpter extends SimpleBaseAdapter<ShopContentVo> {

    private Context mContext;
    private ServerLogic mServerLogic;

    /**
     * Shop id written into each item before its module view is built, and passed to the video and
     * audio click handlers.
     */
    String shopId;
    /**
     * Page name compared case-insensitively with "shop_detail" and "shop_custom" to pick click
     * tags; null or any other value leaves every click tag unset.
     */
    String mPn;

    public ShopIndexAdpter(Context context, String shopId,
                           ServerLogic mServerLogic, List<ShopContentVo> list, String mPnStr) {
        super(context, list);
        mContext = context;
        this.mServerLogic = mServerLogic;
        this.shopId = shopId;
        this.mPn = mPnStr;
    }

    /**
     * All rows share one container layout; the module view goes inside its frame at bind time
     * rather than being part of the layout.
     */
    @Override
    public int getItemResource() {
        return R.layout.view_shop_index_contain;
    }

    @Override
    public View getItemView(int position,
                            View convertView,
                            com.telnoren.platform.af.SimpleBaseAdapter<ShopContentVo>.ViewHolder holder) {
        ShopContentVo shopDataVo = getItem(position);
        FrameLayout mFrameLayout = holder.getView(R.id.frame_shop_index_contain);
        // Needed because rows are recycled: without clearing, a reused row would still hold the
        // previous module's view alongside the new one.
        mFrameLayout.removeAllViews();
        View mCreatView = creatShopMoudle(shopDataVo);
        // Ids with no branch, and id "1", produce null and leave the row as an empty frame.
        if (mCreatView != null) {
            mFrameLayout.addView(mCreatView);
        }
        return convertView;
    }

    /**
     * @Title: creatShopMoudle
     * @Description: 装配店铺模块
     * @param shopDataVo
     * @return
     */
    private View creatShopMoudle(ShopContentVo shopDataVo) {
        // Changes the list item itself, so the shop id stays set on the data after binding, before
        // any module view is built from it.
        shopDataVo.setShopId(shopId);

        // Ids are compared as strings with the constant first, so a null id matches no branch and
        // the method returns null instead of throwing.
        View view = null;
        if ("6".equals(shopDataVo.getModule_id())) {// banner模块
            view = new ShopBannerView(mContext).buildWith(shopDataVo);
            if (view != null) {
                // Banner click tag: "shop_hp_banner" on the shop detail page, the custom banner
                // tag on the custom page.
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((ShopBannerView) view).onClickValue("shop_hp_banner");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((ShopBannerView) view).onClickValue("shop_custom _banner"
                            );
                }
            }
        } else if ("0".equals(shopDataVo.getModule_id())) {// 红包模块
            // Unlike most branches, this one builds a plain RedEnvelopeView, gives its scroll area
            // explicit layout params, and only then hands it the coupon list.
            List<ShopRedEnvelope> mShopRedEnvelopeList = shopDataVo
                    .getCouponVOList();
            view = new RedEnvelopeView(mContext);

            // 设置红包滚动区域的边距
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Margins are raw pixels, 15 above and 20 below, with no dp conversion.
            lp.setMargins(0, 15, 0, 20);
            ((RedEnvelopeView) view).horizontalScrollView
                    .setLayoutParams(lp);

            ((RedEnvelopeView) view).factoryRedEnvelopeView(mContext,
                    mShopRedEnvelopeList);
            // The red envelope view gets a click tag only on the shop detail page.
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((RedEnvelopeView) view).onClickValue("shop_redpackets"
                            );
                }
            }
        } else if ("1".equals(shopDataVo.getModule_id())) {// 第一个模块,预留
        } else if ("2".equals(shopDataVo.getModule_id())) {// 一级标题模块
            // Title click handlers take the tag plus an empty second argument, as do the other
            // two-argument handlers below.
            view = new ShopTitleView(mContext).buildWith(shopDataVo);
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((ShopTitleView) view)
                            .onClickValue("shop_hp_title", "");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((ShopTitleView) view).onClickValue(
                            "shop_custom _title", "");
                }
            }
        } else if ("3".equals(shopDataVo.getModule_id())) {// 文字内容模块
            // Text modules get no click tag.
            view = new ShopTextView(mContext).buildWith(shopDataVo);
        } else if ("4".equals(shopDataVo.getModule_id())) {// 案例模块
            view = new ShopSimpleExampleView(mContext)
                    .buildWith(shopDataVo);
            if (view != null) {
                // Case views take a page code instead of a named tag: "1" on the shop detail page,
                // "2" on the custom page.
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((ShopSimpleExampleView) view).onClickValue("1", "");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((ShopSimpleExampleView) view).onClickValue("2", "");
                }
            }
        } else if ("5".equals(shopDataVo.getModule_id())) {// 双例图模块
            // Uses the same "1"/"2" page codes as the single case module.
            view = new ShopPairExampleView(mContext).buildWith(shopDataVo);
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((ShopPairExampleView) view).onClickValue("1", "");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((ShopPairExampleView) view).onClickValue("2", "");
                }
            }
        } else if ("7".equals(shopDataVo.getModule_id())) {// 热门服务模块
            // Hot service tags: "shop_hp_hotservice" on the detail page, the custom service tag on
            // the custom page.
            view = new ShopRecommendView(mContext).buildWith(shopDataVo);
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((ShopRecommendView) view).onClickValue(
                            "shop_hp_hotservice", "");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((ShopRecommendView) view).onClickValue(
                            "shop_custom _service", "");
                }
            }
        } else if ("8".equals(shopDataVo.getModule_id())) {// 案例标题模块
            // Case title tags follow the same detail/custom split as the title module.
            view = new ShopTitleExampleView(mContext)
                    .buildWith(shopDataVo);
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((ShopTitleExampleView) view).onClickValue(
                            "shop_hp_case", "");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((ShopTitleExampleView) view).onClickValue(
                            "shop_custom _case", "");
                }
            }
        } else if ("9".equals(shopDataVo.getModule_id())) {// 全部服务模块
            // Built without the item's data; this module gets a click tag only on the shop detail
            // page.
            view = new ShopLookAllServiceView(mContext).buildWith();
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((ShopLookAllServiceView) view).onClickValue(
                            "shop_hp_sellservices", "");
                }
            }
        } else if ("10".equals(shopDataVo.getModule_id())) {// 视频模块
            // Video and audio views are created first and filled afterwards, and their click
            // handlers also receive shopId ahead of the tag.
            view = new VideoUiView(mContext);
            ShopVideo mShopVideo = shopDataVo.getVideo();
            ((VideoUiView) view).setViewUi(mContext, mShopVideo, true);
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((VideoUiView) view).onClickValue(shopId,
                            "shop_video", "");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((VideoUiView) view).onClickValue(shopId,
                            "shop_custom _video", "");
                }
            }
        } else if ("11".equals(shopDataVo.getModule_id())) {// 语音模块
            // The audio source is the item's url field.
            String audioUrl = shopDataVo.getUrl();
            view = new AudioPlayView(mContext);
            ((AudioPlayView) view).buildView(mContext, true);
            ((AudioPlayView) view).setAudioUrl(audioUrl);
            if (view != null) {
                if (mPn != null && "shop_detail".equalsIgnoreCase(mPn)) {// 首页
                    ((AudioPlayView) view).onClickValue(shopId,
                            "shop_audio", "");
                } else if (mPn != null
                        && "shop_custom".equalsIgnoreCase(mPn)) {// 自定义
                    ((AudioPlayView) view).onClickValue(shopId,
                            "shop_custom _audio", "");
                }
            }
        }
        // Null when the module id matched no branch that creates a view.
        return view;
    }

}
