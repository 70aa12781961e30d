/*
 * Process-wide holder for the three share template models, reached through a lazily created single
 * instance.
 */
package com.alvatia.bundle_share.cache;

import com.alvatia.bundle_share.modle.Notitleshare;
import com.alvatia.bundle_share.modle.SinaWeiboShare;
import com.alvatia.bundle_share.modle.Titleshare;

public class ShareCache {

    public static ShareCache getInstance() {
        if (null == shareCache) {
            shareCache = new ShareCache();
        }
        return shareCache;
    }

    private static ShareCache shareCache;

    private ShareCache() {
    }

    public Notitleshare notitleshare;

    /**
     * Getters never return null: a missing model is replaced with a fresh empty instance, so a
     * null passed to a setter lasts only until the next get, though reading the public fields
     * directly can still see null.
     */
    public Notitleshare getNotitleshare() {
        if ( notitleshare == null){
            notitleshare = new Notitleshare();
        }
        return notitleshare;
    }

    public void setNotitleshare(Notitleshare notitleshare) {
        this.notitleshare = notitleshare;
    }

    public Titleshare titleshare;

    public Titleshare getTitleshare() {
        if ( titleshare == null){
            titleshare = new Titleshare();
        }
        return titleshare;
    }

    public void setTitleshare(Titleshare titleshare) {
        this.titleshare = titleshare;
    }

    public SinaWeiboShare sinaWeiboshare;

    public SinaWeiboShare getSinaWeiboshare() {
        if ( sinaWeiboshare == null){
            sinaWeiboshare = new SinaWeiboShare();
        }
        return sinaWeiboshare;
    }

    public void setSinaWeiboshare(SinaWeiboShare sinaWeiboshare) {
        this.sinaWeiboshare = sinaWeiboshare;
    }
}
