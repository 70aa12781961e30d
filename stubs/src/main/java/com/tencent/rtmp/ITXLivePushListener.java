/* Stand-in for the Tencent live-video (LiteAV) SDK (not served by any registry): no stream is reachable; starting a play or a push answers a disconnect event. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
