/*
 * Builds the badge labels and the service-model row for a shop entry from a ShopInfo and a
 * workshop list. createLabel inflates one TextView per applicable badge in a fixed order: 自营,
 * ability, personal or enterprise, gold status, the platform 2 flag, then expert tags for shop
 * type 2. addLabels then clears the flow layout and adds labels in that order until their
 * estimated total width reaches the screen width minus 120dp. createZwork separately fills a
 * container with one inflated row showing the first workshop entry's name, shortened when the
 * service rate or the price factor is positive. The stored Context is used for every inflation and
 * resource lookup.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.client.R;
import com.alvatia.utils.ShowUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShopTagsLabelsViewTools {

    private Context context;

    public ShopTagsLabelsViewTools(Context context) {
        this.context = context;
    }

    /**
     * Callers need not clear the flow layout first, because addLabels removes its existing
     * children.
     */
    public void createLabel(ZBJFlowLayout zbjFlowLayout, ShopInfo shopInfo) {
        ArrayList<TextView> labelList = getLabelList(shopInfo);
        //流式布局刷新
        addLabels(zbjFlowLayout, labelList);
    }

    @NonNull
    private ArrayList<TextView> getLabelList(ShopInfo shopInfo) {
        // Order matters here: addLabels stops at the first label that overflows, so badges added
        // earlier win the available space.
        ArrayList<TextView> labelList = new ArrayList<>(); //标签列表

        //setting自营
        if (shopInfo.getSelfSupport() == 1) {
            // Each label is inflated with a null parent, so the layout root's own layout
            // attributes are not applied; addLabels assigns margin params afterwards.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
            textView.setText("自营");
            textView.setTextColor(Color.parseColor("#F0B348"));
            textView.setBackgroundResource(R.drawable.bg_fce9c1);
            textView.setVisibility(View.VISIBLE);
            labelList.add(textView);
        }

        //setting能力标签
        if (shopInfo.getAbilityVO() != null) {
            TextView itemLabelAbility = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
            labelList.add(itemLabelAbility);
            itemLabelAbility.setTextColor(Color.parseColor("#F0B348"));
            itemLabelAbility.setBackgroundResource(R.drawable.bg_fce9c1);
            ZbjCommonUtils.Companion.setTextIfNotNull(itemLabelAbility, shopInfo.getAbilityVO().getAbilityName());
        }

        //企业还是个人标签
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
        labelList.add(textView);
        if (1 == shopInfo.getUserType()) {
            textView.setText(context.getResources().getString(R.string.personal));
            textView.setTextColor(Color.parseColor("#F0B348"));
            textView.setBackgroundResource(R.drawable.bg_fce9c1);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(context.getResources().getString(R.string.enterprise));
            textView.setTextColor(Color.parseColor("#F0B348"));
            textView.setBackgroundResource(R.drawable.bg_fce9c1);
            textView.setVisibility(View.VISIBLE);
        }

        //setting金牌商家
        if (shopInfo.getGoldStatusDescripe() != null && !"".equals(shopInfo.getGoldStatusDescripe())) {
            TextView goldTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
            goldTextView .setTextColor(Color.parseColor("#F0B348"));
            goldTextView .setBackgroundResource(R.drawable.bg_fce9c1);
            labelList.add(goldTextView);
            ZbjCommonUtils.Companion.setTextIfNotNull(goldTextView, shopInfo.getGoldStatusDescripe());
        }

        //天蓬标签
        if (shopInfo.getPlatform() == 2) {
            TextView tianpengTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
            labelList.add(tianpengTextView);
            tianpengTextView.setTextColor(Color.parseColor("#E50012"));
            tianpengTextView.setBackgroundResource(R.drawable.bg_ffbdc2);
            ZbjCommonUtils.Companion.setTextIfNotNull(tianpengTextView, context.getResources().getString(R.string.tianpeng_flag));
        }

        //设置领域专家标签列表
        if (shopInfo.getShopType() == 2 && shopInfo.getExpertTagNames() != null && shopInfo.getExpertTagNames().size() > 0) {
            Iterator iterator = shopInfo.getExpertTagNames().iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                labelList.add(createLabel(name));
            }
        }
        return labelList;
    }

    /**
     * Gives expert tags the same orange text colour and background as the other badges.
     */
    private TextView createLabel(String name) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_in_shop, null);
        textView.setTextColor(Color.parseColor("#F0B348"));
        textView.setBackgroundResource(R.drawable.bg_fce9c1);
        ZbjCommonUtils.Companion.setTextIfNotNull(textView, name);
        return textView;
    }

    /**
     * 创建zwork任务模式
     *
     * @param zworkLayout 任务模式的容器
     * @param wordShop      workshop  任务模式集合
     */
    public void createZwork(LinearLayout zworkLayout, List<String> wordShop, int serviceRate, double buyPriceFactor) {
        // A null or empty list clears and hides the container before returning.
        if (wordShop == null || wordShop.isEmpty()) {
            zworkLayout.removeAllViews();
            zworkLayout.setVisibility(View.GONE);
            return;
        }

        //清空已有视图
        zworkLayout.removeAllViews();

        //填充布局，textview动态添加
        LinearLayout workshopLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_zwork_in_shop,null);

        // If the first entry is null, this stays empty and the container ends up visible with no
        // child.
        String serviceModel = ""; //真正要显示的服务模式
        if (wordShop != null && wordShop.size() > 0) {
            zworkLayout.setVisibility(View.VISIBLE);
            String serviceModelJson = wordShop.get(0);
            if (serviceModelJson != null) {
                // Text that is not a JSON object makes parseObject throw, and the raw string is
                // shown instead; for example, "Design" is shown as "Design".
                try {
                    serviceModel = JSONObject.parseObject(serviceModelJson).getString("workshopName");
                }catch (Exception e) {
                    serviceModel = serviceModelJson;
                }
            }
        }
        // One positive value of serviceRate or buyPriceFactor passes the text to getMaxShowText
        // with 16. Both positive passes the already limited text again with 10. For example, rate
        // 5 with factor 0.8 uses 10, while rate 0 with factor 0 leaves the text unchanged.
        if (!ZbjStringUtils.isEmpty(serviceModel)) {
            int showLenght = 16;
            if (serviceRate>0 || buyPriceFactor>0){
                showLenght =16;
                serviceModel = ShowUtils.getMaxShowText(serviceModel, showLenght);
            }
            if (serviceRate>0 && buyPriceFactor>0){
                showLenght =10;
                serviceModel = ShowUtils.getMaxShowText(serviceModel, showLenght);
            }
            // item_zwork_in_shop must contain zwork_value. Otherwise findViewById returns null and
            // setText throws.
            TextView zworkValue = (TextView) workshopLayout.findViewById(R.id.zwork_value);
            zworkValue.setText(serviceModel);
            zworkLayout.addView(workshopLayout);
        }
    }

    /**
     * A single MarginLayoutParams instance, with right and bottom margins of 20px, is set on every
     * label.
     */
    private void addLabels(ViewGroup zbjFlowLayout, ArrayList<TextView> labelList) {
        //设置外边距
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for (TextView itemLabelAbility : labelList) {
            int index = labelList.indexOf(itemLabelAbility);
            if (index == 0) {
                layoutParams.setMargins(0, 0, 20, 20);
            } else {
                layoutParams.setMargins(0, 0, 20, 20);
            }
            itemLabelAbility.setLayoutParams(layoutParams);
        }

        // The width estimate is the text width from each label's paint plus 6dp; margins are not
        // counted. For example, if 6dp is 18px and the limit is 720px, labels with 200px text add
        // 218px each. Three labels fit at 654px, and the fourth reaches 872px and stops the loop.
        int labelSumWidth = 0; //添加标签的总宽度计数
        zbjFlowLayout.removeAllViews(); //清除已有视图
        //添加标签
        for (TextView itemLabelAbility : labelList) {
            labelSumWidth += (itemLabelAbility.getPaint().measureText(itemLabelAbility.getText().toString())
                    + ZbjConvertUtils.dip2px(context, 6));//考虑一般padding的影响
            if (labelSumWidth < BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 120)) {
                zbjFlowLayout.addView(itemLabelAbility);
            } else {
                // The loop stops here, so later labels are dropped even when a shorter one would
                // still fit.
                break;
            }
        }
    }
}
