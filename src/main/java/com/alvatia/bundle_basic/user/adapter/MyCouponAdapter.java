/*
 * Backs a list view of the user's coupons. Callers load rows with addAll, which replaces them, or
 * addItem, which appends them, and empty them with clearAll. Each of these calls
 * notifyDataSetChanged, except clearAll(false), so the list reads getCount and getView again.
 * getView inflates a row layout only when no recycled view is given, keeps its child views in a
 * Holder stored as the view's tag, and fills them from the Coupon at that position. The status
 * text and right-hand background come from the coupon's status code.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.model.Coupon;
import com.alvatia.cache.ZBJImageCache;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券列表
 */
@SuppressLint("InflateParams")
public class MyCouponAdapter extends BaseAdapter{
	
	/**
	 * Status codes compared with getVoucherStatus() in getView. A code outside 0 to 3 matches no
	 * branch, so a recycled row keeps the background it had before.
	 */
	private static final int NOT_EFFECTIVE=0;//0未生效
	private static final int VALID=1;//1有效
	private static final int INVALID=2;//2无效
	private static final int USED_INVALID=3;//3使用后无效
	private Context mContext = null;//上下文
	/**
	 * Stays null until the first addAll or addItem; getCount reports zero rows while it is null.
	 */
	public List<Coupon> mCoupons = null;//优惠券列表
	
	public MyCouponAdapter(Context c){
		this.mContext = c;
	}

	 /**
     * 初始化所有数据
     *
     * @param newList
     */
    public void addAll(List<Coupon> newList) {

        // Clears and reuses the existing list instead of replacing it, so once created the adapter
        // keeps a single list instance.
        if (null == mCoupons) {
            mCoupons = new ArrayList<Coupon>();
        } else {
            mCoupons.clear();
        }
        mCoupons.addAll(newList);
        notifyDataSetChanged();
    }
    

    /**
     * 追加数据
     *
     * @param newCoupons
     */
    public void addItem(List<Coupon> newCoupons) {
        if (mCoupons == null) {
            mCoupons = new ArrayList<Coupon>();
        }
        // Appends after the existing rows without checking for duplicates: 10 rows plus 10 more
        // gives 20 rows.
        mCoupons.addAll(newCoupons);
        notifyDataSetChanged();
    }

    /**
     * 清空所有数据
     */
    public void clearAll(boolean isRefush) {
    	if (mCoupons != null) {
    		mCoupons.clear();
    	}
        // With false the data is emptied but the list is not told until some later
        // notifyDataSetChanged.
        if (isRefush)
            notifyDataSetChanged();
	}
    
	@Override
	public int getCount() {
		return (null != mCoupons ? mCoupons.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the Coupon; getView reads mCoupons
		// directly.
		return position;
	}

	public long getItemId(int position) {
        return position;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// Child views are looked up only for a newly inflated row. A recycled row gets them from
		// the Holder set as its tag.
		if(convertView == null){
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_mycoupon_item, null);
			holder.shopIconImageView=(ImageView)convertView.findViewById(R.id.shop_icon_image_view);
			holder.shopNameTextView=(TextView)convertView.findViewById(R.id.shop_name_text_view);
			holder.useInfoTextView=(TextView)convertView.findViewById(R.id.use_info_text_view);
			holder.validDateTextView=(TextView)convertView.findViewById(R.id.valid_date_text_view);
			holder.moneyTextView=(TextView)convertView.findViewById(R.id.money_text_view);
			holder.couponStauteTextView=(TextView)convertView.findViewById(R.id.coupon_staute_text_view);
			holder.couponArrowLayout=(LinearLayout) convertView.findViewById(R.id.coupon_arrow_layout);
			convertView.setTag(holder);
		}else{
			holder = (Holder)convertView.getTag();
		}
		Coupon coupon = mCoupons.get(position);
		
		// Dates of the form yyyy-MM-dd become yyyy.MM.dd, so the single '-' between them only
		// separates start from end, for example yyyy.MM.dd-yyyy.MM.dd.
		String validDateStr = coupon.getVoucherStart().replace("-", ".") + "-" + coupon.getVoucherEnd().replace("-", ".");//有效期
		//显示优惠券数据
		ZBJImageCache.getInstance().downloadImage(holder.shopIconImageView, coupon.getFace(), 0);
		holder.shopNameTextView.setText(coupon.getVoucherName());
		holder.useInfoTextView.setText("购买服务满"+coupon.getRule()+"使用");
		holder.validDateTextView.setText(validDateStr);
		holder.moneyTextView.setText(coupon.getMoney()+"");
		// The coupon's own status message is the default text. The VALID branch below overwrites
		// it with a fixed label.
		holder.couponStauteTextView.setText(coupon.getStatusMsg());
		if (coupon.getVoucherStatus()==NOT_EFFECTIVE) {//未生效
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_unused_right);
		}else if (coupon.getVoucherStatus()==VALID) {//有效
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_unused_right);
			holder.couponStauteTextView.setText("优惠券");
		}else if (coupon.getVoucherStatus()==INVALID) {//无效
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_fail_right);
		}else if (coupon.getVoucherStatus()==USED_INVALID) {//使用后无效
			holder.couponArrowLayout.setBackgroundResource(R.drawable.coupon_used_right);
		}
		return convertView;
	}

	class Holder{
		private ImageView shopIconImageView;//店铺logo
		private TextView shopNameTextView;//店铺名称
		private TextView useInfoTextView;//使用优惠券信息
		private TextView validDateTextView;//有效期
		private TextView moneyTextView;//金额
		private TextView couponStauteTextView;//优惠券状态
		private LinearLayout couponArrowLayout;//优惠券箭头小广告
	}
}
