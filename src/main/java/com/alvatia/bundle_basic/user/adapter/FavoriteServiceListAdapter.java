/*
 * Binds a list of favorite-service items to list rows, reusing each inflated row through a
 * ViewHolder kept in the row's tag. getView inflates or reuses a row, updateItemData fills in the
 * image, title, sales count and price, and a click listener is attached that logs clicks and opens
 * the service through the hosting BaseActivity. The price area shows the app price plus a savings
 * label when the app price parses to a non-zero number, and otherwise shows the regular amount.
 * addMoreItemData appends pages of items and redraws the list.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.model.UserCenterFavoriteServiceListItem;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.TianPengTextView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteServiceListAdapter extends BaseAdapter {

	/**
	 * Holds the very list object the caller passed in, so addMoreItemData appends into the
	 * caller's list as well.
	 */
	private List<UserCenterFavoriteServiceListItem> mDataList = new ArrayList<>();
	Context mContext = null;
	LayoutInflater mInflater = null;
	private int layoutId = R.layout.layout_shopl_favorite;

	public FavoriteServiceListAdapter(Context context, List<UserCenterFavoriteServiceListItem> data) {
		this.mDataList = data;
		this.mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		// Only rows with nothing to recycle are inflated and have their children looked up; the
		// holder is stored in the row's tag so later binds of a recycled row skip findViewById.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = mInflater.inflate(layoutId, null);
			mHolder.mTitleText = (TianPengTextView) convertView.findViewById(R.id.server_title);
			mHolder.mVideoImage = (ImageView) convertView.findViewById(R.id.server_video);
			mHolder.mPriceText = (TextView) convertView.findViewById(R.id.server_price);
			mHolder.mSpecialPriceForPhoneText = (TextView) convertView
					.findViewById(R.id.server_special_price_for_phone);
			mHolder.mThreeNumber = (TextView) convertView.findViewById(R.id.shop_all_service_order_number_text_view);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		UserCenterFavoriteServiceListItem item = mDataList.get(position);
		updateItemData(mHolder, item);

		// The listener is set again on every bind because a recycled row may now show a different
		// position; at tap time it reads the item for the position captured here. goServerActivity
		// logs a "service" click, and then this listener logs a "service_list" click.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserCenterFavoriteServiceListItem item = mDataList.get(position);
				goServerActivity(item);
				ClickElement element = new ClickElement("service_list", item.getServiceId()
						.toString());
				ZbjClickManager.getInstance().insertNormalLog(element);
			}
		});

		return convertView;
	}

	protected void goServerActivity(UserCenterFavoriteServiceListItem item) {
		ClickElement element = new ClickElement("service", item.getServiceId().toString());
		ZbjClickManager.getInstance().insertNormalLog(element);

		// Taps only work when the adapter was built with a BaseActivity; any other Context makes
		// this cast throw ClassCastException.
		BaseActivity context = (BaseActivity) mContext;

		context.mCommonProxy.goServerInfo(item.getServiceId().toString());

	}

	/**
	 * Every field is set on every bind, including visibility, so a recycled row never keeps values
	 * from the item it showed before.
	 */
	private void updateItemData(ViewHolder mHolder, UserCenterFavoriteServiceListItem item) {
		// 添加图片
		String imgurl = item.getImgurl();
		ZbjImageCache.getInstance().downloadImage(mHolder.mVideoImage, imgurl);
		// 添加标题
		if (item.getPlatform() == 2) {
			mHolder.mTitleText.setTianPengText(item.getSubject());
		} else {
			mHolder.mTitleText.setNormalText(item.getSubject());
		}
		// 交易量
		mHolder.mThreeNumber.setText(Settings.resources.getString(R.string.deal) + item.getSales()
				+ Settings.resources.getString(R.string.pen));
		// 添加价格
		String amountApp = item.getAmountApp().toString();
		boolean hasSpecialPrice = false;
		// The app price counts as special only when its part before any "/" parses to a non-zero
		// number. For example, "80/h" gives 80 and true, "0" gives false, and "abc" makes
		// parseDouble throw, so the value stays 0.0 and the result is false.
		if (!ZbjStringUtils.isEmpty(amountApp)) {
			double specialPrice = 0.0;
			try {
				if (amountApp.contains("/")) {
					specialPrice = Double.parseDouble(amountApp.split("/")[0]);
				} else {
					specialPrice = Double.parseDouble(amountApp);
				}
			} catch (Exception e) {
			}
			hasSpecialPrice = (specialPrice != 0.0);
		}
		if (hasSpecialPrice) {
			mHolder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
			Double price = ZbjStringUtils.parseDouble(item.getAmount().toString());
			// When amountApp has no slash, split returns the whole string as element 0, so this
			// matches the value parsed above.
			Double specialPrice = ZbjStringUtils.parseDouble(amountApp.split("/")[0]);
			// Savings are the regular amount minus the app price; for example, 100 and 80 give
			// 20.0, which is shown after the "province" string.
			double savePrice = price - specialPrice;

			mHolder.mSpecialPriceForPhoneText.setText(Settings.resources.getString(R.string.province)
					+ ZbjCommonUtils.getDecimalFormat(String.valueOf(savePrice)));
			// The displayed price is the app price with the unit; for example, amountApp "80" and
			// unit "h" give "¥80/h", with getRmb shrinking the leading sign.
			mHolder.mPriceText.setText(getRmb("\u00a5" + collspanPriceAndUnit(item.getAmountApp() + "", item.getUnit())));
		} else {
			mHolder.mPriceText.setText(getRmb("\u00a5" + collspanPriceAndUnit(item.getAmount().toString(), item.getUnit())));
			mHolder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
			// Makes the price background transparent on the regular-price path.
			mHolder.mPriceText.setBackgroundColor(0x00000000);
		}
	}

	/**
	 * Appends "/unit" only when unit is non-empty; for example, ("100", "h") gives "100/h" and
	 * ("100", null) gives "100".
	 */
	private String collspanPriceAndUnit(String price, String unit) {
		return TextUtils.isEmpty(unit) ? price : (price + "/" + unit);
	}

	/**
	 * Maps gold status 1, 2, 3, 4 and 6 to member icons 2 to 6; any other parsed value returns
	 * null.
	 */
	private Drawable getServerGoldStatusImage(String goldStatus) {
		int nGoldStatus = ZbjStringUtils.parseInt(goldStatus);
		Drawable img = null;
		switch (nGoldStatus) {
		case 1:
			img = mContext.getResources().getDrawable(R.drawable.ico_member_2);
			break;
		case 2:
			img = mContext.getResources().getDrawable(R.drawable.ico_member_3);
			break;
		case 3:
			img = mContext.getResources().getDrawable(R.drawable.ico_member_4);
			break;
		case 4:
			img = mContext.getResources().getDrawable(R.drawable.ico_member_5);
			break;
		case 6:
			img = mContext.getResources().getDrawable(R.drawable.ico_member_6);
			break;
		}
		return img;
	}

	/**
	 * A null page is ignored; a missing backing list is created first, then the items are appended
	 * and notifyDataSetChanged makes the list view rebind its rows.
	 */
	public void addMoreItemData(List<UserCenterFavoriteServiceListItem> dataList) {
		if (dataList == null) {
			return;
		}
		if (this.mDataList == null) {
			this.mDataList = new ArrayList<UserCenterFavoriteServiceListItem>();
		}

		this.mDataList.addAll(dataList);
		notifyDataSetChanged();

	}

	/**
	 * Caches the child views of one row so that binding does no repeated view lookups.
	 */
	static class ViewHolder {
		TianPengTextView mTitleText;
		ImageView mVideoImage;
		TextView mPriceText;
		TextView mSpecialPriceForPhoneText;
		TextView mThreeNumber;
	}

	/**
	 * Applies an AbsoluteSizeSpan of 12dp, converted to pixels, to character 0 only, which is the
	 * currency sign callers prepend; the rest of the text keeps the TextView's own size.
	 */
	public SpannableString getRmb(String str) {
		SpannableString msp = new SpannableString(str);
		// shrink the leading currency sign
		msp.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 12)), 0, 1,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return msp;
	}
}
