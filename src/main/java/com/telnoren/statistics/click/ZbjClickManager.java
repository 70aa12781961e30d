package com.telnoren.statistics.click;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alvatia.click.ZbjClickElement;
import com.alvatia.click.ZbjClickPage;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The click log. It keeps a stack of the open pages (an activity pushes its page on start and pops
 * it when it goes) and records each click against the top page, as a line of query text. The
 * records stay in memory (the newest MAX_LOGS); nothing is sent. The device's log id (uuid) and
 * first start time are kept in the app's preferences.
 */
public class ZbjClickManager {

    private static final int MAX_LOGS = 500;
    private static final String PREFS = "zbj_click";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_INSTALL_TIME = "install_time";

    private static volatile ZbjClickManager instance;

    private final ArrayList<ZbjClickPage> pageList = new ArrayList<>();
    /** The activity class that opened each page of pageList (null for the launch page). */
    private final ArrayList<String> owners = new ArrayList<>();
    /** The activity instance that opened each page of pageList (none for the launch page). */
    private final ArrayList<WeakReference<Activity>> instances = new ArrayList<>();
    private final ArrayList<String> logs = new ArrayList<>();

    private String clickUrl;
    private String channel;
    private String versionName;
    private String ip;
    private String client;
    private String uuid;
    private String city;
    private String selectedCity;

    private ZbjClickManager() {
    }

    public static ZbjClickManager getInstance() {
        if (instance == null) {
            synchronized (ZbjClickManager.class) {
                if (instance == null) {
                    instance = new ZbjClickManager();
                }
            }
        }
        return instance;
    }

    /** Sets the facts each record carries; also reads (or makes) the device's log id. */
    public synchronized void init(Context context, String channel, String versionName, String ip, String client) {
        this.channel = channel;
        this.versionName = versionName;
        this.ip = ip;
        this.client = client;
        getUUID(context);
        getInstallTime(context);
    }

    /** Where the server wants the log; kept, as nothing is sent. */
    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    /** "province-city" of the located city. */
    public void setCity(String city) {
        this.city = city;
    }

    /** "province-city" of the city the user chose. */
    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public synchronized boolean uuidIsEmpty() {
        return TextUtils.isEmpty(uuid);
    }

