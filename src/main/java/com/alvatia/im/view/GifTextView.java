/*
 * A TextView that overlays image spans on chat text: bracketed face codes become animated GIF
 * frames, and URLs become clickable icons. setSpanText parses the text into SpanInfo entries, each
 * a character range with its frame bitmaps, and then posts TextRunnable on the caller's Handler.
 * On each tick the runnable rebuilds the whole SpannableString with every entry's current frame
 * and advances the frame indexes. It reposts itself every 50 ms while any entry has more than one
 * frame. stop(), which also runs when the view becomes GONE, cancels the runnable and clears the
 * parsed state.
 */
package com.alvatia.im.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.activity.ServiceShopActivity;
import com.alvatia.client.view.ClickImageSpan;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.im.FaceData;
import com.alvatia.log.Log;
import com.alvatia.widget.ToastUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GifTextView extends TextView {
	Context _context;
	/**
	 * Filled by parseText, read on every TextRunnable tick and emptied by stop().
	 */
	private ArrayList<SpanInfo> spanInfoList = null;
	/**
	 * Holds the unmasked text, so every span range indexes into it directly.
	 */
	private String myText;
	private Handler handler;
	private TextRunnable r;
	BaseActivity baseActivity;
	/**
	 * Set to true by setSpanText and to false by stop(); TextRunnable does nothing once it is
	 * false.
	 */
	public boolean run;

	public GifTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this._context = context;

		spanInfoList = new ArrayList<SpanInfo>();
	}

	public GifTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this._context = context;

		spanInfoList = new ArrayList<SpanInfo>();
	}

	public GifTextView(Context context) {
		super(context);
		this._context = context;

		spanInfoList = new ArrayList<SpanInfo>();
	}

	/**
	 * Builds a single-frame entry: the drawable is scaled to half its pixel size times the screen
	 * density, so a 60x40 icon at density 3 becomes 90x60. Its frameCount of 1 keeps the frame
	 * index at 0 forever. The link type, url, dialog and id are kept for click handling.
	 */
	private void parseBmp(int bmpId, int start, int end, String url, int type,
			String dialog, String id) {
		Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(),
				bmpId);
		// 控制图片的尺寸
		DisplayMetrics dm = _context.getResources().getDisplayMetrics();
		float dencity = dm.density;
		int width = (int) (bm.getWidth() * dencity / 2);
		int height = (int) (bm.getHeight() * dencity / 2);
		Bitmap rsBitmap = Bitmap.createScaledBitmap(bm, width, height, false);

		IDBitmap idBitmap = new IDBitmap();

		SpanInfo spanInfo = new SpanInfo();

		spanInfo.currentFrameIndex = 0;
		spanInfo.frameCount = 1;
		spanInfo.start = start;
		spanInfo.end = end;
		spanInfo.delay = 100;
		idBitmap.bitmap = rsBitmap;
		idBitmap.type = type;
		idBitmap.url = url;
		idBitmap.dialog = dialog;
		idBitmap.id = id;

		spanInfo.mapList.add(idBitmap);

		spanInfoList.add(spanInfo);
	}

	/**
	 * The first frame comes from getImage and each further one from nextBitmap. All frames have
	 * type 0, so clicks on them do nothing.
	 */
	private void parseGif(int gifId, int start, int end) {
		IDBitmap idBitmap = new IDBitmap();
		GifOpenHelper gifHelper = new GifOpenHelper(_context, false);

		InputStream gifStream = getContext().getResources().openRawResource(
				gifId);

		gifHelper.read(gifStream);

		SpanInfo spanInfo = new SpanInfo();

		spanInfo.currentFrameIndex = 0;
		spanInfo.frameCount = gifHelper.getFrameCount();
		spanInfo.start = start;
		spanInfo.end = end;

		idBitmap.bitmap = gifHelper.getImage();
		idBitmap.type = 0;
		idBitmap.url = null;
		spanInfo.mapList.add(idBitmap);

		for (int i = 1; i < gifHelper.frameCount; i++) {
			idBitmap = new IDBitmap();
			idBitmap.bitmap = gifHelper.nextBitmap();
			idBitmap.type = 0;
			idBitmap.url = "";
			spanInfo.mapList.add(idBitmap);
		}

		spanInfo.delay = gifHelper.nextDelay();

		spanInfoList.add(spanInfo);
	}

	/**
	 * GifMode 0 turns on face-code scanning; codes missing from FaceData.gifFaceInfo stay plain
	 * text. Every http(s) match then gets a type-4 icon. Service links get type 1, and shop links
	 * get type 2.
	 */
	private void parseText(String text, int GifMode, String dialog, String id) {
		myText = text;

		if (GifMode == 0) {
			Pattern p = Pattern.compile("\\[(.*?)\\]");
			Matcher m = p.matcher(text);

			while (m.find()) {
				String gif_key = m.group();
				Integer gifResId = FaceData.gifFaceInfo.get(gif_key);

				if (gifResId != null) {
					parseGif(gifResId, m.start(), m.end());
				}
			}
		}

		Pattern pattenttt = Pattern.compile("https?://[a-zA-Z0-9\\-.]+(?::(\\d+))?(?:(?:/[a-zA-Z0-9\\-._?,'+\\&%$=~*!():@\\\\]*)+)?");
		Matcher mmm = pattenttt.matcher(text);
		while (mmm.find()) {
			String url = mmm.group();
			parseBmp(R.drawable.url_web, mmm.start(), mmm.end(), url, 4, dialog,
					id);
		}

		// 服务链接
		Pattern pattentt1 = Pattern
				.compile("http://shop\\.market\\.example/\\d+/sid\\-\\d+\\.html");

		Matcher mm1 = pattentt1.matcher(text);
		while (mm1.find()) {
			String url = mm1.group();
			parseBmp(R.drawable.url_service, mm1.start(), mm1.end(), url, 1,
					dialog, id);
			// Every character is replaced by '*' (the regex "." matches any character), so the
			// length and later offsets are unchanged. The shorter shop patterns that run
			// afterwards then cannot match the same service link again.
			text = text.replaceFirst(url, url.replaceAll(".", "*"));
		}

		pattentt1 = Pattern
				.compile("http://m\\.market\\.example/shop/\\d+/sid\\-\\d+\\.html");

		mm1 = pattentt1.matcher(text);
		while (mm1.find()) {
			String url = mm1.group();
			parseBmp(R.drawable.url_service, mm1.start(), mm1.end(), url, 1,
					dialog, id);
			text = text.replaceFirst(url, url.replaceAll(".", "*"));
		}
		pattentt1 = Pattern
				.compile("http://youxuan\\.market\\.example/shop/\\d+/sid\\-\\d+\\.html");

		mm1 = pattentt1.matcher(text);
		while (mm1.find()) {
			String url = mm1.group();
			parseBmp(R.drawable.url_service, mm1.start(), mm1.end(), url, 1,
					dialog, id);
			text = text.replaceFirst(url, url.replaceAll(".", "*"));
		}

		// 店铺链接
		Pattern pattentt = Pattern.compile("http://shop\\.market\\.example/\\d+/");

		Matcher mm2 = pattentt.matcher(text);
		while (mm2.find()) {
			String url = mm2.group();
			parseBmp(R.drawable.url_shop, mm2.start(), mm2.end(), url, 2,
					dialog, id);
			text = text.replaceFirst(url, url.replaceAll(".", "*"));
		}
		pattentt = Pattern.compile("http://m\\.market\\.example/shop/\\d+/");

		mm2 = pattentt.matcher(text);
		while (mm2.find()) {
			String url = mm2.group();
			parseBmp(R.drawable.url_shop, mm2.start(), mm2.end(), url, 2,
					dialog, id);
			text = text.replaceFirst(url, url.replaceAll(".", "*"));
		}
		pattentt = Pattern.compile("http://youxuan\\.market\\.example/shop/\\d+/");

		mm2 = pattentt.matcher(text);
		while (mm2.find()) {
			String url = mm2.group();
			parseBmp(R.drawable.url_shop, mm2.start(), mm2.end(), url, 2,
					dialog, id);
			text = text.replaceFirst(url, url.replaceAll(".", "*"));
		}
	}

	/**
	 * Only GONE stops the animation; INVISIBLE keeps it running. After stop(), setSpanText must be
	 * called again to show spans.
	 */
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);

		if (visibility == View.GONE) {
			stop();
		}
	}

	/**
	 * Any exception thrown while the TextView handles the touch is caught and shown as a toast,
	 * and the event is reported as unhandled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean eventResult = false;

		try {
			eventResult = super.onTouchEvent(event);
		} catch (Exception e) {
			ToastUtil.show(getContext(), "链接出错");
		}

		return eventResult;
	}

	/**
	 * Entries from an earlier call are not cleared here; only stop() clears them and removes the
	 * posted runnable.
	 */
	public void setSpanText(BaseActivity baseActivity, Handler h, String text,
			int isGif, String dialog, String id) {
		this.baseActivity = baseActivity;
		run = true;
		this.handler = h;
		parseText(text, isGif, dialog, id);

		r = new TextRunnable();
		h.post(r);
	}

	public void stop() {
		this.run = false;

		// The callback is removed before the handler is nulled, because removal needs the handler.
		if (r != null && handler != null) {
			handler.removeCallbacks(r);
		}

		this.myText = "";
		this.spanInfoList.clear();
		this.handler = null;
	}

	/**
	 * One frame or icon with its link data. Type 0 is a face frame, 1 a service link, 2 a shop
	 * link and 4 any other link.
	 */
	public class IDBitmap {
		Bitmap bitmap;
		int type;
		String url;
		String dialog;
		String id;

		/**
		 * Type 1 drops the last 5 characters and keeps the part after the last '-': a URL ending
		 * in /12/sid-345.html gives "345". Types 2 and 4 drop the final character and keep the
		 * part after the last '/': ".../shop/12/" gives "12". Other types return "".
		 */
		public String getID() {

			String urlId = "";

			if (type == 1) {
				// 服务链接
				urlId = url.substring(0, url.length() - 5);
				urlId = urlId.substring(urlId.lastIndexOf("-") + 1,
						urlId.length());
				Log.w("urlId", urlId);
			} else if (type == 2) {
				// 店铺链接
				urlId = url.substring(0, url.length() - 1);
				urlId = urlId.substring(urlId.lastIndexOf("/") + 1,
						urlId.length());
				Log.w("urlId", urlId);
			} else if (type == 4) {
				// 其他链接
				urlId = url.substring(0, url.length() - 1);
				urlId = urlId.substring(urlId.lastIndexOf("/") + 1,
						urlId.length());
				Log.w("urlId", urlId);
			}

			return urlId;
		}
	}

	/**
	 * Covers the range [start, end) of myText. currentFrameIndex cycles modulo frameCount.
	 */
	private class SpanInfo {
		ArrayList<IDBitmap> mapList = new ArrayList<IDBitmap>();
		int delay = 0;
		int currentFrameIndex = 0;
		int frameCount = 0;
		int end = 0;
		int start = 0;
	}

	public class TextRunnable implements Runnable {
		@Override
		public void run() {
			if (run) {
				SpannableString spannableString = new SpannableString(""
						+ myText);

				int gifCount = 0;

				for (int i = 0; i < spanInfoList.size(); i++) {
					SpanInfo spanInfo = spanInfoList.get(i);
					if (spanInfo.mapList.size() > 1) {
						gifCount++;
					}

					// The frame is taken first and the index advanced afterwards: with 3 frames,
					// successive ticks show 0, 1, 2, 0 and so on.
					final IDBitmap bitmap = spanInfo.mapList
							.get(spanInfo.currentFrameIndex);
					spanInfo.currentFrameIndex = (spanInfo.currentFrameIndex + 1)
							% spanInfo.frameCount;

					// A new span is made each tick and captures this tick's frame, so a click uses
					// that frame's type and url.
					ClickImageSpan imgSpan = new ClickImageSpan(bitmap.bitmap) {
						@Override
						public void onClick(View widget) {
							if (bitmap.type != 0) {
								// Logs the click, then opens the service page with the id taken
								// from the URL.
								if (bitmap.type == 1) {
									// 服务链接
									ZbjClickManager
											.getInstance()
											.insertNormalLog(
													new ClickPage(bitmap.dialog,
															bitmap.id),
													new ClickElement("button",
															bitmap.getID()));
									baseActivity.mCommonProxy.goServerInfo(bitmap.getID());
								} else if (bitmap.type == 4) {
									// 其他链接
									Uri uri = Uri.parse(bitmap.url);
									Intent it = new Intent(Intent.ACTION_VIEW,
											uri);
									_context.startActivity(it);
								} else {
									// 店铺链接
									Intent intent = new Intent();
									Bundle mBundle = new Bundle();
									mBundle.putString("user_id",
											bitmap.getID());
									intent.setClass(_context,
											ServiceShopActivity.class);
									intent.putExtras(mBundle);
									_context.startActivity(intent);

									ZbjClickManager
											.getInstance()
											.insertNormalLog(
													new ClickPage(bitmap.dialog,
															bitmap.id),
													new ClickElement("button",
															bitmap.getID()));
								}
							}
						}
					};

					// Clamps a range that runs past the text: with a length of 10 and an end of
					// 12, end becomes 9.
					if (spanInfo.end > spannableString.length()) {
						spanInfo.end = spannableString.length() - 1;
					}

					spannableString.setSpan(imgSpan, spanInfo.start,
							spanInfo.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				setText(spannableString);
				// Single-frame icons are drawn once. Only multi-frame entries keep the 50 ms
				// repost loop going.
				if (gifCount != 0) {
					handler.postDelayed(this, 50);
				}
			}
		}
	}

}
