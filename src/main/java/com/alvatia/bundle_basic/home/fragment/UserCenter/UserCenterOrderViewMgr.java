/*
 * Builds and refreshes the order section of the user center. The constructor inflates the section,
 * inserts a five-button order-type grid and looks up the views for the latest order. updateData
 * then fires two independent asynchronous requests: the order-count reply sets the badge on the
 * first grid button through the adapter and a redraw of that cell, and the last-order reply fills
 * in or hides the current-order panel, rebuilding its work steps each time. updateLogoutUI clears
 * that badge and hides the panel, and all methods work on views held in fields that the
 * constructor sets.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.UserCenter.widget.UserCenterGridView;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.LastOrderInfoResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.request.MyOrderCountRequest;
import com.alvatia.bundle_order.model.response.MyOrderCountResponse;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class UserCenterOrderViewMgr {
    private final static byte LINE_BUTTON_COUNT = 5; // 一行的按钮的个数
    /**
     * Number of order-type buttons; it sizes both the grid and the default item list built in
     * initOrderTypeLayout.
     */
    private final static byte DEFAULT_BUTTON_COUNT = 5; // 按钮的个数
    
    private TaskLogic taskLogic;
    private Context context;
    UserCenterMainController userCenterMainController;
    
    UserCenterGridView orderTypeLayout;
    LinearLayout contentLayout;              // 内容布局提供给外部使用
    RelativeLayout myOrderLayout;            // 所有订单布局
    UserCenterOrderTypeViewAdapter orderTypeAdapter;   // 订单类型列表适配器
    LinearLayout currentOrderLayout;         // 当前订单信息展示
    TextView currentOrderMode;               // 当前订单模式
    TextView currentOrderName;               // 当前订单名
    TextView currentOrderStatus;             // 当前订单描述：当前状态
    View viewBeforeWorkStep;                 // 步骤前面的视图
    LinearLayout currentOrderWorkStepLayout; // 步骤信息
    
    public UserCenterOrderViewMgr(Context context, UserCenterNewFragment fragmentNew, UserCenterMainController controller) {
        this.context = context;
        this.userCenterMainController = controller;
        // The fragment's activity is cast to BaseActivity here, so it must be one or the cast
        // throws.
        taskLogic = new TaskLogic((BaseActivity)fragmentNew.getActivity());
        // 提取布局
        contentLayout = (LinearLayout) View.inflate(context, R.layout.layout_user_center_order, null);

        myOrderLayout = (RelativeLayout) contentLayout.findViewById(R.id.my_order_layout);
        // 订单类型列表
        initOrderTypeLayout(fragmentNew);
        // initOrderTypeLayout must run before this line because it creates orderTypeLayout. Index
        // 3 places the grid after the first three children of the inflated layout, which therefore
        // needs at least three children or addView throws.
        contentLayout.addView(orderTypeLayout, 3);
        
        // 当前订单信息展示
        currentOrderLayout = (LinearLayout) contentLayout.findViewById(R.id.current_order_layout);        
        currentOrderMode = (TextView) currentOrderLayout.findViewById(R.id.current_order_mode); 
        currentOrderName = (TextView) currentOrderLayout.findViewById(R.id.current_order_name);
        currentOrderStatus = (TextView) currentOrderLayout.findViewById(R.id.current_order_status);
        viewBeforeWorkStep = currentOrderLayout.findViewById(R.id.current_order_before_work_step);
        currentOrderWorkStepLayout = (LinearLayout)currentOrderLayout.findViewById(R.id.current_order_work_step_layout);
        
        myOrderLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order",null));
                // The order click is always logged, but only a logged-in user gets the second log
                // entry and navigation to the my_order_list bundle.
                if (UserUtils.checkUserLogin(context) == true){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("all_order",null));
                    ZbjContainer.getInstance().goBundle(context, "my_order_list");
                }
            }
        });

    }

    public View getView() {
        return contentLayout;
    }

    public void updateData() {
        // 更新订单类型列表
        MyOrderCountRequest request = new MyOrderCountRequest();
        request.setState("1");
        taskLogic.doGetMyOrderCount(request, new ZbjDataCallBack<MyOrderCountResponse>() {
            @Override
            public void onComplete(int rc, MyOrderCountResponse myOrderCountResponse, String arg2) {
                // Only rc 0 updates the grid; a null response or null data reaches
                // updateOrderTypeButtonUI as null, which clears the badge, and any other rc leaves
                // the previous badge in place.
                if (rc == 0) {
                    updateOrderTypeButtonUI(myOrderCountResponse == null ? null : myOrderCountResponse.getData());
                }
            }
        });

        // 更新当前订单
        userCenterMainController.getLastOrderInfo(new BaseRequest(), new ZbjDataCallBack<LastOrderInfoResponse>() {
            @Override
            public void onComplete(int rc, LastOrderInfoResponse lastOrderInfoResponse, String arg2) {
                // This request is sent independently of the count request, so its reply may come
                // back first; with rc 0 a null response hides the panel, and any other rc leaves
                // the panel as it was.
                if (rc == 0) {
                    updateCurrentOrderUI(lastOrderInfoResponse == null ? null : lastOrderInfoResponse.getData());
                }
            }
        });

    }

	public void updateLogoutUI() {
		// Clears only the first button's badge, the one updateOrderTypeButtonUI sets, then redraws
		// that cell; the other buttons keep their state.
		orderTypeAdapter.updateSingleItem(0, null);
		orderTypeLayout.updateSingleView(0);
        currentOrderLayout.setVisibility(View.GONE);
    }

    private void initOrderTypeLayout(UserCenterNewFragment fragmentNew) {
        orderTypeLayout = UserCenterGridView.getObject(context, DEFAULT_BUTTON_COUNT, R.layout.layout_user_center_order_type_item, DensityUtils.dip2px(context, 95.0F));

        // 默认项目
        ArrayList<UserCenterOrderTypeViewObj> items = new ArrayList<UserCenterOrderTypeViewObj>(DEFAULT_BUTTON_COUNT);
        // Items start without badges, and item 0 is the one that later shows the order count; the
        // order here is each item's position in the adapter.
        items.add(new UserCenterOrderTypeViewObj(R.drawable.user_center_order_type_deposit, null, "待托管"));
        items.add(new UserCenterOrderTypeViewObj(R.drawable.user_center_order_type_dealing, null, "交易中"));
        items.add(new UserCenterOrderTypeViewObj(R.drawable.user_center_order_type_no_pay, null, "待付款"));
        items.add(new UserCenterOrderTypeViewObj(R.drawable.user_center_order_type_evaluate, null, "待评价"));
        items.add(new UserCenterOrderTypeViewObj(R.drawable.user_center_order_type_refund, null, "退款/售后"));

        // 更新
        orderTypeAdapter = new UserCenterOrderTypeViewAdapter(items, fragmentNew);
        orderTypeLayout.setAdapter(orderTypeAdapter);
    }

    private void updateOrderTypeButtonUI(String countStr) {
        // 待托管 交易中 待付款 待评价 退款/售后
        long result = 0L;
        // Long.parseLong throws on null, empty or non-numeric text, so any of these ends up as 0
        // and clears the badge.
        try {
            result = Long.parseLong(countStr);
        } catch (Exception e) {
            // 无法解析时按0处理
        }
        // Worked cases: "0" or "-3" clears the badge, "7" shows 7, and "150" shows 99+; both
        // branches then redraw cell 0 so the grid matches the adapter.
        if (result <= 0 ) {
            orderTypeAdapter.updateSingleItem(0, null);
            orderTypeLayout.updateSingleView(0);
        } else {
            orderTypeAdapter.updateSingleItem(0, transferNum(result));
            orderTypeLayout.updateSingleView(0);
        }
    }

    private void updateCurrentOrderUI(final LastOrderInfoResponse.LastOrderInfoData lastOrderInfoData) {
        // The panel is shown only when data exists and its employer list is non-empty. That same
        // list is rendered as work steps, after removeWorkStep has cleared the previous ones so
        // that repeated refreshes do not stack steps.
        if (lastOrderInfoData != null && lastOrderInfoData.getEmployerList() != null && lastOrderInfoData.getEmployerList().size() != 0) {
            // 订单模式
            String modeStr = transferMode(lastOrderInfoData.getMode());
            // transferMode returns empty text for unknown codes, so the mode label is hidden
            // rather than left showing an older value.
            if (TextUtils.isEmpty(modeStr)) {
                currentOrderMode.setVisibility(View.GONE);
            } else {
                currentOrderMode.setText(modeStr);
                currentOrderMode.setVisibility(View.VISIBLE);
            }
            // 订单名
            currentOrderName.setText(lastOrderInfoData.getTitle());
            // 订单描述：当前状态
            currentOrderStatus.setText(lastOrderInfoData.getTaskState());
            
            // 清除工作步骤
            removeWorkStep();
            // 添加工作步骤
            addWorkStep(lastOrderInfoData.getEmployerList());
            
            // 展示布局
            currentOrderLayout.setVisibility(View.VISIBLE);
            // The listener captures this response's data, so a tap logs and opens the detail of
            // the task id from the reply that last filled the panel.
            currentOrderLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	  ZbjClickManager.getInstance().insertNormalLog(new ClickElement("recent_order", lastOrderInfoData.getTaskId()));
                      OrderInfoProxy proxy = new OrderInfoProxy();
                      proxy.goOrderDetail(lastOrderInfoData.getTaskId());
                }
            });
        } else {
            currentOrderLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * 清除当前订单中的工作步骤
     */
    private void removeWorkStep() {
        // The spacer and the step container are hidden along with the old steps; addWorkStep makes
        // both visible again once it gets a non-empty list.
        viewBeforeWorkStep.setVisibility(View.GONE);
        currentOrderWorkStepLayout.removeAllViews();
        currentOrderWorkStepLayout.setVisibility(View.GONE);
    }
    
    /**
     * 给当前订单添加工作步骤
     * @param workStepList
     */
    private void addWorkStep(List<LastOrderInfoResponse.WorkStepData> workStepList) {
        if (workStepList != null && workStepList.size() > 0) {
            int index = 0;
            for (LastOrderInfoResponse.WorkStepData workStepData : workStepList) {
                // index counts only views actually added, because null entries yield no view and
                // are skipped. Every step after the first rendered one therefore gets a 15dp top
                // margin; for example, [null, a, b] gives a no margin and b a margin.
                View workStepView = getWorkStepOne(index, workStepData);
                if (workStepView != null){
                    currentOrderWorkStepLayout.addView(workStepView);
                    if (index > 0) {
                        // The margin is set after addView because the step is inflated without a
                        // parent and has no layout params until the LinearLayout assigns its
                        // default LinearLayout.LayoutParams, which is what makes this cast valid.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)workStepView.getLayoutParams();
                        params.topMargin = DensityUtils.dip2px(context, 15);
                        workStepView.setLayoutParams(params);
                    }
                    index++;
                }
            }
            viewBeforeWorkStep.setVisibility(View.VISIBLE);
            currentOrderWorkStepLayout.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 获取一个步骤
     * @param index 位置
     * @param workStepData 一个步骤数据
     * @return
     */
    private View getWorkStepOne(int index, LastOrderInfoResponse.WorkStepData workStepData) {
        RelativeLayout relativeLayout = null;
        // Returns null for a null entry, which addWorkStep skips; otherwise the step shows its
        // value and its time, formatted through UserUtils with the MM-dd pattern.
        if (workStepData != null) {
            relativeLayout = (RelativeLayout) View.inflate(context, R.layout.layout_user_center_order_current_item, null);
            
            TextView workStepNameTxt = (TextView)relativeLayout.findViewById(R.id.current_order_work_step_name);
            TextView workStepTimeTxt = (TextView)relativeLayout.findViewById(R.id.current_order_work_step_time);
            
            workStepNameTxt.setText(workStepData.getValue());
            workStepTimeTxt.setText(UserUtils.transferTime(workStepData.getTime(), "MM-dd"));
        }
        
        return relativeLayout;
    }
    
    /**
     * 转换订单模式:从byte类型转为String类型
     * 
     * @param mode
     * @return
     */
    private String transferMode(byte mode) {
        // Codes 10 to 14 map to mode labels; every other byte gives empty text, which hides the
        // mode label.
        String modeStr = "";
        switch (mode) {
            case 10:
                modeStr = "比稿";
                break;
            case 11:
                modeStr = "买服务";
                break;
            case 12:
                modeStr = "雇佣";
                break;
            case 13:
                modeStr = "招标";
                break;
            case 14:
                modeStr = "计件";
                break;
        }

        return modeStr;
    }

    /**
     * 转换工作步骤信息
     * 
     * @param state
     * @return
     */
    private String transferWorkStep(byte state) {
        String stateStr = "";
        switch (state) {
            case 1:
                stateStr = "待托管赏金";
                break;
            case 2:
                stateStr = "进行中";
                break;
            case 3:
                stateStr = "待确认付款";
                break;
            case 4:
                stateStr = "待评价";
                break;
            case 5:
                stateStr = "交易成功";
                break;
            case 6:
                stateStr = "交易结束有退款";
                break;
            case 7:
                stateStr = "交易失败";
                break;
        }
        return stateStr;
    }

    /**
     * 将数量转换为显示文本，超过99显示为99+
     * 
     * @param num
     * @return
     */
    private String transferNum(long num) {
        String result = null;
        // Counts from 1 to 99 are shown as digits and anything above as 99+, so 100 gives 99+;
        // zero or a negative count gives null, which the adapter treats as no badge.
        if (num > 0 && num <= 99) {
            result = "" + num;
        } else if (num > 99) {
            result = "99+";
        }

        return result;
    }

}
