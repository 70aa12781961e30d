/*
 * Header view of the order detail screen: it inflates orient_order_base_info into itself, looks up
 * its child views once in the constructor, and fills them from a TaskInfoVO and an OrderTaskFlow.
 * bindDataToView must run before updateOperButtonData, because the button row needs the stored
 * TaskInfoVO's mode and is skipped while that is null. setTaskFlow fills the state and bid texts,
 * reading the bid flag from the host activity's own TaskInfoVO rather than the one given to
 * bindDataToView. Clicks on the description block and on an unset budget go to
 * OtherButtonEventListener; clicks on action buttons go to OrderButtonClickListener.
 */
package com.alvatia.bundle_order_orient.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_order_orient.activity.OrderDetailOrientActivity;
import com.alvatia.bundle_order_orient.listener.OrderButtonClickListener;
import com.alvatia.bundle_order_orient.listener.OtherButtonEventListener;
import com.alvatia.bundle_order_orient.model.OrderOrientBaseInfoResponse;
import com.alvatia.bundle_order_orient.model.OrderTaskFlow;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.DealTimeStamp;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;
import java.util.Map;

public class OrderBaseInfoView extends LinearLayout{
    /**
     * Order kind constants numbered 1 to 4; COUNT is one past the last of them.
     */
    final public static int RELEASE = 1;// 发单
    final public static int HIRE = 2;// 雇佣
    final public static int SERVICE = 3;
    final public static int BID= 4;
    final public static int COUNT=5;

    /**
     * Supplies the context, the click listeners' target and the TaskInfoVO that setTaskFlow
     * consults.
     */
    private OrderDetailOrientActivity hostActivity;

    private TextView baseHeadOrderIdTextView;
    private TextView baseHeadOrderTimeTextView;
    private TextView baseHeadOrderSourceTextView;
    private TextView baseHeadOrderDescTextView;
    private TextView baseHeadOrderTitleTextView;
    private TextView baseHeadOrderServiceSpec;
    private TextView bidHeaderOrderDescTextView, bidHeaderServerStateTextView;

    /**
     * Public, so code outside this view can reach the button row, hosted badge, state text and
     * money texts directly.
     */
    public LinearLayout baseHeadOrderButtonLayout, hostedIcoLayout;
    public ImageView baseHeadOrderHostLeftImageView;
    public TextView baseHeadOrderStatsTextView;//订单状态
    public TextView baseHeadOrderMoneyTextView, baseHeadOrderMoneyHostTextView;

    /**
     * The last TaskInfoVO given to bindDataToView; it stays null until then, and
     * updateOperButtonData does nothing while it is null.
     */
    private OrderOrientBaseInfoResponse.TaskInfoVO baseInfoResponse;

