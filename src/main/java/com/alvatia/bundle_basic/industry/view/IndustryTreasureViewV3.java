package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.model.GetGuaranteeConfigReponse;
import com.alvatia.bundle_basic.user.model.GetGuaranteeConfiglRequest;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * The service-treasure (buyer guarantee) module of the home page: it loads the guarantee config
 * and shows its image with the guaranteed amount; a tap opens the guarantee page (the config's
 * link, or the default guarantee page).
 */
public class IndustryTreasureViewV3 extends FrameLayout {

    private final ImageView imageView;
    private final TextView moneyView;
    private String linkUrl;

    public IndustryTreasureViewV3(Context context) {
        this(context, null);
    }

    public IndustryTreasureViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moneyView = new TextView(context);
        moneyView.setTextSize(12f);
        int padding = ZbjConvertUtils.dip2px(context, 10f);
        moneyView.setPadding(padding, padding, padding, padding);
        moneyView.setVisibility(GONE);
        addView(moneyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("user_protection", null));
                Bundle bundle = new Bundle();
                bundle.putString("url", !TextUtils.isEmpty(linkUrl) ? linkUrl : Config.GURANTEE_URL);
                ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
            }
        });
    }

    /** Loads the guarantee config and shows it. */
    public void initData() {
        Tina.build().call(new GetGuaranteeConfiglRequest()).callBack(new TinaSingleCallBack<GetGuaranteeConfigReponse>() {
            @Override
            public void onSuccess(GetGuaranteeConfigReponse response) {
                GetGuaranteeConfigReponse.Data data = response == null ? null : response.getData();
                if (data == null) {
                    return;
                }
                linkUrl = data.getLinkUrl();
                ZbjImageCache.getInstance().downloadImage(imageView, data.getImgUrl(), R.drawable.default_cover_image);
                if (!TextUtils.isEmpty(data.getCautionMoney())) {
                    moneyView.setText(data.getCautionMoney());
                    moneyView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }
}
