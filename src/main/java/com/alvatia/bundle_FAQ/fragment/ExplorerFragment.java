/*
 * Shows a consult web page in a BridgeWebView and hides the host activity's radio group while the
 * web view has back history. onAttach keeps the host as FAQIndexActivity, onCreateView reads an
 * optional "guideId" argument, and onViewCreated finds the web view, sets the page listener and
 * loads the URL built from Config.FAQ_WAP_URL and that id.
 */
package com.alvatia.bundle_FAQ.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_FAQ.FAQIndexActivity;
import com.alvatia.bundle_FAQ.views.BridgeWebView;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.WebServiceConstants;

/**
 * 探 Fragment
 */
public class ExplorerFragment extends Fragment implements WebServiceConstants {

    public BridgeWebView webView;
    private FAQIndexActivity mActivity;

    private String guideId;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new ExplorerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null){
            // Null when the bundle has no "guideId" key.
            guideId = bundle.getString("guideId");
        }
        return inflater.inflate(R.layout.fragment_faq_explorer_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (BridgeWebView) view.findViewById(R.id.fragment_faq_explorer_tab_web_view);
        webView.setOnOnPageListener(new BridgeWebView.OnPageListener() {
            @Override
            public void onPageStarted() {

            }

            @Override
            public void onPageFinished() {
                // Checked after each finished page: with history, e.g. after following a link, the
                // radio group is hidden; back on the first page it shows again.
                if (webView.canGoBack()) {
                    mActivity.radioGroup.setVisibility(View.GONE);
                } else {
                    mActivity.radioGroup.setVisibility(View.VISIBLE);
                }
            }
        });
        // The guard keeps a null id from appearing as the text "null": "7" gives
        // ".../consult/index?guideId=7", while null or "" leaves the parameter empty.
        if(!TextUtils.isEmpty(guideId)){
            webView.loadWeb(Config.FAQ_WAP_URL + "/consult/index?guideId="+guideId);
        }else{
            webView.loadWeb(Config.FAQ_WAP_URL + "/consult/index?guideId=");
        }
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException for any other host; onPageFinished relies on
        // mActivity being set here.
        mActivity = (FAQIndexActivity) context;
        super.onAttach(mActivity);
    }
}
