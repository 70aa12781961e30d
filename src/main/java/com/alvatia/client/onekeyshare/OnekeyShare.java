package com.alvatia.client.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * The old client's one-key share: collects what is to be shared (title, text, picture, links) and
 * hands it to the share platform when shown. Each platform's parameters may be rewritten by the
 * customize callback before they are sent; the result goes to the action listener.
 */
public class OnekeyShare {

	private final HashMap<String, Object> params = new HashMap<String, Object>();
	private OnekeyShareTheme theme = OnekeyShareTheme.CLASSIC;
	private PlatformActionListener callback;
	private ShareContentCustomizeCallback customizeCallback;
	private Context context;

	public void setTitle(String title) {
		params.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		params.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		params.put("text", text);
	}

	public void setImagePath(String imagePath) {
		params.put("imagePath", imagePath);
	}

	public void setImageUrl(String imageUrl) {
		params.put("imageUrl", imageUrl);
	}

	public void setUrl(String url) {
		params.put("url", url);
	}

	public void setComment(String comment) {
		params.put("comment", comment);
	}

	public void setSite(String site) {
		params.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		params.put("siteUrl", siteUrl);
	}

	public void setSilent(boolean silent) {
		params.put("silent", silent);
	}

	/** The notification shown while a share is sent: its icon and title. */
	public void setNotification(int icon, String title) {
		params.put("notificationIcon", icon);
		params.put("notificationTitle", title);
	}

	/** Takes title, text, picture and links from a prepared share description. */
	public void setShareUrl(ShareClass share) {
		if (share == null) {
			return;
		}
		putIfSet("title", share.getTitle());
		putIfSet("titleUrl", share.getTitleUrl());
		putIfSet("text", share.getShareContent() != null ? share.getShareContent() : share.getText());
		putIfSet("imageUrl", share.getImageUrl());
		putIfSet("site", share.getSite());
		putIfSet("siteUrl", share.getSiteUrl());
		putIfSet("comment", share.getComment());
	}

	private void putIfSet(String key, String value) {
		if (value != null) {
			params.put(key, value);
		}
	}

	public void disableSSOWhenAuthorize() {
		params.put("disableSSO", true);
	}

	public void setTheme(OnekeyShareTheme theme) {
		this.theme = theme;
	}

	public OnekeyShareTheme getTheme() {
		return theme;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public PlatformActionListener getCallback() {
		return callback;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		this.customizeCallback = callback;
	}

	public HashMap<String, Object> getParams() {
		return params;
	}

	/** Hands the collected content to the share platform, which reports to the callback. */
	public void show(Context context) {
		this.context = context;
		cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
		oks.setTitle((String) params.get("title"));
		oks.setTitleUrl((String) params.get("titleUrl"));
		oks.setText((String) params.get("text"));
		oks.setImagePath((String) params.get("imagePath"));
		oks.setImageUrl((String) params.get("imageUrl"));
		oks.setUrl((String) params.get("url"));
		oks.setComment((String) params.get("comment"));
		oks.setSite((String) params.get("site"));
		oks.setSiteUrl((String) params.get("siteUrl"));
		oks.setSilent(Boolean.TRUE.equals(params.get("silent")));
		if (Boolean.TRUE.equals(params.get("disableSSO"))) {
			oks.disableSSOWhenAuthorize();
		}
		oks.setTheme(theme != null ? cn.sharesdk.onekeyshare.OnekeyShareTheme.valueOf(theme.name())
				: cn.sharesdk.onekeyshare.OnekeyShareTheme.CLASSIC);
		oks.setCallback(callback);
		final ShareContentCustomizeCallback custom = customizeCallback;
		if (custom != null) {
			oks.setShareContentCustomizeCallback(new cn.sharesdk.onekeyshare.ShareContentCustomizeCallback() {
				@Override
				public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
					custom.onShare(platform, paramsToShare);
				}
			});
		}
		oks.show(context);
	}

	/** The context the share was shown in (null before show and after finish). */
	public Context getContext() {
		return context;
	}

	/**
	 * Sends each platform its parameters (as the grid or the edit page prepared them), after the
	 * customize callback has had its say; the result goes to the action listener.
	 */
	public void share(HashMap<Platform, HashMap<String, Object>> shareData) {
		for (java.util.Map.Entry<Platform, HashMap<String, Object>> entry : shareData.entrySet()) {
			Platform platform = entry.getKey();
			HashMap<String, Object> data = entry.getValue();
			Platform.ShareParams sp = new Platform.ShareParams();
			sp.setTitle((String) data.get("title"));
			sp.setTitleUrl((String) data.get("titleUrl"));
			sp.setText((String) data.get("text"));
			sp.setImagePath((String) data.get("imagePath"));
			sp.setImageUrl((String) data.get("imageUrl"));
			sp.setUrl((String) data.get("url"));
			if (customizeCallback != null) {
				customizeCallback.onShare(platform, sp);
			}
			platform.setPlatformActionListener(callback);
			platform.share(sp);
		}
	}

	/** Closes the share: the platform grid is done with it. */
	public void finish() {
		context = null;
	}
}
