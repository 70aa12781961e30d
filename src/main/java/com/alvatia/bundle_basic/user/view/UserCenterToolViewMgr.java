/*
 * Lays out tool buttons in rows of four inside a vertical container with side and bottom margins.
 * The constructor stores the controller and resources before calling initView and initData.
 * initView reads the resources and initData uses the controller. A successful, non-empty button
 * list from the controller goes to setToolsData; any other result uses the four built-in buttons
 * from bindDefaultView. Callers add getViewParent to their own layout.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvatia.bundle_basic.home.fragment.model.MiddleButtonConfigResponse;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class UserCenterToolViewMgr {
    private Context context;

    public LinearLayout getViewParent() {
        return viewParent;
    }

    private LinearLayout viewParent;

    public UserCenterToolViewMgr(Context context, UserCenterMainController userCenterMainController) {
        this.context = context;
        this.userCenterMainController = userCenterMainController;
        // Must be set before initView, which reads the margin dimension from it.
        resources = context.getResources();
        initView();
        initData();
    }

    private void initView(){
        viewParent = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int topMargin = resources.getDimensionPixelOffset(R.dimen.user_center_tools_item_top);
        // The same dimension is used for the left, right and bottom margins, with no top margin.
        params.setMargins(topMargin, 0, topMargin, topMargin);
        viewParent.setLayoutParams(params);
        viewParent.setOrientation(LinearLayout.VERTICAL);
    }

    public void initData(){
        // The trailing false is passed to the controller unchanged.
        userCenterMainController.getUserCenterTools(new ZbjDataCallBack<MiddleButtonConfigResponse>() {
            @Override
            public void onComplete(int state, MiddleButtonConfigResponse response, String msg) {
                // A failed state, a null response, or a null or empty list falls back to the
                // built-in buttons, so the section always has content.
                if (state == 0
                        && response != null
                        && response.getButtonList() != null
                        && response.getButtonList().size() > 0) {
                    setToolsData(response.getButtonList());
                } else {
                    bindDefaultView();
                }
            }
        }, false);
    }

    private Resources resources;
    private UserCenterMainController userCenterMainController;

    private void bindDefaultView(){
        List<UserCenterButton> buttonList = new ArrayList<>(0);
        UserCenterButton button = new UserCenterButton();
        // Each default sets a type, a router value, a title and a local icon resource;
        // UserCenterToolsItemView consumes these.
        button.setType(1).setValue("zbj://telnoren.com/me/wallet").setTitle("我的钱包").setDefaultIcoRid(R.drawable.user_center_tool_wallet);
        buttonList.add(button);

        button = new UserCenterButton();
        button.setType(1).setValue("zbj://telnoren.com/me/receipt").setTitle("我的发票").setDefaultIcoRid(R.drawable.user_center_tool_bill);
        buttonList.add(button);

        button = new UserCenterButton();
        button.setType(2).setValue("zbj://telnoren.com/webview/http%3a%2f%2fm.industry.telnoren.com%2findustry%2f99%3fneedLogin%3d0").setTitle("行业雷达").setDefaultIcoRid(R.drawable.user_center_tool_radar);
        buttonList.add(button);

        button = new UserCenterButton();
        button.setType(2).setValue("zbj://telnoren.com/webview/http%3a%2f%2fm.telnoren.com%2fuser%2ftohelp%2f%3fneedLogin%3d0").setTitle("帮助/客服").setDefaultIcoRid(R.drawable.user_center_tool_help);
        buttonList.add(button);

        setToolsData(buttonList);
    }

    private void setToolsData(List<UserCenterButton> Tools){
        // Clearing first stops a later initData call from adding rows on top of the existing ones.
        viewParent.removeAllViews();
        // four tools per row, rounded up
        int parta = Tools.size()/4;
        // Example: 6 tools give 6/4 = 1 with remainder 2, which is raised to 2 rows. 8 tools give
        // exactly 2 rows.
        int rem = Tools.size()%4;
        if(rem!=0){
            parta += 1;
        }
        for (int i = 0;i < parta;i++){
            LinearLayout toolsLayout = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int topMargin = context.getResources().getDimensionPixelOffset(R.dimen.user_center_tools_item_top);
            // Every row, including the first, gets a top margin of the same dimension.
            params.setMargins(0, topMargin, 0, 0);
            toolsLayout.setLayoutParams(params);
            toolsLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0;j < 4;j++){
                int taskIndex = i * 4 + j;
                UserCenterToolsItemView toolsItemView = new UserCenterToolsItemView(context);
                // Positions past the list end call initView(null), so every row still holds four
                // item views. With 6 tools, positions 4 and 5 of row two are filled and positions
                // 6 and 7 are not.
                if (taskIndex < Tools.size()){
                    toolsItemView.initView(Tools.get(taskIndex));
                }else {
                    toolsItemView.initView(null);
                }
                toolsLayout.addView(toolsItemView.getItemView());

            }
            viewParent.addView(toolsLayout);
        }
    }
}
