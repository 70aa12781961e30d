/*
 * Builds a vertical module that lays services out two per row under a title view. createView
 * creates the container, adds a title inflated from view_adver_title filled by initTitle, then
 * calls initTowServiceData. That method inflates one row layout per pair of services and fills the
 * left cell, plus the right cell when a second service exists. Each filled cell stores its
 * ServiceM as the view tag and uses this object as its click listener. onClick reads the tag back
 * to open the service bundle and log the click.
 */
package com.alvatia.bundle_category.view.parts;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_category.model.CategoryPageService;
import com.alvatia.bundle_category.model.ServiceM;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

/**
 * A single listener instance serves every cell. The service to open comes from each view's tag,
 * not from captured variables.
 */
public class TwoServiceMoudleView extends CagtegoryBaseMoudleView implements View.OnClickListener {
    @Override
    public View createView(final Context context, Object obj) {
        // obj must be a CategoryPageService, or the cast throws ClassCastException.
        CategoryPageService serviceVo = (CategoryPageService) obj;

        LinearLayout main_work = new LinearLayout(context);
        main_work.setOrientation(LinearLayout.VERTICAL);
        main_work.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        String type = serviceVo.moduleTitleType;
        String title = serviceVo.moduleTitle;
        String titleText = serviceVo.moduleTitleText;
        List<ServiceM> serviceList = serviceVo.serviceList;
        View view_top = View.inflate(context, R.layout.view_adver_title, null);
        main_work.addView(view_top);
       initTitle(context, view_top, type, title, titleText, serviceVo.moreBtnType, serviceVo.moreBtnVO, false);
        // serviceList must be non-null, because initTowServiceData calls size() on it directly.
        initTowServiceData(context, main_work, serviceList);

        return main_work;
    }


    private void initTowServiceData(Context context, LinearLayout container, List<ServiceM> list) {
        int size = list.size();
        // Two columns share the screen. Example: 1080 px minus 36 dp = 108 px at density 3 leaves
        // 972, and 972 / 2 = 486 px per icon.
        int width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 36)) / 2;
        // The row count is size / 2 rounded up, computed in double by parsing size as a string.
        // Example: 5 services give ceil(2.5) = 3 rows, and 0 services give no rows.
        int row = (int) Math.ceil(Double.valueOf(size + "") / 2);
        for (int i = 0; i < row; i++) {
            View view = View.inflate(context, R.layout.view_adver_two_service, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            View area1 = view.findViewById(R.id.area_1);
            ImageView icon1 = (ImageView) view.findViewById(R.id.area_1_icon);
            TextView title1 = (TextView) view.findViewById(R.id.area_1_content);
            TextView price1 = (TextView) view.findViewById(R.id.area_1_price);
            TextView oldPrice1 = (TextView) view.findViewById(R.id.area_1_app);
            TextView counts1 = (TextView) view.findViewById(R.id.area_1_count);
            icon1.getLayoutParams().width = width;
            icon1.getLayoutParams().height = width;

            // Row i uses items 2i on the left and 2i + 1 on the right. With 5 items, the last
            // row's right cell stays as inflated, with no tag and no listener.
            int index = i * 2;
            ServiceM vo = list.get(index);
            area1.setTag(vo);
            ZbjImageCache.getInstance().downloadImage(icon1, vo.img, R.drawable.default_ico);
            title1.setText(vo.subject);
            String mDiffePrice = ZbjCommonUtils.getDisCut(vo.amountApp, vo.amount);

            String unit = "";
            if (!TextUtils.isEmpty(vo.unit)) {
                unit = "/" + vo.unit;
            }

            // With a discount, the app price is shown with its unit and the original price appears
            // struck through. Without one, only the regular amount is shown, and the old-price
            // view is hidden.
            if (!TextUtils.isEmpty(mDiffePrice)) {
                price1.setText("¥" + ZbjCommonUtils.getDecimalFormat(vo.amountApp) + unit);
                oldPrice1.setText("¥" + (ZbjCommonUtils.getDecimalFormat(vo.amount)));
                oldPrice1.setVisibility(View.VISIBLE);
            } else {
                price1.setText("¥" + ZbjCommonUtils.getDecimalFormat(vo.amount) + unit);
                oldPrice1.setVisibility(View.GONE);
            }
            oldPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中间横线
            oldPrice1.getPaint().setAntiAlias(true);//去掉锯齿
            // 已销
            if (TextUtils.isEmpty(vo.cityName)) {
                // Without a city the text is the "sold" string plus sales. With a city it is the
                // city, the "has sold" string and sales.
                counts1.setText(Settings.resources.getString(R.string.sold) + vo.sales);
            } else {
                counts1.setText(vo.cityName + Settings.resources.getString(R.string.has_sold) + vo.sales);
            }

            area1.setOnClickListener(TwoServiceMoudleView.this);

            index += 1;
            if (index < list.size()) {
                View area2 = view.findViewById(R.id.area_2);
                ImageView icon2 = (ImageView) view.findViewById(R.id.area_2_icon);
                TextView title2 = (TextView) view.findViewById(R.id.area_2_content);
                TextView price2 = (TextView) view.findViewById(R.id.area_2_price);
                TextView oldPrice2 = (TextView) view.findViewById(R.id.area_2_app);
                TextView counts2 = (TextView) view.findViewById(R.id.area_2_count);
                // Only the height of the right-hand icon is set. Its width comes from the row
                // layout.
                icon2.getLayoutParams().height = width;

                vo = list.get(index);
                area2.setTag(vo);
                ZbjImageCache.getInstance().downloadImage(icon2, vo.img, R.drawable.default_ico);
                title2.setText(vo.subject);
                String mDiffePrice1 = ZbjCommonUtils.getDisCut(vo.amountApp, vo.amount);


                String unit2 = "";
                if (!TextUtils.isEmpty(vo.unit)) {
                    unit2 = "/" + vo.unit;
                }

                if (!TextUtils.isEmpty(mDiffePrice1)) {
                    price2.setText("¥" + ZbjCommonUtils.getDecimalFormat(vo.amountApp) + unit2);
                    oldPrice2.setText("¥" + (ZbjCommonUtils.getDecimalFormat(vo.amount)));
                    oldPrice2.setVisibility(View.VISIBLE);
                } else {
                    price2.setText("¥" + ZbjCommonUtils.getDecimalFormat(vo.amount) + unit2);
                    oldPrice2.setVisibility(View.GONE);
                }
                oldPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中间横线
                oldPrice2.getPaint().setAntiAlias(true);//去掉锯齿
                // 已销
                if (TextUtils.isEmpty(vo.cityName)) {
                    counts2.setText(Settings.resources.getString(R.string.sold) + vo.sales);
                } else {
                    counts2.setText(vo.cityName + Settings.resources.getString(R.string.has_sold) + vo.sales);
                }


                area2.setOnClickListener(TwoServiceMoudleView.this);
            }
            container.addView(view);

        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Only cells given a ServiceM tag in initTowServiceData register this listener, so the
        // cast reads the service set for that cell.
        ServiceM serviceM = (ServiceM) v.getTag();
        bundle.putString("serviceId", serviceM.serviceId);
        ZbjContainer.getInstance().goBundle(v.getContext(), "service", bundle);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_module_list", serviceM.serviceId));

    }

}
