/*
 * Shows the detail screen for one service, whose id comes from the "serviceId" string extra;
 * without that extra the activity finishes at once. onCreate parses the id, creates the presenter,
 * binds the views and starts location. The detail request is then sent with cached coordinates,
 * with a fresh location fix, or with 0,0 when permission is refused or location fails. The
 * PersonalServiceDetailView callbacks fill the header, the score, the impressions and the shop
 * block, build the three tab fragments, and open other screens through ZbjContainer.goBundle or an
 * event-bus post. serviceId, needChooseType and hasStop are shared state between the click
 * handlers, the callbacks and the lifecycle methods.
 */
package com.alvatia.bundle_personal.service;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.baidu.location.BDLocation;
import com.handmark.pulltorefresh.library.MyScrollView;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.ContactEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.MapLocationUtil;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.platform.widget.NoLoopBanner;
import com.alvatia.widget.ChangeHeightViewPagerZbj;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.platform.widget.banner_indicator.CirclePageIndicator;
import com.telnoren.platform.widget.likebutton.LikeButtonView;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.config.PersonalConfig;
import com.alvatia.bundle_personal.service.adapter.ServiceBannerAdapter;
import com.alvatia.bundle_personal.service.adapter.ServicePagerAdapter;
import com.alvatia.bundle_personal.service.fragment.PersonalServiceDetailTabFragment;
import com.alvatia.bundle_personal.service.fragment.PersonalServiceDynamicTabFragment;
import com.alvatia.bundle_personal.service.fragment.PersonalServiceEvaluateTabFragment;
import com.alvatia.bundle_personal.service.fragment.PersonalServiceTabBaseFragment;
import com.alvatia.bundle_personal.service.model.PersonalServiceDetailResponse;
import com.alvatia.bundle_personal.service.model.ServicePayingModel;
import com.alvatia.bundle_personal.service.model.bean.DetailDataBean;
import com.alvatia.bundle_personal.service.model.bean.DetailImgInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailImpressionInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailServiceInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailShopInfoBean;
import com.alvatia.bundle_personal.service.model.bean.DetailSpecificationsInfoBean;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceDetailPresenter;
import com.alvatia.bundle_personal.service.presenter.PersonalServiceDetailPresenterImpl;
import com.alvatia.bundle_personal.service.view.ChooseTypeDialog;
import com.alvatia.bundle_personal.service.view.MenuPopWindow;
import com.alvatia.bundle_personal.service.view.PersonalServiceTabBar;
import com.alvatia.bundle_personal.utils.PersonalShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 服务详情页面
 */
public class PersonalServiceDetailActivity extends ZbjBaseActivity implements ShareContentCustomizeCallback, MapLocationUtil.OnLocationListener, PersonalServiceDetailView {

    /**
     * Used both as the request code and as the expected result code in onActivityResult.
     * jumpToLogin also passes it as the "from" extra.
     */
    public static final int LOGIN_CALLBACK_CODE = 6001;

