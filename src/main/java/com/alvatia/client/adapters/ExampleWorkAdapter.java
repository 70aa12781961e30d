/*
 * Shows a growing list of handed-in works in rows built in code rather than from a layout file.
 * addWorks appends works and refreshes the list. getView builds a row and its Holder only when
 * there is no recycled view, then fills the name, text and face for the position. The face comes
 * from AsyncImageLoader's cache at once, or later from its callback, which applies the bitmap only
 * while the view's tag still equals the URL that was asked for. Every contact button sends the
 * same empty CONTACT message, so the handler is not told which row was tapped.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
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
import com.alvatia.client.activity.AdapterHandler;
import com.alvatia.client.model.example.Example;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.client.widgets.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The works handed in for a case's task: each row shows the provider's face, nickname and work
 * text, and a contact button that asks the case screen (through its handler) to contact the case's
 * provider.
 */
public class ExampleWorkAdapter extends BaseAdapter {

	private final Context context;
	private final Example example;
	private final Handler handler;
	/**
	 * Owned by the adapter and only ever grown by addWorks; nothing here removes from it.
	 */
	private final List<WorkList> works = new ArrayList<WorkList>();

	public ExampleWorkAdapter(Context context, Example example, Handler handler) {
		this.context = context;
		this.example = example;
		this.handler = handler;
	}

	/**
	 * Pages append in arrival order, so a second page follows the first. addAll copies the
	 * elements, so more must not be null. notifyDataSetChanged makes the list view redraw with the
	 * new count.
	 */
	public void addWorks(List<WorkList> more) {
		works.addAll(more);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return works.size();
	}

	@Override
	public WorkList getItem(int position) {
		return works.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A null convertView means there is no recycled row to reuse, so the row and its Holder
		// are built here once and kept as the tag for later positions.
		if (convertView == null) {
			holder = new Holder();
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			int pad = dp(10);
			row.setPadding(pad, pad, pad, pad);
			holder.face = new ImageView(context);
			row.addView(holder.face, new LinearLayout.LayoutParams(dp(40), dp(40)));
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.setPadding(pad, 0, pad, 0);
			holder.name = new TextView(context);
			holder.content = new TextView(context);
			holder.content.setMaxLines(3);
			texts.addView(holder.name);
			texts.addView(holder.content);
			// Width 0 with weight 1 gives the text column all the space left after the 40 dp face
			// and the button.
			row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			holder.contact = new Button(context);
			holder.contact.setText("联系");
			row.addView(holder.contact);
			convertView = row;
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		WorkList work = getItem(position);
		// A null nickname or content becomes empty text, so a recycled row never keeps the
		// previous work's strings.
		holder.name.setText(work.getNickname() == null ? "" : work.getNickname());
		holder.content.setText(work.getContent() == null ? "" : work.getContent());
		final ImageView face = holder.face;
		// The URL in the tag marks which work this face now belongs to. The row may be recycled
		// for another work before the download ends, so the callback checks the tag.
		face.setTag(work.getFace());
		Bitmap cached = AsyncImageLoader.getInstance().loadImageToSoftRef("head", work.getFace(),
				new AsyncImageLoader.ImageCallback() {
					@Override
					public void imageLoaded(Bitmap bitmap, String imageUrl) {
						if (imageUrl != null && imageUrl.equals(face.getTag())) {
							face.setImageBitmap(bitmap);
						}
					}
				});
		if (cached != null) {
			face.setImageBitmap(cached);
		} else {
			// The default face covers the wait and replaces any picture left over from the row's
			// earlier work.
			face.setImageResource(R.drawable.default_face);
		}
		// The listener is set again on every bind. It carries no position, so all rows send the
		// same message.
		holder.contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no handler, a tap does nothing.
				if (handler != null) {
					handler.sendEmptyMessage(AdapterHandler.CONTACT);
				}
			}
		});
		return convertView;
	}

	/**
	 * applyDimension multiplies by the screen density and the cast truncates, e.g. dp(10) gives 20
	 * px at density 2.0, and 13 px at 1.33 (13.3 cut down).
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}

	static class Holder {
		ImageView face;
		TextView name;
		TextView content;
		Button contact;
	}
}
