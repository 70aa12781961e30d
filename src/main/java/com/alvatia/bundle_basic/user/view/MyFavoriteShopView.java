/*
 * Favorite-shop list that adds a pop-up action sheet over the activity. Construction inflates the
 * sheet and registers it through addAlertView, which attaches a shared tooltip overlay to the
 * activity's content view and keeps each added sheet hidden, keyed by its view id in map. The
 * logic listener it supplies forwards list events to the superclass handlers and adds showAlert,
 * setTag and onCancelShopCareComplete. setTag stores the row item on the share and complain
 * buttons, showAlert reveals a sheet by id, and hideAlert animates it out. The sheet's buttons
 * either share the tagged shop or cancel following it, depending on which logic class is in use.
 */
package com.alvatia.bundle_basic.user.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.telnoren.widget.multitablistview.ContentLogicListener;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.alvatia.bundle_basic.user.logic.MyFavoriteShopCompanyLogic;
import com.alvatia.bundle_basic.user.logic.MyFavoriteShopPersonalLogic;
import com.alvatia.bundle_basic.user.proxy.MyFavoriteShopLogicListener;
import com.alvatia.bundle_search.model.ServiceRecommendItem;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_user.modle.LifeShopModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class MyFavoriteShopView extends RecommendServiceListView{
    private Context context;
    private LinearLayout tooltipContent,backContent;
    private View alertCancelConcernView,tipView, mCurrentView;
    /**
     * Alert views by view id, filled by addAlertView; showAlert looks ids up here, and a missing
     * id makes showAlert do nothing.
     */
    private SparseArray<View> map = new SparseArray<View>();
    private Animation inAnimation,outAnimation;
    /**
     * Created on the first hideAlert and reused, so showAlert can cancel a hide still pending from
     * an earlier close.
     */
    private Handler hideHandler;
    public MyFavoriteShopView(Context context, ContentBaseLogic mLogic, ContentViewListener mViewListener) {
        super(context, mLogic, mViewListener);
        this.context = context;
        // Builds and registers the sheet once per view instance; setTag and showAlert depend on
        // this having run.
        initConcernAlertView();
    }
    @Override
    protected ContentLogicListener getLogicListener() {
        // Each list callback goes to the superclass handler, and for showEmptyView that is
        // RecommendServiceListView's override, so an empty company list still triggers the
        // recommendation fetch.
        return new MyFavoriteShopLogicListener() {

            @Override
            public void changeAdapter() {
                MyFavoriteShopView.super.logicListener_changeAdapter();
            }

            @Override
            public void showEmptyView(boolean flag) {
                MyFavoriteShopView.super.logicListener_showEmptyView(flag);
            }

            @Override
            public <ITEM> void onDataComplete(int dataCode, List<ITEM> item, String text, boolean flag) {
                MyFavoriteShopView.super.logicListener_onDataComplete(dataCode, item, text, flag);

            }

            @Override
            public void showAlert(int id) {
                    mCurrentView = map.get(id);
                    // Both the overlay and a registered view are needed; an unknown id still sets
                    // mCurrentView to null, so hideAlert then does nothing until a known sheet is
                    // shown.
                    if(tipView != null&&mCurrentView != null) {
                        if (hideHandler != null) {
                            // Cancels a pending 300 ms hide from a recent hideAlert; without this,
                            // reopening within that window would let the delayed runnable hide the
                            // overlay just shown.
                            hideHandler.removeCallbacksAndMessages(null);
                        }
                        tipView.setVisibility(View.VISIBLE);
                        // Taps landing on the overlay itself are consumed there rather than
                        // reaching the list beneath.
                        tipView.setClickable(true);
                        mCurrentView.setVisibility(View.VISIBLE);
                        mCurrentView.startAnimation(inAnimation);
                    }
            }

            @Override
            public <ITEM> void setTag(ITEM item) {
                // The item stored here is read back through getTag by the share and complain
                // handlers and cast to LifeShopModel or ShopInfo, so its type must match the logic
                // class in use.
                alertCancelConcernView.findViewById(R.id.tv_share).setTag(item);
                alertCancelConcernView.findViewById(R.id.tv_complain).setTag(item);

            }

            @Override
            public void onCancelShopCareComplete(boolean isSuccess) {
                // Either way a toast reports the outcome and the sheet is closed.
                if(isSuccess){
                    ZbjToast.show(context,getResources().getString(R.string.cancel_success));
                }else{
                    ZbjToast.show(context,getResources().getString(R.string.cancel_fail));
                }
                hideAlert();
            }

            @Override
            public void onRecommendComplete(boolean isSuccess, boolean flag, List<ServiceRecommendItem> data) {
                MyFavoriteShopView.super.logicListener_onRecommendComplete(isSuccess, flag, data);

            }

            @Override
            public void onRecommendHide() {
                MyFavoriteShopView.super.logicListener_onRecommendHide();

            }


        };
    }

    protected void addAlertView(View view) {
        // Both animations are loaded together on the first call and shared by every alert view.
        if(inAnimation==null){
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.window_in);
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.window_out);
        }
        // The overlay is inflated and added to the activity's content frame only once; the cast
        // below means context must be an Activity.
        if(tipView == null) {
            tipView = View.inflate(context, com.just.library.R.layout.tooltip, null);
            ViewGroup content = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            content.addView(tipView);
        }

        if(tooltipContent == null) {
            tooltipContent = (LinearLayout) tipView.findViewById(R.id.ll_tooltip_content);
        }
        // The back area's listener is attached once and closes whichever alert is current.
        if(backContent == null) {
            backContent = (LinearLayout) tipView.findViewById(R.id.ll_back_content);
            backContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideAlert();
                }
            });
        }

        // Each view joins the overlay hidden; a later view with the same id replaces the earlier
        // one in map, though both stay in the layout.
        tooltipContent.addView(view);
        view.setVisibility(View.GONE);
        map.put(view.getId(), view);
    }

    public void hideAlert() {
        // Does nothing until showAlert has set a current view.
        if(tipView !=null&&mCurrentView != null) {
            if (hideHandler == null) {
                hideHandler = new Handler();
            }
            Runnable r = new Runnable() {
                public void run() {
                    tipView.setVisibility(View.GONE);
                }
            };
            // The overlay stays up for 300 ms while the current view starts its out animation and
            // is set gone at once; the runnable then hides the overlay.
            hideHandler.postDelayed(r, 300);
            mCurrentView.startAnimation(outAnimation);
            mCurrentView.setVisibility(View.GONE);
        }
    }


    private void initConcernAlertView() {
        alertCancelConcernView = View.inflate(context,R.layout.layout_care_care,null);
        TextView tv_share =(TextView) alertCancelConcernView.findViewById(R.id.tv_share);
        TextView tv_complain =(TextView) alertCancelConcernView.findViewById(R.id.tv_complain);
        TextView tv_cancel =(TextView) alertCancelConcernView.findViewById(R.id.tv_cancle);

        tv_share.setTextColor(getResources().getColor(R.color._333333));
        tv_complain.setTextColor(getResources().getColor(R.color._333333));
        tv_cancel.setTextColor(getResources().getColor(R.color._f23030));
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ZbjCommonUtils.isFastClick reports a fast click, the tap is dropped and
                // nothing is shared or logged.
                if (ZbjCommonUtils.isFastClick()) {
                    return;
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share",null));
                // The tag is the row item set through setTag: a LifeShopModel under the personal
                // logic, a ShopInfo otherwise.
                ShopInfoBaseResponse.ShopInfoBaseData shopInfoBaseData=new ShopInfoBaseResponse.ShopInfoBaseData();
                if(mLogic instanceof MyFavoriteShopPersonalLogic){
                    LifeShopModel model=(LifeShopModel)v.getTag();
                    shopInfoBaseData.setBrandname(model.getBrandName());
                    shopInfoBaseData.setFace_url(model.getShopPhoto());
                    ZBJShareUtils.doShopShare(context,model.getShopId(),shopInfoBaseData,null,false);
                }else{
                    ShopInfo item=(ShopInfo)v.getTag();
                    shopInfoBaseData.setBrandname(item.getBrandName());
                    shopInfoBaseData.setFace_url(item.getShopPhoto());
                    // ShopInfo's id is turned into a string by concatenation, whereas
                    // LifeShopModel already supplies a string id.
                    ZBJShareUtils.doShopShare(context,item.getShopId()+"",shopInfoBaseData,null,false);
                }
                hideAlert();
            }
        });

        tv_complain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Any failure in the cast or parse, such as a non-numeric id or a missing tag,
                    // lands in the catch and shows the shop-id error toast instead of cancelling.
                    if(mLogic instanceof MyFavoriteShopCompanyLogic){
                        // The id is concatenated to a string and then parsed, so 12345 becomes
                        // 12345L whether getShopId returns a number or text.
                        long shopId=Long.parseLong(((ShopInfo)view.getTag()).getShopId()+"");
                        ((MyFavoriteShopCompanyLogic)mLogic).cancelShopCare(shopId);
                    }else if(mLogic instanceof MyFavoriteShopPersonalLogic){
                        // Surrounding whitespace is trimmed first, so " 678 " parses as 678; if
                        // mLogic is neither logic class, the tap does nothing.
                        long shopId=Long.parseLong(((LifeShopModel)view.getTag()).getShopId().trim());
                        ((MyFavoriteShopPersonalLogic)mLogic).cancelShopCare(shopId);
                    }
                }catch (Exception e){
                    ZbjToast.show(context,context.getResources().getString(R.string.erro_shopid));
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAlert();
            }
        });

        // The sheet is keyed under this id, so showAlert must be called with
        // R.id.dialog_commu_complain to reveal it.
        alertCancelConcernView.setId(R.id.dialog_commu_complain);
        addAlertView(alertCancelConcernView);
    }
}
