/*
 * Custom LinearLayout showing four counters for favorite services, followed shops, footprints and
 * coupons, each of which can be tapped to open its bundle. Every constructor inflates the same
 * layout into this view and wires the four items. initData fetches the counts through Tina only
 * when the user cache holds a token; it writes the numbers on success and dashes on failure. Each
 * tap logs a click and opens its destination only when UserUtils.checkUserLogin passes.
 */
package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.user.model.UserCenterNumberReponse;
import com.alvatia.bundle_basic.user.model.UserCenterNumberRequest;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

public class UserCenterTabView extends LinearLayout implements View.OnClickListener {

    /**
     * Shared by all instances and reset to false whenever the count request returns, successfully
     * or not; any class can read or set it, and nothing in this view sets it to true.
     */
    public static Boolean isCollectAttentionChanged = false;

    private Context context;
    private TextView servicesNumberView, shopsNumberView, footsNumberView, couponItemNumberView;

    public UserCenterTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UserCenterTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UserCenterTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with this view as the parent and attached, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.user_center_tab_view, this, true);
        findViewById(R.id.tab_view_item_service).setOnClickListener(this);
        servicesNumberView = (TextView) findViewById(R.id.favorites_services);
        findViewById(R.id.tab_view_item_shop).setOnClickListener(this);
        shopsNumberView = (TextView) findViewById(R.id.favorites_shops);
        findViewById(R.id.tab_view_item_foot).setOnClickListener(this);
        footsNumberView = (TextView) findViewById(R.id.favorites_foots);
        findViewById(R.id.tab_view_item_coupon).setOnClickListener(this);
        couponItemNumberView = (TextView) findViewById(R.id.coupon_number_view);
    }


    public void initData() {
        // With no token, no request is made and the counters keep their current text, so callers
        // that want dashes for a logged-out user must call logoutUI.
        if (TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            return;
        }
        Tina.build().call(new UserCenterNumberRequest())
                .callBack(new TinaSingleCallBack<UserCenterNumberReponse>() {
                    @Override
                    public void onSuccess(UserCenterNumberReponse userCenterNumberReponse) {
                        isCollectAttentionChanged = false;
                        // A successful response with no data leaves the previous numbers in place
                        // rather than showing dashes.
                        if (userCenterNumberReponse != null && userCenterNumberReponse.data != null) {
                            UserCenterNumberReponse.UserCenterNumber userCenterNumber = userCenterNumberReponse.data;
                            // Concatenating with an empty string turns each count into its text
                            // form.
                            servicesNumberView.setText("" + userCenterNumber.favoriteNums);
                            shopsNumberView.setText("" + userCenterNumber.followShopNums);
                            footsNumberView.setText("" + userCenterNumber.footprintNums);
                            couponItemNumberView.setText("" + userCenterNumber.couponDisplayNums);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        isCollectAttentionChanged = false;
                        // A failure shows dashes in all four counters, the same as the logged-out
                        // display.
                        logoutUI();
                    }
                }).request();
    }

    /**
     * Placeholder text used whenever the counts are unknown.
     */
    public void logoutUI() {
        servicesNumberView.setText("--");
        shopsNumberView.setText("--");
        footsNumberView.setText("--");
        couponItemNumberView.setText("--");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_view_item_service:
                favoriteService();
                break;
            case R.id.tab_view_item_shop:
                favoriteShop();
                break;
            case R.id.tab_view_item_foot:
                useFoot();
                break;
            case R.id.tab_view_item_coupon:
                userCoupon();
                break;
        }
    }

    private void favoriteService() {
        // The click is logged before the login check, so taps by logged-out users are counted as
        // well.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("collect_service", null));
        if (UserUtils.checkUserLogin(context)) {
            // Unlike the other three items, this goBundle call passes no Bundle argument.
            ZbjContainer.getInstance().goBundle(context, "my_fav");
        }
    }

    private void favoriteShop() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("collect_shop", null));
        if (UserUtils.checkUserLogin(context)) {
            ZbjContainer.getInstance().goBundle(context, "user_care", null);
        }
    }

    private void useFoot() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("footprint", null));
        if (UserUtils.checkUserLogin(context)) {
            ZbjContainer.getInstance().goBundle(context, "foot", null);
        }
    }

    private void userCoupon() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("coupon", null));
        if (UserUtils.checkUserLogin(context)) {
            ZbjContainer.getInstance().goBundle(context, "user_coupon", null);
        }
    }
}
