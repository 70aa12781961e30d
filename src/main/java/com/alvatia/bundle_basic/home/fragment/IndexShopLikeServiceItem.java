/*
 * Builds and fills the row view for one service of a shop, showing its name, price with unit and
 * sales count, and opens the service's detail screen when the row is tapped. initView inflates the
 * row layout once and binds the annotated fields to it with ButterKnife; initData then copies the
 * given service's values into those fields. onClick reads the same service and context, so
 * initView must run first. Calling initView again on the same instance reuses the row and only
 * refreshes its text.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.ShopLikeResponse;
import com.alvatia.client.R;

/**
 * 店铺服务 item 视图
 */
public class IndexShopLikeServiceItem {

    /**
     * Row root; created on the first initView call and reused afterwards.
     */
    LinearLayout itemView = null;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Service shown by the row; each initView call replaces it, and onClick reads it again.
     */
    private ShopLikeResponse.DataBean.ListShopBean.ListServiceBean serviceListBean;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_app_price)
    TextView tvAppPrice;
    @BindView(R.id.tv_vol)
    TextView tvVol;
    @BindView(R.id.img_go)
    ImageView imgGo;
    @BindView(R.id.layout_shop_service_item)
    RelativeLayout layoutShopServiceItem;

    public View initView(Context context, ShopLikeResponse.DataBean.ListShopBean.ListServiceBean serviceListBean){
        this.context = context;
        this.serviceListBean = serviceListBean;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate and bind only once, so the bound fields keep pointing at this same row.
        if (itemView == null) {
            itemView = (LinearLayout) View.inflate(context, R.layout.view_shop_info_item, null);
            ButterKnife.bind(this,itemView);
        }
        initData();
        return itemView;
    }

    private void initData() {
        if(!TextUtils.isEmpty(serviceListBean.getSubject())) {
            tvServiceName.setText(serviceListBean.getSubject());
        }else {
            tvServiceName.setText("");
        }

        String amount = "";
        // A positive app price takes priority over the base amount. A whole value drops its
        // decimal part, so 25.0 shows as 25 while 25.5 stays 25.5. A zero or negative app price
        // falls back to getAmount, printed as is.
        if (serviceListBean.getAppAmount() > 0) {
            if (serviceListBean.getAppAmount() == (int) (serviceListBean.getAppAmount())) {
                amount = String.valueOf((int) serviceListBean.getAppAmount());
            } else {
                amount = String.valueOf(serviceListBean.getAppAmount());
            }
        } else {
            amount = String.valueOf(serviceListBean.getAmount());
        }
        String unitName = "";
        if (!TextUtils.isEmpty(serviceListBean.getUnit())) {
            unitName = serviceListBean.getUnit();
        }

        // The amount and suffix sit inside a font tag, so Html.fromHtml colours them #ff7e00. With
        // a unit, the coloured part ends with a slash and the unit; without one, it stops after
        // the yuan string.
        if(!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(unitName)) {
            tvAppPrice.setText(Html.fromHtml(context.getResources().getString(R.string.title_price) + "：<font color=\"#ff7e00\">" + amount + context.getResources().getString(R.string.yuan) + "/" + unitName + "</font>"));
        } else if(!TextUtils.isEmpty(amount)) {
            tvAppPrice.setText(Html.fromHtml(context.getResources().getString(R.string.title_price) + "：<font color=\"#ff7e00\">" + amount + context.getResources().getString(R.string.yuan) + "</font>"));
        }else {
            tvAppPrice.setText("");
        }
        if(!TextUtils.isEmpty(String.valueOf(serviceListBean.getSales()))){
            // The sales text joins the deal_ string, the sales number and the pen string with no
            // spaces.
            tvVol.setText(context.getResources().getString(R.string.deal_) + serviceListBean.getSales() + context.getResources().getString(R.string.pen));
        }else {
            tvVol.setText("");
        }
    }

    /**
     * Opens the detail screen through the hosting activity's mCommonProxy, passing the service id
     * as a string. The context must be a BaseActivity, or the cast throws ClassCastException.
     */
    @OnClick(R.id.layout_shop_service_item)
    public void onClick() {
        if(!TextUtils.isEmpty(String.valueOf(serviceListBean.getServiceId()))) {
            ((BaseActivity)context).mCommonProxy.goServerInfo(String.valueOf(serviceListBean.getServiceId()));
        }
    }
}
