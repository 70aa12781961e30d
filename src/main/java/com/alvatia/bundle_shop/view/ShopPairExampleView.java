/*
 * Shows a titled grid of shop images whose cell size comes from the screen width, the column count
 * and a height-to-width ratio. buildWith computes the size once, inflates the layout and binds
 * image modules through a SimpleBaseAdapter. A tap on an image logs a click chosen by column
 * count, image type and mEn. It then opens a service page for type "service" or the shop_custom
 * bundle for type "diy", and finally sends a TCAgent event. setNumColumns and setmWHRatio must be
 * called before buildWith to take effect on sizing, and mEn is read at click time.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.bundle_shop.model.shop.ShopImageModule;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPairExampleView extends LinearLayout {
    private String mEn;
    LayoutParams mPicLayoutParams;
    private int MAX_PAIR_PIC_SHOW_COUNT = 12;
    /**
     * Cell height is the cell width multiplied by this ratio.
     */
    private float mWHRatio = 1f;
    private int numColumns = 2;
    String shopId;
    Context mContext=null;
    public ShopPairExampleView(Context context) {
        super(context);
        mContext=context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopPairExampleView buildWith(ShopContentVo item) {
        // The shop id is kept for the diy bundle opened on click.
        shopId = item.getShopId();
        List<ShopImageModule> data = item.getShopImageModule();
        if (data == null || data.size() <= 0) {
            return null;
        }

        // Total horizontal padding is 12dp per gap between columns plus 24dp of outer space.
        // Example: two columns give 36dp, which is 108px at density 3. On a 1080px screen each
        // cell is then (1080 - 108) / 2 = 486px wide, and with ratio 1 it is 486px high. Integer
        // division drops any remainder pixel.
        int gridXPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (numColumns - 1) * 12 + 24, getResources().getDisplayMetrics());
        int gridItemWidth = (getResources().getDisplayMetrics().widthPixels - gridXPadding) / numColumns;
        int gridItemHeight = (int) (gridItemWidth * mWHRatio);

        // One LayoutParams object, created here, is shared by every cell's image, so all images
        // get the same fixed height.
        mPicLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,gridItemHeight);
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_service_example, this, true);

        TextView textView = (TextView) findViewById(R.id.textview_shop_example_title);
        GridView gridView = (GridView) findViewById(R.id.gridview_shop_example);
        // The grid takes its column count from the field, matching the width used for sizing
        // above.
        gridView.setNumColumns(numColumns);

        // The title is hidden when the module name is empty.
        if (!ZbjStringUtils.isEmpty(item.getName())) {
            textView.setText(item.getName());
        } else {
            textView.setVisibility(View.GONE);
        }

        gridView.setAdapter(new SimpleBaseAdapter<ShopImageModule>(getContext(), data) {

            @Override
            public View getItemView(int position, View convertView, ViewHolder holder) {
                final ShopImageModule shopImageModule = getItem(position);
                ImageView imageView = (ImageView) holder.getView(R.id.imageview_shop_recommend_pic);
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(mPicLayoutParams);

                String url = shopImageModule.getPic();
                ZbjImageCache.getInstance().downloadInfoImage(imageView, url);

                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Concatenating with "" turns a null type into the text "null". That value
                        // matches neither branch, and trim() cannot throw on it.
                        String picType = shopImageModule.getUrltype() + "";
                        //埋点
                        if(numColumns==1&&"service".equalsIgnoreCase(picType.trim())) {
                            // An mEn of "1" selects the homepage event names. Any other value,
                            // including null before onClickValue runs, uses the custom-picture
                            // name. Logging happens only for service images in a single column or
                            // diy images in two columns.
                            if("1".equals(mEn)) {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_hp_singlepic", Settings.resources.getString(R.string.service)));
                            }else {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_custom _pic", Settings.resources.getString(R.string.service)));
                            }
                        }else if(numColumns==2&&"diy".equalsIgnoreCase(picType.trim())){
                            if("1".equals(mEn)) {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_hp_doublepic", Settings.resources.getString(R.string.custom)));
                            }else {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_custom _pic", Settings.resources.getString(R.string.custom)));
                            }
                        }
                        // Navigation depends only on the type, not on the column count. The
                        // service branch casts the context to BaseActivity, so this view must be
                        // hosted by one.
                        if("service".equalsIgnoreCase(picType.trim())){
                            ((BaseActivity) getContext()).mCommonProxy.goServerInfo(shopImageModule.getUrl());
                        }else if("diy".equalsIgnoreCase(picType.trim())){
                            // For diy, the url field carries the diy id, which is passed to the
                            // bundle along with the shop id.
                            String diyId=shopImageModule.getUrl();
                            Bundle bundle=new Bundle();
                            bundle.putString("diyId",diyId);
                            bundle.putString("shopId",shopId);
                            ZbjContainer.getInstance().goBundle(mContext,"shop_custom",bundle);
                        }
                        // The event map has one entry from type to url, and this event is sent for
                        // every type, including unmatched ones.
                        Map<String,String> map = new HashMap<String, String>();
                        map.put(shopImageModule.getUrltype(),shopImageModule.getUrl());
                        TCAgent.onEvent(getContext(),Settings.resources.getString(R.string.shop_home_click_on_the_decoration_of_advertising),
                                "5",map
                        );
                    }
                });
                return convertView;
            }

            @Override
            public int getItemResource() {
                return R.layout.gridview_shop_service_example;
            }
        });
        return this;
    }


    public int getMAX_PAIR_PIC_SHOW_COUNT() {
        return MAX_PAIR_PIC_SHOW_COUNT;
    }

    public void setMAX_PAIR_PIC_SHOW_COUNT(int m_PAIR_PIC_SHOW_COUNT) {
        MAX_PAIR_PIC_SHOW_COUNT = m_PAIR_PIC_SHOW_COUNT;
    }

    public float getmWHRatio() {
        return mWHRatio;
    }

    public void setmWHRatio(float mWHRatio) {
        this.mWHRatio = mWHRatio;
    }

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * Besides sizing, this value decides which click events are logged. The grid only picks it up
     * when buildWith runs.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    /**
     * Only the first argument is kept, and it is read when an image is tapped.
     */
    public void onClickValue(String en,String loc){
        mEn = en;
    }
}
