/*
 * Renders a shop's certification labels as a row of orange bordered text chips. Once built, the
 * view opens a bottom sheet dialog on any tap. buildWith inflates the layout, adds one TextView
 * for each non-blank entry and installs a tap handler. That handler logs a click and lazily
 * creates the dialog through initDialog, then reuses it on later taps.
 */
package com.alvatia.bundle_shop.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class ShopCerMoudleView extends LinearLayout {

	private Context mContext;

	public ShopCerMoudleView(Context context) {
		super(context);
		this.mContext = context;
		this.setOrientation(VERTICAL);
	}

	public void onClickValue(String au, String shopId) {

	}

	/**
	 * 初始化数据view
	 *
	 * @param certList
	 *            null 或为空 => return null
	 * @return 本视图
	 */
	public ShopCerMoudleView buildWith(List<String> certList) {
		if (certList == null || certList.size() == 0) {
			return null;
		}
		LayoutInflater.from(getContext()).inflate(R.layout.view_shop_cer_moudle,
				this, true);
		LinearLayout linear = (LinearLayout) findViewById(R.id.cer_view);
		// One LayoutParams object is shared by every label. The margin and padding values are raw
		// pixels, while the text size is 12 dp.
		LayoutParams param = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param.gravity = Gravity.CENTER;
		param.rightMargin = 10;
		for (String item : certList) {
			// Null or blank entries are skipped; a list with only blank entries still inflates the
			// layout and returns this with no labels.
			if (item != null && !"".equals(item.trim())) {
				TextView tv = new TextView(mContext);
				tv.setLayoutParams(param);
				tv.setText(item);
				tv.setGravity(Gravity.CENTER);
				tv.setTextColor(Color.parseColor("#FF6900"));
				tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				tv.setBackgroundResource(R.drawable.border_ff6900);
                tv.setPadding(12,0,12,0);
				linear.addView(tv);
			}
		}

		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_identity", null));
				initDialog();
				bottomDialog.show();
			}
		});

		return this;
	}

	private Dialog bottomDialog;

	/**
	 * Builds the dialog only on the first call. Width is the full display width and height is two
	 * thirds of the display height: a 1920 px tall display gives 1920 * 2 / 3 = 1280 px.
	 * Multiplying before the integer division avoids early truncation.
	 */
	private void initDialog() {
		if (bottomDialog == null) {
			bottomDialog = new Dialog(getContext(), R.style.bottomDialog);
			LayoutInflater factory = LayoutInflater.from(getContext());
			final View view  = factory.inflate(R.layout.layout_shop_identity_dialog, null);
			view.findViewById(R.id.bt_cancel).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dismisses only while showing, and any exception thrown by dismiss is
					// ignored.
					if (bottomDialog != null && bottomDialog.isShowing()) {
						try {
							bottomDialog.dismiss();
						} catch (Exception e) {
						}
					}
				}
			});
			bottomDialog.setContentView(view);
			// Read after setContentView because the inflated view has no layout params until the
			// dialog window attaches it.
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.width = getResources().getDisplayMetrics().widthPixels;
			layoutParams.height = getResources().getDisplayMetrics().heightPixels*2/3;
			view.setLayoutParams(layoutParams);
			bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
			bottomDialog.getWindow().setWindowAnimations(R.style.bottomDialog_Animation);
		}
	}
}
