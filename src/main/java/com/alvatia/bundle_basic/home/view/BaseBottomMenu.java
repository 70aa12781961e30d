/*
 * Bottom tab bar of five ZbjMenuLayout icons, each paired with the TextView label at the same
 * index of the id and drawable tables. init inflates the layout and wires both views per tab.
 * showClickType marks one tab active and the others default. updateSkin swaps icons and colours
 * from SkinCache and then re-applies the current selection. One click listener is shared by all
 * ten child views, and each view carries its tab index as a tag. The badge and visibility methods
 * that take an index ignore values outside 0 to 4.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.version.cache.SkinCache;
import com.alvatia.client.R;
import com.alvatia.widget.ZbjMenuLayout;

/**
 * 底部菜单
 *
 */
public class BaseBottomMenu extends LinearLayout {

	private LinearLayout menubg;
	/**
	 * The view, id and drawable arrays here are parallel: index i pairs a menu view, its label,
	 * and its active and default images.
	 */
	private ZbjMenuLayout[] selectView = new ZbjMenuLayout[5];
	private static final int[] menuId = {R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5};
	private static final int[] textId = {R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5};
	private static final int[] activeImg = {R.drawable.home_active_button, R.drawable.community_active_button, R.drawable.pub_active_button,
			R.drawable.learn_active_button, R.drawable.my_active_button};
	private static final int[] defaultImg = {R.drawable.home_default_button, R.drawable.community_default_button, R.drawable.pub_default_button,
			R.drawable.learn_default_button, R.drawable.my_default_button};
	private TextView[] mfont = new TextView[5];
	private Context context;
	/**
	 * Holds the index last passed to showClickType. It starts at 0, matching the tab that init
	 * marks active.
	 */
	private int currentType;
	private int selectedTextColor;
	private int defaultTextColor;
	// 是否点击发布按钮变换图标
	private boolean isPubChange = true;

	public BaseBottomMenu(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public BaseBottomMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public void setIsPubChange(boolean isPubChange) {
		this.isPubChange = isPubChange;
	}

	private void init() {
		selectedTextColor = context.getResources().getColor(R.color.menu_text);
		defaultTextColor = context.getResources().getColor(R.color.menu_text_default);
		LayoutInflater.from(context).inflate(R.layout.menu_buttom, this, true);
		menubg = findViewById(R.id.bottom_bg);
		for (int i = 0; i < 5; i++) {
			selectView[i] = findViewById(menuId[i]);
			selectView[i].init(activeImg[i], defaultImg[i]);
			mfont[i] = findViewById(textId[i]);
			// Tagging both views with i lets the listener set in setOnClickListener tell which tab
			// was tapped by reading getTag.
			selectView[i].setTag(i);
			mfont[i].setTag(i);
		}
		selectView[0].setActive();
	}

	public int getCurrentType() {
		return currentType;
	}

	public void showClickType(int type) {
		currentType = type;
		for (int i = 0; i < 5; i++) {
			// When isPubChange is true, index 2 is touched only if it is the chosen type, so it is
			// never reset to default here. For example, showClickType(2) followed by
			// showClickType(0) leaves tab 2 with its active image. When isPubChange is false, all
			// five tabs are updated.
			if (!(i == 2 && isPubChange) || i == type) {
				if (i == type) {
					selectView[i].setActive();
					mfont[i].setTextColor(selectedTextColor);
				} else {
					selectView[i].setDefault();
					mfont[i].setTextColor(defaultTextColor);
				}
			}
		}
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		for (int i = 0; i < 5; i++) {
			selectView[i].setOnClickListener(l);
			mfont[i].setOnClickListener(l);
		}
	}

	public void updateSkin() {
		selectView[0].update(SkinCache.getInstance().getBottomButtonActive1(), SkinCache.getInstance().getBottomButtonDefault1());
		selectView[1].update(SkinCache.getInstance().getBottomButtonActive2(), SkinCache.getInstance().getBottomButtonDefault2());
		selectView[2].update(SkinCache.getInstance().getBottomButtonActive3(), SkinCache.getInstance().getBottomButtonDefault3());
		selectView[3].update(SkinCache.getInstance().getBottomButtonActive4(), SkinCache.getInstance().getBottomButtonDefault4());
		selectView[4].update(SkinCache.getInstance().getBottomButtonActive5(), SkinCache.getInstance().getBottomButtonDefault5());
		// A bad or null colour string throws, and the exception is swallowed. The steps after the
		// failing one are skipped, so a bad background colour also leaves both text colours
		// unchanged, while the icon updates above still apply.
		try {
			int color = Color.parseColor(SkinCache.getInstance().getBottomBgColor().trim());
			menubg.setBackgroundColor(color);
			selectedTextColor = Color.parseColor(SkinCache.getInstance().getBottomButtonActiveColor().trim());
			defaultTextColor = Color.parseColor(SkinCache.getInstance().getBottomButtonDefaultColor().trim());

		} catch (Exception e) {

		}
		// Re-applies the current selection so that the new text colours reach the labels.
		showClickType(currentType);
	}

	public void showMsg(int index, String msg) {
		if (index > -1 && index < selectView.length) {
			selectView[index].showRedCount(msg);
		}
	}

	public void showRedCircle(int index) {
		if (index > -1 && index < selectView.length) {
			selectView[index].showNoCountRedCircle();
		}
	}

	public void hideMsg(int index) {
		if (index > -1 && index < selectView.length) {
			selectView[index].hideRed();
		}
	}

	public void hideTab(int tabIndex) {
		if (tabIndex > -1 && tabIndex < selectView.length) {
			// INVISIBLE keeps the tab's space in the row, so the remaining tabs do not shift
			// position.
			selectView[tabIndex].setVisibility(INVISIBLE);
			mfont[tabIndex].setVisibility(INVISIBLE);
		}
	}

	public void showTab(int tabIndex) {
		if (tabIndex > -1 && tabIndex < selectView.length) {
			selectView[tabIndex].setVisibility(VISIBLE);
			mfont[tabIndex].setVisibility(VISIBLE);
		}
	}
}
