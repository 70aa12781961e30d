/*
 * Screen for ordering a service package: it reads a package id and service ids from the intent,
 * asks the presenter for package details, then builds one BuyPackageShopViewMgr per shop from the
 * reply and stacks their views. Totals start from the server's figures and are recomputed from the
 * managers whenever a quantity changes. Submitting checks every manager for stock and filled-in
 * requirements, gathers their form data, sums the amounts and passes phone, forms and totals to
 * the presenter. The presenter answers through the IBuyPackageView methods here, leading to the
 * pay bundle or to a failure tip.
 */
package com.alvatia.bundle_server.buy_package;

import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.coroutine.ZbjCoroutine;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.widget.EasyLoad;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server.buy_package.mgr.BuyPackageShopViewMgr;
import com.alvatia.bundle_server.buy_package.model.PackageOrderPayResponse;
import com.alvatia.bundle_server.buy_package.model.PackageResponse;
import com.alvatia.bundle_server.buy_package.model.ServiceAmount;
import com.alvatia.bundle_server.buy_package.model.data.PackageDataVo;
import com.alvatia.bundle_server.buy_package.model.data.PackageShopDataVo;
import com.alvatia.bundle_server.buy_package.presenter.BuyPackagePresenter;
import com.alvatia.bundle_server.buy_package.presenter.BuyPackagePresenterImpl;
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;
import com.alvatia.bundle_shop.view.ConfirmPhoneNumDialog;
import com.alvatia.client.R;
import com.alvatia.log.ZbjLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuyPackageActivity extends BaseActivity implements View.OnClickListener, IBuyPackageView {
    /**
     * Null until inflatePackageInfo runs; submitOrderBuyService returns early while it is null,
     * and getServiceAmount assumes it is set.
     */
    private ArrayList<BuyPackageShopViewMgr> shopViewMgrs;

    // UI
    private ImageView mLeftImageView;
    private OnSizeChangeLayout mContentLayout;
    private TextView mPackageName;
    private LinearLayout mShopLayout;
    private TextView mUserPhoneView;
    private TextView mChangePhoneView;

    private TextView mPackageMoneyView;
    private TextView mPackageSaveView;
    private TextView mTotalMoneyView;

    private TextView mSubmitView;

    private BuyPackagePresenter mPresenter;
    private EasyLoad mEasyLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_package_service);
        StatusBarUtilsKt.setStatusBarLightMode(this);

        mLeftImageView = findViewById(R.id.title_left_image_view);
        mContentLayout = findViewById(com.telnoren.push.R.id.content_layout);
        mPackageName = findViewById(R.id.package_name);
        mShopLayout = findViewById(R.id.shop_layout);
        mUserPhoneView = findViewById(R.id.user_phone);
        mChangePhoneView = findViewById(R.id.change_phone);

        mPackageMoneyView = findViewById(R.id.package_amount);
        mPackageSaveView = findViewById(R.id.package_save);
        mTotalMoneyView = findViewById(R.id.service_total_money);

        mSubmitView = findViewById(R.id.service_submit_button);

        // The presenter must exist before initData, which calls it.
        mPresenter = new BuyPackagePresenterImpl(this);
        initView();
        initData();
    }

    private void initData() {
        // Without extras there is no package to load, so the screen backs out and logs a warning.
        if (getIntent() == null || getIntent().getExtras() == null) {
            onBackPressed();
            ZbjLog.w("BuyPackageActivity", "数据出错啦");
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            onBackPressed();
            ZbjLog.w("BuyPackageActivity", "数据出错啦");
            return;
        }
        // A missing packageId reads as 0 and a missing serviceIds list as null; both go to the
        // presenter unchecked.
        int packageId = bundle.getInt("packageId");
        ArrayList<Integer> serviceIds = bundle.getIntegerArrayList("serviceIds");
        mPresenter.p_getPackageInfo(packageId, serviceIds);
    }

    private void initView() {
        mUserPhoneView.setOnClickListener(this);
        mLeftImageView.setOnClickListener(this);
        mChangePhoneView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);

        // init phone info
        initPhoneInfo();
    }

    /**
     * When a cached mobile exists it is shown masked, the change link is revealed and the phone
     * field is disabled so only the change link opens the dialog; otherwise the field stays
     * clickable for entering a number.
     */
    private void initPhoneInfo() {
        UserInfo userInfo = UserCache.getInstance().getUser();
        if (userInfo == null) {
            return;
        }
        String phone = userInfo.getMobile();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        StringBuilder sb = new StringBuilder(phone);
        // Masks positions 3 to 6, so 12345678901 shows as 123****8901; it needs at least three
        // characters, and for lengths 3 to 7 everything from index 3 on becomes the four
        // asterisks.
        sb.replace(3, 7, "****");
        mUserPhoneView.setText(sb.toString());
        mChangePhoneView.setVisibility(View.VISIBLE);
        mUserPhoneView.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // The phone field and the change link share one case that opens the phone confirmation
        // dialog.
        switch (v.getId()) {
            case R.id.title_left_image_view:
                onBackPressed();
                break;
            case R.id.change_phone:
            case R.id.user_phone:
                ConfirmPhoneNumDialog dialog = new ConfirmPhoneNumDialog(this);
                dialog.setOnChangePhoneListener(new ConfirmPhoneNumDialog.OnChangePhoneListener() {
                    @Override
                    public void success(String phoneNum) {
                        // Masks the confirmed number the same way as initPhoneInfo and locks the
                        // field; the failed callback leaves the display unchanged.
                        StringBuilder phone = new StringBuilder(phoneNum);
                        phone.replace(3, 7, "****");
                        mUserPhoneView.setText(phone.toString());
                        mChangePhoneView.setVisibility(View.VISIBLE);
                        mUserPhoneView.setEnabled(false);
                    }

                    @Override
                    public void failed(String msg) {

                    }
                });
                dialog.show();
                break;
            case R.id.service_submit_button:
                submitOrderBuyService();
                break;
        }
    }

    private void submitOrderBuyService() {
        String phone = mUserPhoneView.getText().toString();
        if (shopViewMgrs == null) {
            return;
        }
        List formDatas = new ArrayList<>();
        // Stops at the first manager that is out of stock or lacks requirement text, showing a
        // toast and submitting nothing; otherwise every manager's form entries are appended in
        // display order.
        for (BuyPackageShopViewMgr mgr : shopViewMgrs) {
            // 如果库存不足
            if (!mgr.isNumInStock()) {
                showToast("你选中的服务库存不足");
                return;
            }
            // 如果没有填写详细需求
            if (!mgr.hasInputContent()) {
                showToast("请填写所有的详细需求");
                return;
            }
            List formData = mgr.getShopFormData();
            formDatas.addAll(formData);
        }
        // 计算价格
        ZbjCoroutine.Companion.asyncFunction(this::getServiceAmount, serviceAmount -> {
            if (serviceAmount != null) {
                mPresenter.p_submitData(phone, formDatas, (ServiceAmount) serviceAmount);
            }
        });
    }

    private void showStockLackDialog() {
        // Either button backs out of the screen, so the user cannot stay on it after the stock
        // warning.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle("提示")
                .setMessage("你选中的服务库存不足！")
                .setPositiveButton("确定", (dialog, which) -> {
                    onBackPressed();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    onBackPressed();
                })
                .create();
        alertDialog.show();
    }

    /**
     * Sums original, discount and package amounts over all managers starting from zero; for shops
     * with original amounts 100 and 50.5 the original total is 150.5, and an empty list gives
     * three zeros.
     */
    final ServiceAmount getServiceAmount() {
        ServiceAmount result = new ServiceAmount();
        BigDecimal orgAmount = new BigDecimal(0);
        BigDecimal saveAmount = new BigDecimal(0);
        BigDecimal packAmount = new BigDecimal(0);
        for (BuyPackageShopViewMgr mgr : shopViewMgrs) {
            ServiceAmount serviceAmount = mgr.getServiceAmount();
            orgAmount = orgAmount.add(serviceAmount.getOrgAmount());
            saveAmount = saveAmount.add(serviceAmount.getSaveAmount());
            packAmount = packAmount.add(serviceAmount.getPackageAmount());
        }
        result.setOrgAmount(orgAmount);
        result.setSaveAmount(saveAmount);
        result.setPackageAmount(packAmount);
        return result;
    }

    @Override
    public void inflatePackageInfo(PackageResponse response) {
        // Recreated on each reply, while each manager's view is appended to mShopLayout without
        // clearing earlier views.
        shopViewMgrs = new ArrayList<>();
        PackageDataVo packageDataVo = response.getData();
        mPackageName.setText(packageDataVo.getPackName() + "清单:");
        // The first totals shown come from the server; later ones come from getServiceAmount after
        // a quantity change.
        ServiceAmount serviceAmount = new ServiceAmount();
        serviceAmount.setOrgAmount(packageDataVo.getTotalAmount());
        serviceAmount.setSaveAmount(packageDataVo.getTotalDiscountAmount());
        serviceAmount.setPackageAmount(packageDataVo.getTotalPackageAmount());
        updateAmount(serviceAmount);
        for (PackageShopDataVo vo : packageDataVo.getServerData()) {
            BuyPackageShopViewMgr shopViewMgr = new BuyPackageShopViewMgr(this, vo);
            shopViewMgrs.add(shopViewMgr);
            shopViewMgr.setOnNumChangeListener(new BuyPackageShopViewMgr.OnNumChangeListener() {
                @Override
                public void onNumChange() {
                    // Any single quantity change recomputes the totals over every shop, and a null
                    // result leaves the shown totals as they were.
                    ZbjCoroutine.Companion.asyncFunction(() -> getServiceAmount(), amount -> {
                        if (amount != null) {
                            updateAmount((ServiceAmount) amount);
                        }
                    });
                }
            });
            mShopLayout.addView(shopViewMgr.getContentView());
        }
        // Only the hidden event is acted on, passing it to every manager; the show event does
        // nothing.
        mContentLayout.setInputWindowListener(new OnSizeChangeLayout.InputWindowListener() {
            @Override
            public void show() {
            }

            @Override
            public void hidden() {
                for (BuyPackageShopViewMgr mgr : shopViewMgrs) {
                    mgr.onInputWindowHidden();
                }
            }
        });
    }

    final void updateAmount(ServiceAmount serviceAmount) {
        // Rounds each amount to two decimals with half-even rounding, so 12.345 shows as 12.34 and
        // 12.355 as 12.36, and toPlainString keeps it out of exponent form; the saving gets a
        // leading minus.
        String amount = serviceAmount.getOrgAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
        mTotalMoneyView.setText("¥" + amount);
        amount = serviceAmount.getSaveAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
        mPackageSaveView.setText("- ¥" + amount);
        amount = serviceAmount.getPackageAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
        mPackageMoneyView.setText("¥" + amount);
    }

    @Override
    public void goPayPage(PackageOrderPayResponse response) {
        // Hands the pay data string to the pay bundle with request code 0x2711, then finishes so
        // Back does not return to this order screen.
        Bundle bundle = new Bundle();
        bundle.putString("packagePayData", response.data);
        ZbjContainer.getInstance().goBundle(this, "pay", bundle, 0x2711);
        finish();
    }

    @Override
    public void getPayDataFailed() {
        // On failure the tip is shown and the screen closes.
        showTip("亲，订单数据异常，请稍后再试~");
        finish();
    }

    @Override
    public void showToast(String message) {
        showTip(message);
    }

    @Override
    public void showBlockLoading() {
        // The loader is created on first use and reused; hideBlockLoading relies on it existing,
        // so it must follow a showBlockLoading call.
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top));
        }
        mEasyLoad.show();
    }

    @Override
    public void hideBlockLoading() {
        mEasyLoad.success();
    }

    /**
     * Non-blocking loading maps onto the base activity's own showLoading and hideLoading.
     */
    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }
}
