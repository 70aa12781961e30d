/*
 * Records page views and clicks, queues them in a database and sends them one at a time as HTTP
 * GET query strings. pageList is a stack of visited pages kept by addPage/removePage; each event
 * takes the top page, is Java-serialized, Base64-encoded and stored through Click. doNextLog takes
 * one stored row and sendLog fetches it on a single-thread executor. The result comes back as a
 * handler message: 0 moves on to the next row, and 1, posted after 10 s, resends currentLog. The
 * run flag allows one request at a time and starts true, so nothing is sent until star() runs.
 * Every insert method does nothing until init has created clickUser.
 */
package com.alvatia.click;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telnoren.database.ClientDBHelper;
import com.telnoren.database.data.Click;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.config.ZbjConfig;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.Base64;
import com.telnoren.toolkit.ZbjSchedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZbjClickManager {
	private static final String UTF_8 = "utf-8";
	private static final String CACHDIR = "zbjuuid";
	private static final String ZBJ_TXT = "zbj.txt";
	/**
	 * Requests run one at a time off the caller's thread.
	 */
	private static ExecutorService sExecutorService = Executors.newSingleThreadExecutor();
	private final static String HTTP_HEAD = "http://";
	private String clickUrl = "http://clicklog.example:80/";// 端口80
	private String client = "";
	/**
	 * The log most recently read from storage; onFailed resends this object.
	 */
	private ClickLog currentLog;
	private ClickUser clickUser;
	/**
	 * Set by sendLog before a request starts and cleared by onSuccess/onFailed, so a second send
	 * is refused while one is in flight.
	 */
	private boolean run = true;// 是否正在发送
	/**
	 * Stack of visited pages; the top is the current page, and each entry's pp/ppi copy the pn/pi
	 * of the entry below it.
	 */
	private ArrayList<ZbjClickPage> pageList = new ArrayList<ZbjClickPage>();
	/**
	 * Maps an activity's canonical class name to its page name; unmapped activities use an empty
	 * name.
	 */
	private HashMap<String, String> pageMap = new HashMap<String, String>();
	/**
	 * When false, insert and sendLog both return without doing anything.
	 */
	boolean isSend = true;
	private static ZbjClickManager instance;

	/**
	 * Bound to the Looper of the thread that first calls getInstance, so onSuccess and onFailed
	 * run there.
	 */
	private Handler handler = new MsgHandler(this);

	private String versionName;

	private ClientDBHelper dbHelper;

	/**
	 * Cached result of getUUID.
	 */
	private String uuid;
	private static final String ZBJTIME_TXT = "zbjtime.txt";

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

	public void initPageMap(HashMap<String, String> pageMap) {
		this.pageMap = pageMap;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

	/**
	 * A page whose name equals the top's is not pushed again, so unmapped activities, which all
	 * have an empty name, collapse into one entry. Example: with top home (pi 5), opening detail
	 * pushes detail with pp=home and ppi=5.
	 */
	public void addPage(Activity ui) {
		if (ui == null)
			return;
		String uiName = ui.getClass().getCanonicalName();
		String pnValue = "";
		if (pageMap.containsKey(uiName)) {
			pnValue = pageMap.get(uiName);
		}
		ZbjClickPage page = new ZbjClickPage(pnValue, null, null, null);
		int size = pageList.size();
		if (size > 0) {
			ZbjClickPage lastPage = pageList.get(size - 1);
			if (lastPage.getPnValue().equals(pnValue)) {
				return;
			}
			page.setPpValue(lastPage.getPnValue());
			page.setPpiValue(lastPage.getPiValue());
		}
		pageList.add(page);
	}

	/**
	 * Pops only when the closing activity's name matches the top; otherwise the stack is
	 * unchanged. The new top then records the popped page as its previous one. Example: closing
	 * detail on [home, detail] leaves home with pp=detail.
	 */
	public void removePage(Activity ui) {
		if (this.pageList.size() == 0) {
			return;
		}
		String uiName = ui.getClass().getCanonicalName();
		String pnValue = "";
		if (pageMap.containsKey(uiName)) {
			pnValue = pageMap.get(uiName);
		}
		ZbjClickPage clickPage = pageList.get(pageList.size() - 1);
		if (clickPage.getPnValue().equals(pnValue)) {
			pageList.remove(pageList.size() - 1);
			if (pageList.size() > 0) {
				ZbjClickPage currentClickPage = pageList.get(pageList.size() - 1);
				currentClickPage.setPpiValue(clickPage.getPiValue());
				currentClickPage.setPpValue(clickPage.getPnValue());
				pageList.set(pageList.size() - 1, currentClickPage);
			}
		}

	}

	/**
	 * The current (top) page records pageName as the page it was reached from. An empty name does
	 * nothing.
	 */
	public void onLastPageChanged(String pageName) {
		if (!TextUtils.isEmpty(pageName) && pageList.size() > 0) {
			pageList.get(pageList.size() - 1).setPpValue(pageName);
		}
	}

	/**
	 * Sets the pi of the current page; an empty value or an empty stack is ignored.
	 */
	public void setPageValue(String piValue) {
		if (!TextUtils.isEmpty(piValue)) {
			int size = pageList.size();
			if (size > 0) {
				ZbjClickPage currentPage = pageList.get(size - 1);
				currentPage.setPiValue(piValue);
				pageList.set(size - 1, currentPage);
			}
		}
	}

	/**
	 * Renames the current page and also rewrites one pageMap entry that held the old name, so
	 * addPage and removePage for that activity resolve to the new name. Only the first match in
	 * HashMap order is changed. piValue overwrites even when empty.
	 */
	public void changePageView(String pnValue, String piValue) {
		if (!TextUtils.isEmpty(pnValue)) {
			int size = pageList.size();
			if (size > 0) {
				ZbjClickPage currentPage = pageList.get(size - 1);

				Iterator<Map.Entry<String, String>> iter = pageMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();
					String key = entry.getKey().toString();
					String value = entry.getValue().toString();
					if (value.equals(currentPage.getPnValue())) {
						pageMap.put(key, pnValue);
						break;
					}
				}

				currentPage.setPnValue(pnValue);
				currentPage.setPiValue(piValue);
				pageList.set(size - 1, currentPage);
			}
		}
	}

	/**
	 * Must run before any logging. versionName and clickUser are set only when a uuid is found,
	 * and the start source begins as icon.
	 */
	public void init(String bd, String versionName, String ip, String client, ClientDBHelper helper) {
		String uuid = getUUID();
		this.client = client;
		this.dbHelper = helper;
		if (uuid == null || uuid.equals("")) {
			isSend = false;
		} else {
			String installTime = getInstallTime();
			ZbjLog.d("--init--uuid", uuid + "---" + installTime);
			this.versionName = versionName;
			clickUser = new ClickUser(uuid, null, bd, installTime, ClickUser.startForce_lauch, ip);
		}
	}

	/**
	 * Clears the stack to a single root page, notification_center or desktop, and logs the launch
	 * against it.
	 */
	public void insertStarLog(String startForce) {
		if (clickUser != null) {
			ClickLog log = new ClickLog();
			log.setVersion(versionName);
			log.setTime(ZbjConfig.getCurrentTime());
			clickUser.setStartForce(startForce);
			pageList.clear();
			if (startForce.equals(ClickUser.startForce_notification)) {
				ZbjClickPage clickPage = new ZbjClickPage("notification_center", null, null, null);
				ZbjClickElement clickElement = new ZbjClickElement("notification", null);
				pageList.add(clickPage);
				log.setClickPage(clickPage);
				log.setClickElement(clickElement);
			} else {
				ZbjClickPage clickPage = new ZbjClickPage("desktop", null, null, null);
				ZbjClickElement clickElement = new ZbjClickElement("icon", null);
				pageList.add(clickPage);
				log.setClickPage(clickPage);
				log.setClickElement(clickElement);
			}
			insert(log);
		}
	}

	/**
	 * Logs against the top page; nothing is recorded when the stack is empty.
	 */
	public void insertNormalLog(ZbjClickElement clickElement) {
		if (clickElement == null)
			return;
		if (clickUser != null) {
			ClickLog log = new ClickLog();
			log.setVersion(versionName);
			log.setTime(ZbjConfig.getCurrentTime());
			int size = pageList.size();
			if (size > 0) {
				ZbjClickPage clickPage = pageList.get(size - 1);
				log.setClickPage(clickPage);
				log.setClickElement(clickElement);
				insert(log);
			}
		}
	}

	/** Older callers name the page of the click: logged against that page. */
	public void insertNormalLog(ZbjClickPage clickPage, ZbjClickElement clickElement) {
		if (clickPage == null || clickUser == null)
			return;
		ClickLog log = new ClickLog();
		log.setVersion(versionName);
		log.setTime(ZbjConfig.getCurrentTime());
		log.setClickPage(clickPage);
		log.setClickElement(clickElement);
		insert(log);
	}

	/** A view of the given page, with no element. */
	public void insertNormalLog(ZbjClickPage clickPage) {
		insertNormalLog(clickPage, null);
	}

	/**
	 * On an empty stack this first logs a notification launch, which seeds the stack. The given
	 * page is logged but never pushed.
	 */
	public void insertNotificationLog(ZbjClickPage clickPage, ZbjClickElement clickElement) {
		if (clickPage == null)
			return;
		if (clickUser != null) {
			if (pageList.size() == 0) {
				insertStarLog(ClickUser.startForce_notification);
			}
			ClickLog log = new ClickLog();
			log.setVersion(versionName);
			log.setTime(ZbjConfig.getCurrentTime());
			log.setClickPage(clickPage);
			log.setClickElement(clickElement);
			insert(log);
		}
	}

	/**
	 * Clears run, which otherwise starts true, and begins draining stored logs.
	 */
	public void star() {
		run = false;
		doNextLog();
	}

	/**
	 * Takes effect in every request sent afterwards, because excuteUrl reads clickUser at send
	 * time.
	 */
	public void updateAccount(String account) {
		if (clickUser != null) {
			clickUser.setAccount(account);
		}
	}

	/**
	 * The log is serialized on the caller's thread; the database insert runs through ZbjSchedulers.
	 * The callback then tries to send the next stored log.
	 */
	private void insert(final ClickLog clickLog) {
		if (!isSend) {
			return;
		}
		// Serializing now freezes the page values, since the ZbjClickPage object is shared with
		// pageList and may be changed later by the setters.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(clickLog);
		} catch (IOException e) {
		}
		ZbjSchedulers.subscribeOn(1001).callback(new ZbjSchedulers.ScheduleCallBack() {

			@Override
			public void onCallBack(Object result) {

				doNextLog();

			}
		}).run(new ZbjSchedulers.SNullRunnable() {

			@Override
			public void callable() {

				String clickString = new String(Base64.encodeBytes(baos.toByteArray()));
				// The row id is the current time in milliseconds, and the content is the Base64
				// text of the serialized log.
				Click.getInstance().setId("" + System.currentTimeMillis());
				Click.getInstance().setContent(clickString);
				try {
					Click.getInstance().insertClick(dbHelper);
				} catch (Exception e) {
				}

			}
		});

	}

	/**
	 * Does nothing while a request is in flight. Otherwise it decodes the row returned by
	 * getClick, keeps it in currentLog and deletes the row once sendLog has accepted it. A row
	 * that fails to decode or deserialize is deleted, and the next row is tried by recursion.
	 */
	private void doNextLog() {
		if (clickUrl == null || clickUrl.equals("")) {
			return;
		}
		if (run) {
			return;
		}
		ZbjLog.d("-----------", "doNextLog");
		Click click = Click.getInstance().getClick(null, null, dbHelper);
		if (click == null) {
		} else {
			try {
				// 反序列化对象
				byte[] deClick = Base64.decode(click.getContent().getBytes());
				ByteArrayInputStream bais = new ByteArrayInputStream(deClick);
				ObjectInputStream ois = new ObjectInputStream(bais);
				currentLog = (ClickLog) ois.readObject();
				if (sendLog(currentLog)) {// 成功发送，删除数据
					Click.getInstance().delete(click.getId(), dbHelper);
				}
			} catch (Exception e) {
				// 反序列化失败，删除错误数据，继续下一条
				Click.getInstance().delete(click.getId(), dbHelper);
				doNextLog();
			}
		}
	}

	/**
	 * Message 0: the request got HTTP 200, so the next stored row is sent.
	 */
	private final void onSuccess() {
		run = false;
		// 继续下一个
		doNextLog();
	}

	/**
	 * Message 1: the request failed, so the same log is resent, every 10 s, until it succeeds.
	 */
	private final void onFailed() {
		run = false;
		// 重试 currentLog
		if (currentLog != null) {
			sendLog(currentLog);
		}
	}

	/**
	 * Returns true when the request has been queued, not when it succeeds. The URL is built on the
	 * calling thread, and run is set before execute so that a concurrent call is refused.
	 */
	private boolean sendLog(ClickLog clickLog) {
		if (!isSend) {
			return false;
		}
		if (run) {
			return false;
		}
		final String url = excuteUrl(clickLog);
		run = true;
		sExecutorService.execute(new Runnable() {

			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					URL urls = new URL(url);
					conn = (HttpURLConnection) urls.openConnection();
					conn.setConnectTimeout(30000);
					conn.setRequestMethod("GET");
					conn.getResponseCode();
					// 200 posts message 0 at once; any other status or an exception posts message
					// 1 after 10000 ms.
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						ZbjLog.d("--sendLog--SUCCESS", URLDecoder.decode(url, UTF_8));
						handler.sendEmptyMessage(0);
					} else {
						handler.sendEmptyMessageDelayed(1, 10000);
						ZbjLog.d("--sendLog--FAILED", URLDecoder.decode(url, UTF_8));
					}
				} catch (Exception e) {
					handler.sendEmptyMessageDelayed(1, 10000);
					try {
						ZbjLog.d("--sendLog--FAILED", URLDecoder.decode(url, UTF_8));
					} catch (UnsupportedEncodingException e1) {

					}
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}

			}
		});
		return true;
	}

	private String excuteUrl(ClickLog clickLog) {
		String url = clickUrl;
		if (!url.startsWith(HTTP_HEAD) && !url.startsWith("https://")) {
			url = HTTP_HEAD + url;
		}

		StringBuilder sb = new StringBuilder();
		try {
			sb.append(ClickLog.KEY_PLATFORM + "=" + URLEncoder.encode(ClickLog.platform, UTF_8));
			sb.append("&" + ClickLog.KEY_NAME + "=" + URLEncoder.encode(client, UTF_8));
			long time = clickLog.getTime();
			sb.append("&" + ClickLog.KEY_TIME + "=" + time / 1000);
			String version = clickLog.getVersion();
			sb.append("&" + ClickLog.KEY_VERSION + "=" + URLEncoder.encode(version, UTF_8));
			if (clickUser != null) {
				sb.append(clickUser.createPath());
			}
			ZbjClickPage clickPage = clickLog.getClickPage();
			if (clickPage != null) {
				sb.append(clickPage.createPath());
			}
			ZbjClickElement clickElement = clickLog.getClickElement();
			if (clickElement != null) {
				sb.append(clickElement.createPath());
			}
		} catch (Exception e) {

		}
		// Appended even when the try block stopped early.
		if (ZbjConfig.DEBUG) {
			sb.append("&DEBUG=" + 1);
		}
		return url + "?" + sb.toString();
	}

	/**
	 * Writes the uuid to a file under CACHDIR on external storage, overwriting any old one. It
	 * does nothing when storage isn't mounted, and write errors are ignored.
	 */
	private void saveUUID(String uuid) {
		if (uuid == null) {
			return;
		}
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			String sdDir = Environment.getExternalStorageDirectory().toString();
			String dir = sdDir + "/" + CACHDIR;
			File dirFile = new File(dir);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			File file = new File(dir + "/" + ZBJ_TXT);
			try {
				file.createNewFile();
				FileOutputStream outStream = new FileOutputStream(file);
				outStream.write(uuid.getBytes(UTF_8));
				outStream.close();
			} catch (IOException e) {

			}
		}
	}

	/**
	 * Lookup order: the field, then ZbjDataCache (the file is rewritten from it), then the file on
	 * external storage (copied into the cache), then a new random UUID saved to both. Keeping two
	 * copies lets either restore the other. If ZbjDataCache has not been initialized, its get
	 * returns null and its save does nothing.
	 */
	public String getUUID() {
		if (!TextUtils.isEmpty(uuid)) {
			return uuid;
		}

		uuid = ZbjDataCache.getInstance().getStringData(CACHDIR);
		if (!TextUtils.isEmpty(uuid)) {
			saveUUID(uuid);
			return uuid;
		}

		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			String sdDir = Environment.getExternalStorageDirectory().toString();
			String dir = sdDir + "/" + CACHDIR;
			File file = new File(dir + "/" + ZBJ_TXT);
			if (file.exists()) {
				try {
					FileInputStream inputStream = new FileInputStream(file);
					int length = inputStream.available();
					byte[] buffer = new byte[length];
					inputStream.read(buffer);
					inputStream.close();
					uuid = new String(buffer);

				} catch (Exception e) {

				}
			}
		}

		if (!TextUtils.isEmpty(uuid)) {
			ZbjDataCache.getInstance().saveStringData(CACHDIR, uuid);
			return uuid;
		}

		uuid = UUID.randomUUID().toString();
		saveUUID(uuid);
		ZbjDataCache.getInstance().saveStringData(CACHDIR, uuid);
		return uuid;
	}

	/**
	 * The file holds seconds since the epoch as text. When no file exists, the current value is
	 * written and returned; for example, 12345678 ms gives 12345. Returns null when storage isn't
	 * mounted or the read fails.
	 */
	public String getInstallTime() {
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			String sdDir = Environment.getExternalStorageDirectory().toString();
			String dir = sdDir + "/" + CACHDIR;
			File file = new File(dir + "/" + ZBJTIME_TXT);
			if (file.exists()) {
				try {
					FileInputStream inputStream = new FileInputStream(file);
					int length = inputStream.available();
					byte[] buffer = new byte[length];
					inputStream.read(buffer);
					inputStream.close();
					return new String(buffer);

				} catch (Exception e) {

				}
			} else {
				String time = "" + System.currentTimeMillis() / 1000;
				saveInstallTime(time);
				return time;
			}
		}
		return null;
	}

	private void saveInstallTime(String time) {
		if (time == null) {
			return;
		}
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			String sdDir = Environment.getExternalStorageDirectory().toString();
			String dir = sdDir + "/" + CACHDIR;
			File dirFile = new File(dir);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			File file = new File(dir + "/" + ZBJTIME_TXT);
			try {
				file.createNewFile();
				FileOutputStream outStream = new FileOutputStream(file);
				outStream.write(time.getBytes(UTF_8));
				outStream.close();
			} catch (IOException e) {

			}
		}
	}

	/**
	 * Dispatches the codes sendLog posts: 0 to onSuccess, 1 to onFailed. Other codes are ignored.
	 */
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			onSuccess();
			break;
		case 1:
			onFailed();
			break;

		default:
			break;
		}
	}

	/**
	 * Being static, it holds no hidden outer reference; the manager is reached through a
	 * WeakReference, and a message is dropped once the manager is gone.
	 */
	static class MsgHandler extends Handler {

		private WeakReference<ZbjClickManager> controller;

		MsgHandler(ZbjClickManager manager) {
			controller = new WeakReference<ZbjClickManager>(manager);
		}

		@Override
		public void handleMessage(Message msg) {
			ZbjClickManager manager = controller.get();
			if (manager != null) {
				manager.handleMessage(msg);
			}
		}
	}
}
