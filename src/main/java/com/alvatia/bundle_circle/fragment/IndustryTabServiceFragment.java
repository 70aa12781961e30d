/*
 * Shows a web page in the second industry tab. When the view is created, it loads the radar URL
 * from IndustryTabTopicFragment.industryInfo if that shared info exists. Otherwise it asks the
 * server for the identity's info and loads the radar URL from the reply.
 * IndustryIdentityUpdateEvent, posted by IndustryCircleListFragment, supplies a new identity and
 * triggers a fresh request. The event-bus registration spans onCreate to onDestroy. A click log is
 * written each time the tab becomes visible.
 */
package com.alvatia.bundle_circle.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.event.IndustryIdentityUpdateEvent;
import com.alvatia.bundle_circle.model.IndustryCircleIdentityResponse;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_circle.model.IndustryCirleIdentityRequest;
import com.alvatia.bundle_circle.view.IndustryBridgeWebView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 行业圈子tab
 */
public class IndustryTabServiceFragment extends Fragment {
    private IndustryBridgeWebView webView;
    public IndustryCircleListIdentifyBean mCurrentIdentity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HermesEventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.industry_circle_list_web_item, container, false);
        webView = (IndustryBridgeWebView) view.findViewById(R.id.tab_industry_service_layout);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts from the identity saved in Settings, which IndustryCircleListFragment updates
        // when the identity changes.
        mCurrentIdentity = Settings.getIndustryCircleIdentity();
        // If the shared info exists but has no radar URL, nothing is loaded and no request is
        // sent.
        if (IndustryTabTopicFragment.industryInfo != null) {
            if (IndustryTabTopicFragment.industryInfo.getIndustryRadarUrl() != null) {
                webView.loadWeb(IndustryTabTopicFragment.industryInfo.industryRadarUrl);
            }
        } else {
            getIndustryCircleInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Logged on every transition to visible, so switching back to this tab records it
            // again.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("industry", "industry_radar"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(IndustryIdentityUpdateEvent event) {
        // Events arriving before the view exists are ignored entirely, including the new identity,
        // because the handler would otherwise use a null web view.
        if (webView != null) {
            this.mCurrentIdentity = event.identity;
            getIndustryCircleInfo();
        }

    }

    private void getIndustryCircleInfo() {
        IndustryCirleIdentityRequest request = new IndustryCirleIdentityRequest();
        // Without an identity, the request goes out with no identity id set.
        if (mCurrentIdentity != null) {
            request.setIdentityId(mCurrentIdentity.getIdentityId());
        }

        Tina.build().call(request).callBack(new TinaSingleCallBack<IndustryCircleIdentityResponse>() {
            @Override
            public void onSuccess(IndustryCircleIdentityResponse industryCircleIdentityResponse) {
                // Any missing level of the response leaves the current page unchanged, as does a
                // failed request.
                if (industryCircleIdentityResponse != null) {
                    if (industryCircleIdentityResponse.data != null) {
                        if (industryCircleIdentityResponse.data.addInfo != null) {
                            String url = industryCircleIdentityResponse.data.addInfo.getIndustryRadarUrl();
                            if (url != null) {
                                webView.loadWeb(url);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(TinaException error) {

            }
        }).request();
    }

}
