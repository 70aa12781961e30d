/*
 * A TextView that turns links in a message into clickable image spans and repaints them through a
 * Handler. setSpanText scans the text with several URL patterns and turns each match into a
 * SpanInfo. A SpanInfo holds one or more IDBitmap frames and a character range. TextRunnable
 * rebuilds the spannable from spanInfoList, draws each span's current frame, and reposts itself
 * every 50 ms while any span has more than one frame. The run flag, handler and spanInfoList are
 * shared across these steps, and stop(), also called when the view turns GONE, resets them.
 */
package com.alvatia.bundle_im.view;

import com.alvatia.im.view.GifOpenHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.alvatia.widget.ClickImageSpan;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_im.R;
import com.alvatia.log.Log;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GifTextView extends TextView {
	private TextRunnable textRunnable;
	private String myText;
	private ArrayList<SpanInfo> spanInfoList = null;
	public boolean run;
	private Handler handler;
	private Context _context;
    private ZbjBaseActivity baseActivity;

	/**
	 * One image span: its frames, the frame to draw next, and the [start, end) character range it
	 * replaces in myText.
	 */
	static class SpanInfo {
		ArrayList<IDBitmap> mapList = new ArrayList<IDBitmap>();
		int delay = 0;
		int currentFrameIndex = 0;
		int frameCount = 0;
		int end = 0;
		int start = 0;
	}

	public static class IDBitmap {
		Bitmap bitmap;
		String url;
		// 0: plain image, 1: service link, 2: shop link, 4: web link
		int type;

		public String getID() {
			String urlId = "";
			if (type == 1) {
				String needStr = url.substring(0, url.length() - 5);
				urlId = needStr.substring(needStr.lastIndexOf("-") + 1,
						needStr.length());
				Log.w("urlId", urlId);
			} else if (type == 2) {
				String needStr = url.substring(0, url.length() - 1);
				urlId = needStr.substring(needStr.lastIndexOf("/") + 1,
						needStr.length());
				Log.w("urlId", urlId);
			} else if ( type == 4){
				String needStr = url.substring(0, url.length() - 1);
				urlId = needStr.substring(needStr.lastIndexOf("/") + 1,
						needStr.length());
				Log.w("urlId", urlId);
			}
			return urlId;
		}
	}

	public GifTextView(Context context) {
		super(context);
		this._context = context;
		spanInfoList = new ArrayList<SpanInfo>();
	}

	public GifTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this._context = context;
		spanInfoList = new ArrayList<SpanInfo>();
	}

	public GifTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this._context = context;
		spanInfoList = new ArrayList<SpanInfo>();
	}

	public class TextRunnable implements Runnable {
		@Override
		public void run() {
			if (run) {
				// A fresh SpannableString is built on each tick, so spans from the previous frame
				// don't stack. Concatenating with "" turns a null myText into the text "null"
				// instead of throwing.
				SpannableString spannable = new SpannableString("" + myText);
				int cnt = 0;
				for (int j = 0; j < spanInfoList.size(); j++) {
					final SpanInfo spanInfo = spanInfoList.get(j);
					
					// cnt counts animated spans; if it stays 0 the text is set once and nothing is
					// reposted.
					if (spanInfo.mapList.size() > 1)
						cnt++;

					final IDBitmap iBitmap = spanInfo.mapList
							.get(spanInfo.currentFrameIndex);
					// Advance to the next frame and wrap at frameCount; a single-frame span stays
					// on index 0.
					spanInfo.currentFrameIndex = (spanInfo.currentFrameIndex + 1)
							% spanInfo.frameCount;

					ClickImageSpan imageSpan = new ClickImageSpan(
							iBitmap.bitmap) {
						@Override
						public void onClick(View widget) {
							// Type 0 ignores taps. Type 1 logs the click and opens the service
							// page, and type 4 opens the URL in whatever app handles ACTION_VIEW.
							// Every other type is treated as a shop and opened with its id as
							// user_id.
							if (iBitmap.type != 0) {
								if (iBitmap.type == 1) {
									ZbjClickManager.getInstance().insertNormalLog(
											new ZbjClickElement("service_button", iBitmap
													.getID()));

									goServerInfo(iBitmap.getID());

								} else if(iBitmap.type == 4){
				                    Uri uri = Uri.parse(iBitmap.url);  
				                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
				                    _context.startActivity(intent);
								} else {
									Bundle b = new Bundle();
									b.putString("user_id",
											iBitmap.getID());
									ZbjContainer.getInstance().goBundle(_context,
											"shop_detail", b);
									ZbjClickManager.getInstance().insertNormalLog(
											new ZbjClickElement("shop_button", iBitmap
													.getID()));
								}
							}
						}
					};
					
                    // Clamps the recorded end when the current text is shorter than the range
                    // found during parsing.
                    if(spanInfo.end > spannable.length())
                        spanInfo.end = spannable.length()-1;
					spannable.setSpan(imageSpan, spanInfo.start, spanInfo.end,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				GifTextView.this.setText(spannable);

				if (cnt != 0)
					handler.postDelayed(this, 50);
			}
		}
	}

	private void parseText(String mText, int conversationType) {
		myText = mText;
		Matcher m = Pattern.compile(
				"https?://[a-zA-Z0-9\\-.]+(?::(\\d+))?(?:(?:/[a-zA-Z0-9\\-._?,'+\\&%$=~*!():@\\\\]*)+)?")
				.matcher(mText);
		while (m.find()) {
			String url = m.group();
			parseBmp(R.drawable.url_web, m.start(), m.end(), url, 4);
		}
		m = Pattern.compile("http://shop\\.market\\.example/\\d+/sid\\-\\d+\\.html")
				.matcher(mText);
		while (m.find()) {
			String url = m.group();
			parseBmp(R.drawable.url_service, m.start(), m.end(), url,
					1);
			// "." is a regex here, so every character is masked. The running matcher keeps
			// scanning the string it was built from.
			mText = mText.replaceFirst(url, url.replaceAll(".", "*"));
		}
		m = Pattern.compile("http://m\\.market\\.example/shop/\\d+/sid\\-\\d+\\.html")
				.matcher(mText);
		while (m.find()) {
			String url = m.group();
			parseBmp(R.drawable.url_service, m.start(), m.end(), url,
					1);
			mText = mText.replaceFirst(url, url.replaceAll(".", "*"));
		}
		m = Pattern.compile("http://youxuan\\.market\\.example/shop/\\d+/sid\\-\\d+\\.html")
				.matcher(mText);
		while (m.find()) {
			String url = m.group();
			parseBmp(R.drawable.url_service, m.start(), m.end(), url,
					1);
			mText = mText.replaceFirst(url, url.replaceAll(".", "*"));
		}				
		m = Pattern.compile("http://shop\\.market\\.example/\\d+/")
				.matcher(mText);
		while (m.find()) {
			String url = m.group();
			parseBmp(R.drawable.url_shop, m.start(), m.end(), url,
					2);
			mText = mText.replaceFirst(url, url.replaceAll(".", "*"));
		}
		m = Pattern.compile(
				"http://m\\.market\\.example/shop/\\d+/").matcher(mText);
		while (m.find()) {
			String url = m.group();
			parseBmp(R.drawable.url_shop, m.start(), m.end(), url,
					2);
			mText = mText.replaceFirst(url, url.replaceAll(".", "*"));
		}	
		m = Pattern.compile(
				"http://youxuan\\.market\\.example/shop/\\d+/").matcher(mText);
		while (m.find()) {
			String url = m.group();
			parseBmp(R.drawable.url_shop, m.start(), m.end(), url,
					2);
			mText = mText.replaceFirst(url, url.replaceAll(".", "*"));
		}
	}

	/**
	 * Builds a one-frame span from a drawable resource with the given link type and URL.
	 */
	private void parseBmp(int sourceId, int start, int end, String url, int type) {

		Bitmap bmp_load = BitmapFactory.decodeResource(getContext()
				.getResources(), sourceId);
		float d = _context.getResources().getDisplayMetrics().density;

        int width, height;
        // Scales the decoded size by density / 2: a 60 px image stays 60 px at density 2.0 and
        // becomes 90 px at density 3.0.
        width = (int) (bmp_load.getWidth() * d / 2);
        height = (int) (bmp_load.getHeight() * d / 2);
		Bitmap b1 = Bitmap.createScaledBitmap(bmp_load, width, height,
				false);

		IDBitmap bmp = new IDBitmap();

		SpanInfo spanInfo = new SpanInfo();
		spanInfo.currentFrameIndex = 0;
		spanInfo.frameCount = 1;
		spanInfo.start = start;
		spanInfo.end = end;
		spanInfo.delay = 100;

		bmp.bitmap = b1;
		bmp.type = type;
		bmp.url = url;

		spanInfo.mapList.add(bmp);
		spanInfoList.add(spanInfo);
	}

	/**
	 * Builds a multi-frame span from a GIF raw resource through GifOpenHelper: the first image,
	 * then one nextBitmap() for each remaining frame. Every frame is type 0, so such spans animate
	 * but ignore taps.
	 */
	private void parseGif(int sourceId, int start, int end) {

		IDBitmap bmp = new IDBitmap();
		GifOpenHelper gHelper = new GifOpenHelper(_context, false);
		gHelper.read(getContext().getResources().openRawResource(sourceId));

		SpanInfo spanInfo = new SpanInfo();
		spanInfo.currentFrameIndex = 0;
		spanInfo.frameCount = gHelper.getFrameCount();
		spanInfo.start = start;
		spanInfo.end = end;

		bmp.bitmap = gHelper.getImage();
		bmp.type = 0;
		bmp.url = null;

		spanInfo.mapList.add(bmp);

		for (int i = 1; i < gHelper.frameCount; ++i) {
			bmp = new IDBitmap();
			bmp.bitmap = gHelper.nextBitmap();
			bmp.type = 0;
			bmp.url = "";

			spanInfo.mapList.add(bmp);
		}

		spanInfo.delay = gHelper.nextDelay();
		spanInfoList.add(spanInfo);
	}

	/**
	 * The handler must post to the thread that owns this view, since TextRunnable calls setText.
	 * spanInfoList is not cleared here, so call stop() before reusing the view, or earlier spans
	 * are applied to the new text.
	 */
	public void setSpanText(ZbjBaseActivity baseActivity,Handler handler, String text,
			int conversationType) {
        this.baseActivity = baseActivity;
		run = true;
		this.handler = handler;
		parseText(text, conversationType);
		textRunnable = new TextRunnable();
		handler.post(textRunnable);
	}

	/**
	 * Cancels any pending repaint and drops the parsed state, but the last spannable stays on
	 * screen. Because handler becomes null, a new setSpanText call is needed before painting
	 * again.
	 */
	public void stop() {
		run = false;

		if (textRunnable != null && handler != null)
			handler.removeCallbacks(textRunnable);

		myText = "";
		spanInfoList.clear();
		handler = null;
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);

		if (visibility == GONE) {
			stop();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = false;
		try {
			// Span click handlers run inside super.onTouchEvent, so an exception thrown from a
			// click is caught here and shown as a tip. The cast requires the view's context to be
			// a ZbjBaseActivity.
			result = super.onTouchEvent(event);
		} catch (Exception ex) {
			result = false;
			((ZbjBaseActivity) getContext())
					.showTip(_context.getString(R.string.link_error));
		}

		return result;
	}
	
	public void goServerInfo(String id) {
	    // Navigates only when id is non-empty and ZbjStringUtils.parseInt gives a value above 0.
	    if (!ZbjStringUtils.isEmpty(id) && ZbjStringUtils.parseInt(id) > 0) {
	        Bundle _Bundle = new Bundle();
	        _Bundle.putString("serviceId", id);
	        ZbjContainer.getInstance().goBundle(baseActivity, "service", _Bundle);
	    }
	}
}
