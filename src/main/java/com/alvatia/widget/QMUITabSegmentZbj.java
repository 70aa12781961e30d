package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator line under (or over) the selected one. Mode 1 (fixed)
 * shares the width among the tabs, mode 0 (scrollable) lets them scroll. Tabs can follow a view
 * pager (setupWithViewPager), taking their titles from its adapter when asked to.
 */
public class QMUITabSegmentZbj extends HorizontalScrollView {

	public static final int MODE_SCROLLABLE = 0;
	public static final int MODE_FIXED = 1;

	public static final int ICON_POSITION_LEFT = 0;
	public static final int ICON_POSITION_TOP = 1;
	public static final int ICON_POSITION_RIGHT = 2;
	public static final int ICON_POSITION_BOTTOM = 3;

	/** One tab: its title, and optionally an icon for the normal and the selected state beside it. */
	public static class Tab {
		private CharSequence text;
		private Drawable normalIcon;
		private Drawable selectedIcon;
		private boolean dynamicChangeIconColor;
		private int iconPosition = ICON_POSITION_TOP;

		public Tab(CharSequence text) {
			this.text = text;
		}

		/** A tab whose icon is normalIcon, or selectedIcon while it is selected. */
		public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
			this.normalIcon = normalIcon;
			this.selectedIcon = selectedIcon;
			this.text = text;
			this.dynamicChangeIconColor = dynamicChangeIconColor;
		}

		/** Which side of the title the icon goes: one of the ICON_POSITION_ values. */
		public void setIconPosition(int iconPosition) {
			this.iconPosition = iconPosition;
		}

		public int getIconPosition() {
			return iconPosition;
		}

		public Drawable getNormalIcon() {
			return normalIcon;
		}

		public Drawable getSelectedIcon() {
			return selectedIcon;
		}

		public boolean isDynamicChangeIconColor() {
			return dynamicChangeIconColor;
		}

		public CharSequence getText() {
			return text;
		}

