/*
 * Builds the strip of four shortcut tabs for orders, favourite services, favourite shops and
 * footprints, plus an order-count badge. The constructor inflates the layout, sets this object as
 * the click listener for all four tabs, then calls initData. initData asks the controller for the
 * badge count only when a user is cached. A click logs an event and, if the login check passes,
 * opens the matching bundle. Callers take the inflated view from getParentView and attach it
 * themselves.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.UserCenterOrderBadgeResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.net.ZbjDataCallBack;

public class UserCenterTabViewMgr implements View.OnClickListener{
    private Context context;
    /**
     * Supplies the order-badge request; it is stored before initData runs in the constructor.
     */
    private UserCenterMainController userCenterMainController;
    private LinearLayout parentView;

    public UserCenterTabViewMgr(Context context, UserCenterMainController userCenterMainController) {
        this.context = context;
        this.userCenterMainController = userCenterMainController;
        initView();
        initData();
    }

    /**
     * The badge is hidden when no user is cached, when the request does not succeed, or when the
     * count is zero or less.
     */
    private TextView orderCountView;
    private void initView(){

        // Inflated with no parent, so the caller decides where the view goes.
        parentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.user_center_tab_view, null);

        View orderView = parentView.findViewById(R.id.tab_view_item_order);
        orderView.setOnClickListener(this);
        orderCountView = (TextView) parentView.findViewById(R.id.item_order_count_text);

        View serviceView = parentView.findViewById(R.id.tab_view_item_service);
        serviceView.setOnClickListener(this);

        View shopView = parentView.findViewById(R.id.tab_view_item_shop);
        shopView.setOnClickListener(this);

        View footView = parentView.findViewById(R.id.tab_view_item_foot);
        footView.setOnClickListener(this);
    }

    public void initData(){
        // With no cached user the badge is hidden and no request is sent.
        if (UserCache.getInstance().getUser() == null) {
            orderCountView.setVisibility(View.GONE);
            return;
        }
        userCenterMainController.doGetUserCenterOrderBadge(new ZbjDataCallBack<UserCenterOrderBadgeResponse>() {
            @Override
            public void onComplete(int state, UserCenterOrderBadgeResponse response, String msg) {
                // State 0 counts as success, and only a positive count is shown. A count of 3
                // shows as "3".
                if (state == 0 && response != null && response.getData() > 0) {
                    orderCountView.setVisibility(View.VISIBLE);
                    orderCountView.setText("" + response.getData());
                } else {
                    orderCountView.setVisibility(View.GONE);
                }
            }
        },false);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the four tabs are ignored.
        switch (v.getId()){
            case R.id.tab_view_item_order:
                myOrderH5();
                break;
            case R.id.tab_view_item_service:
                favoriteService();
                break;
            case R.id.tab_view_item_shop:
                favoriteShop();
                break;
            case R.id.tab_view_item_foot:
                useFoot();
                break;
        }
    }

    private void myOrder(){

        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order", null));
        if(UserUtils.checkUserLogin(context)){
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("all_order", null));
            ZbjContainer.getInstance().goBundle(context, "my_order_list");
        }
    }
    /**
     * Logs the click before the login check, so the event is recorded even when no page opens.
     */
    private void myOrderH5(){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_order", null));

        if(UserUtils.checkUserLogin(context)){

            // Joins the configured WAP base with a fixed order-list path and hash route.
            String orderConfirmUrl = Config.WAP_URL+"taskh5/v/employee-order-list" + "/index#/";

            Bundle confirmBundle = new Bundle();
            confirmBundle.putString("url", orderConfirmUrl);
            confirmBundle.putString("title", "订单列表");
            // The order web bundle gets a URL, a title and an isbreak flag set to false.
            confirmBundle.putBoolean("isbreak", false);
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", confirmBundle);
        }


    }

    private void favoriteService(){

        // Each handler logs its own event name, then opens its bundle only when
        // UserUtils.checkUserLogin returns true.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("collect_service", null));
        if(UserUtils.checkUserLogin(context)){
            ZbjContainer.getInstance().goBundle(context, "favorite");
        }
    }
    private void favoriteShop(){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("collect_shop", null));
        if(UserUtils.checkUserLogin(context)){
            ZbjContainer.getInstance().goBundle(context, "user_care", null);
        }
    }
    private void useFoot(){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("footprint", null));
        if(UserUtils.checkUserLogin(context)){
            ZbjContainer.getInstance().goBundle(context, "foot", null);
        }
    }

    public LinearLayout getParentView() {
        return parentView;
    }
}
