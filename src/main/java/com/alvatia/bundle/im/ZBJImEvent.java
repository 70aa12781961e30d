package com.alvatia.bundle.im;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alvatia.bundle.im.config.ImConfig;

/**
 * 融云 IM 的入口状态：哪一端在用（source 1001 买家 / 1002 威客）、环境、主题色，以及客服座席信息。
 * init 之前 instance 为 null；getInstance 总会给出一个实例。
 */
public class ZBJImEvent {

    public static ZBJImEvent instance;

    /** 渠道标识，上报日志用 */
    public static String clientChannel = "";
    /** 融云连接状态，上报日志用 */
    public static String rongConnectionStatus = "";
    /** 通知栏点击是否回调给客服 */
    public static boolean isEnableCostomerCallback4Notice = false;

    private static String mainColor = "#ff6900";
    private static long activeTime = System.currentTimeMillis();

    private Context context;
    private int source;
    private int type = 4;
    private String entry;
    private boolean customService;

    /** 客服座席 */
    public String seatId;
    /** 客服 ID */
    public String CSID;
    public boolean isSeatInfoRefresh = false;
    public boolean isComplete = true;

    private ZBJImEvent() {
    }

    public static ZBJImEvent getInstance() {
        if (instance == null) {
            synchronized (ZBJImEvent.class) {
                if (instance == null) {
                    instance = new ZBJImEvent();
                }
            }
        }
        return instance;
    }

    /**
     * @param source 1001 买家端，1002 威客端
     * @param type   环境：2 测试，4 生产
     */
    public static void init(Application app, int source, int type, String entry, boolean isCustomService) {
        ZBJImEvent event = getInstance();
        event.context = app == null ? null : app.getApplicationContext();
        event.source = source;
        event.type = type;
        event.entry = entry;
        event.customService = isCustomService;
        activeTime = System.currentTimeMillis();
        ImConfig.setting(type);
    }

    public static void setMainColor(String color) {
        mainColor = color;
    }

    public static String getMainColor() {
        return mainColor;
    }

    public static void setEnableCostomerCallback4Notice(boolean enable) {
        isEnableCostomerCallback4Notice = enable;
    }

    public static String getClientChannel() {
        return clientChannel;
    }

    public static long getActiveTime() {
        return activeTime;
    }

    public Context getContext() {
        return context;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getEntry() {
        return entry;
    }

    public boolean isCustomService() {
        return customService;
    }

    /** 应用版本名，请求头 appVersion 用 */
    public String getVersion() {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
