/*
 * Turns a list of find-page service entries into list rows and opens a service's detail screen
 * when a row is tapped. The list is filled by addDataAll, which replaces the contents, or by
 * addDataItem, which appends; both refresh the list. getView reuses rows through a Holder and
 * fills them in setDataView, which picks between the normal price and a phone-only special price.
 * On a tap, the entry is copied into a JavaServer so its catalog and service id can be logged
 * before navigation.
 */
package com.alvatia.bundle_find.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.bundle_find.modle.FindAdTempObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_server.model.JavaServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are bound by position into mFindChildAdChildObjects, so the list must be filled before any
 * row is drawn or tapped.
 */
public class ServiceTypeAdapter extends BaseAdapter{


	/**
	 * Used to inflate rows, read strings and resources, and as the starting point for navigation.
	 */
	private Activity mContext = null;

	public ServiceTypeAdapter(Activity context) {
		this.mContext = context;
	}

	/**
	 * Stays null until the first addDataAll or addDataItem call; getCount reports 0 while it is
	 * null.
	 */
	private List<FindChildAdChildObject> mFindChildAdChildObjects = null;




	@Override
	public int getCount() {
		if (mFindChildAdChildObjects != null) {
			return mFindChildAdChildObjects.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when no recycled view is offered; its views are looked up
		// once and kept in the tag so reused rows skip findViewById.
		ServiceTypeAdapter.Holder holder = null;
		if(convertView == null) {
			holder = new ServiceTypeAdapter.Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_server_list, null);
			holder.mVideoImage = (ImageView) convertView.findViewById(R.id.server_video);
			holder.mPlayImage = (ImageView) convertView.findViewById(R.id.server_video_url);
			holder.mTitleText = (TextView) convertView.findViewById(R.id.server_title);
			holder.mPriceText = (TextView) convertView.findViewById(R.id.server_price);
			holder.mSpecialPriceForPhoneText = (TextView) convertView.findViewById(R.id.server_special_price_for_phone);
			holder.mCitySame = (TextView) convertView.findViewById(R.id.shop_city);
			holder.mCityName = (TextView) convertView.findViewById(R.id.shop_city_name);
			holder.mThreeNumber = (TextView) convertView.findViewById(R.id.order_number);
			convertView.setTag(holder);
		} else  {
			holder = (Holder) convertView.getTag();
		}

		// Binding happens on every call, so a recycled row always shows the entry at its current
		// position.
		setDataView(holder, position);
		// A fresh listener is set on each bind, replacing the one left by the row's previous
		// position.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The entry is read when the row is tapped, not when it is bound, so it reflects
				// the list as it stands then.
				FindChildAdChildObject findChildAdChildObject = mFindChildAdChildObjects.get(position);

				JavaServer javaServer = FindChildAdChildObject2JavaServer(findChildAdChildObject);

				// The page value joins catalog id and catalog name with no separator before the
				// click is logged under "service".
				ZbjClickManager.getInstance().setPageValue(javaServer.getvCatalogId() + javaServer.getvCatalogName());
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service", javaServer
						.getServiceId()));

				Bundle bundle = new Bundle();
				bundle.putString("serviceId",javaServer.getServiceId());

				// Navigation takes only the service id.
				ZbjCommonUtils.goServerInfo(mContext,javaServer.getServiceId());
			}
		});

		return convertView;
	}

	/**
	 * Copies the fields this adapter's entries share with JavaServer one by one; any field not
	 * listed here keeps JavaServer's default.
	 */
	private JavaServer FindChildAdChildObject2JavaServer(FindChildAdChildObject findChildAdChildObject) {
		JavaServer javaServer = new JavaServer();

		javaServer.setAbility(findChildAdChildObject.getAbility());
		javaServer.setAbilityColor(findChildAdChildObject.getAbilityColor());
		javaServer.setAddTime(findChildAdChildObject.getAddTime());
		javaServer.setAmount(findChildAdChildObject.getAmount());
		javaServer.setAppAmount(findChildAdChildObject.getAppAmount());
		javaServer.setBrandName(findChildAdChildObject.getBrandName());
		javaServer.setContent(findChildAdChildObject.getContent());
		javaServer.setGoldstatus(findChildAdChildObject.getGoldstatus());
		javaServer.setGoodCommentRatio(findChildAdChildObject.getGoodCommentRatio());
		javaServer.setGrade(findChildAdChildObject.getGrade());
		javaServer.setImg(findChildAdChildObject.getImg());
		javaServer.setIsCheck(findChildAdChildObject.getIsCheck());
		javaServer.setIst5(findChildAdChildObject.getIst5());
		javaServer.setMode(findChildAdChildObject.getMode());
		javaServer.setSales(findChildAdChildObject.getSales());
		javaServer.setSameCity(findChildAdChildObject.isSameCity());
		javaServer.setServiceId(findChildAdChildObject.getServiceId());
		javaServer.setState(findChildAdChildObject.getState());
		javaServer.setStatus(findChildAdChildObject.getStatus());
		javaServer.setSubject(findChildAdChildObject.getSubject());
		javaServer.setType(findChildAdChildObject.getType());
		javaServer.setUnit(findChildAdChildObject.getUnit());
		javaServer.setVideourl(findChildAdChildObject.getVideourl());
		return javaServer;
	}

	private void setDataView(ServiceTypeAdapter.Holder holder, int position) {
		FindChildAdChildObject findChildAdChildObject = mFindChildAdChildObjects.get(position);
		if (findChildAdChildObject != null) {

			// The entry is stored on the play icon so code that later holds only that view can
			// reach it.
			holder.mPlayImage.setTag(findChildAdChildObject);

			String temp = findChildAdChildObject.getImg();
			// Paths that do not start with "http" are treated as relative and get a fixed image
			// host prefixed; an empty path is passed on unchanged.
			if(!TextUtils.isEmpty(temp) && !temp.startsWith("http")){
				temp = "http://p6.img.example/" + temp;
			}

			DensityUtils.dip2px(mContext, 120.0F);

			ZbjImageCache.getInstance().downloadImage(holder.mVideoImage, temp);


			// The play icon appears only when the entry has a video URL.
			if (ZbjStringUtils.isEmpty(findChildAdChildObject.getVideourl())) {
				holder.mPlayImage.setVisibility(View.GONE);
			} else {
				holder.mPlayImage.setVisibility(View.VISIBLE);
			}

			// The city-name label is hidden on every row; only the same-city badge depends on the
			// data.
			holder.mCityName.setVisibility(View.GONE);

			if (findChildAdChildObject.isSameCity()) {
				holder.mCitySame.setVisibility(View.VISIBLE);
			} else {
				holder.mCitySame.setVisibility(View.GONE);
			}

			holder.mTitleText.setText(findChildAdChildObject.getSubject());

			// Sales count and units are joined into HTML so the count is drawn in orange.
			holder.mThreeNumber.setText(Html.fromHtml(mContext.getResources().getString(R.string.nearly_march_turnover) + "<font color=\"#FF8040\" >" + findChildAdChildObject.getSales() + "</font>"
			+  mContext.getResources().getString(R.string.pen) + "<font color=\"#FF8040\" >"));
			// a non-zero app amount (optionally "amount/unit") means a special phone price
			boolean flagCustomPrice = false;
			// Raw text, which may be a bare number or "number/unit".
			String appAmount = findChildAdChildObject.getAppAmount();
			if (!ZbjStringUtils.isEmpty(findChildAdChildObject.getAppAmount())) {
				double appAmount1 = 0;
				// Only the part before the slash is parsed. Text that cannot be parsed leaves the
				// value at 0, so no special price is shown; for example "abc" gives 0 and
				// "80/piece" gives 80.
				if (appAmount.contains("/")) {
					try {
						appAmount1 = Double.parseDouble(appAmount.split("/")[0]);
					} catch (Exception e ) {

					}
				} else {
					try {
						appAmount1 = Double.parseDouble(appAmount);
					} catch (Exception e) {

					}
				}
				if (appAmount1 != 0) {
					flagCustomPrice = true;
				} else {
					flagCustomPrice = false;
				}
			} else {
				flagCustomPrice = false;
			}
			if (flagCustomPrice) {
				holder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
				Float amount1 = Float.parseFloat(findChildAdChildObject.getAmount());
				Float amount2 = Float.parseFloat(findChildAdChildObject.getAppAmount().split("/")[0]);

				// The saving is truncated to a whole number; with amount "100" and app amount
				// "80/piece" it is (int)(100 - 80) = 20.
				int save = (int) (amount1 - amount2);

				holder.mSpecialPriceForPhoneText.setText(mContext.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(save + ""));

				// In the special case the price label shows the app amount without its
				// description, joined to the unit.
				holder.mPriceText.setText(mContext.getString(R.string.server_price, collspanPriceAndUnit("" + findChildAdChildObject.getAppAmountWithoutDesc(), findChildAdChildObject.getUnit())));

				holder.mPriceText.setBackgroundResource(R.drawable.shop_price_background_left);

			} else {
				holder.mPriceText.setText(mContext.getString(R.string.server_price, collspanPriceAndUnit(findChildAdChildObject.getAmount(), findChildAdChildObject.getUnit())));
				holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
				// A transparent background clears the left-side drawable a recycled row may still
				// carry from a special-price entry.
				holder.mPriceText.setBackgroundColor(0);
			}
		}
	}

	/**
	 * Appends "/unit" when a unit is given; for example "100" and "hour" give "100/hour", and an
	 * empty unit leaves "100".
	 */
	private String collspanPriceAndUnit(String amountStr, String unitStr) {
		if (!TextUtils.isEmpty(unitStr)) {
			amountStr += "/" + unitStr;
		}
		return amountStr;
	}

	/**
	 * Holds a row's child views so they are looked up only once per inflated row.
	 */
	static class Holder {
		ImageView mVideoImage;
		ImageView mPlayImage;
		TextView mTitleText;
		TextView mPriceText;
		TextView mSpecialPriceForPhoneText;
		TextView mCitySame;
		TextView mCityName;
		TextView mThreeNumber;

	}

	/**
	 * Replaces the whole list: the existing list is cleared, not reallocated, and a null argument
	 * leaves it empty.
	 */
	public void addDataAll(List<FindChildAdChildObject> datas) {

		if (mFindChildAdChildObjects == null) {
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		} else {
			mFindChildAdChildObjects.clear();
		}

		if (datas != null) {
			mFindChildAdChildObjects.addAll(datas);
		}
		notifyDataSetChanged();

	}

	/**
	 * Appends to the current list, as for loading a further page; a null argument changes nothing
	 * but still refreshes the list.
	 */
	public void addDataItem(List<FindChildAdChildObject> datas) {

		if (mFindChildAdChildObjects == null) {
			mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
		}
		if(datas != null) {
			mFindChildAdChildObjects.addAll(datas);
		}

		notifyDataSetChanged();
	}

	/**
	 * Wraps the adapter's current list in a FindAdTempObject, which is how the data is handed back
	 * out.
	 */
	public FindAdTempObject getAllData() {
		FindAdTempObject data = new FindAdTempObject();
		data.setmFindChildAdChildObject(mFindChildAdChildObjects);
		return data;
	}
}
