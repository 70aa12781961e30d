/*
 * Builds a bottom tab bar from an inflated layout with four tab icons and labels, an extra text
 * button, and an unread-message badge. Each clickable area is tagged with an index from 0 to 4. A
 * single listener given to setOnClickListener can read that tag to tell which area was pressed and
 * pass it to showClickType. That method swaps icon drawables, recolors labels and writes a click
 * log through ZbjClickManager. The two color lists are loaded once in init and reused for every
 * highlight change.
 */
package com.alvatia.client.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;

public class BaseBottomMenu extends LinearLayout {
	private Context context;

	LinearLayout menubg1;
	LinearLayout menubg2;
	LinearLayout menubg4;
	LinearLayout menubg5;
	TextView menubg6;

	ImageView selectView1;
	ImageView selectView2;
	ImageView selectView4;
	ImageView selectView5;

	TextView mfont1;
	TextView mfont2;
	TextView mfont4;
	TextView mfont5;

	TextView mUserNewsImg;
	/**
	 * Label colors loaded once by init: csl marks the selected tab and def marks the others.
	 */
	Resources resource = null;
	ColorStateList csl = null;
	ColorStateList def = null;

	/**
	 * Both constructors run the same init, so the menu is built the same way whether inflated from
	 * XML or created in code.
	 */
	public BaseBottomMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public BaseBottomMenu(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		// 设置全局的resources
		resource = context.getResources();
		csl = resource.getColorStateList(R.color.orange);
		def = resource.getColorStateList(R.color.black_87);
		View view = ((LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.menu_buttom, null);
		// FILL_PARENT width makes the inflated row span the full width of this container.
		addView(view, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		menubg1 = (LinearLayout) view.findViewById(R.id.menu_layout_1);
		selectView1 = (ImageView) view.findViewById(R.id.menu_1);
		// Each container's tag equals the position value that showClickType understands. The ids
		// skip a number, so menu_layout_3 carries tag 1 and menu_layout_4 carries tag 2.
		menubg1.setTag(0);
		selectView1.setTag(0);
		mfont1 = (TextView) view.findViewById(R.id.view_1);

		menubg2 = (LinearLayout) view.findViewById(R.id.menu_layout_3);
		selectView2 = (ImageView) view.findViewById(R.id.menu_3);
		menubg2.setTag(1);
		selectView2.setTag(1);
		mfont2 = (TextView) view.findViewById(R.id.view_3);

		menubg4 = (LinearLayout) view.findViewById(R.id.menu_layout_4);
		selectView4 = (ImageView) view.findViewById(R.id.menu_4);
		menubg4.setTag(2);
		selectView4.setTag(2);
		mfont4 = (TextView) view.findViewById(R.id.view_4);

		menubg5 = (LinearLayout) view.findViewById(R.id.menu_layout_5);
		selectView5 = (ImageView) view.findViewById(R.id.menu_5);
		menubg5.setTag(3);
		selectView5.setTag(3);
		mfont5 = (TextView) view.findViewById(R.id.view_5);

		// The sixth area is a plain TextView tagged 4. It has no icon or label field of its own,
		// so showClickType(4) only restyles the four tabs.
		menubg6 = (TextView) view.findViewById(R.id.menu_layout_6);
		menubg6.setTag(4);

		mUserNewsImg = (TextView) view.findViewById(R.id.user_news_img);
	}

	public void dismissUserNews() {
		mUserNewsImg.setVisibility(View.GONE);
	}

	/**
	 * The listener is never set on this container itself. Instead it is forwarded to the five
	 * tagged areas, and the handler should read the clicked view's tag to know which one fired.
	 */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		menubg1.setOnClickListener(listener);
		menubg2.setOnClickListener(listener);
		menubg4.setOnClickListener(listener);
		menubg5.setOnClickListener(listener);
		menubg6.setOnClickListener(listener);

	}

	/**
	 * Badge rules: 1 to 99 shows the number (for example, 7 shows "7"), 100 or more shows a dotted
	 * ellipsis instead of the count, and zero or a negative value hides the badge.
	 */
	public void setUserNews(int num) {
		if(num > 0 && num < 100) {
			mUserNewsImg.setVisibility(View.VISIBLE);
			mUserNewsImg.setText(num + "");
		} else if(num >= 100) {
			mUserNewsImg.setVisibility(View.VISIBLE);
			mUserNewsImg.setText("···");
		} else {
			mUserNewsImg.setVisibility(View.GONE);
		}
	}

	/**
	 * clickPage starts as "index" and is replaced only for positions 1 to 3, so position 4 logs
	 * under "index". A value outside 0 to 4 reaches the default branch and changes nothing and
	 * logs nothing.
	 */
	public void showClickType(int position) {
		ClickPage clickPage = new ClickPage(
				"index", null);
		if (position == 0) {
			clickPage = new ClickPage("index",
					null);
		} else if (position == 1) {
			clickPage = new ClickPage("category",
					null);
		} else if (position == 2) {
			clickPage = new ClickPage("message",
					null);

		} else if (position == 3) {
			clickPage = new ClickPage("user_center",
					null);
		}
		// Every case sets all four icons and all four label colors, so the result does not depend
		// on which tab was highlighted before.
		switch (position) {
		case 0:
			selectView1
					.setBackgroundResource(R.drawable.home_active_button);
			selectView2
					.setBackgroundResource(R.drawable.release_walk_button);
			selectView4
					.setBackgroundResource(R.drawable.talk_inactive_button);
			selectView5
					.setBackgroundResource(R.drawable.my_inactive_button);
			if (csl != null) {
				mfont1.setTextColor(csl);
				mfont2.setTextColor(def);
				mfont4.setTextColor(def);
				mfont5.setTextColor(def);
			}
			// The logged element name is the label's current text, so renaming a tab changes what
			// the log records.
			ZbjClickManager.getInstance().insertNormalLog(clickPage,
					new ClickElement(
							"tab",
							mfont1.getText().toString()));
			break;
		case 1:
			selectView1
					.setBackgroundResource(R.drawable.home_inactive_button);
			selectView2
					.setBackgroundResource(R.drawable.walk_activation_button);
			selectView4
					.setBackgroundResource(R.drawable.talk_inactive_button);
			selectView5
					.setBackgroundResource(R.drawable.my_inactive_button);
			if (csl != null) {
				mfont1.setTextColor(def);
				mfont2.setTextColor(csl);
				mfont4.setTextColor(def);
				mfont5.setTextColor(def);
			}
			ZbjClickManager.getInstance().insertNormalLog(clickPage,
					new ClickElement(
							"tab",
							mfont2.getText().toString()));
			break;
		case 2:
			selectView1
					.setBackgroundResource(R.drawable.home_inactive_button);
			selectView2
					.setBackgroundResource(R.drawable.release_walk_button);
			selectView4
					.setBackgroundResource(R.drawable.talk_iactive_button);
			selectView5
					.setBackgroundResource(R.drawable.my_inactive_button);
			if (csl != null) {
				mfont1.setTextColor(def);
				mfont2.setTextColor(def);
				mfont4.setTextColor(csl);
				mfont5.setTextColor(def);
			}
			ZbjClickManager.getInstance().insertNormalLog(clickPage,
					new ClickElement(
							"tab",
							mfont4.getText().toString()));
			break;
		case 3:
			selectView1
					.setBackgroundResource(R.drawable.home_inactive_button);
			selectView2
					.setBackgroundResource(R.drawable.release_walk_button);
			selectView4
					.setBackgroundResource(R.drawable.talk_inactive_button);
			selectView5
					.setBackgroundResource(R.drawable.my_activation_button);
			if (csl != null) {
				mfont1.setTextColor(def);
				mfont2.setTextColor(def);
				mfont4.setTextColor(def);
				mfont5.setTextColor(csl);
			}
			ZbjClickManager.getInstance().insertNormalLog(clickPage,
					new ClickElement(
							"tab",
							mfont5.getText().toString()));
			break;
		// Position 4 logs a button element with a fixed label instead of a tab text. It colors the
		// first label with csl, and each icon gets the drawable it has whenever its own tab is not
		// the selected one.
		case 4:
			selectView1
					.setBackgroundResource(R.drawable.home_inactive_button);
			selectView2
					.setBackgroundResource(R.drawable.release_walk_button);
			selectView4
					.setBackgroundResource(R.drawable.talk_inactive_button);
			selectView5
					.setBackgroundResource(R.drawable.my_inactive_button);
			if (csl != null) {
				mfont1.setTextColor(csl);
				mfont2.setTextColor(def);
				mfont4.setTextColor(def);
				mfont5.setTextColor(def);
			}
			ZbjClickManager.getInstance().insertNormalLog(clickPage,
					new ClickElement(
							"button",
							"发需求"));
			break;
		default:
			break;
		}
	}
}
