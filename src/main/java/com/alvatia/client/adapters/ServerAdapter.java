/*
 * Draws rows for a mixed list whose items may be Server, JavaServer or any other object, reading
 * the title, price, picture and video link by type. The list is copied at construction and
 * replaced by refreshData. ServiceListAdapter keeps its own list and passes it in here. Rows are
 * built in code once per recycled view, with a Holder as tag. Each bind puts the current item on
 * both buttons as their tag and gives them the shared listener, so that listener can take the item
 * from the clicked view and tell the buttons apart by their ids.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of services (old Server or JavaServer items): picture, title and price, a buy button and,
 * when the service has a video, a video button. Both buttons carry their service as the view tag
 * and report to the screen's click listener, which tells them apart by id.
 */
public class ServerAdapter extends BaseAdapter {

	private final Context context;
	private final View.OnClickListener listener;
	/**
	 * Typed as Object because the items can be of more than one type.
	 */
	private final List<Object> servers = new ArrayList<Object>();

	public ServerAdapter(Context context, List<?> servers, View.OnClickListener listener) {
		this.context = context;
		this.listener = listener;
		if (servers != null) {
			this.servers.addAll(servers);
		}
	}

	/** Replaces the shown services. */
	public void refreshData(List<?> list) {
		// The list is cleared before copying, so passing this adapter's own list would leave it
		// empty; callers pass a separate list.
		servers.clear();
		if (list != null) {
			servers.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return servers.size();
	}

	@Override
	public Object getItem(int position) {
		return servers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			int pad = dp(10);
			row.setPadding(pad, pad, pad, pad);
			holder.image = new ImageView(context);
			holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// An 80 by 60 dp picture on the left; the weighted text column takes what is left
			// beside the two buttons.
			row.addView(holder.image, new LinearLayout.LayoutParams(dp(80), dp(60)));
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.setPadding(pad, 0, pad, 0);
			holder.title = new TextView(context);
			holder.title.setMaxLines(2);
			holder.price = new TextView(context);
			texts.addView(holder.title);
			texts.addView(holder.price);
			row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			holder.video = new Button(context);
			// Fixed ids let one shared listener tell the video button from the buy button.
			holder.video.setId(R.id.server_video_url);
			holder.video.setText("视频");
			row.addView(holder.video);
			holder.buy = new Button(context);
			holder.buy.setId(R.id.server_buy);
			holder.buy.setText("购买");
			row.addView(holder.buy);
			convertView = row;
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		Object item = getItem(position);
		String title;
		String amount;
		String image;
		String video = null;
		if (item instanceof Server) {
			Server s = (Server) item;
			title = s.getTitle();
			amount = s.getAmount();
			// A Server uses picurl unless it is null or empty, then falls back to imgurl.
			image = s.getPicurl() != null && s.getPicurl().length() > 0 ? s.getPicurl() : s.getImgurl();
			video = s.getVideourl();
		} else if (item instanceof JavaServer) {
			JavaServer s = (JavaServer) item;
			title = s.getSubject();
			amount = s.getAmount();
			image = s.getImg();
			video = s.getVideourl();
		} else {
			// Any other type shows its toString as the title, with no price, picture or video
			// button.
			title = String.valueOf(item);
			amount = null;
			image = null;
		}
		holder.title.setText(title == null ? "" : title);
		// The price gets the ￥ prefix only when an amount exists, e.g. "25" shows as ￥25, and null
		// shows nothing.
		holder.price.setText(amount == null ? "" : "￥" + amount);
		showImage(holder.image, image);
		// Tags and listeners are set on every bind; otherwise a recycled row would still carry its
		// previous item.
		holder.buy.setTag(item);
		holder.buy.setOnClickListener(listener);
		holder.video.setTag(item);
		holder.video.setOnClickListener(listener);
		// The video button shows only for a non-null, non-empty link. Hidden buttons keep their
		// listener but cannot be tapped.
		holder.video.setVisibility(video != null && video.length() > 0 ? View.VISIBLE : View.GONE);
		return convertView;
	}

	private void showImage(final ImageView view, String url) {
		// The tag records the URL this view now waits for, so a callback that arrives late for an
		// earlier URL is ignored.
		view.setTag(url);
		Bitmap cached = AsyncImageLoader.getInstance().loadImageToSoftRef("cache", url,
				new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Bitmap bitmap, String imageUrl) {
						if (imageUrl != null && imageUrl.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
		if (cached != null) {
			view.setImageBitmap(cached);
		} else {
			// The loading picture covers the wait and hides the image left from the row's earlier
			// item.
			view.setImageResource(R.drawable.loading);
		}
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	static class Holder {
		ImageView image;
		TextView title;
		TextView price;
		Button video;
		Button buy;
	}
}