    @BindView(R.id.banner)
    NoLoopBanner mBanner;
    @BindView(R.id.head_view)
    View mHeadView;
    @BindView(R.id.null_layout)
    LinearLayout mNullLayout;
    @BindView(R.id.service_tab_bar)
    PersonalServiceTabBar mTabBar;
    @BindView(R.id.service_scrollview)
    MyScrollView mScrollView;
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;
    @BindView(R.id.price_range_text)
    TextView mPriseRangeText;
    @BindView(R.id.service_scroe_view)
    View mServiceScoreView;
    @BindView(R.id.service_scroe_progress)
    ProgressBar mServiceScoreProgress;
    @BindView(R.id.service_impression_view)
    LinearLayout mServiceImpressionView;
    @BindView(R.id.service_impression_layout)
    FlowLayout mServiceImpressionLayout;
    @BindView(R.id.service_type)
    TextView mServiceType;
    @BindView(R.id.service_location)
    TextView mServiceLocation;
    @BindView(R.id.service_range)
    TextView mServiceRange;
    @BindView(R.id.service_shop_view)
    View mServiceShopView;
    @BindView(R.id.service_shop_icon)
    CircleImageView mServiceShopIcon;
    @BindView(R.id.service_shop_name)
    TextView mServiceShopName;
    @BindView(R.id.service_shop_profession)
    TextView mServiceShopProfession;
    @BindView(R.id.service_shop_attestation)
    TextView mServiceShopAttestationView;
    @BindView(R.id.service_shop_fans)
    TextView mServiceShopFans;
    @BindView(R.id.service_shop_orders_view)
    View mServiceShopOrdersView;
    @BindView(R.id.service_shop_orders)
    TextView mServiceShopOrders;
    @BindView(R.id.view_pager)
    ChangeHeightViewPagerZbj mViewPager;
    @BindView(R.id.service_title_text)
    TianPengTextView mServiceTitleText;
    @BindView(R.id.like_button)
    LikeButtonView mLikeButton;
    @BindView(R.id.service_sales)
    TextView mServiceSales;
    @BindView(R.id.contact_text)
    TextView mContactText;
    @BindView(R.id.more_view)
    View mMoreView;

