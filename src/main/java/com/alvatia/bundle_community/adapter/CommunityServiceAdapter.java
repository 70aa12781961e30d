/*
 * Binds CommunityServiceModel items into list rows, filling an image, a title, a price and a date.
 * The base adapter supplies the row layout through getItemResource and a ViewHolder that caches
 * child views. getItemView looks those views up by id, fills them, and returns the convertView it
 * received. The price text is built as "¥" + amount + unit and passed through getRmb, which
 * shrinks only its first character. orderTime is read as whole seconds since the epoch and printed
 * as a yyyy-MM-dd date.
 */
package com.alvatia.bundle_community.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_community.model.CommunityServiceModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommunityServiceAdapter extends SimpleBaseAdapter<CommunityServiceModel> {

    /**
     * Kept so getRmb can convert 12 dip to pixels for the current screen density.
     */
    private Context context;
    public CommunityServiceAdapter(Context context, List<CommunityServiceModel> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public int getItemResource() {
        return R.layout.view_community_service_item;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        CommunityServiceModel model = getItem(position);
        ImageView imageView =  (ImageView) holder.getView(R.id.community_service_item_img);
        TextView titleView =  (TextView) holder.getView(R.id.community_service_title_view);
        TextView priceView =  (TextView) holder.getView(R.id.community_service_item_price);
        TextView timeView =  (TextView) holder.getView(R.id.community_service_item_time);
        ZbjImageCache.getInstance().downloadImage(imageView,model.imgurl,R.drawable.default_face);
        titleView.setText(model.title);
        // If amount or unit is null, concatenation puts the text "null" into the label. For
        // example, amount "99" with unit "/次" gives "¥99/次", which always starts with "¥" and is
        // never empty.
        String amount = "¥"+ model.amount +model.unit;
        // One try covers the price and the date. If orderTime is null or not numeric, parseLong
        // throws and timeView is cleared.
        try {
            priceView.setText(getRmb(amount));
            long orderTime = Long.parseLong(model.orderTime);
            Calendar cale = Calendar.getInstance();
            // orderTime is treated as seconds, so 1500000000 becomes 1500000000000 ms here.
            // Calendar.getInstance uses the device's default time zone, so the printed day follows
            // that zone.
            cale.setTimeInMillis(orderTime*1000);
            Date date = cale.getTime();
            timeView.setText(""+ new java.text.SimpleDateFormat("yyyy-MM-dd").format(date));
        }catch (Exception e){
            timeView.setText("");
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Applies an absolute size of 12 dip to index 0 up to 1, so only the first character changes.
     * SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not its end. An
     * empty price makes setSpan throw, because the range 0..1 would exceed the length.
     */
    public SpannableString getRmb(String price){
        SpannableString ss = new SpannableString(price);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dip2px(context, 12));
        //设置首字符"¥"的字体大小
        ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);    return ss;
    }
}