		public void setText(CharSequence text) {
			this.text = text;
		}
	}

	/** The typeface of the tabs, and whether normal and selected tabs are bold. */
	public interface TypefaceProvider {
		boolean isNormalTabBold();

		boolean isSelectedTabBold();

		Typeface getTypeface();
	}

	/** Told of a tap on the tab at index. */
	public interface OnTabClickListener {
		void onTabClick(int index);
	}

	private final LinearLayout container;
	private final List<Tab> tabs = new ArrayList<Tab>();
	private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int selectedIndex = -1;
	private int mode = MODE_FIXED;
	private boolean hasIndicator = true;
	private boolean indicatorTop;
	private boolean indicatorWidthAdjustContent = true;
	private int indicatorWidth;
	private int indicatorHeight;
	private int normalColor = Color.GRAY;
	private int selectedColor = Color.BLACK;
	private int textSize;
	private int selectedTextSize;
	private boolean selectedTextSizeSet;
	private TypefaceProvider typefaceProvider;
	private OnTabClickListener onTabClickListener;
	private ViewPager viewPager;
	private int itemSpaceInScrollMode;

	public QMUITabSegmentZbj(Context context) {
		this(context, null);
	}

	public QMUITabSegmentZbj(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		setWillNotDraw(false);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		float density = getResources().getDisplayMetrics().density;
		indicatorHeight = Math.round(2 * density);
		textSize = Math.round(14 * getResources().getDisplayMetrics().scaledDensity);
		selectedTextSize = textSize;
		indicatorPaint.setColor(selectedColor);
	}

	public QMUITabSegmentZbj addTab(Tab tab) {
		tabs.add(tab);
		notifyDataChanged();
		return this;
	}

	/** Removes every tab. */
	public void reset() {
		tabs.clear();
		selectedIndex = -1;
		notifyDataChanged();
	}

	/** Rebuilds the tab views from the tabs. */
	public void notifyDataChanged() {
		container.removeAllViews();
		for (int i = 0; i < tabs.size(); i++) {
			final int index = i;
			TextView view = new TextView(getContext());
			view.setText(tabs.get(i).getText());
			view.setGravity(Gravity.CENTER);
			int padding = Math.round(12 * getResources().getDisplayMetrics().density);
			view.setPadding(padding, 0, padding, 0);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onTabClickListener != null) {
						onTabClickListener.onTabClick(index);
					}
					selectTab(index);
				}
			});
			LinearLayout.LayoutParams params = mode == MODE_FIXED
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			if (mode != MODE_FIXED && i > 0) {
				params.leftMargin = itemSpaceInScrollMode;
			}
			container.addView(view, params);
		}
		if (selectedIndex >= tabs.size()) {
			selectedIndex = tabs.size() - 1;
		}
		if (selectedIndex < 0 && !tabs.isEmpty()) {
			selectedIndex = 0;
		}
		updateTabs();
	}

	public void selectTab(int index) {
		if (index < 0 || index >= tabs.size()) {
			return;
		}
		selectedIndex = index;
		updateTabs();
		if (viewPager != null && viewPager.getCurrentItem() != index) {
			viewPager.setCurrentItem(index);
		}
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	private void updateTabs() {
		for (int i = 0; i < container.getChildCount(); i++) {
			TextView view = (TextView) container.getChildAt(i);
			boolean selected = i == selectedIndex;
			view.setTextColor(selected ? selectedColor : normalColor);
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : textSize);
			Typeface typeface = typefaceProvider == null ? Typeface.DEFAULT : typefaceProvider.getTypeface();
			boolean bold = typefaceProvider != null
					&& (selected ? typefaceProvider.isSelectedTabBold() : typefaceProvider.isNormalTabBold());
			view.setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
			if (i < tabs.size()) {
				Tab tab = tabs.get(i);
				Drawable icon = selected && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
				if (icon != null && icon.getBounds().isEmpty()) {
					icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
				}
				int position = tab.iconPosition;
				view.setCompoundDrawables(position == ICON_POSITION_LEFT ? icon : null,
						position == ICON_POSITION_TOP ? icon : null,
						position == ICON_POSITION_RIGHT ? icon : null,
						position == ICON_POSITION_BOTTOM ? icon : null);
			}
		}
		invalidate();
	}

	public void setMode(int mode) {
		this.mode = mode;
		notifyDataChanged();
	}

	public int getMode() {
		return mode;
	}

	/** Height of the indicator line in pixels. */
	public void setIndicatorHeight(int height) {
		this.indicatorHeight = height;
		invalidate();
	}

	/** Gap in pixels between neighbouring tabs in scrollable mode. */
	public void setItemSpaceInScrollMode(int space) {
		this.itemSpaceInScrollMode = space;
		notifyDataChanged();
	}

	public void setHasIndicator(boolean hasIndicator) {
		this.hasIndicator = hasIndicator;
		invalidate();
	}

	/** true puts the indicator over the tabs, false under them. */
	public void setIndicatorPosition(boolean top) {
		this.indicatorTop = top;
		invalidate();
	}

	public void setIndicatorWidthAdjustContent(boolean adjust) {
		this.indicatorWidthAdjustContent = adjust;
		invalidate();
	}

	public void setIndicatorWidthAndHeight(int width, int height) {
		this.indicatorWidth = width;
		this.indicatorHeight = height;
		invalidate();
	}

	public void setDefaultNormalColor(int color) {
		this.normalColor = color;
		updateTabs();
	}

	public void setDefaultSelectedColor(int color) {
		this.selectedColor = color;
		indicatorPaint.setColor(color);
		updateTabs();
	}

	/** Text size of the tabs in pixels. */
	public void setTabTextSize(int size) {
		this.textSize = size;
		if (selectedTextSize == 0 || !selectedTextSizeSet) {
			selectedTextSize = size;
		}
		updateTabs();
	}

	/** Text size of the selected tab in pixels. */
	public void setTabSelectedTextSize(int size) {
		this.selectedTextSize = size;
		this.selectedTextSizeSet = true;
		updateTabs();
	}

	public void setTypefaceProvider(TypefaceProvider provider) {
		this.typefaceProvider = provider;
		updateTabs();
	}

	public void setOnTabClickListener(OnTabClickListener listener) {
		this.onTabClickListener = listener;
	}

	public void setupWithViewPager(ViewPager pager) {
		setupWithViewPager(pager, true);
	}

	/**
	 * Follows pager: selecting a page selects its tab and the other way round; useAdapterTitle
	 * replaces the tabs with the adapter's page titles.
	 */
	public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
		this.viewPager = pager;
		if (pager == null) {
			return;
		}
		PagerAdapter adapter = pager.getAdapter();
		if (useAdapterTitle && adapter != null) {
			tabs.clear();
			for (int i = 0; i < adapter.getCount(); i++) {
				tabs.add(new Tab(adapter.getPageTitle(i)));
			}
			notifyDataChanged();
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
		selectTab(pager.getCurrentItem());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!hasIndicator || selectedIndex < 0 || selectedIndex >= container.getChildCount()) {
			return;
		}
		TextView tab = (TextView) container.getChildAt(selectedIndex);
		int width = indicatorWidth > 0 ? indicatorWidth
				: indicatorWidthAdjustContent ? Math.round(tab.getPaint().measureText(String.valueOf(tab.getText())))
						: tab.getWidth();
		float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
		float top = indicatorTop ? 0 : getHeight() - indicatorHeight;
		canvas.drawRect(left, top, left + width, top + indicatorHeight, indicatorPaint);
	}
}
