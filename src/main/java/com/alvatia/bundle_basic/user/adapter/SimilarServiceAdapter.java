/*
 * Binds similar-service records to list rows that show an avatar image, title, recent sales count,
 * city and price, reusing recycled rows through a ViewHolder tag. getView finds or reuses the
 * holder and updateItemData fills it from the item at that position. A click on the row logs the
 * service id and asks the hosting activity's mCommonProxy to open that service. The activity
 * passed to the constructor is both the inflater source and the navigation target.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_search.model.SimilarServiceResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.List;

public class SimilarServiceAdapter extends
        ContentBaseDataAdapter<SimilarServiceResponse.SimilarServiceData>  {
    BaseActivity mContext;
    LayoutInflater mInflater;
    
    public SimilarServiceAdapter(BaseActivity context, List<SimilarServiceResponse.SimilarServiceData> dataList) {
        super(dataList);
        this.mContext = context;
        // The inflater is fetched once from the activity and reused for every new row.
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.view_similar_service_item,
                                            null);
            holder.mUserAvataImg = (ImageView) convertView
                    .findViewById(R.id.user_face_img);
            holder.mServiceContent = (TextView) convertView
                    .findViewById(R.id.service_content_text);
            // This view id comes from a different R class than the other views in the row.
            holder.mServicePrice = (TextView) convertView
                    .findViewById(com.lanvevio.bobowitkey.R.id.service_price_text);
            holder.mServicePriceForPhone = (TextView) convertView
                    .findViewById(R.id.service_price_for_phone);
            holder.mPubArea = (TextView) convertView
                    .findViewById(R.id.service_pub_area_text);
            holder.splitView = convertView.findViewById(R.id.service_pub_area_split);
            holder.mDealNum = (TextView) convertView
                    .findViewById(R.id.service_deal_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Items are read straight from mDataList by position. The final local lets the click
        // listener capture this row's item.
        final SimilarServiceResponse.SimilarServiceData item = mDataList.get(position);
        updateItemData(holder, item);
        
        // The listener is replaced on each bind, so a recycled row opens the service it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goServerActivity(item);
            }
        });
        
        return convertView;
    }
    
    /**
     * Protected so a subclass can change where a tap leads. The click log is written before
     * navigation.
     */
    protected void goServerActivity(SimilarServiceResponse.SimilarServiceData item) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service",item.getServiceId()));
        mContext.mCommonProxy.goServerInfo(item.getServiceId());
    }

    private void updateItemData(ViewHolder holder, SimilarServiceResponse.SimilarServiceData item) {
        ZbjImageCache.getInstance().downloadInfoImage(holder.mUserAvataImg, item.getImgUrl());
        holder.mServiceContent.setText(item.getTitle());
        // The sales count is placed inside a fixed Chinese sentence, so 5 gives "最近成交了5笔".
        holder.mDealNum.setText("最近成交了" + item.getSales() + "笔");
        // With no city, the city text is cleared and its separator is removed from layout;
        // otherwise both are shown.
        if(TextUtils.isEmpty(item.getCityName())){
            holder.mPubArea.setText("");
            holder.splitView.setVisibility(View.GONE);
        }else{
            holder.mPubArea.setText(item.getCityName());
            holder.splitView.setVisibility(View.VISIBLE);
        }

        //处理价格
        Object[] objs = UserUtils.transferPrice(item.getPrice(),item.getPriceApp(),item.getUnit());
        // transferPrice returns an array whose index 0 is used as the phone price and index 1 as
        // the other price. Null entries become empty strings, and the array must have at least two
        // elements.
        String servicePriceForPhone = "";
        String servicePriceForPC = "";
        if(objs[0] != null){
            servicePriceForPhone = (String) objs[0];
        }
        if(objs[1] != null){
            servicePriceForPC = (String) objs[1];
        }

        // The main price is always set, even to "", while the phone price line is hidden when it
        // is empty.
        holder.mServicePrice.setText(servicePriceForPC);
        if(TextUtils.isEmpty(servicePriceForPhone)){
            holder.mServicePriceForPhone.setVisibility(View.GONE);
        }else{
            holder.mServicePriceForPhone.setText(servicePriceForPhone);
            holder.mServicePriceForPhone.setVisibility(View.VISIBLE);
        }
        
    }

    /**
     * Caches the row's child views at inflation time.
     */
    static class ViewHolder {
        ImageView mUserAvataImg;
        TextView mServiceContent;
        TextView mServicePrice;
        TextView mServicePriceForPhone;
        TextView mPubArea;
        View splitView;
        TextView mDealNum;
    }

    
}
