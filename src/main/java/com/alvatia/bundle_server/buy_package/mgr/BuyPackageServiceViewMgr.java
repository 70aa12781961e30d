/*
 * Builds and drives one service row of a package purchase screen: the constructor inflates the row
 * layout, binds its child views and fills them from a PackageServiceDataVo. Per-unit prices come
 * from getSingeAmount, which prefers the app price pair when AmountUtils accepts it.
 * getServiceAmount scales those prices by the count held in ServiceNumView, and getServiceFormData
 * packs that total with the service fields into one ShopDetailData order entry. When the count
 * view reports a check, the row recolors the count by stock and forwards the event to its
 * OnNumChangeListener.
 */
package com.alvatia.bundle_server.buy_package.mgr;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_server.buy_package.model.ServiceAmount;
import com.alvatia.bundle_server.buy_package.model.data.PackageServiceDataVo;
import com.alvatia.bundle_server.buy_package.model.data.ServiceDetailData;
import com.alvatia.bundle_server.buy_package.model.data.ShopDetailData;
import com.alvatia.bundle_server.buy_package.utils.AmountUtils;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.client.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BuyPackageServiceViewMgr {

    private Context mContext;

    private View mContentView;

    private LinearLayout mSaveInfoLayout;

    private TextView mServiceSaveView;

    private ImageView mServiceImageView;

    private TextView mServiceTitleView;

    private TextView mServiceAmount;

    private TextView mServiceStoreLack;
    /**
     * Its text is the order note that both hasInputContent and getServiceFormData read.
     */
    private TextView mServiceContent;  // 补充说明

    private ServiceNumView mServiceNumView;

    private PackageServiceDataVo serviceDataVo;

    private OnNumChangeListener onNumChangeListener;

    public BuyPackageServiceViewMgr(Context context, PackageServiceDataVo serviceDataVo) {
        this.mContext = context;
        this.serviceDataVo = serviceDataVo;
        // Inflating with a null root means the row has no parent yet, so the caller must add
        // getContentView to a container to show it.
        mContentView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_buy_package_service_item, null);

        mSaveInfoLayout = mContentView.findViewById(R.id.package_save_info);
        mServiceSaveView = mContentView.findViewById(R.id.service_save);
        mServiceImageView = mContentView.findViewById(R.id.service_image);
        mServiceTitleView = mContentView.findViewById(R.id.service_title);
        mServiceAmount = mContentView.findViewById(R.id.service_amount);
        mServiceStoreLack = mContentView.findViewById(R.id.service_store_lack);
        mServiceContent = mContentView.findViewById(R.id.service_content);
        mServiceNumView = mContentView.findViewById(R.id.service_num_view);

        // initView writes to every view found above, so it must run after all the findViewById
        // calls.
        initView();
    }

    private void goServiceDetail(){
        // The service id is passed as a string under the key "serviceId" to the "service" bundle
        // through the container.
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", String.valueOf(serviceDataVo.getServiceId()));
        ZbjContainer.getInstance().goBundle(mContext, "service", bundle);
    }
    private void initView() {

        // The saving and price shown in the row are per unit; they do not change with the count.
        ServiceAmount serviceAmount = getSingeAmount();
        // HALF_EVEN rounds a tie toward the even digit, e.g. 12.345 becomes 12.34 and 12.355
        // becomes 12.36.
        String save = serviceAmount.getSaveAmount().setScale(2, RoundingMode.HALF_EVEN).toPlainString();
        // compareTo is used rather than equals, so 0 and 0.00 both hide the saving strip;
        // BigDecimal.equals would treat those two as different because their scales differ.
        if (serviceAmount.getSaveAmount().compareTo(BigDecimal.ZERO) == 0) {
            mSaveInfoLayout.setVisibility(View.GONE);
        } else {
            mServiceSaveView.setText("已减 ¥" + save);
            mSaveInfoLayout.setVisibility(View.VISIBLE);
        }

        String orgPrice = serviceAmount.getOrgAmount().setScale(2, RoundingMode.HALF_EVEN).toPlainString();
        mServiceAmount.setText("¥" + orgPrice);

        String appImgUrl = serviceDataVo.getAppImgUrl();
        // The app image URL wins; the generic imgurl is used only when the app URL is null or
        // empty.
        String imgUrl = TextUtils.isEmpty(appImgUrl) ? serviceDataVo.getImgurl() : appImgUrl;
        ZbjImageCache.getInstance().downloadImage(mServiceImageView, imgUrl, R.drawable.default_ico);

        // The image and the title both open the service detail page.
        mServiceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goServiceDetail();
            }
        });

        mServiceTitleView.setText(serviceDataVo.getServiceName());
        mServiceTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goServiceDetail();
            }
        });

        // This count cap is separate from the seller's stock, which onCheckNum checks against
        // stockNum.
        mServiceNumView.setMaxNum(200);
        mServiceNumView
                .setOnNumViewStateChangeListener(new ServiceNumView.OnNumViewStateChangeListener() {
                    @Override
                    public void onSubButtonClick() {
                    }

                    @Override
                    public void onEditTextChange() {

                    }

                    @Override
                    public void onCheckNum() {
                        // Within the cap, an over-stock count is shown in red with the shortage
                        // label rather than rejected.
                        if (isNumInStock()) {
                            mServiceNumView.getServiceEditText().setTextColor(
                                    mContext.getResources().getColor(R.color._333333));
                            mServiceStoreLack.setVisibility(View.GONE);
                        } else {
                            mServiceNumView.getServiceEditText().setTextColor(
                                    mContext.getResources().getColor(R.color._ff0000));
                            mServiceStoreLack.setVisibility(View.VISIBLE);
                        }

                        // The listener fires after every check, whether in stock or not, so the
                        // owner can recompute totals either way.
                        if(onNumChangeListener != null){
                            onNumChangeListener.onNumChange();
                        }
                    }

                    @Override
                    public void onAddButtonClick() {
                    }
                });
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Returns unit prices, choosing the app amount and its app discount as a pair when isValidNum
     * accepts appAmount, or otherwise the plain amount and discount, so the saving always matches
     * the chosen price; the package amount comes from the same field in both cases.
     */
    private ServiceAmount getSingeAmount() {
        ServiceAmount serviceAmount = new ServiceAmount();
        BigDecimal orgAmount, saveAmount;
        if (AmountUtils.isValidNum(serviceDataVo.getAppAmount())) {
            orgAmount = serviceDataVo.getAppAmount();
            saveAmount = serviceDataVo.getAppDiscountAmount();
        }else{
            orgAmount = serviceDataVo.getAmount();
            saveAmount = serviceDataVo.getDiscountAmount();
        }
        BigDecimal packageAmont = serviceDataVo.getPackageAmount();

        serviceAmount.setOrgAmount(orgAmount);
        serviceAmount.setSaveAmount(saveAmount);
        serviceAmount.setPackageAmount(packageAmont);
        return serviceAmount;
    }

    /**
     * Multiplies each unit figure by the current count without rounding, e.g. unit price 99.50,
     * saving 10 and package 89.50 at count 3 give 298.50, 30 and 268.50; callers round when
     * formatting.
     */
    public ServiceAmount getServiceAmount() {
        int num = mServiceNumView.getNum();
        ServiceAmount serviceAmount = new ServiceAmount();
        ServiceAmount singeAmout = getSingeAmount();

        // A count of 0 yields zero totals for all three amounts.
        BigDecimal orgAmount = singeAmout.getOrgAmount().multiply(new BigDecimal(num));
        BigDecimal saveAmount = singeAmout.getSaveAmount().multiply(new BigDecimal(num));
        BigDecimal packageAmount = singeAmout.getPackageAmount().multiply(new BigDecimal(num));

        serviceAmount.setOrgAmount(orgAmount);
        serviceAmount.setSaveAmount(saveAmount);
        serviceAmount.setPackageAmount(packageAmount);
        return serviceAmount;
    }

    /**
     * 是否输入订购内容
     */
    public boolean hasInputContent() {
        // TextUtils.isEmpty only tests for null or zero length, so a note of spaces counts as
        // content.
        String content = mServiceContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return true;
    }

    /**
     * 校验服务数量是否有库存
     */
    public boolean isNumInStock() {
        // A stock of -1 skips the limit; any other value caps the count inclusively, e.g. stock 5
        // accepts count 5 and rejects 6, and stock 0 rejects any count above 0.
        int stockNum = serviceDataVo.getStockNum();
        if (stockNum == -1) {
            // 完全没有库存不填写
        } else {
            // 填写的库存不超过卖家设定的库存
            if (mServiceNumView.getNum() > serviceDataVo.getStockNum()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取表单数据
     */
    public ShopDetailData getServiceFormData() {
        // Builds one order entry for this row from the service data, the current count and the
        // note.
        ShopDetailData shopDetailData = new ShopDetailData();
        ServiceDetailData serviceDetailData = new ServiceDetailData();
        serviceDetailData.setServiceId(serviceDataVo.getServiceId());
        serviceDetailData.setServiceName(serviceDataVo.getServiceName());
        serviceDetailData.setServiceNum(mServiceNumView.getNum());
        serviceDetailData.setSpecification(null);

        // The package order type, order mode and mark 47 are fixed and the same for every row.
        shopDetailData.setPkgOrderType(2);
        shopDetailData.setOrderTitle(serviceDataVo.getServiceName());
        ServiceAmount orderAmount = getServiceAmount();
        // The original price is the list total and the order price is the package total, both
        // rounded to two decimals for the current count.
        shopDetailData.setOrderOrgPrice(orderAmount.getOrgAmount().setScale(2, RoundingMode.HALF_EVEN).toPlainString());
        shopDetailData.setOrderPrice(orderAmount.getPackageAmount().setScale(2, RoundingMode.HALF_EVEN).toPlainString());
        shopDetailData.setOrderMode((byte) 11);
        shopDetailData.setBaseCategoryId(serviceDataVo.getCategory3Id());
        shopDetailData.setOrderCont(mServiceContent.getText().toString());
        shopDetailData.setSellerId(serviceDataVo.getUserId());
        shopDetailData.setSellerName(serviceDataVo.getShopName());
        // A new marks list is built on each call, so the returned entries do not share it.
        List<Integer> marks = new ArrayList<>();
        marks.add(47);//打包下单
        shopDetailData.setMarks(marks);
        shopDetailData.setOrderMerchantForm(serviceDetailData);
        return shopDetailData;
    }

    /**
     * 校验数量是否合法
     */
    public void onInputWindowHidden() {
        if(mServiceNumView != null){
            // Asks the count view to check its edited number.
            mServiceNumView.checkEditNum();
        }
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    /**
     * Notified after each count check in this row.
     */
    public interface OnNumChangeListener {
        void onNumChange();
    }
}
