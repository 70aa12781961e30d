/*
 * Builds OnekeyShare requests for services, shops, tasks, works and free text, filling the title,
 * text, links, site name and image, then calling show. Service, task and work texts come from
 * templates held in ShareCache, whose placeholders are replaced with real values. The service,
 * shop and common shares first run a job through ZbjSchedulers that writes a QR code or icon PNG
 * to the ZbjFileManager directory; the resulting path, or null, reaches a callback that finishes
 * and shows the OnekeyShare. Every share method except the six-argument doSimpleShare casts the
 * Context to ShareContentCustomizeCallback, so the caller must implement it. Helpers at the end
 * fetch an image over HTTP as a Bitmap or as raw bytes.
 */
package com.alvatia.client.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.URLUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.telnoren.toolkit.ZbjFileManager;
import com.telnoren.toolkit.ZbjSchedulers;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.WorkInfo;
import com.alvatia.bundle_basic.qr.QrTools;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_server.model.ServerInfo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.bundle_shop.model.ShopBaseInfo;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ZBJShareUtils {
	public static final String TAG = ZBJShareUtils.class.getSimpleName();
	private static final String SHARE_SERVER = "$server";
	/**
	 * Placeholders replaced in ShareCache templates: the service title and link for services, the
	 * task title for tasks and works, and the worker nickname and work link for works.
	 */
	private static final String SHARE_SERVER_TITLE = "$servicetitle";
	private static final String SHARE_SERVER_URL = "$serviceurl";
	private static final String SHARE_TITLE = "$title";
	private static final String SHARE_WORKER = "$worker";
	private static final String SHARE_WORKER_URL = "$workurl";

	public static class ShareCallBack implements ShareContentCustomizeCallback {

		ShareContentCustomizeCallback shareContentCustomizeCallback;
		String text;
		String url;

		public ShareCallBack(ShareContentCustomizeCallback shareContentCustomizeCallback, String text, String url) {
			this.shareContentCustomizeCallback = shareContentCustomizeCallback;
			this.text = text;
			this.url = url;
		}

		@Override
		public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
			// The wrapped callback runs first, so any text it sets is always overwritten by the
			// setText calls below.
			shareContentCustomizeCallback.onShare(platform, paramsToShare);
			if ("SinaWeibo".equals(platform.getName()) || "ShortMessage".equals(platform.getName())) {
				paramsToShare.setText(text + url);
			} else {
				paramsToShare.setText(text);
			}
		}
	}

	/**
	 * 服务分享
	 */
	public static void doServerShare(final Context context, final ServiceIntroducePageVo serverInfo,
			Bitmap shareBitmap) {
		// The share link is the share_wap resource formatted with the shop id, turned into a
		// string, and the service id. The same link is both encoded in the QR image and set as the
		// share URL.
		final String url = context.getString(R.string.share_wap, "" + serverInfo.shopInfo.shopId,
				serverInfo.serviceId);

		final Bitmap logo = shareBitmap;

		// The job given to run returns the QR file path or null, and that result reaches
		// onCallBack as obj. The OnekeyShare is built only there because its image depends on that
		// result.
		ZbjSchedulers.subscribeOn(1001)

				.callback(new ZbjSchedulers.ScheduleCallBack() {

					@Override
					public void onCallBack(Object obj) {

						OnekeyShare oks = new OnekeyShare();
						oks.setTitle(serverInfo.title);
						String text;
						// The service template comes from ShareCache. TextUtils.isEmpty treats
						// null and "" alike, and either one falls back to the string resource.
						String serverText = ShareCache.getInstance().getNotitleshare().getServiceshare();
						if (!serverInfo.isFreeService) {
							if (TextUtils.isEmpty(serverText)) {
								text = context.getString(R.string.share_content_server_title, serverInfo.title, url);
							} else {
								// For example, the template "$servicetitle: $serviceurl" with the
								// title "Logo design" gives "Logo design: " followed by the link.
								text = serverText.replace(SHARE_SERVER_TITLE, serverInfo.title).replace(SHARE_SERVER_URL, url);
							}
							// 优先使用生成的二维码图片
							if (obj != null) {
								// obj is the path string returned by the QR job.
								oks.setImagePath(obj.toString());
							} else {
								// Used only when the QR image could not be made. With no shop
								// image either, the share has no picture.
								if (!ZbjStringUtils.isEmpty(serverInfo.shopInfo.imgUrl)) {
									oks.setImageUrl(serverInfo.shopInfo.imgUrl);
								}
							}
						} else {
							// Free services ignore both the template and any QR image that was
							// generated: they get a fixed text ending in the link and a fixed
							// image URL.
							text = "【示例网八月八免单日】您的好友给您分享了一个免费服务，戳我领取噢！" + url;
							oks.setImageUrl("http://images.example/share/free-order.png?imageMogr2/auto-orient/strip/quality/90");
						}
						oks.setText(text);
						oks.setUrl(url);
						oks.setSiteUrl(url);
						oks.setSite(context.getString(R.string.app_name));
						oks.setTitleUrl(url);
						oks.setComment("分享");
						// 是否直接分享
						oks.setSilent(false);
						// Throws ClassCastException if the context does not implement
						// ShareContentCustomizeCallback.
						oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
						oks.show(context);
					}
				}).run(new ZbjSchedulers.SRunnable<String>() {
					@Override
					public String callable() {

						// The fixed name qr.png is shared with doShopShare, so each service or
						// shop share overwrites the previous file.
						String shopPath = ZbjFileManager.getInstance().getDir() + "/qr.png";

						// 生成二维码图片，失败时返回null
						boolean ret = QrTools.createQRImage(url, 500, 500, logo, shopPath);
						if (ret) {
							return shopPath;
						} else {
							return null;
						}
					}
				});
	}

	/**
	 * 服务分享 from the page that holds a ServerInfo: its service id, title and service image go
	 * into the page model, and the shop id is the seller's user id, as in the older share_wap link.
	 */
	public static void doServerShare(Context context, ServerInfo serverInfo) {
		ServiceIntroducePageVo pageVo = new ServiceIntroducePageVo();
		pageVo.serviceId = serverInfo.getServiceId();
		pageVo.title = serverInfo.getTitle();
		pageVo.shopInfo = new ServiceIntroduceShopItemVo();
		// Long.parseLong throws NumberFormatException when the user id is null or not numeric, and
		// then no share starts.
		pageVo.shopInfo.shopId = Long.parseLong(serverInfo.getUserId());
		pageVo.shopInfo.imgUrl = serverInfo.getServiceFace();
		// No bitmap is passed, so the QR image is requested without a logo.
		doServerShare(context, pageVo, null);
	}

	/**
	 * 店铺分享
	 */
	public static void doShopShare(final Context context, final String shopid, final ShopBaseInfo shopBaseInfo,
			Bitmap shareBitmap, final boolean isJoin88) {
		final Bitmap logo = shareBitmap;

		ZbjSchedulers.subscribeOn(1001).

				callback(new ZbjSchedulers.ScheduleCallBack() {

					@Override
					public void onCallBack(Object obj) {
						OnekeyShare oks = new OnekeyShare();
						oks.setTitle(shopBaseInfo.brandname);
						// The service area is wrapped in double quotes, so Beijing becomes
						// "Beijing" inside the shop text.
						String text = "\"" + shopBaseInfo.serviceArea + "\"";

						if (!isJoin88) {
							oks.setText(context.getString(R.string.share_content_shop_title, shopBaseInfo.brandname, text));

							// 优先使用生成的二维码图片
							if (obj != null) {
								oks.setImagePath(obj.toString());
							} else {
								if (!ZbjStringUtils.isEmpty(shopBaseInfo.face_url)) {
									oks.setImageUrl(shopBaseInfo.face_url.split("[?]t=")[0]);
								}
							}
						} else {
							// The isJoin88 branch uses a fixed text and image and ignores any QR
							// result.
							oks.setText("【示例网八月八免单日】" + shopBaseInfo.brandname + "，我有优质服务正在参与免单哦");
							oks.setImageUrl("http://images.example/share/free-order.png?imageMogr2/auto-orient/strip/quality/90");
						}
						oks.setComment(Settings.resources.getString(R.string.share));
						oks.setSite(context.getString(R.string.app_name));
						// The share URL is the app base URL, while the site and title links point
						// at this shop's page.
						oks.setUrl(Config.APP_BASE_URL);
						String shopUrl = Config.WAP_URL + "shop/" + shopid;
						oks.setSiteUrl(shopUrl);
						oks.setTitleUrl(shopUrl);
						// 是否直接分享
						oks.setSilent(false);
						oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
						oks.show(context);
					}
				}).run(new ZbjSchedulers.SRunnable<String>() {
					@Override
					public String callable() {

						// The QR image encodes the same shop page URL that is set as the site and
						// title link.
						String shopUrl = Config.WAP_URL + "shop/" + shopid;
						String shopPath = ZbjFileManager.getInstance().getDir() + "/qr.png";

						// 生成二维码图片，失败时返回null
						boolean ret = QrTools.createQRImage(shopUrl, 500, 500, logo, shopPath);
						if (ret) {
							return shopPath;
						} else {
							return null;
						}
					}
				});
	}

	/**
	 * 邀请站外接单
	 */
	public static void doOrderShare(final Context context, BaseTaskInfo baseTaskInfo) {
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(baseTaskInfo.getTask().getTitle());
		String url = context.getString(R.string.share_wap_task, "" + baseTaskInfo.getTask().getTaskId());
		String marketTaskShare = ShareCache.getInstance().getTitleshare().getMarkettaskshare();
		UserInfo userInfo = UserCache.getInstance().getUser();
		String shareString;
		// The ids are compared as strings, so the task's succeedUserId is turned into text first.
		// A logged-in user whose id matches gets the mytaskshare template; everyone else,
		// including a logged-out user, gets the market template.
		if (userInfo != null && userInfo.getUser_id() != null
				&& userInfo.getUser_id().equals("" + baseTaskInfo.getTask().getSucceedUserId())) {
			shareString = ShareCache.getInstance().getTitleshare().getMytaskshare();

		} else {
			shareString = marketTaskShare;
		}
		// Only $title is replaced in task templates.
		String text = shareString.replace(SHARE_TITLE, baseTaskInfo.getTask().getTitle());
		oks.setText(text);
		oks.setUrl(url);
		oks.setSiteUrl(url);
		oks.setSite(context.getString(R.string.app_name));

		oks.setTitleUrl(url);
		oks.setComment(Settings.resources.getString(R.string.share));
		// 是否直接分享
		oks.setSilent(false);
		oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
		oks.show(context);
	}

	public static void doWorkShare(Context context, BaseTaskInfo baseTaskInfo, WorkInfo workInfo) {

		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle(baseTaskInfo.getTask().getTitle());
		// The work link is the share_wap_work resource formatted with the work id.
		String url = context.getString(R.string.share_wap_work, "" + workInfo.getWorksId());
		String marketWorkShare = ShareCache.getInstance().getTitleshare().getMarketworkshare();
		UserInfo userInfo = UserCache.getInstance().getUser();
		String shareString;
		if (userInfo != null && userInfo.getUser_id() != null
				&& userInfo.getUser_id().equals("" + baseTaskInfo.getTask().getSucceedUserId())) {
			shareString = ShareCache.getInstance().getTitleshare().getMyworkshare();

		} else {
			shareString = marketWorkShare;
		}

		// The replacements run in order: the task title, then the worker's nickname, then the work
		// link.
		String text = shareString.replace(SHARE_TITLE, baseTaskInfo.getTask().getTitle())
				.replace(SHARE_WORKER, workInfo.getNickname()).replace(SHARE_WORKER_URL, url);

		oks.setText(text);
		oks.setUrl(url);
		oks.setSiteUrl(url);
		oks.setSite(context.getString(R.string.app_name));

		oks.setTitleUrl(url);
		oks.setComment("分享");
		// 是否直接分享
		oks.setSilent(false);
		oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
		oks.show(context);

	}

	/**
	 * 说明稿详情分享
	 */
	public static void doManuScriptDetailShare(Context context, BaseTaskInfo taskInfo, WorkInfo workInfo){
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setTitle(taskInfo.getTask().getTitle());
		// Picks the same templates and makes the same three replacements as doWorkShare.
		// String.valueOf only changes how the work id is turned into text.
		String url = context.getString(R.string.share_wap_work, String.valueOf(workInfo.getWorksId()));
		String marketWorkShare = ShareCache.getInstance().getTitleshare().getMarketworkshare();
		UserInfo userInfo = UserCache.getInstance().getUser();
		String shareString;
		if (userInfo != null && userInfo.getUser_id() != null
				&& userInfo.getUser_id().equals("" + taskInfo.getTask().getSucceedUserId())) {
			shareString = ShareCache.getInstance().getTitleshare().getMyworkshare();

		} else {
			shareString = marketWorkShare;
		}

		String text = shareString.replace(SHARE_TITLE, taskInfo.getTask().getTitle())
				.replace(SHARE_WORKER, workInfo.getNickname()).replace(SHARE_WORKER_URL, url);
		oks.setText(text);
		oks.setUrl(url);
		oks.setSiteUrl(url);
		oks.setSite(context.getString(R.string.app_name));

		oks.setTitleUrl(url);
		oks.setComment("分享");
		// 是否直接分享
		oks.setSilent(false);
		oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
		oks.show(context);
	}
	/**
	 * Shares the given title, text, image and link with the classic theme and reports the result
	 * to callback. It does not cast the context, so any Context works.
	 */
	public static void doSimpleShare(final Context context, String title, final String text, String imgUrl, final String url,
			final PlatformActionListener callback) {
		OnekeyShare oks = new OnekeyShare();
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.setTitle(title);
		oks.setCallback(callback);
		oks.setImageUrl(imgUrl);
		oks.setUrl(URLUtil.guessUrl(url));
		oks.setSiteUrl(URLUtil.guessUrl(url));
		// 网站名称
		oks.setSite(context.getString(R.string.app_name));
		oks.setTitleUrl(URLUtil.guessUrl(url));
		oks.setComment("分享");
		// 新浪微博和短信的分享文本附带链接
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
				if ("SinaWeibo".equals(platform.getName()) || "ShortMessage".equals(platform.getName())) {
					paramsToShare.setText(text + url);
				} else {
					paramsToShare.setText(text);
				}
			}
		});
		oks.show(context);

	}

	/**
	 * Shares a plain text that a web page handed over, titled with the app name. context must
	 * implement ShareContentCustomizeCallback.
	 */
	public static void doSimpleShare(Context context, String text) {
		// Sets no link and no image, only the app name as title and site plus the given text.
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(context.getString(R.string.app_name));
		oks.setText(text);
		oks.setSite(context.getString(R.string.app_name));
		oks.setComment("分享");
		oks.setSilent(false);
		oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
		oks.show(context);
	}

	public static void doCommonShare(final Context context, String text, String currentImgurl, String currentUrl) {
		// The callback captures this object and finishes configuring and showing it after the icon
		// job returns.
		final OnekeyShare oks = new OnekeyShare();

		oks.setTitle("手机示例");
		oks.setText(text);
		oks.setComment("分享");
		oks.setSite(context.getString(R.string.app_name));
		oks.setUrl(URLUtil.guessUrl(currentUrl));
		oks.setSiteUrl(URLUtil.guessUrl(currentUrl));
		oks.setTitleUrl(URLUtil.guessUrl(currentUrl));

		// 是否直接分享
		oks.setSilent(false);

		// With no image URL, a local icon file is used instead; otherwise the URL is set and the
		// share shows at once.
		if (TextUtils.isEmpty(currentImgurl)) {

			ZbjSchedulers.subscribeOn(1001)

					.callback(new ZbjSchedulers.ScheduleCallBack() {

						@Override
						public void onCallBack(Object obj) {

							if (obj != null) {
								oks.setImagePath(obj.toString());
							}

							oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
							oks.show(context);
						}
					}).run(new ZbjSchedulers.SRunnable<String>() {
						@Override
						public String callable() {

							// community.png is written once from the launcher icon and reused on
							// later calls while it exists.
							String shopPath = ZbjFileManager.getInstance().getDir() + "/community.png";

							File file = new File(shopPath);

							// 图标文件不存在时由应用图标生成
							if (!file.exists()) {

								Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
										R.drawable.ic_launcher);

								FileOutputStream fos = null;
								try {
									fos = new FileOutputStream(shopPath);
									// compress returns false when writing fails, and then the path
									// is not returned.
									if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
										return shopPath;
									}
								} catch (Exception e) {

								} finally {
									if (fos != null) {
										try {
											fos.close();
										} catch (IOException e2) {

										}

									}
								}
								// After a failed write or an exception, the partial file is
								// deleted so the next call tries again. The null result makes the
								// callback show the share without an image.
								file.delete();
								return null;
							} else {
								return shopPath;
							}
						}
					});
		} else {
			oks.setImageUrl(currentImgurl);
			oks.setShareContentCustomizeCallback((ShareContentCustomizeCallback) context);
			oks.show(context);

		}

	}

	/**
	 * Sends a GET with a 10 second connect timeout and a 5 second read timeout and decodes the
	 * body only on HTTP 200. It returns null for any other status or any exception, and the
	 * connection is disconnected in finally after decoding.
	 */
	public static Bitmap getImageFromNet(String spec) {
		HttpURLConnection conn = null;
		try {
			URL u = new URL(spec);
			conn = (HttpURLConnection) u.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(5000);
			conn.setRequestMethod("GET");
			conn.connect();
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream is = conn.getInputStream();
				return BitmapFactory.decodeStream(is);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	/**
	 * Only a 5 second connect timeout is set. Exceptions, including the IOException from
	 * getInputStream on an error status, go to the caller.
	 */
	public static byte[] readImage(String spec) throws Exception {
		URL url = new URL(spec);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("GET");
		conn.setConnectTimeout(5 * 1000);
		InputStream inStream = conn.getInputStream();
		return readStream(inStream);
	}

	/**
	 * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1. For
	 * example, a 2500-byte body can arrive as 1024, 1024 and 452 bytes. The input stream is closed
	 * even when a read fails.
	 */
	public static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];

		int len = -1;
		try {
			while ((len = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
			outStream.close();
		} finally {
			inStream.close();
		}
		return outStream.toByteArray();
	}
}
