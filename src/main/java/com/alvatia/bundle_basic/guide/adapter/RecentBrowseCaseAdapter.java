/*
 * Backs a list of recently browsed cases. Each row shows a case's cover image, title, amount,
 * user-type tag, shop name, location and distance, and a tap calls goBundle with the
 * shopcase_detail name. Rows are recycled through convertView, with a ViewHolder kept in the
 * view's tag so child views are looked up only once. setCaseserviceData replaces the list and
 * refreshes the rows.
 */
package com.alvatia.bundle_basic.guide.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.guide.model.UserFootPrintCaseVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentBrowseCaseAdapter extends BaseAdapter {
	private Context context;

	/**
	 * Starts as an empty list, so getCount returns 0 before any data is set.
	 */
	private List<UserFootPrintCaseVo> caseData = new ArrayList<>();

	public RecentBrowseCaseAdapter(Context context) {
		this.context = context;
	}

	/**
	 * A null argument is ignored and keeps the current rows; otherwise the given list is stored by
	 * reference, not copied, and the rows are refreshed.
	 */
	public void setCaseserviceData(List<UserFootPrintCaseVo> caseData) {
		if (caseData == null)
			return;

		if (this.caseData == null)
			this.caseData = new ArrayList<>();
		this.caseData = caseData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return caseData.size();
	}

	@Override
	public Object getItem(int position) {
		return caseData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder = null;
		// Child views are inflated and looked up only for a new row; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.layout_recent_browse_case, null);

			holder = new ViewHolder();

			holder.caseItemLayout = (RelativeLayout) view
					.findViewById(R.id.case_item_layout);/* 案例布局 */

			holder.nameCaseItem = (TextView) view
					.findViewById(R.id.name_case_item);/* 案例名称 */

			holder.faceCaseItem = (ImageView) view
					.findViewById(R.id.face_case_item);/* 头像 */

			holder.amountCaseItem = (TextView) view
					.findViewById(R.id.amount_case_item);/* 金额 */

			holder.cityCaseItem = (TextView) view
					.findViewById(R.id.city_case_item);/* 城市 */

			holder.distanceCaseItem = (TextView) view
					.findViewById(R.id.distance_case_item);/* 距离 */

			holder.tagCaseItem = (TextView) view
					.findViewById(R.id.tag_case_item);/* 标签 */

			holder.shopNameCaseItem = (TextView) view
					.findViewById(R.id.shop_name_case_item);/* 店铺名称 */

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final UserFootPrintCaseVo caseData = this.caseData.get(position);
		// A null item returns the row without binding it.
		if (caseData == null) {
			return view;
		}

		holder.caseItemLayout.setVisibility(View.VISIBLE);

		// The image is only requested for a non-empty URL. Otherwise the image view shows the
		// default icon.
		if (!TextUtils.isEmpty(caseData.getCoverFileUrl())) {
			ZbjImageCache
					.getInstance()
					.downloadImage(holder.faceCaseItem,
							caseData.getCoverFileUrl(), R.drawable.default_ico);
		} else {
			holder.faceCaseItem.setImageResource(R.drawable.default_ico);
		}

		ZbjCommonUtils.setTextIfNotNull(holder.nameCaseItem,
				caseData.getTitle());

		ZbjCommonUtils.setTextIfNotNull(holder.amountCaseItem, context.getString(R.string.rmb) +caseData.getAmount() );

		// The user-type code is mapped first to an index and then to a label: 1 individual, 2
		// enterprise, 5 government, 6 school, 7 media. Example: "6" gives index 3 and the label
		// 学校. Any other code leaves the label as the empty string, and an empty code leaves the
		// tag view untouched.
		if (!TextUtils.isEmpty(caseData.getUserType())) {
			int userType = -1;
			String type = "";
			switch (caseData.getUserType()) {
			case "1":
				userType = 0;
				break;
			case "2":
				userType = 1;
				break;
			case "5":
				userType = 2;
				break;
			case "6":
				userType = 3;
				break;
			case "7":
				userType = 4;
				break;

			default:
				break;
			}

			switch (userType) {
			case 0:
				type = "个人";
				break;
			case 1:
				type = "企业";
				break;
			case 2:
				type = "政府";
				break;
			case 3:
				type = "学校";
				break;
			case 4:
				type = "媒体";
				break;
			default:
				break;
			}
			ZbjCommonUtils.setTextIfNotNull(holder.tagCaseItem, type);
		}

		ZbjCommonUtils.setTextIfNotNull(holder.shopNameCaseItem,
				caseData.getShopName());

		String addr = "";

		// The location prefers the city name, falls back to the province name, and is empty when
		// both are empty.
		if (!TextUtils.isEmpty(caseData.getCityName())) {
			addr = caseData.getCityName();
		} else if (!TextUtils.isEmpty(caseData.getProvinceName())) {
			addr = caseData.getProvinceName();
		}

		ZbjCommonUtils.setTextIfNotNull(holder.cityCaseItem, addr);
		ZbjCommonUtils.setTextIfNotNull(holder.distanceCaseItem,caseData.getDistanceShow());

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap without a case id does nothing. Otherwise it logs the click with the case
				// id and passes the id as the long directoryId in the bundle. The id must parse as
				// a long, or Long.parseLong throws NumberFormatException.
				if (!TextUtils.isEmpty(caseData.getCaseId())) {

					ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_recent_watch_case",caseData.getCaseId()));

					Bundle bundle = new Bundle();
					bundle.putLong("directoryId",
							Long.parseLong(caseData.getCaseId()));
					ZbjContainer.getInstance().goBundle(context,
							"shopcase_detail", bundle);

				}
			}
		});

		return view;
	}

	/**
	 * Holds the row's child views, so binding a recycled row skips findViewById.
	 */
	static class ViewHolder {

		RelativeLayout caseItemLayout;
		TextView nameCaseItem;
		ImageView faceCaseItem;
		TextView amountCaseItem;
		TextView cityCaseItem;
		TextView tagCaseItem;
		TextView shopNameCaseItem;
		TextView distanceCaseItem;
	}
}
