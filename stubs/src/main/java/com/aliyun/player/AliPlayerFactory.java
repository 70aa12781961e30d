/* Stand-in for the Aliyun video player SDK (not served by any registry): keeps the player state; nothing is fetched or decoded. */
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer();
    }
}
