/*
 * Turns a list of favourited services into list rows, each showing the service image, sales and
 * score, price, an optional promotion tag, an optional shop block and swipe-menu buttons. getView
 * inflates a row or reuses a recycled one, keeping its subviews in a ViewHolder stored as the
 * row's tag. updateItemData then fills every view from the ServiceInfo at that position and
 * installs new click listeners. Clicks open service or shop detail through ZbjContainer bundle
 * routes, or open the similar-services screen with a converted history model. Cancel and share go
 * to a MyFavoriteServiceCompanyLogic that must first be given through setServiceCompanyLogic;
 * until then those buttons skip the logic call.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.bundle_basic.user.logic.MyFavoriteServiceCompanyLogic;
import com.alvatia.bundle_basic.user.viewhistory.UserViewHistorySimilarActivity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.List;

import org.jios.elemt.swipe.SwipeMenuLayout;

/**
 * Row data lives in mDataList of ContentBaseDataAdapter; the constructor passes dataList straight
 * to the superclass.
 */
public class MyFavoriteServiceCompanyAdapter extends ContentBaseDataAdapter<ServiceInfo> {

    
    /**
     * Fetched once in the constructor from the context's system service and reused for every new
     * row.
     */
    LayoutInflater mInflater;
    Context mContext;
    
    /**
     * Stays null until setServiceCompanyLogic is called; the cancel and share listeners check for
     * null before using it.
     */
    private MyFavoriteServiceCompanyLogic serviceCompanyLogic;
    
    public MyFavoriteServiceCompanyAdapter(Context context,List<ServiceInfo> dataList){
        super(dataList);
        this.mContext = context;
        mInflater = (LayoutInflater)mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * A null convertView means a new row: it is inflated, its subviews are looked up once and the
     * holder is stored as the tag. A non-null convertView must be a row made here, because its tag
     * is cast straight back to ViewHolder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder mHolder;
        if (convertView == null)
        {
            mHolder = new ViewHolder();
            // With a null parent, the layout_* attributes on the layout's root element are not
            // applied.
            convertView = mInflater.inflate(R.layout.item_service_collection,null);
            convertView.setBackgroundColor(Color.WHITE);
            mHolder.imgShop = (CircleImageView) convertView.findViewById(R.id.item_shop_img_in_service);
            mHolder.imgService = (ImageView) convertView.findViewById(R.id.item_service_img);
            mHolder.tvSaleCount = (TextView) convertView.findViewById(R.id.item_service_sale_count);
            mHolder.tvEvaluate = (TextView) convertView.findViewById(R.id.item_service_evaluate);
            mHolder.tvServiceName = (TextView) convertView.findViewById(R.id.item_service_name);
            mHolder.tvServicePrice = (TextView) convertView.findViewById(R.id.item_service_price);
            mHolder.tvServiceLessPrice = (TextView) convertView.findViewById(R.id.item_service_price_tag);
            mHolder.tvShopName = (TextView) convertView.findViewById(R.id.item_shop_name_in_service);
            mHolder.tvShopCity = (TextView) convertView.findViewById(R.id.item_shop_city_in_service);
            mHolder.tvShopDistance = (TextView) convertView.findViewById(R.id.item_shop_distance_in_service);
            mHolder.tvFindSimilar = (TextView) convertView.findViewById(R.id.adv_tag);
            mHolder.shopLay =(RelativeLayout) convertView.findViewById(R.id.shop_lay_in_service);
            mHolder.btCancel = (Button) convertView.findViewById(R.id.bt_cancel);//取消收藏
            mHolder.btShare =(Button) convertView.findViewById(R.id.bt_share);
            mHolder.serviceLay =(RelativeLayout) convertView.findViewById(R.id.service_info_lay);
            mHolder.tvGoldStatusTag = (TextView) convertView.findViewById(R.id.item_service_gold_status_tag);
            mHolder.line = convertView.findViewById(R.id.shop_line);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }

        // position must lie within mDataList. A null item makes updateItemData return at once, so
        // the row keeps whatever it showed before.
        final ServiceInfo info = mDataList.get(position);
        this.updateItemData(mHolder,info);

        return convertView;
    }

