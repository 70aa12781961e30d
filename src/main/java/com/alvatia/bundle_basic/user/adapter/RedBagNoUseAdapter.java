/*
 * Lists red packets (coupons), each row showing shop name, type label, validity dates, a status
 * background and formatted amount text. The constructor loads two label prefixes from resources
 * once. getView reuses rows through a ViewHolder tag and formats the amount with BigDecimal
 * rounded to two places, passed through ZbjCommonUtils.removeTailZero. Spans enlarge the leading
 * number and give the next character a middle style. A row click logs the event, then starts login
 * if no user is cached, or otherwise calls doGetRedEnvelope with the packet URL.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.bundle_user.modle.UserCenterRedBagResponse.UserCenterRedBagData;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RedBagNoUseAdapter extends ContentBaseDataAdapter<UserCenterRedBagData> {
    private Context mContext = null;
    /**
     * Prefix for the type line; together with TIME_FLAG it is read from resources in the
     * constructor, which needs a non-null context.
     */
    private String TYPE_FLAG;
    private String TIME_FLAG;
    public RedBagNoUseAdapter(Context context,List<UserCenterRedBagData> dataList) {
        super(dataList);
        mContext = context;
        TYPE_FLAG = mContext.getResources().getString(R.string.red_bag_type_flag);
        TIME_FLAG = mContext.getResources().getString(R.string.red_bag_time_flag);
    }

    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mViewHolder;
        if (convertView == null)
        {
            convertView = View.inflate(mContext, R.layout.view_my_redbag_nouse_item, null);
            mViewHolder = new ViewHolder();
            mViewHolder.titleView = (TextView) convertView.findViewById(R.id.red_bag_nouse_title);
            mViewHolder.typeView = (TextView) convertView.findViewById(R.id.red_bag_nouse_type);
            mViewHolder.timeView = (TextView) convertView.findViewById(R.id.red_bag_nouse_time);
            mViewHolder.numView = (TextView) convertView.findViewById(R.id.red_bag_nouse_num_view);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        
        final UserCenterRedBagData contentVo = (UserCenterRedBagData) this.getItem(position);
        mViewHolder.titleView.setText(contentVo.getShopName());
        // Types 1 and 2 add fixed labels after the prefix; any other value shows the prefix alone.
        if (contentVo.getCouponType() == 1){//行业
            mViewHolder.typeView.setText(TYPE_FLAG + "行业通用红包");
        } else if(contentVo.getCouponType() == 2){//店铺
            mViewHolder.typeView.setText(TYPE_FLAG + "店铺红包");
        } else {
            mViewHolder.typeView.setText(TYPE_FLAG);
        }
        // Each "-" inside the start and end dates becomes ".", and the two dates are then joined
        // with "-".
        mViewHolder.timeView.setText(TIME_FLAG + 
                contentVo.getStartDate().replace("-", ".") + "-" + contentVo.getEndDate().replace("-", "."));
        //红包状态图标 1可以使用，其他为已用完
        if (contentVo.getStatus() == 1) {
            mViewHolder.numView.setBackgroundResource(R.drawable.red_bag_num_img_use);
        }else {
            mViewHolder.numView.setBackgroundResource(R.drawable.red_bag_num_img_use_out);
        }
        // Any exception while formatting the amount is only printed. numView's text is then
        // cleared.
        try {
			// pref is the length of the leading number; spans below use it as the boundary between
			// the large and middle styles.
			String fullAmount = "";
			int pref = 0;
			// Text is the reduced amount, the yuan_full string, the threshold, then meta_use. If
			// the stripped amount is "20", pref is 2: characters 0 to 1 get styleBig and character
			// 2, the first of yuan_full, gets styleMiddle.
			if (contentVo.getType() == 0) {// 满减
				String amountStr = new BigDecimal(contentVo.getCreditAmount()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
				String quateStr = new BigDecimal(contentVo.getFullReduction()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
				String fullAmountStr = ZbjCommonUtils.removeTailZero(amountStr);
				String fullQuateStr = ZbjCommonUtils.removeTailZero(quateStr);
				fullAmount = fullAmountStr + Settings.resources.getString(R.string.yuan_full) + fullQuateStr + Settings.resources.getString(R.string.meta_use);
				pref = fullAmountStr.trim().length();
			} else if (contentVo.getType() == 1) {// 折扣
				String quateStr = new BigDecimal(contentVo.getDiscount()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
				fullAmount = ZbjCommonUtils.removeTailZero(quateStr)+ Settings.resources.getString(R.string.fold_the_shop_general_audience);
				pref = ZbjCommonUtils.removeTailZero(quateStr).trim().length();
			} else if (contentVo.getType() == 2) {// 无门槛
				String amountStr = new BigDecimal(contentVo.getCreditAmount()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
				String quateStr = new BigDecimal(contentVo.getFullReduction()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
				String fullAmountStr = ZbjCommonUtils.removeTailZero(amountStr);
				ZbjCommonUtils.removeTailZero(quateStr);
				fullAmount = fullAmountStr + Settings.resources.getString(R.string.yuan_no_quire);
				pref = fullAmountStr.trim().length();
			}
			
            // For an unlisted type, fullAmount stays "" and pref 0. Setting the span for 0 to 1 on
            // an empty string throws, which the catch turns into empty text.
            SpannableString ss = new SpannableString(fullAmount);
            ss.setSpan(new TextAppearanceSpan(mContext,R.style.styleBig),0,pref,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Exactly one character after the number gets the middle style, so the text must be at
            // least pref + 1 characters long.
            ss.setSpan(new TextAppearanceSpan(mContext,R.style.styleMiddle),pref,pref + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mViewHolder.numView.setText(ss, TextView.BufferType.SPANNABLE);
		} catch (Exception e) {
			e.printStackTrace();
			mViewHolder.numView.setText("");
		}
        // Set on every bind, so a recycled row acts on its current item. The click is logged even
        // when the URL is null.
        convertView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("redpacket", null));
                if(contentVo != null && contentVo.getUrl() != null){
                    // With no cached user, LoginMgr.login is started and the red packet is not
                    // fetched on that click.
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr loginMgr = new LoginMgr();
                        loginMgr.login(mContext);
                    } else {
                        ZbjCommonUtils.doGetRedEnvelope(mContext, contentVo.getUrl());
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Holds a row's four text views; stored as the row's tag on inflation.
     */
    public static class ViewHolder {
        TextView titleView,typeView,timeView,numView;
    }
    

    public void toShop(long shopId)
    {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId + "");
        ZbjContainer.getInstance().goBundle(mContext,
                "shop_detail", bundle);
    }
}
