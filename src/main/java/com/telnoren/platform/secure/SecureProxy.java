/*
 * Holds per-callback state for secure requests: a pending holder list, a key-update flag starting
 * true, a timestamp and a retry count.
 */
package com.telnoren.platform.secure;

import android.content.Context;

import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;

import java.util.ArrayList;

public class SecureProxy {

    private boolean hasUpdateKey = true;

    private SecureLogic secureLogic;

    private ArrayList<ZbjRequestHolder> holders = new ArrayList<>();

    private long updateKeyTime;

    private int secureRetry;

    private Context context;

    public SecureProxy(ZbjRequestCallBack ui) {
        // The callback must also be a Context, or this cast throws ClassCastException.
        this.context = (Context) ui;
        this.secureLogic = new SecureLogic(ui);
    }
}
