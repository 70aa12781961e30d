/*
 * Shows the signed-in user's wallet balance and a count of coupons, and sends taps on the balance,
 * coupon and invoice rows to their pages. onCreate sets the layout, binds the rows in initViews,
 * then starts two loads in initData. The first is a UserPresenter load whose success callback asks
 * the presenter for the user info. The second is a coupon list request whose list size becomes the
 * coupon text. Balance and coupon taps go through UserUtils.checkUserLogin first, while the
 * invoice row checks the cached token itself.
 */
package com.alvatia.bundle_basic.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.model.CouponListRequest;
import com.alvatia.bundle_basic.user.model.CouponListResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.telnoren.finance.wallet.model.UserInfo;
import com.telnoren.finance.wallet.presenter.UserPresenter;
import com.telnoren.finance.wallet.presenter.UserPresenterImpl;
import com.telnoren.finance.wallet.view.UserView;

@Router("me/wallet")
public class MyWalletActivity extends BaseActivity implements UserView {


    /**
     * Balance row and its text; balanceNum is written by updateUserInfo.
     */
    RelativeLayout balanceLayout;
    TextView balanceNum;
    /**
     * Coupon row and its text; couponNum is written by the coupon request callback in initData.
     */
    RelativeLayout couponLayout;
    TextView couponNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_user_center_my_wallet);
        // initViews must run before initData, because both load callbacks write into balanceNum
        // and couponNum, which stay null until initViews finds them.
        initViews();
        initData();
    }

    private void initViews() {
        findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.balanceLayout = (RelativeLayout) this.findViewById(R.id.balance_layout);
        this.balanceNum = (TextView) this.findViewById(R.id.balance_num);
        this.couponLayout = (RelativeLayout) this.findViewById(R.id.coupon_layout);
        this.couponNum = (TextView) this.findViewById(R.id.coupon_num);
        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.checkUserLogin(MyWalletActivity.this)){
                    // The click is logged only after the login check passes, while the coupon row
                    // below logs before its check, so coupon taps are counted even when the check
                    // fails.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("balance", null));
                    Routers.open(MyWalletActivity.this, "zbj://telnoren.com/me/walletDetail");
                }
            }
        });
        this.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("coupon", null));
                if (UserUtils.checkUserLogin(MyWalletActivity.this)){
                    ZbjContainer.getInstance().goBundle(MyWalletActivity.this,"user_coupon", null);
                }
            }
        });
        RelativeLayout invoiceLayout = (RelativeLayout) this.findViewById(R.id.invoice_layout);
        invoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goInvoiceActivity();
            }
        });
    }

    private void goInvoiceActivity(){
        // A null cached token starts the login flow instead of opening the receipt page.
        if (UserCache.getInstance().getToken() == null){
            new LoginMgr().login(this);
        }else{
            Routers.open(this, "zbj://telnoren.com/me/receipt");
        }
    }

    private void initData() {
        // The balance is the wallet's, asked for the signed-in user as the wallet page asks for it.
        walletUser = new UserPresenterImpl(this);
        // The presenter reports back through this activity's UserView methods, so the balance is
        // set in the callbacks below, not here.
        walletUser.loadUserInfo(UserCache.getInstance().getToken(), UserCache.getInstance().getUserId());
        CouponListRequest couponListRequest = new CouponListRequest();
        // The filter value sent with the request; only the size of the returned list is used.
        couponListRequest.setState(0);
        Tina.build().call(couponListRequest)
                .callBack(new TinaSingleCallBack<CouponListResponse>() {
                    @Override
                    public void onSuccess(CouponListResponse couponListResponse) {
                        if (couponListResponse != null && couponListResponse.getData() != null){
                            // The text is the list size followed by a fixed suffix, so three
                            // entries show as "3张可用"; a null response or null list leaves the
                            // layout's own text.
                            couponNum.setText(couponListResponse.getData().size() +"张可用");
                        }
                    }

                    // A failed request is ignored and couponNum keeps whatever the layout set.
                    @Override
                    public void onFail(TinaException e) {
                    }
                }).request();

    }

    /**
     * Assigned in initData and used again in loadUserInfoSuccess, so that callback depends on
     * initData having run first.
     */
    private UserPresenter walletUser;

    @Override
    public void updateUserInfo(UserInfo user) {
        // The balance string goes straight into the text view without formatting.
        balanceNum.setText(user.getBalance());
    }

    @Override
    public void loadUserInfoSuccess(String userId, String token) {
        // A successful load only reports the user id and token; this second call asks the
        // presenter for the user info itself.
        walletUser.getUserInfo();
    }

    /**
     * A failed load leaves the balance text unchanged; the real-name check callbacks below do
     * nothing on this page either.
     */
    @Override
    public void loadUserInfoFail(String message) {
    }

    @Override
    public void checkVerifyRealNameSuccess() {
    }

    @Override
    public void checkVerifyRealNameFail() {
    }
}
