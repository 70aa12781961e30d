/*
 * Builds the home-page trade bulletin strip. createView inflates the layout and keeps the flipper,
 * logo and "more" button. updateMessage must be called after it to refill the flipper with one row
 * per bulletin item. A tapped row either opens a shop detail page directly or, after a network
 * lookup, opens a web list page; the "more" button opens the bulletin list. The context given to
 * createView is kept and later cast to BaseActivity for loading and error feedback, so it must be
 * that activity type.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home_new.model.GetCndirRequest;
import com.alvatia.bundle_basic.home_new.model.GetCndirResponse;
import com.alvatia.bundle_basic.user.viewhistory.model.TradeBulletinItemInfo;
import com.alvatia.bundle_shop.TradeUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

import java.util.List;

/**
 * 首页交易信息滚动（点击跳转两个页面：店铺详情、需求列表页）
 */
public class TradeMessageView {

    /**
     * Set by createView; used to inflate rows, start navigation and, cast to BaseActivity, to show
     * loading and tips.
     */
    private Context context;

    private View parentView;

    private ViewFlipper tradeFlipper;

    private ImageView tradeLogo;

    private ImageView moreTextView;

    /**
     * 创建view
     * @param context
     * @return
     */
    public View createView(Context context) {
        this.context = context;
        parentView = View.inflate(context, R.layout.layout_trade_message, null);
        tradeFlipper = (ViewFlipper) parentView.findViewById(R.id.trade_flipper);
        tradeLogo = (ImageView) parentView.findViewById(R.id.trade_logo);
        moreTextView = (ImageView) parentView.findViewById(R.id.more_text_view);
        return parentView;
    }

    /**
     * 初始化view
     * @param logoUrl
     * @param tradeMsgs
     */
    private void initView(String logoUrl, List<TradeBulletinItemInfo> tradeMsgs) {
        //加载logo图片
        ZbjImageCache.getInstance().downloadImage(tradeLogo, logoUrl, R.drawable.trade_icon);
        // Each item gets its own inflated row, so an empty list leaves the flipper with no
        // children and no flipping.
        for (final TradeBulletinItemInfo itemInfo : tradeMsgs) {
            View view = View.inflate(context, R.layout.layout_trade_message_item, null);
            TextView contentTextView = (TextView) view.findViewById(R.id.content_text);
            contentTextView.setText(TradeUtils.getTradeSpannableString(itemInfo, true));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_trade letters", null));
                    // Modes 11 and 12 open the shop detail page for the item's shop; mode 13 goes
                    // through goToTradeHall; any other mode only records the click log and goes
                    // nowhere.
                    if (itemInfo.getMode() == 11 || itemInfo.getMode() == 12){
                        Bundle bundle = new Bundle();
                        // The numeric shop id is passed as a string under the key "user_id".
                        bundle.putString("user_id", String.valueOf(itemInfo.getShopId()));
                        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
                    } else if (itemInfo.getMode() == 13) {
                        goToTradeHall(itemInfo);
                    }
                }
            });
            tradeFlipper.addView(view);
        }
        // Reassigned on every update; the new listener replaces the previous one.
        moreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_trade letters_more", null));
                ZbjContainer.getInstance().goBundle(context, "trade_bulletin_list");
            }
        });
        // Rows enter sliding up from the bottom and leave sliding out the top; the animations are
        // set again on each update.
        tradeFlipper.setInAnimation(context, R.anim.slide_in_from_bottom);
        tradeFlipper.setOutAnimation(context, R.anim.slide_out_to_top);
        if (tradeFlipper.getChildCount() > 1) {//子View个数大于1开始滚动
            tradeFlipper.startFlipping();
        }
    }

    /**
     * 更新view信息
     * @param logoUrl
     * @param tradeMsgs
     */
    public void updateMessage(String logoUrl, List<TradeBulletinItemInfo> tradeMsgs) {
        // A strip hidden elsewhere is shown again when new data arrives. tradeFlipper is used
        // right after, so createView must have run first.
        if(parentView != null && parentView.getVisibility() == View.GONE){
            parentView.setVisibility(View.VISIBLE);
        }
        // initView only appends rows, so the old rows are removed first; without this each update
        // would stack duplicates into the flipper.
        tradeFlipper.removeAllViews();
        initView(logoUrl, tradeMsgs);
    }

    /**
     * 交易消息类型：跳转需求大厅
     * @param tradeMsg
     */
    private void goToTradeHall(final TradeBulletinItemInfo tradeMsg) {
        // The lookup is keyed by the item's category id; the start and end callbacks wrap the call
        // with the activity's loading indicator.
        GetCndirRequest request = new GetCndirRequest();
        request.setCategoryId(tradeMsg.getCategoryId());
        Tina.build().startCallBack(new TinaStartCallBack() {
            @Override
            public void start() {
                ((BaseActivity)context).showLoading();
            }
        }).endCallBack(new TinaEndCallBack() {
            @Override
            public void end() {
                ((BaseActivity)context).hideLoading();
            }
        }).call(request).callBack(new TinaSingleCallBack<GetCndirResponse>() {
            @Override
            public void onSuccess(final GetCndirResponse response) {
                Bundle bundle = new Bundle();
                // No separator is added before "cndr=", so the query pieces are appended directly
                // to Config.TASK_LIST_URL; with data "x" the tail is "cndr=x&iskz=1".
                bundle.putString("url", Config.TASK_LIST_URL+"cndr="+response.getData()+"&iskz=1");
                bundle.putString("title", "需求列表");
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }

            @Override
            public void onFail(TinaException e) {
                ((BaseActivity)context).showTip(e.getErrorMsg());
            }
        }).request();
    }
}
