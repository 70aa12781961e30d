/*
 * Lists coupons in rows inflated from the coupon item layout, with a holder cached in each row's
 * tag. replaceCoupons and addCoupons share one path, and a replace only clears first. getView
 * fills the row and picks the arrow background from the coupon's status code.
 */
package com.alvatia.client.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.client.R;
import com.alvatia.client.model.coupon.Coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons, one row each (shop face and name, rule, validity, amount, status); an item's
 * id is its index in couponList.
 */
public class CouponListAdapter extends BaseAdapter {

	/**
	 * Status codes from getVoucherStatus; any other value leaves the arrow background the recycled
	 * row already had.
	 */
	private static final int NOT_EFFECTIVE = 0;// 0未生效
	private static final int VALID = 1;// 1有效
	private static final int INVALID = 2;// 2无效
	private static final int USED_INVALID = 3;// 3使用后无效

	private final Context context;
	/**
	 * Public, so other code can read the listed coupons; changing it directly skips the notify in
	 * addCoupons.
	 */
	public List<Coupon> couponList = new ArrayList<Coupon>();

	public CouponListAdapter(Context context) {
		this.context = context;
	}

	/** Replaces the listed coupons. */
	public void replaceCoupons(List<Coupon> coupons) {
		couponList.clear();
		// addCoupons notifies once, covering both the clear and the new coupons.
		addCoupons(coupons);
	}

	/** Appends a page of coupons. */
	public void addCoupons(List<Coupon> coupons) {
		// Null adds nothing but still redraws.
		if (coupons != null) {
			couponList.addAll(coupons);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return couponList.size();
	}

	@Override
	public Coupon getItem(int position) {
		return couponList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_mycoupon_item, null);
			holder.shopIconImageView = (ImageView) convertView.findViewById(R.id.shop_icon_image_view);
			holder.shopNameTextView = (TextView) convertView.findViewById(R.id.shop_name_text_view);
			holder.useInfoTextView = (TextView) convertView.findViewById(R.id.use_info_text_view);
			holder.validDateTextView = (TextView) convertView.findViewById(R.id.valid_date_text_view);
			holder.moneyTextView = (TextView) convertView.findViewById(R.id.money_text_view);
			holder.couponStatusTextView = (TextView) convertView.findViewById(R.id.coupon_staute_text_view);
			holder.couponArrowLayout = (LinearLayout) convertView.findViewById(R.id.coupon_arrow_layout);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		Coupon coupon = couponList.get(position);

		// Dashes become dots and the two dates are joined by a dash, so a start of a-b-c and an
		// end of d-e-f show as a.b.c-d.e.f.
		String validDateStr = coupon.getVoucherStart().replace("-", ".") + "-" + coupon.getVoucherEnd().replace("-", ".");// 有效期
		// The shop face is loaded through the shared image cache into this row's image view.
		ZBJImageCache.getInstance().downloadImage(holder.shopIconImageView, coupon.getFace(), 0);
		holder.shopNameTextView.setText(coupon.getVoucherName());
		holder.useInfoTextView.setText("购买服务满" + coupon.getRule() + "使用");
		holder.validDateTextView.setText(validDateStr);
		// Concatenation gives setText a String, whatever type getMoney returns.
		holder.moneyTextView.setText(coupon.getMoney() + "");
		// The server's status message is set first; for a valid coupon it is overwritten with 优惠券
		// below.
		holder.couponStatusTextView.setText(coupon.getStatusMsg());
		// Statuses 0 and 1 share the unused arrow, 2 shows the failed arrow and 3 the used one.
		if (coupon.getVoucherStatus() == NOT_EFFECTIVE) {
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_unused_right);
		} else if (coupon.getVoucherStatus() == VALID) {
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_unused_right);
			holder.couponStatusTextView.setText("优惠券");
		} else if (coupon.getVoucherStatus() == INVALID) {
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_fail_right);
		} else if (coupon.getVoucherStatus() == USED_INVALID) {
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_used_right);
		}
		return convertView;
	}

	/**
	 * Views of one row, found once at inflation.
	 */
	static class Holder {
		ImageView shopIconImageView;// 店铺logo
		TextView shopNameTextView;// 店铺名称
		TextView useInfoTextView;// 使用优惠券信息
		TextView validDateTextView;// 有效期
		TextView moneyTextView;// 金额
		TextView couponStatusTextView;// 优惠券状态
		LinearLayout couponArrowLayout;// 优惠券箭头小广告
	}
}
