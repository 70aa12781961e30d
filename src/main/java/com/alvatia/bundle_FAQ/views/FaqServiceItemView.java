/*
 * Fills an inflated item layout from one ServiceDetailResponse.DataBean: up to three image slides
 * go into a horizontal container, and the title, sale price, struck-through original price and
 * sales count go into text views. Each constructor inflates the layout into this view, so
 * setDataBean can be called many times, and each call clears and rebuilds the image row.
 */
package com.alvatia.bundle_FAQ.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_FAQ.R;
import com.alvatia.bundle_FAQ.mode.ServiceDetailResponse;

import java.util.List;

public class FaqServiceItemView extends LinearLayout {

    private Context context;

    public void setDataBean(ServiceDetailResponse.DataBean dataBean) {
        mapping(dataBean);
    }

    public FaqServiceItemView(Context context) {
        super(context);
        init(context);
    }

    public FaqServiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FaqServiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this view as root makes the layout's views children of this LinearLayout,
        // which is why mapping finds them with findViewById on itself.
        inflate(context, R.layout.layout_faq_service_item_view, this);
    }

    private void mapping(ServiceDetailResponse.DataBean dataBean) {

        int width = getResources().getDisplayMetrics().widthPixels;
        // Each image is a quarter of the screen width tall, with weight 1 and wrap-content width
        // so the images share the row; on a 1080-pixel-wide screen that is 270 px. The same params
        // object is passed to every addView.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,width/4,1f);
        // 7.5 dp on each side, converted with the system display metrics, gives 15 dp between
        // neighbouring images; at density 3.0 that is 22.5, cast down to 22 px.
        int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15f/2,Resources.getSystem().getDisplayMetrics());
        params.setMargins(margin,0,margin,0);

        setVisibility(VISIBLE);

        List<ServiceDetailResponse.DataBean.SlideInfoBean> slideInfoList = dataBean.getSlideInfo();
        LinearLayout container = (LinearLayout) findViewById(R.id.layout_faq_service_item_view_container);
        container.removeAllViews();
        if (!slideInfoList.isEmpty()){
            container.setVisibility(VISIBLE);
            int index = 0;
            // at most three image slides are shown
            for (ServiceDetailResponse.DataBean.SlideInfoBean slideInfoBean:slideInfoList){
                // Because && short-circuits, index only advances on mode-1 slides, so other slides
                // don't use up the limit: index values 0, 1 and 2 pass, and the fourth image slide
                // sees 3 and is skipped.
                if (1 == slideInfoBean.getMode() && index++ <= 2){
                    String imageUrl = slideInfoBean.getUrl();
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ZbjImageCache.getInstance().downloadImage(imageView,imageUrl, R.drawable.default_face);
                    container.addView(imageView,params);
                }
            }
        } else{
            container.setVisibility(GONE);
        }
        TextView titleTV = (TextView) findViewById(R.id.layout_faq_service_item_view_title);
        titleTV.setText(dataBean.getTitle());

        TextView salePriceTextView = (TextView) findViewById(R.id.layout_faq_service_item_view_sale_price);
        salePriceTextView.setText(String.valueOf("¥ "+dataBean.getShowAmount()));

        TextView priceTextView = (TextView) findViewById(R.id.layout_faq_service_item_view_price);
        priceTextView.setText(String.valueOf("¥ "+dataBean.getAmount()));
        // ORs in the strike-through flag and keeps the paint's other flags.
        priceTextView.getPaint().setFlags(priceTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView turnoverTextView = (TextView) findViewById(R.id.layout_faq_service_item_view_turnover);
        turnoverTextView.setText(String.valueOf("已成交"+dataBean.getSales()+"笔"));
    }
}
