/* Stand-in for the iResearch app-tracker SDK (not served by any registry): sessions are counted in memory, nothing is sent. */
package cn.com.iresearch.mapptracker.youtu;

import android.content.Context;

public final class IRMonitor {
    private static IRMonitor instance;
    private String appKey;
    private int resumes;
    private int pauses;

    private IRMonitor() {
    }

    public static synchronized IRMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new IRMonitor();
        }
        return instance;
    }

    public void Init(String appKey, String channel, boolean debug) {
        this.appKey = appKey;
    }

    public void onResume() {
        resumes++;
    }

    public void onPause() {
        pauses++;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getResumes() {
        return resumes;
    }

    public int getPauses() {
        return pauses;
    }
}