    public OrderBaseInfoView(OrderDetailOrientActivity hostActivity) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups in both init methods, which must run after this line, find them.
        LayoutInflater.from(this.hostActivity).inflate(R.layout.orient_order_base_info, this);
        initBaseHeadView();
        initShopStatusView();
    }

    private void initBaseHeadView() {
        // 订单状态|订单金额
        baseHeadOrderStatsTextView = (TextView) this.findViewById(R.id.header_top1_up_order_stats_text_view);
        baseHeadOrderMoneyTextView = (TextView) this.findViewById(R.id.header_top1_up_order_money_text_view);
        hostedIcoLayout = (LinearLayout) this.findViewById(R.id.hosted_ico_layout);
        baseHeadOrderHostLeftImageView = (ImageView) this.findViewById(R.id.header_top1_up_order_hosted_money_left_image_view);
        baseHeadOrderMoneyHostTextView = (TextView) this.findViewById(R.id.header_top1_up_order_hosted_money_text_view);
        baseHeadOrderSourceTextView = (TextView) this.findViewById(R.id.header_top1_up_order_source_text_view);

        // 订单标题
        View bottomDescLayout = this.findViewById(R.id.header_top1_bottom_desc_layout);
        baseHeadOrderTitleTextView = (TextView) this.findViewById(R.id.header_top1_bottom_order_title_text_view);
        baseHeadOrderTimeTextView = (TextView) this.findViewById(R.id.header_top1_up_order_time_text_view);
        baseHeadOrderIdTextView = (TextView) this.findViewById(R.id.order_id_text_view);
        baseHeadOrderDescTextView = (TextView) this.findViewById(R.id.header_top1_bottom_detail_desc_text_view);
        baseHeadOrderServiceSpec = (TextView) this.findViewById(R.id.header_top1_bottom_detail_spec_text_view);

        baseHeadOrderButtonLayout = (LinearLayout) this.findViewById(R.id.header_top1_button_layout);
        // A tap anywhere on the title/description block is handled by the host activity's
        // OtherButtonEventListener.
        bottomDescLayout.setOnClickListener(new OtherButtonEventListener(hostActivity));
    }

    /**
     * 竞标订单服务商状态和描述
     */
    private void initShopStatusView(){
        LinearLayout shopLayout = (LinearLayout)findViewById(R.id.shop_layout);

        bidHeaderServerStateTextView =(TextView)findViewById(R.id.bid_header_server_state_text_view);
        bidHeaderOrderDescTextView = (TextView) findViewById(R.id.bid_header_order_desc_text_view);
    }

    //托管钱的文字显示
    public void setHostedMoneyTextView(Float hostAmount, String hostedAmount, String amount){
        // The hosted badge is shown only when hostAmount is non-zero; this method never hides it,
        // and bindDataToView hides it only in its zero-order branch.
        if (0 != hostAmount){
            //显示 托管钱的icon
            hostedIcoLayout.setVisibility(View.VISIBLE);

            //设置托管钱icon
            baseHeadOrderHostLeftImageView.setBackgroundResource(R.drawable.order_detail_orange_deep_corner_left);
            baseHeadOrderMoneyHostTextView.setBackgroundResource(R.drawable.order_detail_orange_light_corner_right);
            // Shows the raw hostedAmount string after the label, not the parsed float.
            baseHeadOrderMoneyHostTextView.setText(Settings.resources.getString(R.string.has_been_hosting) + hostedAmount);
        }
        // The order amount is always written, prefixed with the currency label, from the original
        // string.
        baseHeadOrderMoneyTextView.setText(Settings.resources.getString(R.string.en_rmb) + amount);
    }

    /**
     * Fills every header text from one TaskInfoVO and keeps it for later button building; a null
     * argument leaves the view and the stored value unchanged.
     */
    public void bindDataToView(OrderOrientBaseInfoResponse.TaskInfoVO baseInfoResponse) {
        if (baseInfoResponse == null) return;
        this.baseInfoResponse =baseInfoResponse;
        String amount = baseInfoResponse.getAmount();
        String hostedAmount = baseInfoResponse.getHostedAmount();
        String id = baseInfoResponse.getTaskId();
        String title = baseInfoResponse.getTitle();
        int type = baseInfoResponse.getMode();
        String speci = baseInfoResponse.getSpecification();
        String desc = baseInfoResponse.getContent();
        // Concatenating with "" turns the creation time into the string DealTimeStamp expects,
        // whatever its type.
        String timeStr = "" + baseInfoResponse.getCreateTime();
        String dateTime = DealTimeStamp.specificTimeOther(timeStr);
        // Parses both amount strings into floats; only the keys "orderAmount" and "hostAmount" are
        // read back.
        Map<String, Float> orderMap = ZbjCommonUtils.Companion.convertFloatOrderAmount(amount, hostedAmount);
        Float orderFloat = orderMap.get("orderAmount");
        Float hostFloat = orderMap.get("hostAmount");

        // A zero order amount means no budget is set: the badge is hidden and the money text
        // becomes a clickable set-budget prompt. Any other value goes to setHostedMoneyTextView.
        if (0 != orderFloat) {
            setHostedMoneyTextView(hostFloat, hostedAmount, amount);
        } else {
            hostedIcoLayout.setVisibility(View.GONE);
            baseHeadOrderMoneyTextView.setText(Settings.resources.getString(R.string.set_budget_arrow));
            baseHeadOrderMoneyTextView.setOnClickListener(new OtherButtonEventListener(hostActivity));
        }

        // The source label shows only for taskType 1; checking for null first keeps the unboxing
        // in the comparison from throwing.
        Integer taskType = baseInfoResponse.getTaskType();
        if(taskType != null && taskType == 1){
            baseHeadOrderSourceTextView.setVisibility(View.VISIBLE);
        }else{
            baseHeadOrderSourceTextView.setVisibility(View.GONE);
        }
        baseHeadOrderIdTextView.setText(id);
        baseHeadOrderTitleTextView.setText(title);
        baseHeadOrderDescTextView.setText(desc);
        baseHeadOrderTimeTextView.setText(Settings.resources.getString(R.string.release_in) + dateTime);

        // Mode 3 shows a quantity line, with the specification appended after four spaces when
        // present; e.g. num 2 and spec "L" gives num label + "2    " + spec label + "L", and an
        // empty spec gives just num label + "2".
        if (type == 3) {
            baseHeadOrderServiceSpec.setVisibility(View.VISIBLE);
            String numStr = Settings.resources.getString(R.string.num) + baseInfoResponse.getNum();
            String spec = numStr;
            if (!TextUtils.isEmpty(baseInfoResponse.getSpecification())) {
                spec = numStr + "    " + Settings.resources.getString(R.string.specification) + baseInfoResponse.getSpecification();
            }
            baseHeadOrderServiceSpec.setText(spec);
        } else {
            baseHeadOrderServiceSpec.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list clears the existing buttons; otherwise a fresh OrderOrientOperButtons
     * is built on each call, and its setButtons clears the layout itself before adding the new
     * row.
     */
    public void updateOperButtonData(List<OrderTaskFlow.TaskButton> taskFlows){
        if(taskFlows == null || taskFlows.size() <=0){
            baseHeadOrderButtonLayout.removeAllViews();
            return;
        }
        if(hostActivity==null || baseInfoResponse==null){
            return;
        }
        // The stored mode becomes orderType, which decides which buttons are placed in the row.
        OrderOrientOperButtons orderOperButtons = new OrderOrientOperButtons(hostActivity, baseInfoResponse.getMode(), new OrderButtonClickListener(hostActivity));
        orderOperButtons.setButtons(baseHeadOrderButtonLayout, taskFlows);
    }

    /**
     * Updates the state text and the bid description and server state from one task flow; a null
     * flow changes nothing.
     */
    public void setTaskFlow(OrderTaskFlow bidHeaderData) {
        if (bidHeaderData == null) return;

        baseHeadOrderStatsTextView.setText(bidHeaderData.getState());
        // TextUtils.isEmpty treats null as empty too, so a missing description hides the line.
        if (TextUtils.isEmpty(bidHeaderData.getDesc())) {
            bidHeaderOrderDescTextView.setVisibility(View.GONE);
        } else {
            bidHeaderOrderDescTextView.setVisibility(View.VISIBLE);
            bidHeaderOrderDescTextView.setText(bidHeaderData.getDesc());
        }

        // Without the activity's TaskInfoVO, only the state and description are updated and the
        // server state text keeps its old value.
        if (hostActivity == null || hostActivity.getTaskInfoVO() == null) return;
        // A bid flag of 1 shows the already-selected text; any other value shows the participating
        // text.
        if (hostActivity.getTaskInfoVO().getBidFlag()== 1){
            bidHeaderServerStateTextView.setText(hostActivity.getResources().getString(R.string.has_selected_service_providers));
        } else {
            bidHeaderServerStateTextView.setText(hostActivity.getResources().getString(R.string.participating_service_providers));
        }
    }

    public LinearLayout getBaseHeadOrderButtonLayout() {
        return baseHeadOrderButtonLayout;
    }
}
