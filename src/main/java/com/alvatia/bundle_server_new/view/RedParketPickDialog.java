/*
 * Shows a cancelable, right-aligned dialog at 70% of the app width that lists red packets, with
 * the row at seletedPos marked as selected. Tapping any row stores its position, tells the
 * listener, redraws the list and dismisses. Row 0 always shows the no-red-packet text, whatever
 * model it holds, so position 0 in onSeleted means that choice.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_server.buy_service.model.RedPacketModel;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

public class RedParketPickDialog extends Dialog{
	onSeletedListener listener;
	CategoryAdpter mAdpter;
	/**
	 * Index of the row drawn with the selected icon; updated on each tap.
	 */
	int seletedPos;
	public RedParketPickDialog(Context context, List<RedPacketModel> redparketlist, int seletedPos) {
		super(context, R.style.WorkDialog);
		this.seletedPos = seletedPos;
		View v = LayoutInflater.from(context).inflate(R.layout.buy_service_red_list, null);
		ListView list = (ListView) v.findViewById(R.id.list);
		this.setContentView(v);
		WindowManager.LayoutParams wl = this.getWindow().getAttributes();
		wl.gravity = Gravity.RIGHT;
		// A WIDTH of 1080 gives a 756-pixel dialog.
		wl.width = (int) (BaseApplication.WIDTH * 0.7);
		this.getWindow().setAttributes(wl);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		mAdpter = new CategoryAdpter(context, redparketlist);
		list.setAdapter(mAdpter);
	}

	public void setOnSeletedListener(onSeletedListener listener){
		this.listener = listener;
	}

	public interface onSeletedListener{
		public void onSeleted(int pos);
	}
	class CategoryAdpter extends SimpleBaseAdapter<RedPacketModel> {

		public CategoryAdpter(Context context, List<RedPacketModel> list) {
			super(context, list);
			data = list;
		}

		@Override
		public int getItemResource() {
			return R.layout.view_red_parket_list_item;
		}

		@Override
		public View getItemView(final int position, View convertView, ViewHolder holder) {
			final RedPacketModel model = getItem(position);
			TextView tv = (TextView) holder.getView(R.id.text_buy_service_red_parket);
			ImageView img = (ImageView) holder.getView(R.id.img_buy_service_red_parket);
			if(position == 0){
				tv.setText(Settings.resources.getString(R.string.no_use_red_packets));
			}else{
				// Type 0 combines the required money and face value, and types 1 and 2 show only
				// the face value, all with trailing zeros removed; other types set no text.
				if(model.getDiscountType() == 0){
					tv.setText(Settings.resources.getString(R.string.full_rmb)+ZbjCommonUtils.removeTailZero(model.getRequiredMoney())+Settings.resources.getString(R.string.reduction)+ZbjCommonUtils.removeTailZero(model.getFaceValue())+Settings.resources.getString(R.string.red_packets_one));
				}else if(model.getDiscountType() == 1){
					tv.setText(ZbjCommonUtils.removeTailZero(model.getFaceValue())+Settings.resources.getString(R.string.open_red_packet));
				}else if(model.getDiscountType() == 2){
					tv.setText("¥"+ZbjCommonUtils.removeTailZero(model.getFaceValue())+Settings.resources.getString(R.string.red_packets_one));
				}
			}
			if(position == seletedPos){
				img.setImageResource(R.drawable.ic_user_red_parket_seleted);
			}else{
				img.setImageResource(R.drawable.ic_user_red_parket_unseleted);
			}
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Position is stored before notifyDataSetChanged so the redraw moves the
					// selected icon.
					seletedPos = position;
					if(listener != null){
						listener.onSeleted(position);
					}
					mAdpter.notifyDataSetChanged();
					// Dismisses on every tap, including a tap on the row that is already selected.
					dismiss();
				}
			});
			return convertView;
		}

	}

}
