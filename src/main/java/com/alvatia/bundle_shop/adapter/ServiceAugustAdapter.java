/*
 * Backs a list of recommended service rows: addAll replaces the item list and refreshes, getView
 * inflates a row or reuses one through its ViewHolder, and updateItemData fills in the image,
 * title, prices, stock count and a state-driven remind or buy view. A click on a row logs an
 * element built from clickEn and opens the service detail page through the hosting activity's
 * proxy. The Context given to the constructor must be a BaseActivity, because the click handler
 * casts it. clickEn stays null until setClickEn is called.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server_new.model.RecommendService88Response;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ServiceAugustAdapter extends BaseAdapter {

    /**
     * State codes compared with item.getState() in updateItemData: READY shows only the remind
     * text, BUYING shows only the go-buy view, and NORMAL or any other value hides both.
     */
    private static final int NORMAL = 0;
    private static final int READY = 1;
    private static final int BUYING = 2;
    static class ViewHolder{
        ImageView serviceImg;
        TextView serverPriceAugust,serveritleAugust ,serverLabelAugust,serverPriceOrginalLabel,serverPriceOrginalAugust,buyNum;
        ImageView augustTagImg;
        TextView remindAugust ;
        TextView goBuyAugust;
    }
    private static final byte IS_AUGUST = 1;
    private String clickEn;
    private List<RecommendService88Response.DataBean.ServiceItemInfo> serviceList = new ArrayList<>();

    LayoutInflater mInflater = null;
    Context mContext = null;
    @Override
    public int getCount() {
        return serviceList.size();
    }

    @Override
    public RecommendService88Response.DataBean.ServiceItemInfo getItem(int position) {
        return serviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public ServiceAugustAdapter(Context context) {

        this.mContext = context;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder viewholder ;
        View resultView = convertView;
        if(convertView == null) {

            viewholder = new ViewHolder();

            resultView = mInflater.inflate(R.layout.layout_august_service, null);
            viewholder.serviceImg = (ImageView) resultView.findViewById(R.id.service_img);
            viewholder.augustTagImg = (ImageView) resultView.findViewById(R.id.service_tag_88_view);
            viewholder.serveritleAugust = (TextView) resultView.findViewById(R.id.server_title_88);
            viewholder.serverLabelAugust = (TextView) resultView.findViewById(R.id.price_label_88);
            viewholder.serverPriceAugust = (TextView) resultView.findViewById(R.id.server_price_88);
            viewholder.serverPriceOrginalAugust = (TextView) resultView.findViewById(R.id.server_price_orginal_88);
            viewholder.serverPriceOrginalLabel = (TextView) resultView.findViewById(R.id.server_price_label);
            viewholder.buyNum = (TextView) resultView.findViewById(R.id.tv_buy_num);
            viewholder.remindAugust = (TextView) resultView.findViewById(R.id.tv_remind_88);
            viewholder.goBuyAugust = (TextView) resultView.findViewById(R.id.tv_go_buy_88);
            resultView.setTag(viewholder);
        }else{
            viewholder = (ViewHolder) resultView.getTag();
        }
        // Binding runs for new and recycled rows alike, so updateItemData must set every view's
        // visibility and text for each item. A null item returns early and leaves the views as
        // they were.
        updateItemData(viewholder,serviceList.get(position));
        // The listener captures position and reads serviceList again at click time, so after
        // addAll it opens whatever item now sits at that index.
        resultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击服务进入详情页
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement(clickEn, ""));
                RecommendService88Response.DataBean.ServiceItemInfo serviceInfo = serviceList.get(position);
                ((BaseActivity)mContext).mCommonProxy.goServerInfo(String.valueOf(serviceInfo.getServiceId()));
            }
        });
        return resultView;
    }

    private void updateItemData(ViewHolder viewholder,RecommendService88Response.DataBean.ServiceItemInfo item){

        if (item == null) return;
        ZbjImageCache.getInstance().downloadInfoImage(viewholder.serviceImg, item.getImg());
        viewholder.augustTagImg.setVisibility(item.getActivityTag() == 1  ? View.VISIBLE : View.GONE);
        viewholder.serveritleAugust.setText(item.getSubject());

        // BigDecimal.compareTo returns -1, 0 or 1, so this tests activity price >= 0. An activity
        // price of 0 still takes this branch and shows the struck-out original amount.
        // toPlainString keeps a value such as 1E+2 printed as 100.
        if(item.getActivityPrice() != null && item.getActivityPrice().compareTo(new BigDecimal(0)) != -1) {
            viewholder.serverLabelAugust.setVisibility(View.VISIBLE);
            viewholder.serverPriceOrginalAugust.setVisibility(View.VISIBLE);
            viewholder.serverPriceOrginalLabel.setVisibility(View.VISIBLE);
            viewholder.serverPriceAugust.setText(getRmb("¥"+ZbjCommonUtils.collspanPriceAndUnit(item.getActivityPrice().toPlainString(),item.getUnit())));
            viewholder.serverPriceOrginalAugust.setPaintFlags(viewholder.serverPriceOrginalAugust.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            viewholder.serverPriceOrginalAugust.setText(getRmb(" ¥"+ZbjCommonUtils.collspanPriceAndUnit(ZbjCommonUtils.removeTailZero(item.getAmount()),item.getUnit())));
        } else {
            viewholder.serverLabelAugust.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the original-price views' space in the layout, so
            // the row does not shift between items with and without an activity price.
            viewholder.serverPriceOrginalAugust.setVisibility(View.INVISIBLE);
            viewholder.serverPriceOrginalLabel.setVisibility(View.INVISIBLE);
            viewholder.serverPriceAugust.setText(getRmb("¥"+ZbjCommonUtils.collspanPriceAndUnit(ZbjCommonUtils.removeTailZero(item.getAmount()),item.getUnit())));
        }
        // Runs for both branches. setFlags adds the strike-through to the existing paint flags.
        // In the else branch the view is INVISIBLE, so this text only keeps its layout space.
        viewholder.serverPriceOrginalAugust.getPaint().setFlags(viewholder.serverPriceOrginalAugust.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewholder.serverPriceOrginalAugust.setText(getRmb(" ¥"+ ZbjCommonUtils.collspanPriceAndUnit(ZbjCommonUtils.removeTailZero(item.getAmount()),item.getUnit())));
        // A negative stock hides the count. Zero or more is written into the buy_num_88 format, so
        // a stock of 0 shows the count with "0".
        if (item.getStock() < 0) {
            viewholder.buyNum.setVisibility(View.GONE);
        } else {
            viewholder.buyNum.setVisibility(View.VISIBLE);
            viewholder.buyNum.setText(
                    String.format(Settings.resources.getString(R.string.buy_num_88), String.valueOf(item.getStock() < 0 ? 0 : item.getStock()))
            );
        }

        // The purchase time text is set for every state but is shown only when the state is READY.
        viewholder.remindAugust.setText(item.getPurchaseTimeStr());

        switch (item.getState()) {

            case NORMAL:
                viewholder.remindAugust.setVisibility(View.GONE);
                viewholder.goBuyAugust.setVisibility(View.GONE);
                break;
            case READY:
                viewholder.remindAugust.setVisibility(View.VISIBLE);
                viewholder.goBuyAugust.setVisibility(View.GONE);
                break;
            case BUYING:
                viewholder.remindAugust.setVisibility(View.GONE);
                viewholder.goBuyAugust.setVisibility(View.VISIBLE);
                break;
            default:
                viewholder.remindAugust.setVisibility(View.GONE);
                viewholder.goBuyAugust.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Sets a 12-dip-derived absolute size only on character 0, leaving the rest at the TextView's
     * own size. For "¥49" only "¥" is resized. For the original-price strings, which begin with "
     * ¥", index 0 is the leading space.
     */
    public SpannableString getRmb(String pillStr) {
        SpannableString string = new SpannableString(pillStr);
        AbsoluteSizeSpan spanSzie = new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(mContext,12f));
        string.setSpan(spanSzie, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }
    /**
     * Replaces the contents rather than appending. The references in data are copied into the
     * adapter's own list, so later changes to the caller's list are not seen. A null data throws
     * from ArrayList.addAll.
     */
    public void addAll(List<RecommendService88Response.DataBean.ServiceItemInfo> data) {
        if(serviceList.size() > 0) serviceList.clear();
        serviceList.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * The value becomes the first argument of the ZbjClickElement logged on every row click.
     */
    public void setClickEn(String CN){
        this.clickEn = CN;
    }
}
