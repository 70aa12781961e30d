package com.alvatia.client;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * The old client's image loader: shows a picture from a URL in an ImageView through Glide, with a
 * placeholder that also stands for a missing or failed picture. init must be called before the
 * first displayImage.
 */
public class AppImageLoader {

	private static AppImageLoader instance;
	private Context context;

	private AppImageLoader() {
	}

	public static synchronized AppImageLoader getInstance() {
		if (instance == null) {
			instance = new AppImageLoader();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * @param circle whether to crop the picture to a circle (faces)
	 */
	public void displayImage(ImageView view, String url, boolean circle, int defaultRes) {
		if (view == null) {
			return;
		}
		Context ctx = context != null ? context : view.getContext();
		if (url == null || url.length() == 0) {
			Glide.with(ctx).clear(view);
			view.setImageResource(defaultRes);
			return;
		}
		RequestOptions options = new RequestOptions().placeholder(defaultRes).error(defaultRes);
		if (circle) {
			options = options.circleCrop();
		}
		RequestBuilder<?> builder = Glide.with(ctx).load(url).apply(options);
		builder.into(view);
	}
}