    /** The device's log id: made once (a random UUID) and kept in the preferences. */
    public synchronized String getUUID(Context context) {
        if (TextUtils.isEmpty(uuid) && context != null) {
            SharedPreferences sp = prefs(context);
            uuid = sp.getString(KEY_UUID, null);
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                sp.edit().putString(KEY_UUID, uuid).apply();
            }
        }
        return uuid == null ? "" : uuid;
    }

    /** The first start's time in seconds, as text; recorded on the first call. */
    public String getInstallTime(Context context) {
        SharedPreferences sp = prefs(context);
        String time = sp.getString(KEY_INSTALL_TIME, null);
        if (TextUtils.isEmpty(time)) {
            time = String.valueOf(System.currentTimeMillis() / 1000);
            sp.edit().putString(KEY_INSTALL_TIME, time).apply();
        }
        return time;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Pushes the activity's page, named by its class, unless it is the top page already. The new
     * page remembers the previous top page as where it came from.
     */
    public synchronized void addPage(Activity ui) {
        if (ui == null) {
            return;
        }
        String pn = ui.getClass().getSimpleName();
        ZbjClickPage page = new ZbjClickPage(pn, null, null, null);
        ZbjClickPage top = getTopClickPage();
        if (top != null) {
            Activity opener = instances.get(instances.size() - 1).get();
            if (pn.equals(top.getPnValue()) && (opener == null || opener == ui || opener.isDestroyed())) {
                // the same screen, or the one made again in place of the destroyed one, keeps the page
                instances.set(instances.size() - 1, new WeakReference<>(ui));
                return;
            }
            page.setPpValue(top.getPnValue());
            page.setPpiValue(top.getPiValue());
        }
        pageList.add(page);
        owners.add(ui.getClass().getName());
        instances.add(new WeakReference<>(ui));
    }

    /** Pops the activity's page when it is on top; the new top then came from the popped page. */
    public synchronized void removePage(Activity ui) {
        ZbjClickPage top = getTopClickPage();
        if (ui == null || top == null || instances.get(instances.size() - 1).get() != ui) {
            return;
        }
        pageList.remove(pageList.size() - 1);
        owners.remove(owners.size() - 1);
        instances.remove(instances.size() - 1);
        ZbjClickPage current = getTopClickPage();
        if (current != null) {
            current.setPpValue(top.getPnValue());
            current.setPpiValue(top.getPiValue());
        }
    }

    /** Drops the pages above the activity's own page (the ones opened from it). */
    public synchronized void removeAllTopPage(Activity ui) {
        if (ui == null) {
            return;
        }
        int i = owners.lastIndexOf(ui.getClass().getName());
        while (i >= 0 && pageList.size() > i + 1) {
            pageList.remove(pageList.size() - 1);
            owners.remove(owners.size() - 1);
            instances.remove(instances.size() - 1);
        }
    }

    public synchronized ZbjClickPage getTopClickPage() {
        return pageList.isEmpty() ? null : pageList.get(pageList.size() - 1);
    }

    /** The top page's value (pi). */
    public synchronized String getPageValue() {
        ZbjClickPage top = getTopClickPage();
        return top == null ? null : top.getPiValue();
    }

    public synchronized void setPageValue(String piValue) {
        ZbjClickPage top = getTopClickPage();
        if (top != null && !TextUtils.isEmpty(piValue)) {
            top.setPiValue(piValue);
        }
    }

    /** Renames the top page (a screen showing another view, tab or channel). */
    public synchronized void changePageView(String pnValue, String piValue) {
        ZbjClickPage top = getTopClickPage();
        if (top != null && !TextUtils.isEmpty(pnValue)) {
            top.setPnValue(pnValue);
            top.setPiValue(piValue);
        }
    }

    /** Renames the activity's own page (a tab or view it switched to), or the top page if it has none. */
    public synchronized void changePageView(Activity ui, String pnValue, String piValue) {
        int i = ui == null ? -1 : owners.lastIndexOf(ui.getClass().getName());
        ZbjClickPage page = i >= 0 ? pageList.get(i) : getTopClickPage();
        if (page != null && !TextUtils.isEmpty(pnValue)) {
            page.setPnValue(pnValue);
            page.setPiValue(piValue);
        }
    }

    /** Starts a session: the page stack becomes the launch page (desktop, or the notification centre). */
    public synchronized void insertStarLog(String startForce) {
        pageList.clear();
        owners.clear();
        instances.clear();
        boolean notification = "notification".equals(startForce);
        ZbjClickPage page = new ZbjClickPage(notification ? ZbjClickPage.NOTIFICATION : ZbjClickPage.DESKTOP, null, null, null);
        pageList.add(page);
        owners.add(null);
        instances.add(new WeakReference<Activity>(null));
        record(page, new ZbjClickElement(notification ? "notification" : "icon", null));
    }

    /** A click on the top page; dropped when no page is open. */
    public synchronized void insertNormalLog(ZbjClickElement clickElement) {
        ZbjClickPage top = getTopClickPage();
        if (clickElement != null && top != null) {
            record(top, clickElement);
        }
    }

    /** A click on a page outside the stack (a notification, a pop-up tip). */
    public synchronized void insertNotificationLog(ZbjClickPage clickPage, ZbjClickElement clickElement) {
        if (clickPage != null) {
            record(clickPage, clickElement);
        }
    }

    private void record(ZbjClickPage page, ZbjClickElement element) {
        StringBuilder line = new StringBuilder();
        line.append("T=").append(System.currentTimeMillis() / 1000);
        try {
            line.append(page.createPath());
            if (element != null) {
                line.append(element.createPath());
            }
            ZbjAdvExposure.append(line, "UUID", uuid);
            ZbjAdvExposure.append(line, "V", versionName);
            ZbjAdvExposure.append(line, "BD", channel);
            ZbjAdvExposure.append(line, "IP", ip);
            ZbjAdvExposure.append(line, "C", client);
            ZbjAdvExposure.append(line, "CITY", city);
            ZbjAdvExposure.append(line, "SCITY", selectedCity);
        } catch (UnsupportedEncodingException e) {
            return;
        }
        logs.add(line.toString());
        if (logs.size() > MAX_LOGS) {
            logs.remove(0);
        }
    }

    /** Whether a record is being written; records are kept at once, so never. */
    public boolean isBusy() {
        return false;
    }

    /** The recorded lines, oldest first. */
    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
