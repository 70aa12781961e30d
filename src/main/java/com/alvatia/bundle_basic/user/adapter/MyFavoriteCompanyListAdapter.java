/*
 * Fills each row of a favourites list with a FavoriteCompanyServiceItem. getView inflates or
 * reuses a row through a ViewHolder, and updateItemData writes the image, title, sales and price
 * into it. A row click opens the service and writes click logs. When the app price's leading
 * number parses as non-zero, that price is shown together with its gap to the normal amount;
 * otherwise the normal amount is shown and the gap text is hidden. The context passed in must be a
 * BaseActivity, because navigation casts it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_user.modle.FavoriteCompanyServiceItem;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;

import java.util.List;

public class MyFavoriteCompanyListAdapter extends ContentBaseDataAdapter<FavoriteCompanyServiceItem> {

	Context mContext;

	LayoutInflater mInflater;

	/**
	 * 单列布局资源id
	 */
	private int mResId = R.layout.layout_shopl_favorite;

	public MyFavoriteCompanyListAdapter(Context context, List<FavoriteCompanyServiceItem> datas) {
		super(datas);
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a fresh row is inflated and looked up; a recycled view carries its ViewHolder in
		// its tag, so the findViewById calls run once per row view.
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(mResId, null);
			holder.mTitleText = (TianPengTextView) view.findViewById(R.id.server_title);
			holder.mVideoImage = (ImageView) view.findViewById(R.id.server_video);
			holder.mPriceText = (TextView) view.findViewById(R.id.server_price);
			holder.mSpecialPriceForPhoneText = (TextView) view.findViewById(R.id.server_special_price_for_phone);
			holder.mThreeNumber = (TextView) view.findViewById(R.id.shop_all_service_order_number_text_view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		updateItemData(holder, mDataList.get(position));
		// The listener is replaced on every bind, so a recycled view opens the item at its current
		// position rather than the one it first showed.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				FavoriteCompanyServiceItem selectedCompanyServiceItem = mDataList.get(position);
				// goServerActivity logs a "service" click and navigates first; the "service_list"
				// log follows, so each row click writes two logs, with a null service id sent as
				// an empty string.
				goServerActivity(selectedCompanyServiceItem);
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list",
						getValidString(selectedCompanyServiceItem.getServiceId(), "")));
			}

		});
		return view;
	}

	protected void goServerActivity(FavoriteCompanyServiceItem item){
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service",
				getValidString(item.getServiceId(), "")));
		((BaseActivity) mContext).mCommonProxy.goServerInfo(getValidString(item.getServiceId(), ""));
	}

	private void updateItemData(ViewHolder holder, FavoriteCompanyServiceItem item) {

		String imgurl = item.getImgurl();
		ZbjImageCache.getInstance().downloadImage(holder.mVideoImage, imgurl);
		
		// Platform value 2 selects setTianPengText; any other value uses setNormalText.
		if (item.getPlatform() == 2) {

			holder.mTitleText.setTianPengText(item.getSubject());
		} else {
			holder.mTitleText.setNormalText(item.getSubject());
		}

		// A null sales value shows as 0 between the deal and pen strings.
		holder.mThreeNumber.setText(
				Settings.resources.getString(R.string.deal) + getValidString(item.getSales(), "0") + Settings.resources.getString(R.string.pen));
		String amountApp = getValidString(item.getAmountApp(), "");
		// isZero ends true only when the app price is non-empty and its part before the first "/"
		// parses to a non-zero number; a parse failure leaves 0.0 and so false. For example "80/次"
		// parses to 80 and sets it.
		boolean isZero = false;
		if (!ZbjStringUtils.isEmpty(amountApp)) {
			double _amountApp = 0.0;
			if (amountApp.contains("/")) {
				try {
					_amountApp = Double.parseDouble(amountApp.split("/")[0]);
				} catch (Exception ex) {
				}
			} else {
				try {
					_amountApp = Double.parseDouble(amountApp);
				} catch (Exception ex) {
				}
			}
			if (_amountApp != 0) {
				isZero = true;
			}
		}
		if (isZero) {
			holder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
			Double amount = ZbjStringUtils.parseDouble(getValidString(item.getAmount(), ""));
			// amountApp is non-empty here because isZero is only true for non-empty input.
			// Example: amount "100" and amountApp "80" give promotion 20.0, shown after the
			// province string through getDecimalFormat.
			Double _amountApp = ZbjStringUtils.parseDouble(amountApp.split("/")[0]);
			double promotion = amount - _amountApp;
			holder.mSpecialPriceForPhoneText
					.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(String.valueOf(promotion)));
			// The full app price text is shown with a ¥ prefix, and "/unit" is appended when the
			// unit is non-empty.
			holder.mPriceText.setText(getRmb(collspanPriceAndUnit(
					getValidStringPre("¥", item.getAmountApp(), ""), item.getUnit())));
		} else {
			holder.mPriceText.setText(getRmb(collspanPriceAndUnit(
					getValidStringPre("¥", item.getAmount(), ""), item.getUnit())));
			holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
			holder.mPriceText.setBackgroundColor(0x00000000);
		}
	}

	/**
	 * 拼接服务报价和服务单位
	 * 
	 * @param price 服务报价
	 * @param unit 服务单位
	 * @return 拼接后的报价
	 */
	private String collspanPriceAndUnit(String price, String unit) {

		// Example: "¥80" and "次" give "¥80/次"; a null or empty unit returns price unchanged.
		price = !TextUtils.isEmpty(unit) ? price + "/" + unit : price;
		return price;
	}

	/**
	 * 根据等级获取相应的标志图标
	 * 
	 * @param level 等级
	 * @return 标志图标, 无对应等级时为null
	 */
	private Drawable getServerGoldStatusImage(String level) {

		Drawable levelDrawable = null;
		// Levels 1 to 4 and 6 map to icons; 5 and any other parsed value return null.
		switch (ZbjStringUtils.parseInt(level)) {
		case 1:
			levelDrawable = mContext.getResources().getDrawable(R.drawable.ico_member_2);
			break;
		case 2:
			levelDrawable = mContext.getResources().getDrawable(R.drawable.ico_member_3);
			break;
		case 3:
			levelDrawable = mContext.getResources().getDrawable(R.drawable.ico_member_4);
			break;
		case 4:
			levelDrawable = mContext.getResources().getDrawable(R.drawable.ico_member_5);
			break;
		case 6:
			levelDrawable = mContext.getResources().getDrawable(R.drawable.ico_member_6);
			break;
		default:
			break;
		}
		return levelDrawable;
	}

	private <T> String getValidString(T source, String defaultValue) {
		// Only null falls back to the default; an empty string is kept as it is.
		return (source != null) ? source.toString() : defaultValue;
	}

	private <T> String getValidStringPre(String flag, T source, String defaultValue) {
		return (source != null) ? (flag + source.toString()) : defaultValue;
	}

	public SpannableString getRmb(String price) {
		SpannableString styledText = new SpannableString(price);
		// Only a ¥ at index 0 is resized, to 12 dp converted by dip2px; a ¥ elsewhere or an empty
		// price leaves the text unstyled.
		int index = !TextUtils.isEmpty(price) ? price.indexOf("¥") : -1;

		if (index == 0) {
			styledText.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 12)), 0, 1,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		return styledText;
	}

	static class ViewHolder {

		TianPengTextView mTitleText;
		ImageView mVideoImage;
		TextView mPriceText;
		TextView mSpecialPriceForPhoneText;
		TextView mThreeNumber;

	}

}