    /**
     * Pixel height of the tab bar, read in onCreate. The first-layout listener subtracts it from
     * the scroll view's height to size the pager.
     */
    private int tabBarHeight;
    /**
     * Set in onDestroy. initTabView builds no fragments once this is true, so a detail callback
     * that arrives late leaves the pager alone.
     */
    boolean hasStop;
    /**
     * Parsed once from the intent. Every detail request and p_destroy receive this value.
     */
    private long serviceId;
    private PersonalServiceDetailPresenter servicePresenter;
    private MenuPopWindow mMenuPopWindow;
    /**
     * Built on the first showTypeDialog call with that call's bean. Later calls show the same
     * instance.
     */
    private ChooseTypeDialog mTypeDialog;
    private String TAG = PersonalServiceDetailActivity.class.getSimpleName();
    private ArrayList<PersonalServiceTabBaseFragment> viewPagerList;
    /**
     * Created lazily by whichever of the block-loading or error methods runs first.
     */
    EasyLoad mEasyLoad;
    /**
     * Stays null when the activity finishes early, which is why onDestroy checks it.
     */
    private MapLocationUtil mapLocationUtil;
    /**
     * Set by onDetailDataLaunch and read by onBuyClick to choose between the type dialog and a
     * direct purchase.
     */
    private boolean needChooseType = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must equal LOGIN_CALLBACK_CODE, so a login screen that returns any other
        // result does not refresh the favorite state.
        if (requestCode == LOGIN_CALLBACK_CODE && resultCode == LOGIN_CALLBACK_CODE) {
            //登录成功后,刷新收藏状态
            servicePresenter.p_initServiceMarkState(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_service_detail);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only a non-empty serviceId extra proceeds. Otherwise no view is bound and no presenter
        // is made, and onDestroy's null checks cover that path.
        if (getIntent() != null && getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("serviceId"))) {
            String serviceIdString = getIntent().getExtras().getString("serviceId");
            serviceId = ZbjStringUtils.parseLong(serviceIdString);
            // The presenter must exist before initView and startLocation, because the like
            // listener and the cached-coordinate branch both call it.
            servicePresenter = new PersonalServiceDetailPresenterImpl(PersonalServiceDetailActivity.this, serviceId);
            // Read before initView, because the layout listener registered there uses it.
            tabBarHeight = getResources().getDimensionPixelSize(R.dimen.personal_service_bar_height);
            // Views must be bound before initView dereferences them.
            ButterKnife.bind(this);
            initView();
            //进入页面打点
            ZbjClickManager.getInstance().setPageValue(serviceIdString);
            //开始定位
            startLocation();
        } else {
            finish();
        }
    }

    //开启定位
    private void startLocation() {
        // Built on both branches, though only the permission branch starts it. onComplete and
        // onError later stop it.
        mapLocationUtil = new MapLocationUtil.Builder(this)
                .setScanSpan(1)
                .setListener(this)
                .setTimeOut(10 * 1000)
                .setNeedAddress(true)
                .setOpenGps(true)
                .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
                .create();
        // Both cached strings must be non-empty to skip location. onComplete writes them as "" +
        // double, so parseDouble reads them back; for example, 29.56 round-trips as "29.56".
        if (!TextUtils.isEmpty(UserCache.getInstance().getLatitude()) && !TextUtils.isEmpty(UserCache.getInstance().getLongitude())) {
            //如果有过开启定位的操作，并成功获取位置,则直接获取服务详情
            double latitude = Double.parseDouble(UserCache.getInstance().getLatitude());
            double longitude = Double.parseDouble(UserCache.getInstance().getLongitude());
            servicePresenter.p_getServiceDetail(serviceId, latitude, longitude);
        } else {
            //首次开启定位流程
            checkLocationPermission(Manifest.permission.ACCESS_FINE_LOCATION, new OnPermissionCheckCallback() {
                @Override
                public void onGrant() {
                    //定位权限被开启后，开始定位
                    mapLocationUtil.startLocation();
                }

                @Override
                public void onCancel() {
                    //尝试首次权限后，用户拒绝权限，也直接获取详情,0,0即可
                    servicePresenter.p_getServiceDetail(serviceId, 0, 0);
                }
            });
        }
    }

    /**
     * init View
     */
    private void initView() {
        // One-shot listener: it removes itself first, so the height is set only on the first
        // layout. For example, a scroll view of 1800 px with a 120 px tab bar gives a 1680 px
        // pager, so the tab bar plus the pager fill the viewport.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16. The strict > check sends API 16
                // itself to the older deprecated removeGlobalOnLayoutListener, which works there
                // too.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                if (mViewPager != null) {
                    // The cast requires the pager's parent to be a LinearLayout; otherwise it
                    // throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
                    layoutParams.height = mScrollView.getHeight() - tabBarHeight;
                    mViewPager.setLayoutParams(layoutParams);
                }
            }
        });
        mScrollView.setonScrollViewListener(new MyScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Scan scroll is turned on only when the content bottom is reached exactly, and
                // off when the view sits more than 30 px above it. With a 3000 px child and an
                // 1800 px view, scrollY 1200 enables it, scrollY below 1170 disables it, and 1170
                // to 1199 leaves it unchanged.
                if (mScrollView.getScrollY() + mScrollView.getHeight() == mScrollView.getChildAt(0).getMeasuredHeight()) {
                    mViewPager.setScanScroll(true);
                } else if (mScrollView.getScrollY() + mScrollView.getHeight() < mScrollView.getChildAt(0).getMeasuredHeight() - 30) {
                    mViewPager.setScanScroll(false);
                }
            }
        });
        mLikeButton.setOnLikeButtonStateListener(new LikeButtonView.OnLikeButtonStateListener() {
            @Override
            public boolean onStateChaned(boolean isChecked) {
                // The like button's state change is handed to the presenter, and the presenter's
                // boolean is returned to the button.
                return servicePresenter.p_markService(isChecked);
            }
        });
    }

    /**
     * set VIew pager
     */
    private void initTabView() {
        // Each call with a non-null response reaches this, so the guard only stops building after
        // destroy.
        if (!hasStop) {
            // The order is fixed: 0 detail, 1 dynamic, 2 evaluate. The tab bar callbacks below use
            // the same indexes.
            viewPagerList = new ArrayList<>();
            viewPagerList.add(new PersonalServiceDetailTabFragment());
            viewPagerList.add(new PersonalServiceDynamicTabFragment());
            viewPagerList.add(new PersonalServiceEvaluateTabFragment());

            final ServicePagerAdapter mAdapter = new ServicePagerAdapter(viewPagerList, getSupportFragmentManager());
            mViewPager.setAdapter(mAdapter);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The scroll view's controller and the tab bar both follow the selected page.
                    mScrollView.setController(mAdapter.getFragmentItem(position));
                    mTabBar.setCurrPage(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // With three pages, this limit keeps every fragment alive while switching.
            mViewPager.setOffscreenPageLimit(3);
            // onPageSelected does not fire for the initial page, so page 0 is wired up by hand
            // here.
            mScrollView.setController(mAdapter.getFragmentItem(0));
            mTabBar.setCurrPage(0);
            mTabBar.setOnPersonalServiceBarClickListener(new PersonalServiceTabBar.OnPersonalServiceBarClickListener() {
                @Override
                public void onDetailClick() {
                    //tab点击打点
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("service_detail_tab", null));
                    // setCurrentItem runs only when the page changes. onPageSelected then updates
                    // the tab bar.
                    if (mTabBar.getCurrPage() != 0) {
                        mViewPager.setCurrentItem(0);
                    }
                }

                @Override
                public void onDynamicClick() {
                    //tab点击打点
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("service_dynamic_tab", null));
                    if (mTabBar.getCurrPage() != 1) {
                        mViewPager.setCurrentItem(1);
                    }
                }

                @Override
                public void onEvaluateClick() {
                    //tab点击打点
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("service_comment_tab", null));
                    if (mTabBar.getCurrPage() != 2) {
                        mViewPager.setCurrentItem(2);
                    }
                }
            });
        }
    }

    /**
     * init Impression view
     */
    private void initImpression(List<DetailImpressionInfoBean> list) {
        // A null or empty list hides the whole impression section.
        if (list == null || list.size() == 0) {
            mServiceImpressionView.setVisibility(View.GONE);
        } else {
            List<DetailImpressionInfoBean> impresstionList = list;
            // At most the first three are shown; five impressions display only items 0 to 2.
            // subList is a view over the original list.
            if (list.size() > 3) {
                impresstionList = list.subList(0, 3);
            }
            mServiceImpressionView.setVisibility(View.VISIBLE);
            // The layout is cleared first, so a repeated detail callback does not add the tags
            // twice.
            mServiceImpressionLayout.removeAllViews();
            // One params object is shared by every added tag view.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            for (DetailImpressionInfoBean bean : impresstionList) {
                // Inflated with a null root, so the layout params come from the addView call
                // below.
                View view = LayoutInflater.from(this).inflate(R.layout.view_personal_service_impression, null);
                TextView impressionText = (TextView) view.findViewById(R.id.service_impression);
                impressionText.setText(bean.getTitleAndNum());
                mServiceImpressionLayout.addView(view, params);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The flag is set before the presenter is destroyed, so a later initTabView does nothing.
        hasStop = true;
        if (mapLocationUtil != null) {
            // Stopped so that no location callback reaches a destroyed activity.
            mapLocationUtil.stopLocation();
        }
        if (servicePresenter != null) {
            servicePresenter.p_destroy(serviceId);
        }
        super.onDestroy();
    }

    /**
     * bar 返回键被点击
     */
    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * bar 更多键被点击
     */
    @OnClick(R.id.btn_more)
    void onMoreClick() {
        servicePresenter.p_showMorePopupWindows();
    }

    /**
     * bar 分享键被点击
     */
    @OnClick(R.id.share)
    void onShareClick() {
        //分享按钮点击打点
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("share_menue", null));
        servicePresenter.p_share();
    }

    @OnClick(R.id.favorite)
    void onFavoriteClick() {
        // 统计服务点击打点
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("fav_menue ", null));
        // 执行点击，让其变换状态，并调用相应接口
        mLikeButton.onClick(mLikeButton);
    }

    /*联系服务者*/
    @OnClick(R.id.contact)
    void onContactClick() {
        //埋点
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("contact_menue ", null));
        servicePresenter.p_jumpToContact();
    }

    /*购买服务*/
    @OnClick(R.id.buy)
    void onBuyClick() {
        //埋点
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("buy_menue ", null));
        // needChooseType is true only when the service has more than one specification. The dialog
        // then supplies a position for p_buyService. Otherwise -1 is passed in place of a
        // position.
        if (needChooseType) {
            servicePresenter.p_showTypeDialog();
        } else {
            servicePresenter.p_buyService(-1);
        }
    }

    /*点击服务者*/
    @OnClick(R.id.service_shop_view)
    void onUserInfoClick() {
        //埋点
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("shop_id", null));
        servicePresenter.p_jumpToShop();
    }

    /***********************************************************\
     ***************************回调Function********************
     ***********************************************************/

    @Override
    public void onDetailDataLaunch(PersonalServiceDetailResponse response) {
        // A null response or null data changes nothing on screen.
        if (response != null && response.getData() != null) {
            initTabView();
            DetailDataBean data = response.getData();
            DetailServiceInfoBean serviceInfo = data.getServiceInfo();
            DetailShopInfoBean shopInfo = data.getShopInfo();
            data.getFooterInfo();
            if (serviceInfo != null) {
                List<DetailImgInfoBean> imgInfos = serviceInfo.getImgInfos();
                ServiceBannerAdapter adapter = new ServiceBannerAdapter(this, imgInfos);
                mBanner.setAdapter(adapter);
                mIndicator.setViewPager(mBanner);
                mServiceTitleText.setNormalText(serviceInfo.getTitle());
                // The price range and the unit are joined as plain string concatenation.
                mPriseRangeText.setText(serviceInfo.getPriceRange() + serviceInfo.getUnit());
                // A score of exactly 0 hides the score row. Otherwise the 0–5 star value is scaled
                // to a 0–100 progress bar: 4.5 gives 90, and 4.33 gives 86.6, truncated to 86.
                if (serviceInfo.getStarNum() == 0f) {
                    mServiceScoreView.setVisibility(View.GONE);
                } else {
                    mServiceScoreProgress.setMax(100);
                    mServiceScoreProgress.setProgress((int) (serviceInfo.getStarNum() * (float) 100 / (float) 5));
                    mServiceScoreView.setVisibility(View.VISIBLE);
                }
                mServiceSales.setText(String.valueOf(serviceInfo.getSales()) + getString(R.string.service_sales));
                initImpression(serviceInfo.getImpressionInfos());
                mServiceType.setText(getString(R.string.service_type) + serviceInfo.getSpecificationsStr());
                mServiceLocation.setText(getString(R.string.service_shop_location) + serviceInfo.getToShopLocation());
                mServiceRange.setText(getString(R.string.service_range) + serviceInfo.getServiceRange());
                List<DetailSpecificationsInfoBean> specificationsInfo = serviceInfo.getSpecificationsInfo();
                if (specificationsInfo != null) {
                    // One or zero specifications let onBuyClick buy directly without a dialog.
                    needChooseType = specificationsInfo.size() > 1;
                    // Beans are keyed by getKey, and the map is only used for membership tests.
                    // Key 3 toggles the range row and key 2 toggles the location row. With
                    // duplicate keys the last bean wins, which does not affect these tests.
                    Map<Integer, DetailSpecificationsInfoBean> map = new ConcurrentHashMap<>();
                    for (DetailSpecificationsInfoBean bean : specificationsInfo) {
                        map.put(bean.getKey(), bean);
                    }
                    if (map.containsKey(3)) {
                        mServiceRange.setVisibility(View.VISIBLE);
                    } else {
                        mServiceRange.setVisibility(View.GONE);
                    }
                    if (map.containsKey(2)) {
                        mServiceLocation.setVisibility(View.VISIBLE);
                    } else {
                        mServiceLocation.setVisibility(View.GONE);
                    }
                } else {
                    // Without a specification list, both rows are hidden and buying goes direct.
                    needChooseType = false;
                    mServiceRange.setVisibility(View.GONE);
                    mServiceLocation.setVisibility(View.GONE);
                }
            }
            if (shopInfo != null) {
                // default_head_h5 is passed as the default image for the shop icon.
                ZbjImageCache.getInstance().downloadImage(mServiceShopIcon, shopInfo.getImgUrl(), R.drawable.default_head_h5);
                mServiceShopName.setText(shopInfo.getNickName());
                mServiceShopProfession.setText(shopInfo.getProfession());
                // Any nonzero value shows the badge.
                if (shopInfo.getRealNameAuthentication() == 0) {
                    mServiceShopAttestationView.setVisibility(View.GONE);
                } else {
                    mServiceShopAttestationView.setVisibility(View.VISIBLE);
                }
                mServiceShopFans.setText(String.valueOf(shopInfo.getFansNum()));
                // Any other value, including 0, is shown as the order count.
                if (shopInfo.getOrderQuantity() == -1) { //订单数为-1时不展示订单
                    mServiceShopOrdersView.setVisibility(View.GONE);
                } else {
                    mServiceShopOrdersView.setVisibility(View.VISIBLE);
                    mServiceShopOrders.setText(String.valueOf(shopInfo.getOrderQuantity()));
                }
            }
        }
    }

    @Override
    public void jumpToShare(PersonalServiceDetailResponse response) {
        PersonalShareUtils.doPersonalServerShare(this, response);
    }

    /**
     * set the favorite state
     */
    @Override
    public void setFavoriteState(boolean isFavorite) {
        mLikeButton.setChecked(isFavorite);
    }

    @Override
    public void jumpToContact(String uid, String username, String face, List<String> phoneNum) {
        ContactEvent event = new ContactEvent();
        event.uid = uid;
        event.username = username;
        event.face = face;
        // Only the first number is forwarded; a null or empty list sends null. The event goes out
        // on the HermesEventBus default instance.
        event.phoneNum = phoneNum == null || phoneNum.isEmpty() ? null : phoneNum.get(0);
        HermesEventBus.getDefault().post(event);
    }

    @Override
    public void jumpToLogin() {
        Bundle bundle = new Bundle();
        // The request code given to goBundle matches this value, which is what onActivityResult
        // checks.
        bundle.putInt("from", LOGIN_CALLBACK_CODE);// 返回之前页面参数
        bundle.putInt("select_identity", 1); //默认状态身份
        ZbjContainer.getInstance().goBundle(this, "login", bundle, LOGIN_CALLBACK_CODE);
    }

    @Override
    public void jumpToBuyService(ServicePayingModel model) {
        Bundle bundle = new Bundle();
        // putSerializable requires the model to be Serializable.
        bundle.putSerializable("service_paying_model", model);
        ZbjContainer.getInstance().goBundle(this, "personal_buy", bundle);
    }

    @Override
    public void jumpToPersonalIndex() {
        Bundle bundle = new Bundle();
        // The same target with "tab" 1 is used by jumpToMsg.
        bundle.putInt("tab", 0);
        ZbjContainer.getInstance().goBundle(this, "personal_category", bundle);
    }

    @Override
    public void jumpToSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("url", PersonalConfig.PERSONAL_SEARCH_URL);
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    @Override
    public void jumpToMsg() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 1);
        ZbjContainer.getInstance().goBundle(this, "personal_category", bundle);
    }

    @Override
    public void jumpToOrder() {
        ZbjContainer.getInstance().goBundle(this, "my_order_list");
    }

    @Override
    public void jumpBindPhonePage() {
        ZbjContainer.getInstance().goBundle(this, "phone_bind");
    }

    @Override
    public void jumpToShop(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isbreak", false);
        // The key "tittle" and the fixed title are passed as they stand.
        bundle.putString("tittle", "店铺详情");
        ZbjContainer.getInstance().goBundle(this, "web", bundle);
    }

    @Override
    public void showTypeDialog(DetailServiceInfoBean detailServiceInfoBean) {
        // The bean from the first call is kept. Later calls do not rebuild the dialog with newer
        // data.
        if (mTypeDialog == null) {
            mTypeDialog = new ChooseTypeDialog(this, detailServiceInfoBean);
            mTypeDialog.setOnChooseTypeDialogClickListener(new ChooseTypeDialog.OnChooseTypeDialogClickListener() {
                @Override
                public void onBuyServiceClick(int position) {
                    // The chosen position goes to the same purchase call that onBuyClick uses with
                    // -1.
                    servicePresenter.p_buyService(position);
                }
            });
        }
        mTypeDialog.show();
    }

    @Override
    public void showMorePopupWindows() {
        if (mMenuPopWindow == null) {
            // A width of 130 dp converted to pixels; at density 3.0 that is 390 px.
            int windowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, getResources().getDisplayMetrics());
            View view = LayoutInflater.from(this).inflate(R.layout.view_personal_service_menu, null);
            mMenuPopWindow = new MenuPopWindow(view, windowWidth);
            // Index and search navigate directly. Message, order and share go through the
            // presenter first.
            mMenuPopWindow.setOnMenuPopWindowClickListener(new MenuPopWindow.OnMenuPopWindowClickListener() {
                @Override
                public void onIndexClick() {
                    jumpToPersonalIndex();
                }

                @Override
                public void onSearchClick() {
                    jumpToSearch();
                }

                @Override
                public void onMsgClick() {
                    servicePresenter.p_jumpToMsg();
                }

                @Override
                public void onOrderClick() {
                    servicePresenter.p_jumpToOrder();
                }

                @Override
                public void onShareClick() {
                    //分享按钮点击打点
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("share_menue", null));
                    servicePresenter.p_share();
                }
            });
        }
        // Shown anchored to the more view.
        mMenuPopWindow.show(mMoreView);
    }

    @Override
    public void showBlockLoading() {
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this);
        }
        mEasyLoad.show();
    }

    @Override
    public void hideBlockLoading() {
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this);
        }
        // The loader is created here too, so hideBlockLoading works even if showBlockLoading never
        // ran.
        mEasyLoad.success();
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showToast(String message) {
        showTip(message);
    }

    @Override
    public void showErrorView(String msg, int imageId) {
        if (mEasyLoad == null) {
            mEasyLoad = new EasyLoad(this);
        }
        // A fresh error layout is inflated on every call and handed to EasyLoad before its text
        // and image are filled.
        View view = LayoutInflater.from(this).inflate(R.layout.view_personal_service_error_view, null);
        mEasyLoad.setErrorView(view);
        ImageView errorImage = (ImageView) view.findViewById(R.id.error_image);
        TextView errorText = (TextView) view.findViewById(R.id.error_text);
        errorText.setText(msg);
        errorImage.setImageResource(imageId);
        mEasyLoad.error();
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // Only the platform's name is passed on to the presenter.
        servicePresenter.p_sharedCallBack(platform.getName());
    }

    @Override
    public void onComplete(final BDLocation address) {
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
        // Cached as strings so that the next startLocation can skip location and request directly.
        UserCache.getInstance().setLatitude("" + latitude);
        UserCache.getInstance().setLongitude("" + longitude);
        servicePresenter.p_getServiceDetail(serviceId, latitude, longitude);
        // Location is stopped after the first fix, so later fixes do not send more detail
        // requests.
        mapLocationUtil.stopLocation();
    }

    @Override
    public void onError() {
        // A location failure falls back to 0,0, like a refused permission.
        servicePresenter.p_getServiceDetail(serviceId, 0, 0);
        mapLocationUtil.stopLocation();
    }
}
