/*
 * Holds voice recognition settings: the constructor picks a directory for audio samples, and fetch
 * returns a fixed parameter map.
 */
package com.alvatia.voice;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;

import com.alvatia.log.ZbjLog;

import java.util.HashMap;
import java.util.Map;

public class CommonRecordParams {

    private static final String TAG = "CommonRecordParams";

    protected String samplePath;

    public CommonRecordParams(Activity activity) {
        initSamplePath(activity);
    }

    /**
     * Tries a folder under the external storage root first, then the app's external files
     * directory. If both fail, only a debug log is written and samplePath keeps the second path.
     * Exceptions, such as a null directory result, are dropped.
     */
    protected void initSamplePath(Activity mActivity) {
        // 外部存储目录创建失败时，改用应用的外部文件目录
        samplePath = Environment.getExternalStorageDirectory().toString() + "/baiduASR";
        try {
            boolean mkdirOk = FileUtil.makeDir(samplePath);
            if (!mkdirOk) {
                samplePath = mActivity.getApplication().getExternalFilesDir("baiduASR").getAbsolutePath();
                mkdirOk = FileUtil.makeDir(samplePath);
                if (!mkdirOk) {
                    ZbjLog.d("initSamplePath", "创建临时目录失败 :" + samplePath);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Ignores the preferences argument and builds a new map with the same three entries on every
     * call.
     */
    public Map<String, Object> fetch(SharedPreferences pm) {
        Map<String, Object> map = new HashMap<>();
        // 设置识别参数
        map.put("pid", 1537);
        map.put("vad", "VAD_TOUCH");
        map.put("disable-punctuation", false);
        return map;
    }
}
