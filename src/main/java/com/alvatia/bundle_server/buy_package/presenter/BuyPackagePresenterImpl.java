/*
 * Runs the package purchase screen over the Tina network client and reports every result to an
 * IBuyPackageView. p_getPackageInfo fetches the package and keeps the response in a field.
 * p_submitData reads that kept response, so a load must succeed first; until then a submit does
 * nothing. A submit appends a package-level line to the caller's item list and creates the order.
 * It then asks for payment data for the new order in the same request chain and passes the result
 * to the view's pay page.
 */
package com.alvatia.bundle_server.buy_package.presenter;

import android.text.TextUtils;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaChainCallBack;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.bundle_server.buy_package.IBuyPackageView;
import com.alvatia.bundle_server.buy_package.model.CreatePackageRequest;
import com.alvatia.bundle_server.buy_package.model.CreatePackageResponse;
import com.alvatia.bundle_server.buy_package.model.PackageOrderPayRequest;
import com.alvatia.bundle_server.buy_package.model.PackageOrderPayResponse;
import com.alvatia.bundle_server.buy_package.model.PackageRequest;
import com.alvatia.bundle_server.buy_package.model.PackageResponse;
import com.alvatia.bundle_server.buy_package.model.ServiceAmount;
import com.alvatia.bundle_server.buy_package.model.data.ShopDetailData;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BuyPackagePresenterImpl implements BuyPackagePresenter {

    /**
     * Receives every loading, toast and result callback; it is set once in the constructor.
     */
    private IBuyPackageView callBackView;
    /**
     * Null until the first successful package load. Later loads overwrite it, and a failed load
     * leaves the previous value in place.
     */
    private PackageResponse packageResponse;

    public BuyPackagePresenterImpl(IBuyPackageView callBackView) {
        this.callBackView = callBackView;
    }

    @Override
    public void p_getPackageInfo(int packageId, List<Integer> serviceIds) {
        final PackageRequest packageRequest = new PackageRequest();
        packageRequest.setPkgId(packageId);
        packageRequest.setServiceId(serviceIds);
        // Only a start callback is attached, so the blocking loader is hidden by hand in both
        // onSuccess and onFail.
        Tina.build().call(packageRequest)
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        callBackView.showBlockLoading();
                    }
                })
                .callBack(new TinaSingleCallBack<PackageResponse>() {
                    @Override
                    public void onSuccess(PackageResponse packageResponse) {
                        callBackView.inflatePackageInfo(packageResponse);
                        callBackView.hideBlockLoading();
                        // Stored after the view is filled, so p_submitData can proceed only once
                        // the details are on screen.
                        BuyPackagePresenterImpl.this.packageResponse = packageResponse;
                    }

                    @Override
                    public void onFail(TinaException e) {
                        callBackView.hideBlockLoading();
                        callBackView.showToast(e.getErrorMsg());
                    }
                })
                .request();
    }

    /**
     * Builds the order line for the package itself, titled with the kept package name, so
     * packageResponse must already be set. Prices are rounded to two places with half-even
     * rounding and printed without exponent notation: 12.345 becomes "12.34" and 12.355 becomes
     * "12.36".
     */
    private ShopDetailData getMainServiceFormData(ServiceAmount amount) {
        ShopDetailData shopDetailData = new ShopDetailData();
        shopDetailData.setPkgOrderType(1);
        shopDetailData.setOrderTitle(packageResponse.getData().getPackName());
        shopDetailData.setOrderOrgPrice(amount.getOrgAmount().setScale(2, RoundingMode.HALF_EVEN).toPlainString());
        shopDetailData.setOrderPrice(amount.getPackageAmount().setScale(2, RoundingMode.HALF_EVEN).toPlainString());
        //分类
        shopDetailData.setOrderCont("一级类目交叉复购");
        //标签
        List<Integer> marks = new ArrayList<>();
        marks.add(46);
        shopDetailData.setMarks(marks);
        return shopDetailData;
    }

    @Override
    public void p_submitData(String mobile, final List<ShopDetailData> mainDataList, ServiceAmount serviceAmount) {
        // With no package loaded yet, it returns silently, with no toast.
        if (packageResponse == null) {
            return;
        }
        // The mobile argument only gates submission. The number put on the request is read from
        // the cached user below.
        if (TextUtils.isEmpty(mobile)) {
            callBackView.showToast("请填写联系方式");
            return;
        }
        // Appends to the caller's list, so each call adds one more package line to it.
        ShopDetailData data = getMainServiceFormData(serviceAmount);
        mainDataList.add(data);
        final CreatePackageRequest createPackageRequest = new CreatePackageRequest();
        createPackageRequest.setPackageId(packageResponse.getData().getPackId());
        UserInfo info = UserCache.getInstance().getUser();
        // Prefers getMobile and falls back to getUsermobile. If both are empty or no user is
        // cached, the request goes out with no mobile set.
        String phone = "";
        if (info != null) {
            phone = info.getMobile();
            if (TextUtils.isEmpty(phone)) {
                phone = info.getUsermobile();
            }
        }
        if (!TextUtils.isEmpty(phone)) {
            createPackageRequest.setMobile(phone);
        }
        createPackageRequest.setOrderDetailForms(mainDataList);

        // The pay request is built before the chain runs and finished inside the first success
        // callback.
        final PackageOrderPayRequest payRequest = new PackageOrderPayRequest();
        payRequest.setTitle(data.getOrderTitle());
        payRequest.setHideCoupon(true);
        Tina.build(10010).call(createPackageRequest)
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        callBackView.showNonBlockLoading();
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        callBackView.hideNonBlockLoading();
                    }
                })
                .callBack(new TinaChainCallBack<CreatePackageResponse>() {
                    @Override
                    public Object onSuccess(Object o, CreatePackageResponse createPackageResponse) {
                        callBackView.showToast("订单提交成功");
                        // Sets the order id on the captured payRequest, which the chained
                        // call(payRequest) below then sends.
                        payRequest.setMainOrderId(createPackageResponse.getData().getOrderId());
                        return "~continue@!!@";
                    }

                    @Override
                    public void onFail(TinaException e) {
                        callBackView.showToast(e.getErrorMsg());
                    }
                })
                .call(payRequest)
                .callBack(new TinaChainCallBack<PackageOrderPayResponse>() {
                    @Override
                    public Object onSuccess(Object o, PackageOrderPayResponse packageOrderPayResponse) {
                        callBackView.goPayPage(packageOrderPayResponse);
                        return "~fusing@!!@";
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // A failure fetching pay data goes to a dedicated view callback rather
                        // than to a toast.
                        callBackView.getPayDataFailed();
                    }
                })
                .request();
    }
}
