/*
 * Builds and fills one nearby-discount service card from a ServiceListBean, and opens the
 * service's detail page when the card is tapped. initView inflates nearby_discount_layout once per
 * instance and binds the annotated fields through ButterKnife, which
 * NearbyDiscountInfoItem_ViewBinding carries out. initData then writes the image, title,
 * phone-price badge, price, location, sales, certification tag and catalog into those views.
 * Calling initView again reuses the same view and overwrites it with the new bean. The context
 * must be a BaseActivity, because onClick casts it to reach mCommonProxy.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.model.NearbyDiscountResponse;
import com.alvatia.client.R;

import java.math.BigDecimal;

public class NearbyDiscountInfoItem {
    private Context context;
    @BindView(R.id.index_userlike_face)
    ImageView indexUserlikeFace;
    @BindView(R.id.index_zbj_meal)
    ImageView indexZbjMeal;
    @BindView(R.id.index_userlike_brandname)
    TianPengTextView indexUserlikeBrandname;
    @BindView(R.id.index_userlike_price)
    TextView indexUserlikePrice;
    @BindView(R.id.server_special_price_for_phone)
    TextView serverSpecialPriceForPhone;
    @BindView(R.id.index_userlike_aoe)
    TextView indexUserlikeAoe;
    @BindView(com.photoselector.R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_adv_tag)
    TextView tvAdvTag;
    @BindView(R.id.view_userlike_flag)
    LinearLayout viewUserlikeFlag;
    @BindView(R.id.view_userlike_city)
    TextView viewUserlikeCity;
    @BindView(R.id.separator_line)
    View separatorLine;
    @BindView(R.id.view_userlike_deal_count)
    TextView viewUserlikeDealCount;
    @BindView(R.id.ic_sst)
    TextView icSst;

    @BindView(R.id.layout_nearby_discount)
    LinearLayout layoutNearbyDiscount;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.catalog_tv)
    TextView catalogTv;
    private LayoutInflater inflater;
    LinearLayout itemView = null;
    private NearbyDiscountResponse.DataBean.ServiceListBean serviceListBean;
    /**
     * Platform codes compared against getPlatform(). A value of 2 makes the title use
     * setTianPengText; every other value uses setNormalText.
     */
    public static final int ALVATIA = 1;
    public static final int TIANPENGWANG = 2;

    public View initView(Context context, NearbyDiscountResponse.DataBean.ServiceListBean serviceListBean) {
        this.context = context;
        this.serviceListBean=serviceListBean;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated and bound only on the first call, so one instance acts as one
        // reusable card whose views initData rewrites each time.
        if (itemView == null) {
            itemView = (LinearLayout) View.inflate(context,R.layout.nearby_discount_layout, null);
            ButterKnife.bind(this, itemView);
        }
        initData();
        return itemView;
    }

    private void initData() {
        //商品图片
        ZbjImageCache.getInstance().downloadImage(indexUserlikeFace, serviceListBean.getImg());
        //商品标题
        if (!TextUtils.isEmpty(serviceListBean.getSubject())) {
            if (serviceListBean.getPlatform()==TIANPENGWANG) {
                indexUserlikeBrandname.setTianPengText(serviceListBean.getSubject());
            }else{
                indexUserlikeBrandname.setNormalText(serviceListBean.getSubject());
            }
        } else {
            indexUserlikeBrandname.setNormalText("");
        }
        // When isRedType is 1, the badge is shown with empty text, and its background, icon and
        // text colour are left as they were.
        if(serviceListBean.getIsRedType()==1){
            serverSpecialPriceForPhone.setVisibility(View.VISIBLE);
            serverSpecialPriceForPhone.setText("");
        }else {
            // The saving badge needs an app price that is both lower than the amount and non-zero.
            // An appAmount of 0 means there is no app price, and the badge is hidden.
            if (serviceListBean.getAmount() > serviceListBean.getAppAmount() && serviceListBean.getAppAmount() != 0.0) {
                serverSpecialPriceForPhone.setVisibility(View.VISIBLE);
                serverSpecialPriceForPhone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_solid_yellow));
                Drawable drawable = context.getResources().getDrawable(R.drawable.special_price_for_phone_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                serverSpecialPriceForPhone.setCompoundDrawables(drawable, null, null, null);
                serverSpecialPriceForPhone.setTextColor(context.getResources().getColor(R.color.white));
                // Worked example: amount 100.0 and appAmount 89.9 give the double
                // 10.099999999999994, which the BigDecimal step turns into the label 省10.10.
                double subtract = serviceListBean.getAmount() - serviceListBean.getAppAmount();
                BigDecimal bigDecimal = new BigDecimal(subtract);
                // Mode 6 is BigDecimal.ROUND_HALF_EVEN. toPlainString keeps both decimals and
                // never uses exponent notation.
                String subtractvalue = bigDecimal.setScale(2, 6).toPlainString();
                serverSpecialPriceForPhone.setText("省" + subtractvalue);
            } else {
                serverSpecialPriceForPhone.setVisibility(View.GONE);
            }
        }
        // Doubles are concatenated as Java prints them, so an amount of 100 with unit 次 becomes ¥
        // 100.0/次. No trailing-zero trimming happens here, unlike in NearbyShopInfoServiceItem.
        String price;
        if(!TextUtils.isEmpty(serviceListBean.getUnit())){
            if(serviceListBean.getAppAmount()==0.0){//appAmount为0时显示原价，否则显示APP价格
                price=serviceListBean.getAmount()+"/"+serviceListBean.getUnit();
            }else{
                price=serviceListBean.getAppAmount()+"/"+serviceListBean.getUnit();
            }
        }else{
            if(serviceListBean.getAppAmount()==0.0){
                price=String.valueOf(serviceListBean.getAmount());
            }else{
                price=String.valueOf(serviceListBean.getAppAmount());
            }
        }
        indexUserlikePrice.setText("¥ " + price);
        // 距离
        if (!TextUtils.isEmpty(serviceListBean.getDistance())) {
            // Distance text takes precedence over the city name. When both are empty the field is
            // cleared, so a reused card shows nothing stale.
            viewUserlikeCity.setText(serviceListBean.getDistance());
        } else if (!TextUtils.isEmpty(serviceListBean.getCityName())) {
            viewUserlikeCity.setText(serviceListBean.getCityName());
        } else {
            viewUserlikeCity.setText("");
        }
        // 销量
        if (serviceListBean.getSales() >= 0) {
            // Zero sales still shows a count; only a negative value clears the text.
            viewUserlikeDealCount.setText(context.getResources().getString(R.string.already_traded) + serviceListBean.getSales() + context.getResources().getString(R.string.pen));
        } else {
            viewUserlikeDealCount.setText("");
        }

        // 认证标签
        viewUserlikeFlag.removeAllViews();
        // The tag row was emptied just before this because the card view is reused; otherwise each
        // call would stack another tag. User types 2, 5, 6 and 7 each add one single-line tag,
        // ellipsized at the end, and any other type leaves the row empty.
        if (serviceListBean.getUserType() == 2) { // 企业认证
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.enterprise));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            viewUserlikeFlag.addView(tv);
        } else if (serviceListBean.getUserType() == 5) { // 政府认证
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.government));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            viewUserlikeFlag.addView(tv);
        } else if (serviceListBean.getUserType() == 6) { // 学校认证
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.school));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            viewUserlikeFlag.addView(tv);
        } else if (serviceListBean.getUserType() == 7) { // 媒体认证
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.media));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            viewUserlikeFlag.addView(tv);
        }
        // getvCatalog3Name() must return a non-null list, since size() is called on it. Only the
        // first entry is shown, and an empty first entry hides the view.
        if(serviceListBean.getvCatalog3Name().size()>0&&!TextUtils.isEmpty(serviceListBean.getvCatalog3Name().get(0))){
            catalogTv.setVisibility(View.VISIBLE);
            catalogTv.setText(serviceListBean.getvCatalog3Name().get(0));
        }else{
            catalogTv.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the service detail page through the hosting BaseActivity's mCommonProxy, passing the
     * service id as a string. It then logs a TCAgent event named by the point_circum_service
     * string, carrying the same id.
     */
    @OnClick(R.id.layout_nearby_discount)
    public void onClick() {
        if(!TextUtils.isEmpty(String.valueOf(serviceListBean.getServiceId()))){
            ((BaseActivity)context).mCommonProxy.goServerInfo(String.valueOf(serviceListBean.getServiceId()));
            TCAgent.onEvent(context, context.getResources().getString(R.string.point_circum_service), String.valueOf(serviceListBean.getServiceId()));
        }
    }
}
