/*
 * Fills a list row for each red packet record with the shop name, a type label, a validity range
 * and an amount line whose leading number is drawn larger than the rest. getView reuses recycled
 * rows through a ViewHolder kept in the view's tag and rounds every money value to two decimals
 * before display. It also attaches a click handler that logs the tap and then either starts login
 * or passes the packet's URL on, depending on whether a cached user exists. toShop opens a shop
 * page by user id through the container.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.bundle_user.modle.UserCenterRedBagResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RedBagUseAdapter extends ContentBaseDataAdapter<UserCenterRedBagResponse.UserCenterRedBagData>{
    Context mContext;
    private  String TYPE_FLAG; // 类型字符串
    private  String TIME_FLAG; // 时间标志字符串

    public RedBagUseAdapter(Context context,
                           List<UserCenterRedBagResponse.UserCenterRedBagData> list){
        super(list);
        mContext=context;
        // Both label prefixes are loaded once here, so getView only has to concatenate strings.
        Resources res = mContext.getResources();
        TYPE_FLAG = res.getString(R.string.red_bag_type_flag);
        TIME_FLAG = res.getString(R.string.red_bag_time_flag);
    }

    @SuppressLint("CutPasteId")
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.view_my_redbag_use_item,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.red_bag_use_title);
            viewHolder.typeView = (TextView) convertView
                    .findViewById(R.id.red_bag_use_type);
            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.red_bag_use_time);
            viewHolder.numView = (TextView) convertView
                    .findViewById(R.id.red_bag_use_num_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getItem returns Object, hence the cast. The row's item is final so the click listener
        // below can capture it.
        final UserCenterRedBagResponse.UserCenterRedBagData contentVo = (UserCenterRedBagResponse.UserCenterRedBagData) getItem(position);
        viewHolder.titleView.setText(contentVo.getShopName());
        // Coupon types 1 and 2 get a fixed kind suffix, and any other value shows the bare prefix.
        if (contentVo.getCouponType() == 1) {
            viewHolder.typeView.setText(TYPE_FLAG + "行业通用红包");
        } else if (contentVo.getCouponType() == 2) {
            viewHolder.typeView.setText(TYPE_FLAG + "店铺红包");
        } else {
            viewHolder.typeView.setText(TYPE_FLAG);
        }

        // Dashes inside each date become dots, so a yyyy-MM-dd value shows as yyyy.MM.dd, and the
        // two dates are joined by a dash. Both dates must be non-null here.
        viewHolder.timeView.setText(TIME_FLAG
                + (contentVo.getStartDate().replace("-", ".")) + "-"
                + (contentVo.getEndDate().replace("-", ".")));
        // Any exception while building the amount line, such as an unparsable number passed to
        // BigDecimal, is printed and skipped. numView then keeps whatever text the recycled row
        // last had.
        try {
            String redNum = "";
            // Count of leading characters that form the amount and get the big style. It stays 0
            // for a type other than 0, 1 or 2, in which case redNum stays empty.
            int length = 0;
            if (contentVo.getType() == 0) {
                // setScale(2, HALF_EVEN) rounds to two decimals with ties going to the even digit,
                // so 1.125 becomes 1.12 and 3 becomes 3.00, before removeTailZero processes the
                // text.
                String creditAmount = new BigDecimal(contentVo.getCreditAmount()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
                String fullReduction = new BigDecimal(contentVo.getFullReduction()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
                creditAmount = ZbjCommonUtils.removeTailZero(creditAmount);
                fullReduction = ZbjCommonUtils.removeTailZero(fullReduction);
                // The type 0 line is the credit amount, the yuan_full text, the threshold and then
                // the meta_use text. Only the credit amount counts toward the big span.
                redNum = creditAmount + Settings.resources.getString(R.string.yuan_full) + fullReduction + Settings.resources.getString(R.string.meta_use);
                length = creditAmount.trim().length();
            } else if (contentVo.getType() == 1) {
                // Type 1 shows a rounded discount figure followed by a fixed suffix.
                String discount = new BigDecimal(contentVo.getDiscount()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
                discount = ZbjCommonUtils.removeTailZero(discount);
                redNum = discount + Settings.resources.getString(R.string.fold_the_shop_general_audience);
                length = discount.trim().length();
            } else if (contentVo.getType() == 2) {
                String creditAmount = new BigDecimal(contentVo.getCreditAmount()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
                String fullReduction = new BigDecimal(contentVo.getFullReduction()).setScale(2,RoundingMode.HALF_EVEN).toPlainString();
                creditAmount = ZbjCommonUtils.removeTailZero(creditAmount);
                fullReduction = ZbjCommonUtils.removeTailZero(fullReduction);
                // Type 2 shows only the credit amount plus its suffix.
                redNum = creditAmount + Settings.resources.getString(R.string.yuan_no_quire);
                length = creditAmount.trim().length();
            }

            SpannableString spanString = new SpannableString(redNum);
            TextAppearanceSpan span = new TextAppearanceSpan(mContext,
                    R.style.styleBig);
            TextAppearanceSpan span2 = new TextAppearanceSpan(mContext,
                    R.style.styleMiddle);
            // The first length characters get styleBig, and flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For "50" followed by a suffix, indices 0 and 1 are
            // big.
            spanString.setSpan(span, 0,length, 33);
            if (length < redNum.length()) {
                // Only the single character right after the amount gets styleMiddle, which is
                // index 2 in the "50" example. The guard keeps the range inside the text when the
                // amount is the whole string.
                spanString.setSpan(span2, length, length + 1, 33);
            }
            viewHolder.numView.setText(spanString, TextView.BufferType.SPANNABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener is set on every bind, so a recycled row always acts on the item it now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("redpacket",null));
                // Without a URL the tap is only logged.
                if(contentVo != null && contentVo.getUrl() != null){
                    // With no cached user, login is started instead of opening the packet.
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr loginMgr = new LoginMgr();
                        loginMgr.login(mContext);
                    } else {
                        ZbjCommonUtils.doGetRedEnvelope(mContext,contentVo.getUrl());

                    }
                }

            }
        });
        return convertView;
    }
    public void  toShop(long userId){
        Bundle bundle = new Bundle();
        // The id goes into the bundle as a decimal string under "user_id", so 42 becomes "42".
        bundle.putString("user_id", "" + userId);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }

    /**
     * Holds the four text views found once at inflation, so later binds skip findViewById.
     */
    public static class ViewHolder {
        TextView titleView;
        TextView typeView;
        TextView timeView;
        TextView numView;

    }
}
