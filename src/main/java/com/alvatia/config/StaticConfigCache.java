/*
 * Holds three StaticConfigVo guide configs in memory for the whole process. Callers store them
 * with the setters and read them back from the single instance that getInstence returns. Nothing
 * is loaded here, so each getter returns null until its setter has run.
 */
package com.alvatia.config;

import com.alvatia.bundle_basic.category.model.StaticConfigVo;

public class StaticConfigCache {
    /**
     * Created on the first getInstence call and kept for the rest of the process.
     */
    private static StaticConfigCache staticConfigCache;

    public StaticConfigVo getPubBidDemandGuideConfigVo() {
        return pubBidDemandGuideConfigVo;
    }

    public void setPubBidDemandGuideConfigVo(StaticConfigVo pubBidDemandGuideConfigVo) {
        this.pubBidDemandGuideConfigVo = pubBidDemandGuideConfigVo;
    }

    private StaticConfigVo pubBidDemandGuideConfigVo;

    public StaticConfigVo getBuyServiceGuideConfigVo() {
        return buyServiceGuideConfigVo;
    }

    public void setBuyServiceGuideConfigVo(StaticConfigVo buyServiceGuideConfigVo) {
        this.buyServiceGuideConfigVo = buyServiceGuideConfigVo;
    }

    private StaticConfigVo buyServiceGuideConfigVo;

    public StaticConfigVo getHireGuideConfigVo() {
        return hireGuideConfigVo;
    }

    public void setHireGuideConfigVo(StaticConfigVo hireGuideConfigVo) {
        this.hireGuideConfigVo = hireGuideConfigVo;
    }

    private StaticConfigVo hireGuideConfigVo;

    private StaticConfigCache() {
    }

    /**
     * Builds the instance on first call and returns that same instance on every later call.
     */
    public static StaticConfigCache getInstence() {
        if (staticConfigCache == null) {
            staticConfigCache = new StaticConfigCache();
        }
        return staticConfigCache;
    }
}
