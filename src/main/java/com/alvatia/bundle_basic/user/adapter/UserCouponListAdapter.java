/*
 * Base adapter for coupon rows: it inflates or reuses a row, then fills the title, amount,
 * validity dates, usage condition and status label. Finally it limits the title width so the title
 * leaves room for the amount and status. The widths of the R.string.use label, the currency sign
 * and a digit are measured on the first bind and kept in fields for later rows. The valid and
 * invalid subclasses call this getView first and then change colors and status visibility, so they
 * share the view ids used here.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.model.UserCouponResponseItem;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserCouponListAdapter extends ContentBaseDataAdapter<UserCouponResponseItem> {

	protected Context mContext;

	/**
	 * Measured pixel widths, all 0 until the first getView. A value of 0 in mSingleStatusWidth
	 * means measuring has not happened yet.
	 */
	private float mSingleStatusWidth;
	private float mAmountFlagWidth;
	private float mSingleAmountWidth;


	public UserCouponListAdapter(Context context, List<UserCouponResponseItem> datList) {
		super(datList);
		this.mContext = context;
	}
	
	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		
		ViewHolder holder = null;
		
		if(convertView == null) {
			
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_user_coupon_list_item, null);
			holder.itemTitle = (TextView)convertView.findViewById(R.id.coupon_list_item_title);
			holder.itemStatus = (TextView)convertView.findViewById(R.id.coupon_list_item_status);
			holder.itemAmount = (TextView)convertView.findViewById(R.id.coupon_list_item_amount);
			holder.itemAmountFlag = (TextView)convertView.findViewById(R.id.coupon_list_item_amount_flag);
			holder.itemTime = (TextView)convertView.findViewById(R.id.coupon_list_item_time);
			holder.itemCoundition = (TextView)convertView.findViewById(R.id.coupon_list_item_condition);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		//初始化 宽度
		if(0.0f == mSingleStatusWidth) {

			// Measured once with the first bound row's paints, and every later row relies on these
			// values.
			mSingleStatusWidth = holder.itemStatus.getPaint().measureText(Settings.resources.getString(R.string.use));
			mAmountFlagWidth = holder.itemAmountFlag.getPaint().measureText("¥");
			mSingleAmountWidth = holder.itemAmount.getPaint().measureText("0");
		}
		
		//赋值
		UserCouponResponseItem couponItem = mDataList.get(i);

		holder.itemTitle.setText(couponItem.getCouponName());
		holder.itemTitle.getPaint().setFakeBoldText(true);
		holder.itemAmount.setText(couponItem.getAmount());

		String startTime = dateTransfer(couponItem.getDateStart());
		String endTime = dateTransfer(couponItem.getDateEnd());
		
		// Dates show only when both convert, so one empty or unparsable date clears the whole
		// line.
		if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
			holder.itemTime.setText(startTime + " - " + endTime);
		}else {
			holder.itemTime.setText("");
		}


		//处理可用条件 说明
		String coundition = couponItem.getConsumeCondition();
		
		// An empty condition shows R.string.no, and anything over 60 characters is cut to its
		// first 60.
		if(TextUtils.isEmpty(coundition)) {
			
			coundition = Settings.resources.getString(R.string.no);
		}else if(coundition.length() > 60){
			coundition = coundition.substring(0, 60);
		}
		
		// The label and the condition are wrapped in two font colors and rendered through
		// Html.fromHtml.
		String text = "<font color=\"#848484\" >" + Settings.resources.getString(R.string.explain) + "</font>" + "<font color=\"#b0b0b0\" >" + coundition + "</font>";
		holder.itemCoundition.setText(Html.fromHtml(text));
		
		//设置状态
		float statusWidth = 0.0f;
		// Each visible status reserves three times the measured label width, while a hidden status
		// reserves nothing.
		switch (ZbjStringUtils.parseInt(couponItem.getStatus())) {
		
			case 1:
				holder.itemStatus.setVisibility(View.VISIBLE);
				holder.itemStatus.setText(Settings.resources.getString(R.string.no_use));
				statusWidth = this.mSingleStatusWidth * 3;
				break;
			case 2:
				holder.itemStatus.setVisibility(View.VISIBLE);
				holder.itemStatus.setText(Settings.resources.getString(R.string.no_entry_into_force));
				statusWidth = this.mSingleStatusWidth * 3;
				break;
			case 3:
			case 4:
			case 5:
				holder.itemStatus.setVisibility(View.VISIBLE);
				holder.itemStatus.setText(Settings.resources.getString(R.string.has_failed));
				statusWidth = this.mSingleStatusWidth * 3;
				break;
			default:
				holder.itemStatus.setVisibility(View.INVISIBLE);
		}
		
		//根据状态宽度调整title宽度
		int totalWidth = 0;
		
		// Space taken by everything except the title is 80dp in pixels plus the sign width, the
		// status width and one digit width per amount character. For example, with 240 px for
		// 80dp, a sign of 30, a status of 108 and amount "100" at 20 per digit, the total is 438.
		// On a screen width of 1080 the title then gets at most 642 px. This step requires a
		// non-null amount.
		totalWidth = (int)(ZbjConvertUtils.dip2px(mContext, 80) + mAmountFlagWidth + statusWidth + mSingleAmountWidth * couponItem.getAmount().length());
		holder.itemTitle.setMaxWidth(BaseApplication.WIDTH - totalWidth);
		
		return convertView;
	}
	
	/**
     * 日期转换
     */
    private String dateTransfer(String dateStr){
    	
    	// Converts a yyyyMMddHHmmss string to yyyy.MM.dd. Empty input or any parse failure gives
    	// "".
    	if(TextUtils.isEmpty(dateStr)) {
    		
    		return "";
    	}
    	
    	String orignFormat = "yyyyMMddHHmmss";
    	String transFormat = "yyyy.MM.dd";
    	
    	try{
    		
    		SimpleDateFormat orignFormatter = new SimpleDateFormat(orignFormat);
    		Date date = orignFormatter.parse(dateStr);
    		
    		SimpleDateFormat transformFormatter = new SimpleDateFormat(transFormat);
    		
    		String result = transformFormatter.format(date);
    		
    		return result;
    		
    	}catch (Exception e) {

    		return "";
		}
    } 
	
	/**
	 * Holds the six text views, stored in the row's tag.
	 */
	static class ViewHolder {
		
		TextView itemTitle;
		TextView itemStatus;
		TextView itemAmount;
		TextView itemAmountFlag;
		TextView itemTime;
		TextView itemCoundition;
	}
}
