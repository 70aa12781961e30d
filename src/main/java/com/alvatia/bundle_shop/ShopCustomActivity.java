/*
 * Shows a shop's custom page: it reads diyId and shopId from the launching intent, loads the
 * page's decorated content into a list, and fetches the shop's base info and favorite status only
 * after that home data arrives. The bottom bar with favorite, contact and hire stays hidden until
 * base info loads successfully. Contact details are requested through ShopInfoContactCompl at
 * creation. When a contact tap's request call returns true, the contact options open later from
 * the listener callback, guarded by mGetByClick. Actions that need a user send a guest to the
 * login bundle with from set to 4, and a CloseEvent with code 1 closes the page.
 */
package com.alvatia.bundle_shop;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.event.CloseEvent;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.adapter.ShopIndexAdpter;
import com.alvatia.bundle_shop.model.ShopHomeInfo;
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.bundle_shop.presenter.IShopInfoContactListener;
import com.alvatia.bundle_shop.presenter.ShopInfoContactCompl;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class ShopCustomActivity extends BaseActivity implements View.OnClickListener {
    private boolean mGetByClick;//是否点击触发(与onComplete同时配合使用)
    public  ServerLogic mServerLogic;
    EasyLoad mEasyLoad;
    private ListView listView;//服务列表
    private TextView titleTextView;
    private TextView shopEvaluationFavoriteTextView;
    private TextView shopEvaluationContactTextView;
    private LinearLayout shopEvaluationBottomButton;
    private TextView shopEvaluationBottomLine;
    private ShopIndexAdpter mShopCustomAdpter;
    /**
     * Stays null until getShopBaseInfo succeeds. Hire and contact do nothing while it is null, and
     * it is passed as is to the hire and case-detail screens.
     */
    private ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase;
    private String shopId;
    /**
     * Mirrors what the favorite button shows. It is set only by setFavoriteImage and read by
     * onClick to choose between removing and adding the favorite.
     */
    private boolean favoriteState = false;
    /**
     * The same instance is handed to ShopInfoContactCompl at creation. doContact reads the IM and
     * mobile data from it, and it is forwarded to the case-detail screen.
     */
    private ShopInfoContact mShopInfoContact;
    private ShopInfoContactCompl mShopInfoContactCompl;

    // 商家联系方式获取结果回调
    private IShopInfoContactListener mShopInfoContactListener = new IShopInfoContactListener() {
        @Override
        public void onShopInfoContactResult() {
            // Only a tap-started request opens the contact options, because the automatic request
            // from onCreate passes false and its result is just stored. The flag is cleared first
            // so a later result does not reopen them.
            if (mGetByClick) {
                mGetByClick = false;
                doContact();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unregistered in onDestroy, so CloseEvent delivery lasts for the activity's lifetime.
        HermesEventBus.getDefault().register(this);//注册eventbus

        mServerLogic = new ServerLogic(this);
        setContentView(R.layout.layout_shop_custom);
        // The loading view stays up until the home-info callback calls success(), which it does
        // for every error code.
        mEasyLoad = new EasyLoad(this).show();

        mShopInfoContact = new ShopInfoContact();
        mShopInfoContactCompl = new ShopInfoContactCompl(this, mShopInfoContactListener,
                mServerLogic, mShopInfoContact);

        initView();
        // Runs after initView because the request uses the shopId read from the intent. Passing
        // false caches the result without opening the contact options.
        requestShopInfoContact(false);
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);//取消注册eventbus
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        titleTextView = (TextView) findViewById(R.id.service_shop_title);
        findViewById(R.id.back).setOnClickListener(this);
        initBottomButton();
        // Without extras there is nothing to load, so the page finishes.
        if (getIntent().getExtras() == null) {
            finish();
        } else {
            String type = getIntent().getExtras().getString("diyId");
            shopId = getIntent().getExtras().getString("shopId");

            //埋点统计
            ZbjClickManager.getInstance().setPageValue(shopId);

            // A null or blank shopId only shows a toast and skips loading, so the list stays empty
            // and the bottom bar stays hidden.
            if (shopId != null && !"".equals(shopId.trim())) {
                getShopHomeInfo(type, shopId, "2");
            } else {
                Toast.makeText(this, Settings.resources.getString(R.string.shop_does_not_exist), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initBottomButton() {
        shopEvaluationBottomLine = (TextView) findViewById(R.id.shop_evaluation_bottom_line);
        shopEvaluationBottomButton = (LinearLayout) findViewById(R.id.shop_evaluation_bottom_button);
        // Both stay hidden until getShopBaseInfo succeeds, which keeps favorite, contact and hire
        // out of reach before shop data exists.
        shopEvaluationBottomLine.setVisibility(View.GONE);
        shopEvaluationBottomButton.setVisibility(View.GONE);
        shopEvaluationFavoriteTextView = (TextView) findViewById(R.id.shop_evaluation_favorite_text_view);
        shopEvaluationContactTextView = (TextView) findViewById(R.id.shop_evaluation_contact_text_view);
        findViewById(R.id.shop_evaluation_hire_button).setOnClickListener(this);
        shopEvaluationFavoriteTextView.setOnClickListener(this);
        shopEvaluationContactTextView.setOnClickListener(this);
    }

    /**
     * 收到关闭事件(code为1)时关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent event) {
        if (event.code == 1) {
            finish();
        }
    }

    /**
     * 处理首页返回的数据
     *
     * @param shopHomeData
     */
    private void dealShopHomeData(final ShopHomeInfo shopHomeData) {
        List<ShopContentVo> mList = shopHomeData.getShopDecorateVos();
        // The adapter is built once. A later call with new data leaves the existing adapter and
        // its list unchanged.
        if (mShopCustomAdpter == null) {
            mShopCustomAdpter = new ShopIndexAdpter(this, shopId, mServerLogic, mList, "shop_custom");
            listView.setAdapter(mShopCustomAdpter);
        }
    }

    /**
     * 获得商家基本信息的接口
     *
     * @param shopID 商家的userID
     */
    private void getShopBaseInfo(String shopID) {
        mServerLogic.doGetShopInfoBase(shopID, new ZbjDataCallBack<ShopInfoBaseResponse>() {

            @Override
            public void onComplete(int errCode, ShopInfoBaseResponse responseData,
                                   String errMsg) {
                // Any failure leaves mShopInfoBase null and the bottom bar hidden.
                if (0 == errCode && responseData != null
                        && responseData.getData() != null) {

                    if (responseData != null) {
                        if (responseData.getData() != null) {
                            mShopInfoBase = responseData.getData();
                        }
                        shopEvaluationBottomLine.setVisibility(View.VISIBLE);
                        shopEvaluationBottomButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, false);
    }

    /**
     * 获得店铺首页的的方法
     *
     * @param type:diyId
     * @param shopID:商家的id
     * @param engine:渲染引擎
     */
    private void getShopHomeInfo(String type, String shopID, String engine) {
        mServerLogic.doGetShopHomeInfo(type, shopID, engine, new ZbjDataCallBack<ShopHomeInfoResponse>() {

            @Override
            public void onComplete(int errCode, ShopHomeInfoResponse responseData, String errMsg) {
                // Dismissed on every completion, whether or not the request succeeded.
                mEasyLoad.success();
                if (0 == errCode && responseData != null && responseData.getData() != null) {
                    ShopHomeInfo shopHomeData = responseData.getData();
                    String shopTitle = shopHomeData.getDiyName();
                    // A null or blank diyName keeps whatever title the layout already shows.
                    if (shopTitle != null && !"".equals(shopTitle.trim())) {
                        titleTextView.setText(shopTitle);
                    }
                    dealShopHomeData(shopHomeData);
                    // Base info and favorite status are fetched only after the home info succeeds,
                    // and favorite status only for a logged-in user.
                    getShopBaseInfo(shopId);
                    if (shopId != null && UserCache.getInstance().getUser() != null) {
                        favoriteIsShop(shopId);
                    }
                }
            }
        }, false);
    }

    /**
     * 雇佣此商家
     */
    private void hire() {
        // 判断登录情况
        if (UserCache.getInstance().getUser() == null) {
            Bundle params = new Bundle();
            params.putInt("from", 4);
            BaseApplication.loginFrom = 4;
            ZbjContainer.getInstance().goBundle(this, "login", params);
        } else {
            // 判断登录ID是否和店铺的id相同
            if (UserCache.getInstance().getUser().getUserId().equals(
                    "" + shopId)) {
                ZbjToast.show(this, Settings.resources.getString(R.string.you_cant_hire_yourself));
            } else {
                // Without base info the tap is silently ignored.
                if (mShopInfoBase != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", "" + shopId);
                    bundle.putInt("pubType", 1);
                    bundle.putSerializable("shopInfoBase", mShopInfoBase);
                    ZbjContainer.getInstance().goBundle(this, "hire_new", bundle);
                }
            }
        }
    }

    /**
     * 联系商家
     */
    private void toContact() {

        if (UserCache.getInstance().getUser() == null) {// 调登录
            Bundle params = new Bundle();
            params.putInt("from", 4);
            BaseApplication.loginFrom = 4;
            ZbjContainer.getInstance().goBundle(this, "login", params);
        } else {
            if (mShopInfoBase != null) {
                // A false result opens the contact options at once from the cached data. Otherwise
                // mGetByClick, now set, lets the listener open them when the result arrives.
                if (!requestShopInfoContact(true)) {
                    doContact();
                }
            }
        }
    }

    // 请求商家联系方式
    private boolean requestShopInfoContact(boolean gotoLogin) {
        // Only a click sets the flag. Passing false never clears a flag that is already set.
        if (gotoLogin) {
            mGetByClick = true;
        }
        return mShopInfoContactCompl.requestShopInfoContact(shopId);
    }

    // 显示联系商家的方式
    private void doContact() {
        String RongCloudToken = null;
        // The IM id is optional, so the contact options still open with a null token when only the
        // mobile number is known.
        if (mShopInfoContact.getShopInfoIM() != null) {
            RongCloudToken = mShopInfoContact.getShopInfoIM().rongCloudId;
        }
        // A mobile number is required. Without it only a tip is shown.
        if (mShopInfoContact.getShopInfoMobile() != null
                && mShopInfoContact.getShopInfoMobile().getUserMobile() != null) {
            mContactProxy.showContast(shopId, mShopInfoContact
                            .getShopInfoMobile().getUserMobile(),
                    mShopInfoBase.getBrandname(),
                    mShopInfoBase.getFace_url(), RongCloudToken);
        } else {
            showTip(Settings.resources.getString(R.string.contact_information_is_incorrect));
        }
    }

    // 判断是否收藏过此商家
    private void favoriteIsShop(String siteId) {
        try {
            // Parsed as long, as favoriteAddShop and favoriteDelShop do.
            long shopId = Long.parseLong(siteId);
            mUserLogic.doFavoriteIsShop(shopId, 0, new ZbjDataCallBack<FavoriteIsShopResponse>() {
                @Override
                public void onComplete(int errCode, FavoriteIsShopResponse responseData, String errMsg) {

                    // A zero error code counts as favorited. A non-zero code leaves the button as
                    // it is rather than resetting it.
                    if (0 == errCode) {
                        setFavoriteImage(true);
                    }
                }
            }, false);

        } catch (NumberFormatException e) {
            // A non-numeric siteId, such as "" or "abc", ends up here and no request is sent.
            showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
        }
    }

    // 添加收藏商家
    private void favoriteAddShop(String siteId) {
        try {
            long shopId = Long.parseLong(siteId);
            mUserLogic.doFavoriteAddShop(shopId, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int errCode, JavaBaseResponse responseData, String errMsg) {

                    if (0 == errCode) {
                        // The button flips only after the server confirms the add, so a failed add
                        // keeps the unfavorited look.
                        setFavoriteImage(true);
                    }
                }
            }, false);

        } catch (NumberFormatException e) {
            showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
        }
    }

    // 取消收藏商家
    private void favoriteDelShop(String siteId) {
        try {
            long shopId = Long.parseLong(siteId);
            mUserLogic.doFavoriteDelShop(shopId, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int errCode, JavaBaseResponse responseData, String errMsg) {

                    if (0 == errCode) {
                        // A failed removal keeps the favorited look, since only a zero code
                        // changes the button.
                        setFavoriteImage(false);
                    }
                }
            }, false);

        } catch (NumberFormatException e) {
            showTip(Settings.resources.getString(R.string.shopid_is_an_empty_string));
        }
    }

    // 设置收藏商家的按钮
    @SuppressWarnings("deprecation")
    private void setFavoriteImage(boolean isSetting) {
        // The state is recorded before the drawable is loaded, so it matches the label even when
        // no drawable is set.
        favoriteState = isSetting;
        BitmapDrawable drawable;
        if (isSetting) {
            drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.shop_collect_selected);
            shopEvaluationFavoriteTextView.setText(Settings.resources.getString(R.string.already_concerned));
        } else {
            drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.shop_collect_select);
            shopEvaluationFavoriteTextView.setText(Settings.resources.getString(R.string.attention_shop));
        }

        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds. Using the minimum size shows the
            // icon at its intrinsic size above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            shopEvaluationFavoriteTextView.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * 跳转至案例详情页
     *
     * @param caseId
     */
    public void jumpExampleDetailById(int caseId) {
        Bundle bundle = new Bundle();
        // caseId is widened to long for "directoryId". Base info and contact data may still be
        // null here and are passed as they are.
        bundle.putLong("directoryId", caseId);
        bundle.putString("shopId", shopId);
        bundle.putSerializable("shopInfoBase", mShopInfoBase);
        bundle.putSerializable("shopInfoContact", mShopInfoContact);
        ZbjContainer.getInstance().goBundle(this, "shopcase_detail", bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_evaluation_favorite_text_view:

                if (UserCache.getInstance().getUser() == null) {// 调登录
                    Bundle params = new Bundle();
                    params.putInt("from", 4);
                    BaseApplication.loginFrom = 4;
                    ZbjContainer.getInstance().goBundle(this, "login", params);
                } else {
                    // A null shopId and "0" are both ignored for favorites.
                    if (shopId != null && !"0".equals(shopId)) {
                        // The current state picks the call: a favorited shop is removed, otherwise
                        // it is added.
                        if (favoriteState) {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav", null));
                            favoriteDelShop("" + shopId);
                        } else {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("unfav", null));
                            favoriteAddShop("" + shopId);
                        }
                    }
                }
                break;
            case R.id.shop_evaluation_contact_text_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact", null));
                toContact();
                break;
            case R.id.shop_evaluation_hire_button:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hire", null));
                hire();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }

    }
}
