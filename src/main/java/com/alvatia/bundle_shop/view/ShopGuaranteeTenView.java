/*
 * Shows a shop's guarantee section: a row of guarantee tags and, when the deposit amount is
 * positive, a clickable deposit block. setShopGuaranteeData2View is the entry point: it builds tag
 * views from the ShopPromise's integer tag ids, adds them to the FlowLayout on a posted runnable,
 * then sets the block's visibility and text. Tapping the block opens a web page through
 * ZbjContainer and logs a click event.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_shop.model.bean.index.ShopPromise;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;

import java.util.ArrayList;
import java.util.List;

public class ShopGuaranteeTenView extends LinearLayout implements View.OnClickListener{
    /**
     * Kept for the navigation call in onClick.
     */
    private Context context;

    private TextView depositCount;
    private View shopGuaranteeView;
    private FlowLayout flView;

    public ShopGuaranteeTenView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_guarantee_ten_layout, this);
        initView();
    }

    public ShopGuaranteeTenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_guarantee_ten_layout, this);
        initView();
    }

    private void initView() {
        this.flView = (FlowLayout) findViewById(R.id.fl_view);
        this.depositCount = (TextView) findViewById(R.id.deposit_count);
        this.shopGuaranteeView = findViewById(R.id.shop_guarantee);
        // The listener sits on the deposit block only, which may be hidden, so no click arrives
        // while it is gone.
        this.shopGuaranteeView.setOnClickListener(this);
    }

    /**
     * With no tags nothing is added, and views from earlier calls are left in place.
     */
    private void setFlView(ShopPromise shopDepositInfo) {
        if(shopDepositInfo==null){
            return;
        }
        List<Integer> secIds = shopDepositInfo.getTags();

        if(secIds !=null && secIds.size()>0){
            ArrayList<View> views = addTags(secIds);

            addLabels(flView,views);
        }

    }


    /**
     * Every label gets the same params object with margins 6, 0, 6, 20 in raw pixels, not dp.
     */
    private void addLabels(FlowLayout parentLay,ArrayList<View> labelList){
        ViewGroup.MarginLayoutParams col_param = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);

        for(View v:labelList){
            col_param.setMargins(6,0,6,20);
            v.setLayoutParams(col_param);
        }

        // The labels are added in a posted runnable, so they appear only after the FlowLayout's
        // message queue runs, not when this method returns.
        parentLay.post(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i <labelList.size() ; i++) {
                    View label = labelList.get(i);
                    parentLay.addView(label);

                }
            }
        });

    }

    /**
     * Maps tag ids 1, 2, 4, 5 and 6 to their guarantee strings; any other id, e.g. 3, yields no
     * view, so the list can be shorter than the input.
     */
    public ArrayList<View> addTags(List<Integer> tags) {

        ArrayList<View> viewLists = new ArrayList<View>();
        View view;
        TextView tagText;
        for (Integer id : tags) {
            // Inflated with no parent, so the item's own root layout params are dropped and the
            // params set in addLabels are used.
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_guarantee_item_shop, null);
            tagText = (TextView) view.findViewById(R.id.guarantee_text);
            switch (id) {
                case 1:
                    tagText.setText(getContext().getString(R.string.ensure_complete));
                    viewLists.add(view);
                    break;
                case 2:
                    tagText.setText(getContext().getString(R.string.guaranteed_original));
                    viewLists.add(view);
                    break;
                case 4:
                    tagText.setText(getContext().getString(R.string.ensure_maintenance));
                    viewLists.add(view);
                    break;
                case 5:
                    tagText.setText(getContext().getString(R.string.guarantee_source));
                    viewLists.add(view);
                    break;
                case 6:
                    tagText.setText(getContext().getString(R.string.guarantee_effect));
                    viewLists.add(view);
                    break;
                default:
                    break;
            }
        }
        return viewLists;
    }

    /**
     * A null argument returns before any view changes, so the previous content stays.
     */
    public void setShopGuaranteeData2View(ShopPromise shopDepositInfo) {
        if(shopDepositInfo==null){
            return;
        }

        setFlView(shopDepositInfo);

        String amount = shopDepositInfo.getAmount();
        String depositText = shopDepositInfo.getText();
        List<Integer> secIds = shopDepositInfo.getTags();

        // The block shows only if the amount parses to a number above 0; null, "0" or "abc" all
        // hide it, since parse exceptions are caught.
        boolean bVisbility = false;
        try {
            double dprice = Double.parseDouble(amount);

            if(dprice>0){
                bVisbility = true;
            }
        } catch (Exception e) {

        }


        // The text is shown as given, without inserting the amount.
        if (bVisbility) {
            shopGuaranteeView.setVisibility(VISIBLE);
            depositCount.setText(depositText);
        } else {
            shopGuaranteeView.setVisibility(GONE);
        }
    }


    /**
     * Opens the "web" bundle with the integrity-deposit page under Config.WAP_URL, a fixed title
     * and isbreak false, then logs the "employer_protection" click.
     */
    @Override
    public void onClick(View view) {
        /* 打开诚信保证金页面 */
        Bundle bundle = new Bundle();
        String url = Config.WAP_URL + "shop-guarantee/integrity";
        bundle.putString("url", url);
        bundle.putString("title", "诚信保证金");
        bundle.putBoolean("isbreak", false);
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("employer_protection", ""));
    }
}
