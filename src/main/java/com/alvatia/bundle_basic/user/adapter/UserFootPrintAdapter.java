/*
 * Binds a list of UserFootPrintGet.UserFoot records to rows of a footprint list, and groups the
 * rows under a relative-day label built by getFootTime. getView fills each row's image, title,
 * price and sales count. The day label shows only on the first row of each run of equal labels,
 * and a connecting line shows while the next row has the same label. Clicking a row opens the
 * service detail through the hosting BaseActivity and logs the click, while the row's button opens
 * SimilarServiceActivity; later pages arrive through addMoreItemData.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.SimilarServiceActivity;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_basic.user.model.UserFootPrintGet;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserFootPrintAdapter extends BaseAdapter {

    private Context mContext;
    private List<UserFootPrintGet.UserFoot> mUserFootPrintList;
    /**
     * Labels are indexed by how many days the record's day of month lies before today's, so
     * differences 0 to 7 map here and any other difference falls back to a formatted date.
     */
    static String[] units = { "今天", "昨天", "两天前", "三天前", "四天前", "五天前", "六天前", "一周前" };
    public UserFootPrintAdapter(Context context,List<UserFootPrintGet.UserFoot> list) {
        mContext = context;
        this.mUserFootPrintList = list;
    }

    /**
     * Appends one more page and refreshes the list; a null page is ignored, and a missing backing
     * list is created first.
     */
    public void addMoreItemData(List<UserFootPrintGet.UserFoot> list) {
        if (list != null) {
            if (this.mUserFootPrintList == null) {
                this.mUserFootPrintList = new ArrayList(0);
            }

            this.mUserFootPrintList.addAll(list);
            this.notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return this.mUserFootPrintList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        UserFootHolder holder = null;

        // The row is inflated only when no recycled view is offered, and its child views are kept
        // in a holder tag so that recycled rows skip findViewById.
        if (convertView == null) {
            holder = new UserFootHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_foot_print_item, null);
            holder.timeTextView = (TextView) convertView.findViewById(R.id.user_foot_stage_time);
            holder.faceIconImageView = (ImageView) convertView.findViewById(R.id.user_foot_stage_face);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.user_foot_title);
            holder.priceTextView = (TextView) convertView.findViewById(R.id.user_foot_price);
            holder.numberTextView = (TextView) convertView.findViewById(R.id.user_foot_number);
            holder.intoButton = (TextView) convertView.findViewById(R.id.into_button);
            holder.lineView = convertView.findViewById(R.id.foot_line);

            convertView.setTag(holder);
        } else {
            holder = (UserFootHolder) convertView.getTag();
        }

        // Labels are compared with the neighbouring rows, so grouping works only if equal labels
        // are next to each other in the list. For example, labels today, today, yesterday show the
        // header on rows 0 and 2 and the line only on row 0.
        final UserFootPrintGet.UserFoot data = mUserFootPrintList.get(position);

        //日期
        if (position > 0 && getFootTime(data).equals(getFootTime(mUserFootPrintList.get(position - 1)))) {
            holder.timeTextView.setVisibility(View.GONE);
        } else {
            holder.timeTextView.setVisibility(View.VISIBLE);
            holder.timeTextView.setText(getFootTime(data));
        }
        if (position <= mUserFootPrintList.size()-2 && getFootTime(data).equals(getFootTime(mUserFootPrintList.get(position + 1)))) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
        if (position == mUserFootPrintList.size()-1) {
            holder.lineView.setVisibility(View.GONE);
        }
        //图片
        ZbjImageCache.getInstance().downloadImage(holder.faceIconImageView, data.getImgUrl());
        //标题
        holder.titleTextView.setText(ZbjStringUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        //价格
        String priceString = "";
        // The yen sign is added to Double.toString, with "/unit" after it when a unit is present:
        // 12.5 with a unit gives ¥12.5/unit, and 100 gives ¥100.0. A null price leaves the text
        // empty.
        if (ZbjStringUtils.isEmpty(data.getUnit())) {
            if (data.getPrice() != null) {
                priceString = "¥" + Double.toString(data.getPrice());
            } else {
                priceString = "";
            }
        } else {
            if (data.getPrice() != null) {
                priceString = "¥" + Double.toString(data.getPrice()) + "/" + data.getUnit();
            } else {
                priceString = "";
            }
        }
        holder.priceTextView.setText(priceString);
        //服务数量
        holder.numberTextView.setText(mContext.getResources().getString(R.string.foot_service_number, Integer.toString(data.getSaleCount())));
        //进入按钮
        holder.intoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set again on every bind and capture this position's record, so a
                // recycled row opens the right record.
                goSampleService(data);
            }
        });

        //点击事件
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goService(data.serviceId+"");
            }
        });

        return convertView;
    }

    /**
     * The context must be a BaseActivity, because it is cast to reach mCommonProxy; the log
     * element's name has the service id appended to it.
     */
    protected void goService(String serviceId) {
        ((BaseActivity)mContext).mCommonProxy.goServerInfo(serviceId);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("footmark","familiar_service"+serviceId));
    }

    /**
     * Passes the whole record as a Serializable extra under the key similar_source_service_info.
     */
    protected void goSampleService(UserFootPrintGet.UserFoot data) {
        Intent intent = new Intent(mContext, SimilarServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("similar_source_service_info", data);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    protected void goOrderDetail(String orderId) {
    	new OrderInfoProxy().goOrderDetail(orderId);
    }

    /**
     * Compares the record's year, month and day text with the current calendar. Same year and
     * month with a day difference of 0 to 7 picks a units entry, other dates in this year use
     * month and day, and other years also show the year.
     */
    private String getFootTime(UserFootPrintGet.UserFoot data) {
        long createTime = data.getCreateTime();
        String currYear = new SimpleDateFormat("yyyy").format(createTime);
        String currMonth = new SimpleDateFormat("MM").format(createTime);
        String currDay = new SimpleDateFormat("dd").format(createTime);
        Calendar calendar = Calendar.getInstance();
        String year = Integer.toString(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so one is added and a single digit is padded to match the MM
        // text; month index 2 becomes 03.
        String month = Integer.toString(calendar.get(Calendar.MONTH) + 1);
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
        String time = "";
        if (year.equals(currYear)) {
            // Days are parsed as integers, so the unpadded current day still compares with the
            // padded dd text. With today 15 and record day 13, the difference is 2, which gives
            // units[2].
            if (month.equals(currMonth) && (Integer.parseInt(day) - Integer.parseInt(currDay)) >= 0 && ((Integer.parseInt(day) - Integer.parseInt(currDay)) < units.length)) {
            	time = units[(Integer.parseInt(day) - Integer.parseInt(currDay))];
            } else {
            	time = new SimpleDateFormat("MM月dd号").format(createTime);
            }
        } else {
        	time = new SimpleDateFormat("yyyy年MM月dd号").format(createTime);
        }
        return time;
    }
    /**
     * Holds one row's child views, looked up once when the row is inflated.
     */
    static class UserFootHolder {
        TextView timeTextView;
        ImageView faceIconImageView;
        TextView titleTextView;
        TextView priceTextView;
        TextView numberTextView;
        TextView intoButton;
        View lineView;
    }

}
