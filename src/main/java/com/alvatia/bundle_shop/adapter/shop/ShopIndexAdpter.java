/*
 * Renders a shop page as a list in which each item is one content module. Every bind clears the
 * row's frame and builds a fresh view chosen by the item's module id. The shop id given at
 * construction is written into each item and passed to the video and audio modules. The page name
 * pn picks which click tag each module view gets, with one set for shop_detail and another for
 * shop_custom. Row layout and item access come from BaseListAdapter, whose holder is used to find
 * the frame.
 */
package com.alvatia.bundle_shop.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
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
import com.alvatia.client.R;
import com.alvatia.widget.AudioPlayView;

import java.util.List;

public class ShopIndexAdpter extends BaseListAdapter<ShopContentVo> {
    private Context mContext;
    private ServerLogic mServerLogic;
    /**
     * Stamped onto every item before its module view is built.
     */
    String shopId;
    /**
     * Page name compared case-insensitively against shop_detail and shop_custom; null or any other
     * value means no module gets a click tag.
     */
    String mPn;
    public ShopIndexAdpter(Context context,String shopId,ServerLogic serverLogic,List<ShopContentVo> list,String pn) {
        super(context, list);
        mContext = context;
        mServerLogic = serverLogic;
        this.shopId = shopId;
        this.mPn = pn;
    }


    @Override
    public int getItemResource() {
        return R.layout.view_shop_index_contain;
    }

    @Override
    public View getItemView(int position, View convertView, BaseListAdapter<ShopContentVo>.ViewHolder holder) {
        ShopContentVo vo = getItem(position);
        FrameLayout frame = (FrameLayout) holder.findView(R.id.frame_shop_index_contain);
        // Clearing first is needed because recycled rows still hold the previous module, and
        // without it views from several items would pile up in one frame.
        frame.removeAllViews();

        // Module views are rebuilt on every bind rather than reused.
        View moduleView = creatShopMoudle(vo);
        // A null result, from module 1 or an unknown id, leaves the frame empty.
        if(moduleView != null){
            frame.addView(moduleView);
        }
        return convertView;
    }

    /**
     * Dispatches on the module id string: 6 banner, 0 red envelopes, 2 title, 3 text, 4 simple
     * case, 5 case pairs, 7 recommendations, 8 titled cases, 9 view-all services, 10 video and 11
     * audio. It calls setShopId on the item itself, so the item held by the adapter is changed.
     * Returns null for 1 and for any id not listed.
     */
    private View creatShopMoudle(ShopContentVo vo){
        vo.setShopId(shopId);
        View moduleView = null;
        // equals is called on the literal, so a null module id falls through every branch and
        // yields null.
        if("6".equals(vo.getModule_id())){
            moduleView = new ShopBannerView(mContext).buildWith(vo);
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((ShopBannerView) moduleView).onClickValue("shop_hp_banner");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((ShopBannerView) moduleView).onClickValue("shop_custom _banner");
                }
            }
        }else if ("0".equals(vo.getModule_id())){
            List<ShopRedEnvelope> list = vo.getCouponVOList();
            RedEnvelopeView mShopRedEnvelopeView = new RedEnvelopeView(mContext);
            moduleView = mShopRedEnvelopeView;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            // Margins are raw pixels, 15 above and 20 below the envelope scroll view, with no
            // density scaling.
            layoutParams.setMargins(0 , 15, 0,20);
            mShopRedEnvelopeView.horizontalScrollView.setLayoutParams(layoutParams);
            mShopRedEnvelopeView.factoryRedEnvelopeView(mContext,list);
            // Red envelopes get a click tag only on shop_detail; on shop_custom they stay
            // untagged.
            if(moduleView != null&& mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                ((RedEnvelopeView) moduleView).onClickValue("shop_redpackets");
            }
        }else if ("1".equals(vo.getModule_id())){
            // Module 1 produces no view
        }else if("2".equals(vo.getModule_id())){
            moduleView = new ShopTitleView(mContext).buildWith(vo);
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((ShopTitleView) moduleView).onClickValue("shop_hp_title","");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((ShopTitleView) moduleView).onClickValue("shop_custom _title","");
                }
            }
        } else if ("3".equals(vo.getModule_id())){
            // Text modules get no click tag on either page.
            moduleView = new ShopTextView(mContext).buildWith(vo);
        } else if("4".equals(vo.getModule_id())){
            // Case modules 4 and 5 take numeric codes instead of named tags: 1 for shop_detail and
            // 2 for shop_custom.
            moduleView = new ShopSimpleExampleView(mContext).buildWith(vo);
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((ShopSimpleExampleView) moduleView).onClickValue("1","");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((ShopSimpleExampleView) moduleView).onClickValue("2","");
                }
            }
        }else if("5".equals(vo.getModule_id())){
            moduleView = new ShopPairExampleView(mContext).buildWith(vo);
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((ShopPairExampleView) moduleView).onClickValue("1","");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((ShopPairExampleView) moduleView).onClickValue("2","");
                }
            }
        }else if ("7".equals(vo.getModule_id())){
            moduleView = new ShopRecommendView(mContext).buildWith(vo);
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((ShopRecommendView) moduleView).onClickValue("shop_hp_hotservice","");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((ShopRecommendView) moduleView).onClickValue("shop_custom _service","");
                }
            }
        }else if("8".equals(vo.getModule_id())){
            moduleView = new ShopTitleExampleView(mContext).buildWith(vo);
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((ShopTitleExampleView) moduleView).onClickValue("shop_hp_case","");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((ShopTitleExampleView) moduleView).onClickValue("shop_custom _case","");
                }
            }
        }else if("9".equals(vo.getModule_id())){
            // Built without the item, so this module ignores vo's content; like module 0 it is
            // tagged only on shop_detail.
            moduleView = new ShopLookAllServiceView(mContext).buildWith();
            if(moduleView != null&& mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                ((ShopLookAllServiceView) moduleView).onClickValue("shop_hp_sellservices","");
            }
        }else if("10".equals(vo.getModule_id())){
            // Video and audio modules also receive the shop id with their click tag, unlike the
            // other modules.
            ShopVideo video = vo.getVideo();
            VideoUiView mViewUiView = new VideoUiView(mContext);
            mViewUiView.setViewUi(mContext, video, true);
            moduleView = mViewUiView;
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((VideoUiView) moduleView).onClickValue(shopId,"shop_video","");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((VideoUiView) moduleView).onClickValue(shopId,"shop_custom _video","");
                }
            }
        }else if("11".equals(vo.getModule_id())){
            String audioUrl = vo.getUrl();
            AudioPlayView mAudioPlayView = new AudioPlayView(mContext);
            mAudioPlayView.buildView(mContext,true);
            moduleView = mAudioPlayView;
            mAudioPlayView.setAudioUrl(audioUrl);
            if(moduleView != null){
                if(mPn!= null && "shop_detail".equalsIgnoreCase(mPn)){
                    ((AudioPlayView) moduleView).onClickValue(shopId,"shop_audio","");
                }else if(mPn!= null && "shop_custom".equalsIgnoreCase(mPn)){
                    ((AudioPlayView) moduleView).onClickValue(shopId,"shop_custom _audio","");
                }
            }
        }
        // Null when no branch matched or for module 1.
        return moduleView;
    }
}