    /**
     * Sets or hides every view on each call, because a recycled row still holds the texts,
     * visibilities and listeners of the item it showed last.
     */
    private void updateItemData(ViewHolder mHolder, final ServiceInfo info) {
        if(info == null) {
            return;
        }
        ZbjImageCache.getInstance().downloadInfoImage(mHolder.imgService,info.getImgUrl());
        
         // A null or empty score hides the view. Otherwise the label and score follow a separator
         // that Html.fromHtml renders in its own font colour.
         if (TextUtils.isEmpty(info.getComprehensiveScore())) {
            mHolder.tvEvaluate.setVisibility(View.GONE);
        } else {
            mHolder.tvEvaluate.setVisibility(View.VISIBLE);
            mHolder.tvEvaluate.setText(Html.fromHtml("<font color='#EEEEEE'>&nbsp;&nbsp;|&nbsp;&nbsp;</font>"+mContext.getResources().getString(R.string.service_eveluate)+info.getComprehensiveScore()));
        }
         mHolder.tvSaleCount.setText(mContext.getResources().getString(R.string.deal)+" "+info.getSaleCount());
         mHolder.tvServiceName.setText(info.getTitle());
         // Price text is the currency string, then computePriceByRule(), then the unit, joined
         // with no spaces.
         mHolder.tvServicePrice.setText(mContext.getResources().getString(R.string.en_rmb) + info.computePriceByRule() + info.getUnit());
         // At most one tag is shown, chosen in this order: red packet, then HuiTiYan, then a
         // non-empty app price. Each case uses getPreferentialDescribe() as the text with its own
         // background drawable; if none match, the tag is hidden.
         if (info.isHasRadpacket()) {//裂变红包
             setTagDescripe(mHolder.tvServiceLessPrice, info.getPreferentialDescribe(),R.drawable.bg_ff4e4a);
         } else if (info.isHuiTiYan()) {//会体验
             setTagDescripe(mHolder.tvServiceLessPrice, info.getPreferentialDescribe(),R.drawable.bg_8566ee);
         } else if (!TextUtils.isEmpty(info.getAppPriceShow())) {//APP专享价
             setTagDescripe(mHolder.tvServiceLessPrice, info.getPreferentialDescribe(),R.drawable.bg_ff9f4a);
         } else {
             mHolder.tvServiceLessPrice.setVisibility(View.GONE);
         }
        
        // The shop block and its divider line are shown or hidden together, decided only by
        // whether the shop name is empty.
        if(TextUtils.isEmpty(info.getShopName())) {
            mHolder.shopLay.setVisibility(View.GONE);
            mHolder.line.setVisibility(View.GONE);
        } else {
            mHolder.shopLay.setVisibility(View.VISIBLE);
            mHolder.line.setVisibility(View.VISIBLE);
            mHolder.tvShopName.setText(info.getShopName());
            ZbjImageCache.getInstance().downloadImage(mHolder.imgShop, info.getShopPhoto(),R.drawable.default_face);
            ZbjCommonUtils.setTextIfNotNull(mHolder.tvShopCity,info.getCityName());
            // Distance text is cleared outright when empty, so a recycled row cannot keep an
            // earlier shop's distance.
            if(!TextUtils.isEmpty(info.getDistanceShow())){
                ZbjCommonUtils.setTextIfNotNull(mHolder.tvShopDistance,"  距离" + info.getDistanceShow());
            } else {
                mHolder.tvShopDistance.setText("");
            }
        }
        
        ZbjCommonUtils.setTextIfNotNull(mHolder.tvGoldStatusTag,info.getGoldStatusDescripe());
        // Background, colour and text of the find-similar view are set again on every bind rather
        // than only at inflation.
        mHolder.tvFindSimilar.setBackgroundResource(R.drawable.user_foot_button_background);
        mHolder.tvFindSimilar.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        mHolder.tvFindSimilar.setText(mContext.getResources().getString(R.string.find_similar));
        // Each listener captures this bind's info and replaces the one set for the row's previous
        // item, so a recycled row always acts on its current item.
        mHolder.tvFindSimilar.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_similar", null));
                 Intent intent = new Intent(mContext, UserViewHistorySimilarActivity.class);
                 Bundle bundle = new Bundle();
                 // The search-tab model is converted into the view-history ServiceInfo and sent as
                 // a Serializable extra under the key "service".
                 bundle.putSerializable("service", convertToHistoryServiceInfo(info));
                 intent.putExtras(bundle);
                 mContext.startActivity(intent);
             }
        });
        

        mHolder.serviceLay.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // A service id of 0 counts as no service: the click does not navigate or log.
                if(info == null||info.getServiceId() == 0){
                    return;
                }
                // Navigation starts before the click is logged.
                toService(info.getServiceId());
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list",info.getServiceId() + ""));
            }
        });
        
        
        mHolder.shopLay.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_shop_in_service",info.getShopId() + ""));
                toShop(info.getShopId());
            }
        });
        
        mHolder.btCancel.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // The cancel request goes to the logic by service id. The cached open
                // SwipeMenuLayout is then closed whether or not a logic object was set.
                long id= info.getServiceId();
                if (serviceCompanyLogic != null) {
                    serviceCompanyLogic.cancelCollect(id);
                }
                SwipeMenuLayout scaleView = SwipeMenuLayout.getViewCache();
                if(scaleView != null){
                	scaleView.quickClose();
                }
            }
        });
        
        
        mHolder.btShare.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (serviceCompanyLogic != null) {
                    // The share call receives this row's info and a launcher-icon bitmap that
                    // getShopIcon decodes anew on every click.
                    serviceCompanyLogic.doShare(info, getShopIcon());
                }
            }
        });
    }
    
    
    /**
     * BitmapFactory.decodeResource builds a new Bitmap on every call; nothing here caches or
     * recycles it.
     */
    public Bitmap getShopIcon(){
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.ic_launcher);
        return icon;
    }
    
    /**
     * One instance per inflated row, kept as that row's tag so getView skips findViewById on
     * reuse.
     */
    static class ViewHolder
    {
        CircleImageView imgShop;
        TextView tvShopName;
        TextView tvShopCity;
        TextView tvShopDistance;
        ImageView imgService;
        TextView tvSaleCount;
        TextView tvEvaluate;
        TextView tvServiceName;
        TextView tvServicePrice;
        TextView tvServiceLessPrice;
        TextView tvGoldStatusTag;
        TextView tvFindSimilar;
        RelativeLayout shopLay;
        Button btCancel;
        Button btShare;
        RelativeLayout serviceLay;
        View line;
    }
    
    /**
     * Copies fields one by one into the view-history model. Numeric ids and price are turned into
     * strings by concatenation, so a serviceId of 123 becomes "123". A null input yields an empty
     * model rather than null.
     */
    private com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo convertToHistoryServiceInfo(ServiceInfo info) {
        com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo historyServiceInfo = new com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo();
        if (info == null) {
            return historyServiceInfo;
        }
        historyServiceInfo.setServiceId(info.getServiceId() + "");
        historyServiceInfo.setImgUrl(info.getImgUrl());
        historyServiceInfo.setTitle(info.getTitle());
        historyServiceInfo.setSaleCount(info.getSaleCount());
        historyServiceInfo.setComprehensiveScore(info.getComprehensiveScore());
        historyServiceInfo.setPriceShow(info.getPriceShow());
        historyServiceInfo.setUnit(info.getUnit());
        historyServiceInfo.setPreferentialPriceShow(info.getPreferentialPriceShow());
        historyServiceInfo.setPreferentialPrice(info.getPreferentialPrice());
        historyServiceInfo.setHasRadpacket(info.isHasRadpacket());
        historyServiceInfo.setShopPhoto(info.getShopPhoto());
        historyServiceInfo.setBrandName(info.getBrandName());
        historyServiceInfo.setShopName(info.getShopName());
        historyServiceInfo.setCityName(info.getCityName());
        historyServiceInfo.setShopId(info.getShopId() + "");
        historyServiceInfo.setPrice(info.getPrice() + "");
        historyServiceInfo.setActivityLevel(info.getActivityLevel());
        historyServiceInfo.setGoldStatus(info.getGoldStatus());
        historyServiceInfo.setHuiTiYan(info.isHuiTiYan());
        historyServiceInfo.setRefund(info.isRefund());
        historyServiceInfo.setPlatform(info.getPlatform());
        historyServiceInfo.setUserType(info.getUserType());
        return historyServiceInfo;
    }

    /**
     * 显示标签描述，并设置标签背景
     */
    private void setTagDescripe(TextView textView, String labelDescripe, int bgRes) {
        // Visibility depends only on whether the description is empty. Text and background are set
        // in both cases, so a hidden tag still holds the new values.
        if (!TextUtils.isEmpty(labelDescripe)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        textView.setText(labelDescripe);
        textView.setBackgroundResource(bgRes);
    }

    /**
     * The id is sent as a string under "serviceId" to the "service" bundle route.
     */
    public void toService(long serviceId)
    {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId",serviceId + "");
        ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
    }

    /**
     * The shop id is sent as a string under "user_id" to the "shop_detail" bundle route.
     */
    public void toShop(long shopId)
    {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId + "");
        ZbjContainer.getInstance().goBundle(mContext,
                "shop_detail", bundle);
    }
    
    /**
     * Enables the cancel and share buttons; pass null to turn them back into no-ops.
     */
    public void setServiceCompanyLogic(MyFavoriteServiceCompanyLogic serviceCompanyLogic) {
        this.serviceCompanyLogic = serviceCompanyLogic;
    }

}
