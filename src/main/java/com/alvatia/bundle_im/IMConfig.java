/*
 * Sets up the IM client for either the buyer side or the witkey side and then connects. Each
 * method does nothing when no user is cached. Otherwise it passes its own side code, plus 4 or 2
 * depending on Config.type, then sets the accent colour, and connects last so the connection uses
 * that setup.
 */
package com.alvatia.bundle_im;

import android.app.Application;

import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.config.Config;

/**
 * IM配置类
 */

public class IMConfig {

    public static void initBuyerRongYun(Application app, String entry, boolean isCustomService) {//买家融云
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        if (Config.type == 4) {
            ZBJImEvent.init(app, 1001, 4, entry, false);
        } else {
            ZBJImEvent.init(app, 1001, 2, entry, false);
        }
        ZBJImEvent.setMainColor("#ff6900");
        ZbjImUtils.imConnect(null);
    }

    public static void initWitkeyRongYun(Application app, String entry, boolean isCustomService) {//威客融云
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        if (Config.type == 4) {
            ZBJImEvent.init(app, 1002, 4, entry, false);
        } else {
            ZBJImEvent.init(app, 1002, 2, entry, false);
        }
        ZBJImEvent.setMainColor("#0088FF");
        // Only the witkey setup turns this callback on.
        ZBJImEvent.setEnableCostomerCallback4Notice(true);
        ZbjImUtils.imConnect(null);
    }

}
