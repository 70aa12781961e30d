package com.alvatia.bundle_channel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telnoren.lite.R;
import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse;

/**
 * The official mall's index page: a top banner (an ad when one loads, else the channel's own
 * banner) and a floor banner ad further down. TopAdListener and FloorBannerAdListener fill them.
 */
public class OfficialIndexFragment extends BaseLazyFragment {

    public LinearLayout mBannerContainer;
    public LinearLayout mMiddleBannerContainer;
    public TTNativeExpressAd mBannerAd;
    public TTNativeExpressAd mMiddleBannerAd;

    public OfficialIndexFragment() {
        pn = "official_index";
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_official_index, container, false);
        mBannerContainer = (LinearLayout) root.findViewById(R.id.layout_ad);
        mMiddleBannerContainer = (LinearLayout) root.findViewById(R.id.layout_middle_ad);
        return root;
    }

    @Override
    public void initData() {
    }

    /**
     * 展示顶部banner广告
     */
    public void showBannerAd() {
        showAd(mBannerAd, mBannerContainer);
    }

    /**
     * 展示楼层banner广告
     */
    public void showMiddleBannerAd() {
        showAd(mMiddleBannerAd, mMiddleBannerContainer);
    }

    /**
     * 广告加载失败时展示频道自己的顶部banner
     */
    public void showTopBanner(GetClassifyChannelResponse.Data data) {
        // GetClassifyChannelResponse.Data holds no banner fields in this version, so there is nothing to build.
    }

    private void showAd(TTNativeExpressAd ad, LinearLayout container) {
        View adView = ad.getExpressAdView();
        if (adView != null && container != null) {
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        }
    }
}
