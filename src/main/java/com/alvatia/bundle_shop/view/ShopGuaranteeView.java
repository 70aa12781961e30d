/*
 * Shows a shop's deposit guarantee block from a ShopDepositInfo: an icon, a text with the amount
 * filled in and an optional row of guarantee types. setShopGuaranteeData2View decides visibility
 * from the parsed amount and fills the other views only when the block is visible. Tapping the
 * block opens the integrity-deposit web page through ZbjContainer and logs the click.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_shop.model.ShopDepositInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.widget.guarantee.SingleLineLayout;

import java.util.List;

public class ShopGuaranteeView extends LinearLayout implements View.OnClickListener {
    private Context context;

    private SingleLineLayout shopGuaranteeType;
    private ImageView shopGuaranteeImg;
    private TextView depositCount;
    private View shopGuaranteeView;

    public ShopDepositInfoResponse.ShopDepositInfo shopDepositInfo;


    public ShopGuaranteeView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_guarantee_layout, this);
        initView();
    }

    public ShopGuaranteeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_shop_guarantee_layout, this);
        initView();
    }

    private void initView() {
        this.shopGuaranteeType = (SingleLineLayout) findViewById(R.id.shop_guarantee_layout);
        this.shopGuaranteeImg = (ImageView) findViewById(R.id.shop_guarantee_img);
        this.depositCount = (TextView) findViewById(R.id.deposit_count);
        this.shopGuaranteeView = findViewById(R.id.shop_guarantee);
        this.shopGuaranteeView.setOnClickListener(this);
    }

    /**
     * A null argument returns at once, so whatever was shown before stays.
     */
    public void setShopGuaranteeData2View(ShopDepositInfoResponse.ShopDepositInfo shopDepositInfo) {
        if(shopDepositInfo==null){
            return;
        }

        String amount = shopDepositInfo.getAmount();
        String icon = shopDepositInfo.getIcon();
        String depositText = shopDepositInfo.getText();
        List<Integer> secIds = shopDepositInfo.getSecIds();

        // Visible only when the amount parses above 0; a null or non-numeric amount throws inside
        // the try and leaves it hidden.
        boolean bVisbility = false;
        try {
            double dprice = Double.parseDouble(amount);

            if(dprice>0){
                bVisbility = true;
            }
        } catch (Exception e) {

        }
        if (bVisbility) {
            shopGuaranteeView.setVisibility(VISIBLE);
            // The icon loads from the given URL, with R.drawable.deposit_tip passed as the default
            // image.
            ZbjImageCache.getInstance().downloadImage(shopGuaranteeImg, icon, R.drawable.deposit_tip);
           // Every "￥￥" in the text is replaced by the raw amount string, e.g. amount "500" turns
           // "pay ￥￥" into "pay 500".
           depositText = depositText.replace("￥￥",amount);
            depositCount.setText(depositText);
            // The guarantee-type row shows only when ids exist; it receives the ids through
            // addSeclds.
            if (secIds != null && secIds.size()>0) {
                shopGuaranteeType.setVisibility(VISIBLE);
                shopGuaranteeType.addSeclds(secIds);
            } else {
                shopGuaranteeType.setVisibility(GONE);
            }
        } else {
            shopGuaranteeView.setVisibility(GONE);
        }
    }


    /**
     * Same navigation and logging as the click handler of ShopGuaranteeTenView.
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
