/*
 * Shows a titled two-column-sized grid of recommended services, each with an image, a subject and
 * a price. buildWith computes an image height from the screen width and a ratio, inflates the
 * layout and binds service modules through a SimpleBaseAdapter. Tapping an image logs a click
 * named by mEn with the service id, opens that service's info page, and sends a TCAgent event.
 * buildWith returns null when there are no services.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_shop.model.shop.ServiceModule;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopRecommendView extends LinearLayout {

    private String mEn;
    LayoutParams mPicLayoutParams;
    /**
     * The image height is the computed cell width multiplied by this ratio.
     */
    float mWHRatio = 1f;

    public ShopRecommendView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopRecommendView buildWith(ShopContentVo item) {
        List<ServiceModule> data = item.getServiceModule();
        if (data == null || data.size() <= 0) {
            return null;
        }

        // A fixed 36dp of total horizontal padding is removed before halving. Example: at density
        // 3 that is 108px, so on a 1080px screen each cell is (1080 - 108) / 2.0 = 486.0px. With
        // ratio 1 the image is 486px high. Dividing by 2.0 keeps the fraction until the cast to
        // int.
        int gridXPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        double gridItemWidth = (getResources().getDisplayMetrics().widthPixels - gridXPadding) / 2.0;
        int gridItemHeight = (int) (gridItemWidth * mWHRatio);

        // This single LayoutParams object is shared by every cell's image.
        mPicLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, gridItemHeight);
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_recommend, this, true);

        TextView textView = (TextView) findViewById(R.id.textview_shop_recommend_title);
        GridView gridView = (GridView) findViewById(R.id.gridview_shop_recommend);

        if (!ZbjStringUtils.isEmpty(item.getName())) {
            textView.setText(item.getName());
        } else {
            // The title is hidden when the module name is empty.
            textView.setVisibility(View.GONE);
        }

        gridView.setAdapter(new SimpleBaseAdapter<ServiceModule>(getContext(), data) {

            @Override
            public View getItemView(int position, View convertView, ViewHolder holder) {

                final ServiceModule serviceModule = getItem(position);
                ImageView imageView = (ImageView) holder.getView(R.id.imageview_shop_recommend_pic);
                TextView titleView = (TextView) holder.getView(R.id.textview_shop_recommend_title);
                TextView priceView = (TextView) holder.getView(R.id.textview_shop_recommend_price);
                imageView.setLayoutParams(mPicLayoutParams);
                titleView.setText(serviceModule.getSubject());
                // The price is the amount after a currency sign and a space. A null amount would
                // show as the text "null".
                priceView.setText("¥ " + serviceModule.getAmount());
                String url = serviceModule.getImgurl();
                ZbjImageCache.getInstance().downloadInfoImage(imageView, url);

                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click element is named by mEn, which stays null until onClickValue
                        // runs. The next line casts the context to BaseActivity, so the host must
                        // be one.
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(mEn,serviceModule.getService_id()));
                        ((BaseActivity) getContext()).mCommonProxy.goServerInfo(serviceModule.getService_id());
                        Map<String,String> map = new HashMap<String, String>();
                        // The event map always uses the key "service" with the service id.
                        map.put("service",serviceModule.getService_id());
                        TCAgent.onEvent(getContext(),Settings.resources.getString(R.string.shop_home_click_on_the_decoration_of_advertising),
                                "7",map
                        );
                    }
                });
                return convertView;
            }

            @Override
            public int getItemResource() {
                return R.layout.view_shop_service_recommend;
            }
        });

        return this;
    }

    /**
     * Only the first argument is kept, and it is read when an image is tapped.
     */
    public void onClickValue(String en,String loc){
        mEn = en;
    }

}
