/*
 * Shows a shop's customized page. onCreate reads diyId and shopId from the intent extras, requests
 * the page content and fills a RecyclerView through ShopTangramAdapter. On success it chains a
 * request for the shop's base info and, for a logged-in user, a follow-state query that sets the
 * favorite button's text and icon. The hire and contact actions need a logged-in user and loaded
 * base info. Contact info is requested at creation and again on a contact tap, and mGetByClick
 * marks the tap so the listener goes on to doContact. The activity stays registered with
 * HermesEventBus from onCreate to onDestroy and finishes on a ShopEvent of type 1.
 */
package com.alvatia.bundle_shop.activities;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.view.UserCenterTabView;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.adapter.ShopTangramAdapter;
import com.alvatia.bundle_shop.model.ShopHomeInfo;
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse;
import com.alvatia.bundle_shop.model.ShopInfoBaseResponse;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.bundle_shop.presenter.HireLeaveMsgDemandCompl;
import com.alvatia.bundle_shop.presenter.IShopInfoContactListener;
import com.alvatia.bundle_shop.presenter.ShopInfoContactCompl;
import com.alvatia.bundle_basic.user.model.FavoriteIsShopResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.event.ShopEvent;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 店铺信息
 */
@Router
public class ShopCustomActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Shown in onCreate and dismissed with success() as soon as the home info request completes,
     * whatever its status.
     */
    EasyLoad mEasyLoad;
    private RecyclerView recyclerView;
    private TextView mTvFavorites;
    private TextView titleTextView;
    private String shopId;
    /**
     * Changed only through setFavoriteImage. onClick reads it to choose between deleting and
     * adding the favorite.
     */
    private boolean favoriteState = false;
    private ShopTangramAdapter mShopCustomAdpter;
    /**
     * Null until getShopBaseInfo succeeds. hire and toContact return without feedback while it is
     * null.
     */
    private ShopInfoBaseResponse.ShopInfoBaseData mShopInfoBase;
    /**
     * One instance, handed to ShopInfoContactCompl in onCreate and later passed on to the case
     * detail page.
     */
    private ShopInfoContact mShopInfoContact;
    private ShopInfoContactCompl mShopInfoContactCompl;
    /**
     * Compared with the response's result code in getShopBaseInfo. On a match the server's own
     * message is shown.
     */
    public static final int CLOSE_SHOP_ERROR_CODE = 5005; // 店铺关闭错误码
    public ServerLogic mServerLogic;
    /**
     * Called back by ShopInfoContactCompl. It acts only when a tap started the request, and it
     * clears the flag first, so a result from the onCreate request never opens contact.
     */
    private IShopInfoContactListener mShopInfoContactListener = new IShopInfoContactListener() {

        @Override
        public void onShopInfoContactResult() {
            if (mGetByClick) {
                mGetByClick = false;
                doContact();
            }
        }
    };
    /**
     * Set only by requestShopInfoContact(true) and cleared only by the listener above.
     */
    private boolean mGetByClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy, so ShopEvents reach this activity
        // only while it exists.
        HermesEventBus.getDefault().register(this);
        mServerLogic = new ServerLogic(this);

        setContentView(R.layout.layout_shop_custom);
        // getDimension returns pixels as a float. The cast drops the fraction, for example 48.75
        // becomes 48.
        mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        mShopInfoContact = new ShopInfoContact();
        // Must exist before requestShopInfoContact below, which calls into it directly.
        mShopInfoContactCompl = new ShopInfoContactCompl(this, mShopInfoContactListener, mServerLogic, mShopInfoContact);
        initView();
        // The result is ignored here. Since mGetByClick stays false, the listener's callback for
        // this request does nothing.
        requestShopInfoContact(false);
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        titleTextView = (TextView) findViewById(R.id.service_shop_title);
        findViewById(R.id.title_back_image_view).setOnClickListener(this);
        // The bottom buttons are hooked up before the extras are checked, so their listeners exist
        // even when the activity finishes at once.
        initBottomButton();

        // Without extras there is no shop to show, so the activity closes.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        } else {
            String diyId = getIntent().getExtras().getString("diyId");
            shopId = getIntent().getExtras().getString("shopId");
            // The click-statistics page value is set to shopId even when it is null or blank.
            ZbjClickManager.getInstance().setPageValue(shopId);
            // Whitespace-only ids count as missing: "  " trims to "", so a tip is shown and no
            // request is sent.
            if (shopId != null && !"".equals(shopId.trim())) {
                getShopHomeInfo(diyId, shopId, "2");
            } else {
                showTip(getString(R.string.shop_does_not_exist));
            }

        }
    }

    private void initBottomButton() {
        TextView bottom_line = (TextView) findViewById(R.id.shop_evaluation_bottom_line);
        LinearLayout bottom_button = (LinearLayout) findViewById(R.id.shop_evaluation_bottom_button);
        // The bottom line and button container are hidden. The three listeners below are still
        // attached.
        bottom_line.setVisibility(View.GONE);
        bottom_button.setVisibility(View.GONE);

        mTvFavorites = (TextView) findViewById(R.id.shop_evaluation_favorite_text_view);
        TextView mTvContact = (TextView) findViewById(R.id.shop_evaluation_contact_text_view);
        View hire = findViewById(R.id.shop_evaluation_hire_button);
        hire.setOnClickListener(this);
        mTvFavorites.setOnClickListener(this);
        mTvContact.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopEvent event) {
        // Delivered on the main thread. Only type 1 closes the page; other types are ignored.
        if (event.type == 1) {
            finish();
        }
    }

    /**
     * 组装店铺自定义页面数据
     *
     * @param home
     */
    private void dealShopHomeData(ShopHomeInfo home) {
        List<ShopContentVo> list = home.getShopDecorateVos();
        // The adapter is built only on the first call. Later calls leave the list shown unchanged.
        if (mShopCustomAdpter == null) {
            mShopCustomAdpter = new ShopTangramAdapter(list);
            mShopCustomAdpter.setMShopId(shopId);
            recyclerView.setAdapter(mShopCustomAdpter);
        }
    }

    private void getShopBaseInfo(String shopId) {
        mServerLogic.doGetShopInfoBase(shopId, new ZbjDataCallBack<ShopInfoBaseResponse>() {
            @Override
            public void onComplete(int status, ShopInfoBaseResponse o, String msg) {
                // Only status 0 with data stores the base info. Among failures, only the
                // shop-closed code shows a tip; the rest are silent.
                if (status == 0 && o != null && o.getData() != null) {
                    if (o.getData() != null) {
                        mShopInfoBase = o.getData();
                    }
                } else if (o != null && o.getResult() == CLOSE_SHOP_ERROR_CODE) {
                    showTip(o.getMsg());
                }
            }
        }, false);
    }

    /**
     * 获取店铺自定义页面数据请求
     *
     * @param diyId
     * @param shopId
     * @param depId
     */
    private void getShopHomeInfo(String diyId, String shopId, String depId) {
        mServerLogic.doGetShopHomeInfo(diyId, shopId, depId, false, new ZbjDataCallBack<ShopHomeInfoResponse>() {

            @Override
            public void onComplete(int status, ShopHomeInfoResponse o, String msg) {
                // Runs before the status check, so the loading view is dismissed on failure too.
                mEasyLoad.success();
                if (status == 0 && o != null && o.getData() != null) {
                    ShopHomeInfo info = o.getData();
                    String title = info.getDiyName();
                    // A null or blank diyName keeps the title text from the layout.
                    if (title != null && !"".equals(title.trim())) {
                        titleTextView.setText(title);
                    }

                    dealShopHomeData(info);
                    // Base info and favorite state are fetched only after the home info succeeds.
                    // The call uses the field, which initView also passed in as the parameter.
                    getShopBaseInfo(ShopCustomActivity.this.shopId);
                    // The follow-state query needs a logged-in user. Guests keep the button as the
                    // layout draws it.
                    if (ShopCustomActivity.this.shopId != null && UserCache.getInstance().getUser() != null) {
                        favoriteIsShop(ShopCustomActivity.this.shopId);
                    }
                }
            }
        },false);

    }

    /**
     * 开始雇佣
     */
    private void hire() {
        // A guest is sent to login and this tap is dropped.
        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.login(this);
            return;
        }
        // The current user's id is compared as a string with shopId. The "" prefix turns a null
        // shopId into "null" instead of throwing.
        if (UserCache.getInstance().getUser().getUserId().equals("" + this.shopId)) {
            ZbjToast.show(this, getString(R.string.you_cant_hire_yourself));
            return;
        }

        // Until getShopBaseInfo has stored the base info, a hire tap does nothing.
        if (mShopInfoBase == null) {
            return;
        }

        // The shop id travels under "user_id", and the loaded base info goes along as a
        // Serializable.
        Bundle data = new Bundle();
        data.putString("user_id", "" + this.shopId);
        data.putInt("from", 1);
        data.putInt("type", 1);
        data.putSerializable("shopInfoBase", mShopInfoBase);
        HireLeaveMsgDemandCompl compl = new HireLeaveMsgDemandCompl(this);
        compl.hireLeaveStartDemand(data);

    }

    /**
     * 跳转到客服界面
     */
    private void toContact() {

        if (UserCache.getInstance().getUser() == null) {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.login(this);
            return;
        }

        if (mShopInfoBase == null) {
            return;
        }
        // If the compl returns false, doContact runs here directly. Otherwise the flag set in
        // requestShopInfoContact lets the listener call doContact when the result arrives.
        if (!requestShopInfoContact(true)) {
            doContact();
        }
    }

    /**
     * 请求联系客服相关信息
     *
     * @param byClick false 从onCreate()调用 true 从toContact()调用
     */
    private boolean requestShopInfoContact(boolean byClick) {
        // The flag is only raised here. Lowering it is left to the listener.
        if (byClick) {
            mGetByClick = true;
        }
        return mShopInfoContactCompl.requestShopInfoContact(shopId);
    }

    /**
     * 收藏查询
     *
     * @param id
     */
    private void favoriteIsShop(String id) {

        try {
            // parseLong throws NumberFormatException for null or non-numeric ids such as "12a".
            // The catch below turns that into a tip.
            long sId = Long.parseLong(id);
            mUserLogic.doFavoriteIsShop(sId, 0, new ZbjDataCallBack<FavoriteIsShopResponse>() {
                @Override
                public void onComplete(int status, FavoriteIsShopResponse o, String msg) {
                    // Only a positive follow answer changes the button. A negative or failed
                    // answer leaves it as it is.
                    if (status == 0 && o.getData() != null && o.getData().isFollow()) {
                        setFavoriteImage(true);
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            showTip(getString(R.string.shopid_is_an_empty_string));
        }
    }

    /**
     * 增加收藏
     *
     * @param id
     */
    private void favoriteAddShop(String id) {
        try {
            long sId = Long.parseLong(id);
            mUserLogic.doFavoriteAddShop(sId, 0, new ZbjDataCallBack<JavaBaseResponse>() {
                @Override
                public void onComplete(int status, JavaBaseResponse o, String msg) {
                    // Only success marks the shop as followed. On failure the button and
                    // favoriteState stay unchanged.
                    if (status == 0) {
                        setFavoriteImage(true);
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            showTip(getString(R.string.shopid_is_an_empty_string));
        }
    }

    /**
     * 取消收藏
     *
     * @param id
     */
    private void favoriteDelShop(String id) {

        try {
            long sId = Long.parseLong(id);
            mUserLogic.doFavoriteDelShop(sId, 0, new ZbjDataCallBack<JavaBaseResponse>() {

                @Override
                public void onComplete(int status, JavaBaseResponse o, String msg) {
                    if (status == 0) {
                        setFavoriteImage(false);
                        // This static flag tells the user center tab that favorites changed. It is
                        // set on delete only, not on add.
                        UserCenterTabView.isCollectAttentionChanged = true;
                    }
                }
            }, false);
        } catch (NumberFormatException e) {
            showTip(getString(R.string.shopid_is_an_empty_string));
        }
    }

    /**
     * 设置关注背景和字样
     *
     * @param isCollect
     */
    private void setFavoriteImage(boolean isCollect) {
        BitmapDrawable bd;
        // Updated together with the drawing, so the next favorite tap chooses add or delete from
        // the latest successful answer.
        favoriteState = isCollect;
        if (isCollect) {
            bd = (BitmapDrawable) getResources().getDrawable(R.drawable.shop_collect_selected);
            mTvFavorites.setText(getString(R.string.already_concerned));
        } else {
            bd = (BitmapDrawable) getResources().getDrawable(R.drawable.shop_collect_select);
            mTvFavorites.setText(getString(R.string.attention_shop));
        }
        if (bd != null) {
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // minimum size first. The icon is placed above the text.
            bd.setBounds(0, 0, bd.getMinimumWidth(), bd.getMinimumHeight());
            mTvFavorites.setCompoundDrawables(null, bd, null, null);
        }
    }

    public void jumpExampleDetailById(int caseId) {
        Bundle args = new Bundle();
        // The int caseId is widened to a long and stored under "directoryId".
        args.putLong("directoryId", caseId);
        args.putString("shopId", shopId);
        args.putSerializable("shopInfoContact", mShopInfoContact);
        ZbjContainer.getInstance().goBundle(this, "shopcase_detail", args);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.title_back_image_view:
                onBackPressed();
                break;
            case R.id.shop_evaluation_hire_button: {
                // 雇佣服务
                ClickElement normalClickEle = new ClickElement("hire", null);
                // The click is logged before hire runs its checks, so taps by guests or on one's
                // own shop are logged too.
                ZbjClickManager.getInstance().insertNormalLog(normalClickEle);
                hire();
            }
            break;
            case R.id.shop_evaluation_favorite_text_view: {
                if (UserCache.getInstance().getUser() == null) {
                    LoginMgr loginMgr = new LoginMgr();
                    loginMgr.login(this);
                    return;
                }
                // A null or "0" shop id gives nothing to follow, so the tap is ignored.
                if (shopId == null || "0".equals(shopId)) {
                    return;
                }

                // favoriteState picks the action: a followed shop is removed, any other is added.
                if (favoriteState) {

                    // 取消关注
                    ClickElement normalClickEle = new ClickElement("fav", null);
                    ZbjClickManager.getInstance().insertNormalLog(normalClickEle);
                    favoriteDelShop("" + shopId);
                } else {
                    ClickElement normalClickEle = new ClickElement("unfav", null);
                    ZbjClickManager.getInstance().insertNormalLog(normalClickEle);
                    favoriteAddShop("" + shopId);
                }

                break;
            }
            case R.id.shop_evaluation_contact_text_view:
                // 联系服务方
                ClickElement normalClickEle = new ClickElement("showContactForOrder", null);
                ZbjClickManager.getInstance().insertNormalLog(normalClickEle);
                toContact();
                break;
        }
    }

    private void doContact() {
    }
}
