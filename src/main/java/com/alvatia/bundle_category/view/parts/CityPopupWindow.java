/*
 * City picker popup: a title bar toggles a panel with a whole-country entry above a grid of
 * cities. mCurrentPosition records the choice, -1 for whole country and otherwise an index into
 * titleListData. Each opening reloads the grid with the stored list and position, colours the
 * whole-country entry orange when it is the choice, and recomputes the grid height. A pick of
 * either kind relabels the bar in the selected style, dismisses the popup and notifies
 * IOnItemSelectListener.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnoren.platform.utils.UserCity.UserCityData;
import com.alvatia.bundle_category.adapter.CityPopupAdapter;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

/**
 * 城市选择PopupWindow
 */
public class CityPopupWindow extends PopupWindow implements
		OnClickListener, OnItemClickListener {


	private Context mContext;
	private LinearLayout rootView;
	private TextView popItemText;
	private ImageView popItemIcon;

	private TextView tvWholeCountry;

	private View titleBar;
	private List<UserCityData> titleListData;

	private GridView mCityGridView;

	private CityPopupAdapter mAdapter;
	/**
	 * Starts at 0. It is set to -1 by the whole-country entry, to the tapped index by the grid, or
	 * preset through setCurPostion.
	 */
	private int mCurrentPosition;

	

	public List<UserCityData> getTitleListData() {
		return titleListData;
	}

	public CityPopupWindow(Context context, int viewId, List<UserCityData> listData, String title) {
		super(context);
		mContext = context;
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setOutsideTouchable(true);
		this.setTouchable(true);
		this.setFocusable(true);
		this.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.popu_background));

		linkTitleBar(listData, title);

		rootView = (LinearLayout) LayoutInflater.from(context).inflate(viewId, null);
		rootView.setBackgroundColor(Color.WHITE);
		// Background taps reach onClick, which only dismisses for anything but the whole-country
		// entry.
		rootView.setOnClickListener(this);

		initWholeCountry();

		mCityGridView = (GridView) rootView.findViewById(R.id.city_gv);
		mAdapter = new CityPopupAdapter(mContext);
		mCityGridView.setAdapter(mAdapter);
		mCityGridView.setOnItemClickListener(this);

		this.setContentView(rootView);

		View lineView = new View(mContext);
		lineView.setBackgroundColor(context.getResources().getColor(R.color.view_line_1));
		// A 1 px divider is appended after the inflated children, at the bottom of the panel.
		rootView.addView(lineView, ViewGroup.LayoutParams.MATCH_PARENT, 1);

	}

	private void initWholeCountry() {
		tvWholeCountry = (TextView) rootView.findViewById(R.id.whole_country_tv);
		tvWholeCountry.setText(R.string.whole_country);
		tvWholeCountry.setTag(ZbjCommonUtils.getWholeCountry());
		tvWholeCountry.setOnClickListener(this);
	}

	public View getTitleBar() {
		return titleBar;
	}

	/**
	 * 与title绑定
	 */
	public void linkTitleBar(List<UserCityData> listData, String title) {
		// Each call inflates a new bar and replaces titleBar and its views; the list stored here
		// is what the bar's click reloads into the grid.
		this.titleListData = listData;

		titleBar = LayoutInflater.from(mContext).inflate(
				R.layout.item_category_pop_title_bar, null);
		LinearLayout popTitle = (LinearLayout) titleBar
				.findViewById(R.id.pop_item_title);
		popItemText = (TextView) titleBar.findViewById(R.id.pop_item_text);

		popItemText.setText(title);

		popItemIcon = (ImageView) titleBar.findViewById(R.id.pop_item_icon);
		popTitle.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				setAnimationStyle(R.style.AnimationFade);
				if (isShowing()) {
					dismiss();
				} else {
					setList(titleListData);
					showAsDropDown(titleBar, 0, 1);
				}
			}
		});
	}

	@SuppressWarnings("deprecation")
	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);

	}

	/**
	 * Also replaces the stored list, so later grid taps index into this list.
	 */
	public void setList(List<UserCityData> titleListData) {
		this.titleListData = titleListData;
		if (mCurrentPosition == -1) {
			tvWholeCountry.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
		} else {
			tvWholeCountry.setTextColor(mContext.getResources().getColor(R.color._666666));
		}
		mAdapter.setData(this.titleListData, mCurrentPosition);
		// The height is recomputed after setData so that it reflects the new items.
		ZbjCommonUtils.setGridViewHeightBasedOnChildren(mCityGridView, 4);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.whole_country_tv) {
			setTitleValue(tvWholeCountry.getText());
            // -1 marks whole country, so the next opening highlights that entry in orange.
            mCurrentPosition = -1;
			if (mItemSelectListener != null) {
				mItemSelectListener.onItemChooseClick(ZbjCommonUtils.getWholeCountry());
			}
		}
		dismiss();
	}

	public interface IOnItemSelectListener {
		void onItemChooseClick(UserCityData item);
	}

	private IOnItemSelectListener mItemSelectListener;

	public void setChooseItemListener(IOnItemSelectListener listener) {
		mItemSelectListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		mCurrentPosition = position;
		// 在这里会给Title赋值
		setTitleValue(ZbjCommonUtils.cutStringByLength(titleListData.get(position).getCityName(), 5));

		// The popup is dismissed before the listener runs.
		dismiss();

		if (mItemSelectListener != null) {
			mItemSelectListener.onItemChooseClick(titleListData.get(position));
		}
	}

	/**
	 * Takes effect at the next setList, which is when the highlight and the adapter position are
	 * refreshed.
	 */
	public void setCurPostion(int current) {
		mCurrentPosition = current;
	}

	/**
	 * Always applies the selected style; nothing in this class returns the bar to its plain look.
	 */
	public void setTitleValue(CharSequence title) {
		popItemText.setText(title);

		popItemText.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
		popItemIcon.setImageResource(R.drawable.choose_line_press);
	}

}
