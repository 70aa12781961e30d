package com.telnoren.adver_bundle.config;

import com.telnoren.adver_bundle.mgr.AdDefaultOnClickListenerMgr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad bundle's settings: the click-listener manager that ad views ask for their listeners and
 * tags, and the optional click statistics that BannerAdverView shows as badges (page name to one
 * count per position).
 */
public class AdConfig {

    private static volatile AdConfig instance;

    /** Whether ad views show the click counts of {@link #statistics}. */
    public boolean isStatistics;

    /** Click counts by page name, one entry per ad position. */
    public Map<String, List<String>> statistics = new HashMap<>();

    private IAdOnClickListenerMgr onClickListenerMgr = new AdDefaultOnClickListenerMgr();

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }
        return instance;
    }

    public IAdOnClickListenerMgr getOnClickListenerMgr() {
        return onClickListenerMgr;
    }

    public void setOnClickListenerMgr(IAdOnClickListenerMgr onClickListenerMgr) {
        if (onClickListenerMgr != null) {
            this.onClickListenerMgr = onClickListenerMgr;
        }
    }
}
