/*
 * Builds and fills one service row shown inside a nearby shop card, and opens that service's
 * detail page when the row is tapped. initView inflates view_shop_info_item once per instance and
 * binds the fields through ButterKnife. initData then writes the title, price and sales, and
 * repeated calls reuse the row for the new bean. The context must be a BaseActivity, because
 * onClick casts it.
 */
package com.alvatia.bundle_basic.home.view;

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
import com.alvatia.bundle_basic.home.fragment.model.NearByShopInfoResponse;
import com.alvatia.client.R;

public class NearbyShopInfoServiceItem {
    private LayoutInflater inflater;
    private Context context;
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
    LinearLayout itemView = null;
    private NearByShopInfoResponse.DataBean.ShopListBean.ServiceListBean serviceListBean;

    public View initView(Context context, NearByShopInfoResponse.DataBean.ShopListBean.ServiceListBean serviceListBean) {
        this.context = context;
        this.serviceListBean = serviceListBean;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (itemView == null) {
            itemView = (LinearLayout) View.inflate(context, R.layout.view_shop_info_item, null);
            ButterKnife.bind(this, itemView);
        }
        initData();
        return itemView;
    }

    private void initData() {
        //标题
        if (!TextUtils.isEmpty(serviceListBean.getSubject())) {
            tvServiceName.setText(serviceListBean.getSubject());
        } else {
            tvServiceName.setText("");
        }
        //价格：有APP价格时优先显示，整数价格去掉小数部分
        String price = "";
        // Worked example: an appAmount of 50.0 prints as 50, while 49.5 stays 49.5. When appAmount
        // is 0 or negative, the list amount is used with the same trimming.
        if (serviceListBean.getAppAmount() > 0) {
            if (serviceListBean.getAppAmount() == (int) serviceListBean.getAppAmount()) {
                price = String.valueOf((int) serviceListBean.getAppAmount());
            } else {
                price = String.valueOf(serviceListBean.getAppAmount());
            }
        } else {
            if (serviceListBean.getAmount() == (int) serviceListBean.getAmount()) {
                price = String.valueOf((int) serviceListBean.getAmount());
            } else {
                price = String.valueOf(serviceListBean.getAmount());
            }
        }
        String units = "";
        if (!TextUtils.isEmpty(serviceListBean.getUnit())) {
            units = serviceListBean.getUnit();
        }
        // After the branches above, price always holds the String.valueOf of a number, so the
        // choice here turns on the unit. With unit 次 the text is title_price, then ：, then the
        // number, the yuan string and /次, all inside an orange #ff7e00 font tag.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(units)) {
            tvAppPrice.setText(Html.fromHtml(context.getResources().getString(R.string.title_price) + "：<font color=\"#ff7e00\">" + price + context.getResources().getString(R.string.yuan) + "/" + units + "</font>"));
        } else if (!TextUtils.isEmpty(price)) {
            tvAppPrice.setText(Html.fromHtml(context.getResources().getString(R.string.title_price) + "：<font color=\"#ff7e00\">" + price + context.getResources().getString(R.string.yuan) + "</font>"));
        } else {
            tvAppPrice.setText("");
        }
        //销量
        if (!TextUtils.isEmpty(String.valueOf(serviceListBean.getSales()))) {
            // The text is the deal_ string, then the sales count, then the pen string; a count of
            // 0 is still shown.
            tvVol.setText(context.getResources().getString(R.string.deal_) + serviceListBean.getSales() + context.getResources().getString(R.string.pen));
        } else {
            tvVol.setText("");
        }
    }

    @OnClick(R.id.layout_shop_service_item)
    public void onClick() {
        // The id is already a String here, and a null or empty id makes the tap do nothing.
        if(!TextUtils.isEmpty(serviceListBean.getServiceId())){
            ((BaseActivity)context).mCommonProxy.goServerInfo(serviceListBean.getServiceId());
        }
    }
}
