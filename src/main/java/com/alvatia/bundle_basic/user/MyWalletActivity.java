/*
 * Presents a wallet screen with balance, coupon and red-packet rows. Each row logs a click and,
 * once UserUtils.checkUserLogin passes, navigates through ZbjContainer. The balance row first asks
 * UserLogic for a settlement URL and opens it in the "web" bundle. The coupon and red-packet rows
 * open their bundles directly. On creation the screen also requests the valid-coupon count through
 * UserCouponController and writes it into the coupon row.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.controller.UserCouponController;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.bundle_basic.user.model.UserCouponTotalResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserSettleResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

@Router
public class MyWalletActivity extends BaseActivity {

    /**
     * These package-private view references are filled in initViews and stay null until
     * setContentView has run.
     */
    RelativeLayout balanceLayout;
    TextView balanceNum;

    RelativeLayout couponLayout;
    TextView couponNum;

    RelativeLayout redBagLayout;
    TextView redBagNum;

    private UserLogic userLogic;
    private UserCouponController mUserCouponController;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_user_center_my_wallet);

        // Both helpers are created before initViews and initData, because the click handlers and
        // the coupon request use them.
        userLogic = new UserLogic(this);
        mUserCouponController = new UserCouponController(this);

        initViews();

        initData();
    }

    private void initViews(){
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        balanceLayout = (RelativeLayout)findViewById(R.id.balance_layout);
        balanceNum = (TextView)findViewById(R.id.balance_num);

        couponLayout = (RelativeLayout)findViewById(R.id.coupon_layout);
        couponNum = (TextView)findViewById(R.id.coupon_num);

        redBagLayout = (RelativeLayout)findViewById(R.id.red_bag_layout);
        redBagNum = (TextView)findViewById(R.id.red_bag_num);


        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the coupon and red-packet rows, this row logs the click only after the
                // login check passes.
                if(UserUtils.checkUserLogin(MyWalletActivity.this)){
                    ClickElement clickElement =new ClickElement("balance",null);
                    ZbjClickManager.getInstance().insertNormalLog(clickElement);

                    userLogic.doGetUserSettle(new ZbjDataCallBack<UserSettleResponse>() {
                        @Override
                        public void onComplete(int i, UserSettleResponse userSettleResponse, String s) {
                            // Only a status code of 0 together with a non-empty data string leads
                            // anywhere; otherwise the click does nothing further.
                            if(i == 0){
                                if (userSettleResponse != null && !TextUtils.isEmpty(userSettleResponse.data)) {
                                    Bundle bundle = new Bundle();
                                    // The settlement response's data string is the page URL. The
                                    // "web" bundle receives it along with the title 我的账户 and
                                    // isbreak set to true.
                                    bundle.putString("url", userSettleResponse.data);
                                    bundle.putString("title","我的账户");
                                    bundle.putBoolean("isbreak", true);
                                    ZbjContainer.getInstance().goBundle(MyWalletActivity.this, "web", bundle);
                                }
                            }

                        }
                    },true);
                }
            }
        });
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the login check, so it is counted even when the user
                // is not logged in.
                ClickElement clickElement =new ClickElement("coupon", null);
                ZbjClickManager.getInstance().insertNormalLog(clickElement);
                if(UserUtils.checkUserLogin(MyWalletActivity.this)){
                    ZbjContainer.getInstance().goBundle(MyWalletActivity.this, "user_coupon", null);
                }
            }
        });
        redBagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickElement clickElement =new ClickElement("redpacket", null);
                ZbjClickManager.getInstance().insertNormalLog(clickElement);
                // No extras are passed; the red_bag bundle is opened with a null Bundle.
                if(UserUtils.checkUserLogin(MyWalletActivity.this)){
                    ZbjContainer.getInstance().goBundle(MyWalletActivity.this, "red_bag", null);
                }
            }
        });


    }


    private void initData(){
        UserCouponRequest request = new UserCouponRequest();
        // Page 1 with size 1 is the smallest page request, and only the total count from the
        // response is used.
        request.setPageNo(1);
        request.setPageSize(1);

        mUserCouponController.getUserValidCoupon(request, new ZbjDataCallBack<UserCouponTotalResponse>() {
            @Override
            public void onComplete(int i, UserCouponTotalResponse UserCouponTotalResponse, String s) {
                if(i == 0){
                    // Both the response and its data must be non-null. For a total of 3 the row
                    // reads 3张可用. On a non-zero code the text stays as the layout set it.
                    if(UserCouponTotalResponse!=null&& UserCouponTotalResponse.getData()!=null){
                        couponNum.setText(UserCouponTotalResponse.getData().getTotal()+"张可用");
                    }
                }
            }
        },false);
    }
}
