/*
 * Builds one shop block holding a row for each of the shop's services: the constructor inflates
 * the shop layout, sets the shop name and creates a BuyPackageServiceViewMgr for each service in
 * list order, adding its view and then a one-pixel divider. Every aggregate method walks the same
 * serviceViewMgrs list: amounts are summed, the stock and note checks pass only if every row
 * passes, form data is collected as one ShopDetailData per row, and the input-hidden signal is
 * passed to each row. Count changes from any row are relayed to this block's own
 * OnNumChangeListener.
 */
package com.alvatia.bundle_server.buy_package.mgr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_server.buy_package.model.ServiceAmount;
import com.alvatia.bundle_server.buy_package.model.data.PackageServiceDataVo;
import com.alvatia.bundle_server.buy_package.model.data.PackageShopDataVo;
import com.alvatia.bundle_server.buy_package.model.data.ShopDetailData;
import com.alvatia.client.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyPackageShopViewMgr {

    private View mContenttView;

    private Context mContext;

    private PackageShopDataVo shopDataVo;

    private TextView mShopNameView;

    private LinearLayout mShopLayout;

    private OnNumChangeListener onNumChangeListener;

    /**
     * Filled once in initView, in the same order as getServiceData and as the row views in
     * mShopLayout; every other method iterates it.
     */
    private ArrayList<BuyPackageServiceViewMgr> serviceViewMgrs;

    public BuyPackageShopViewMgr(Context context, PackageShopDataVo shopDataVo) {
        this.mContext = context;
        this.shopDataVo = shopDataVo;
        // With a null root the block has no parent until the caller adds getContentView to a
        // container.
        mContenttView = LayoutInflater.from(mContext).inflate(R.layout.layout_buy_package_shop_item, null);

        mShopLayout = mContenttView.findViewById(R.id.package_shop_layout);
        mShopNameView = mContenttView.findViewById(R.id.package_shop_name);
        initView();
    }

    private void initView() {
        mShopNameView.setText(shopDataVo.getShopName());

        serviceViewMgrs = new ArrayList<>();
        // With an empty service list no rows are added, so totals are zero, both checks return
        // true and the form list is empty.
        for (PackageServiceDataVo serviceDataVo : shopDataVo.getServiceData()) {
            BuyPackageServiceViewMgr serviceViewMgr = new BuyPackageServiceViewMgr(mContext, serviceDataVo);
            serviceViewMgrs.add(serviceViewMgr);

            serviceViewMgr.setOnNumChangeListener(new BuyPackageServiceViewMgr.OnNumChangeListener() {
                @Override
                public void onNumChange() {
                    // The field is read when the event fires, so a listener set after construction
                    // still receives row changes.
                    if(onNumChangeListener != null){
                        onNumChangeListener.onNumChange();
                    }
                }
            });
            mShopLayout.addView(serviceViewMgr.getContentView());

            // A divider follows each row, including the last one.
            View divider = new View(mContext);
            divider.setBackgroundColor(mContext.getResources().getColor(R.color.line_gray));
            // The height is 1 raw pixel, not density-scaled.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            mShopLayout.addView(divider, lp);
        }
    }

    public View getContentView() {
        return mContenttView;
    }

    public ServiceAmount getServiceAmount() {
        ServiceAmount shopAmount = new ServiceAmount();

        // Sums start at zero and are added without rounding, e.g. rows with package totals 268.50
        // and 40 give 308.50.
        BigDecimal orgAmount = new BigDecimal(0);
        BigDecimal saveAmount = new BigDecimal(0);
        BigDecimal packageAmount = new BigDecimal(0);

        for (BuyPackageServiceViewMgr serviceViewMgr : serviceViewMgrs) {
            ServiceAmount singleAmount = serviceViewMgr.getServiceAmount();

            orgAmount = orgAmount.add(singleAmount.getOrgAmount());
            saveAmount = saveAmount.add(singleAmount.getSaveAmount());
            packageAmount = packageAmount.add(singleAmount.getPackageAmount());
        }
        shopAmount.setOrgAmount(orgAmount);
        shopAmount.setSaveAmount(saveAmount);
        shopAmount.setPackageAmount(packageAmount);

        return shopAmount;
    }

    /**
     * 服务是否输入订购内容
     */
    public boolean hasInputContent() {
        for (BuyPackageServiceViewMgr serviceViewMgr : serviceViewMgrs) {
            // Stops at the first row without a note.
            if (serviceViewMgr.hasInputContent() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * 校验服务数量是否有库存
     */
    public boolean isNumInStock() {
        for (BuyPackageServiceViewMgr serviceViewMgr : serviceViewMgrs) {
            // Stops at the first row whose count exceeds its stock.
            if (serviceViewMgr.isNumInStock() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取表单数据
     */
    public List<ShopDetailData> getShopFormData() {
        // Each service row gives its own entry, so a shop with three services gives three
        // ShopDetailData objects.
        List<ShopDetailData> serviceFormDatas = new ArrayList<>();
        for (BuyPackageServiceViewMgr serviceViewMgr : serviceViewMgrs) {
            serviceFormDatas.add(serviceViewMgr.getServiceFormData());
        }
        return serviceFormDatas;
    }

    public void onInputWindowHidden() {
        for (BuyPackageServiceViewMgr serviceViewMgr : serviceViewMgrs) {
            serviceViewMgr.onInputWindowHidden();
        }
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    public interface OnNumChangeListener {
        void onNumChange();
    }
}
