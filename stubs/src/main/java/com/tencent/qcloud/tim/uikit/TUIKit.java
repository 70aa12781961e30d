/* Stand-in for the Tencent IM TUIKit (not served by any registry): the kit's entry point; only its configuration is used. */
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }
}
