/*
 * Shows one service's detail page. It reads a service id from the launching extras, fetches the
 * service and then its owner's shop, and fills a MultiTabListView whose headers hold a tips row,
 * the price and media header, an in-list tab row and a content container. A service tab shows the
 * content blocks, and an evaluation tab pages reviews into an adapter and loads more at the list
 * bottom. mServerInfo and shopInfo stay null until their requests succeed, so the buy, share and
 * contact actions check them first. Footer heights are recomputed whenever content changes so the
 * tab row can still scroll to the top.
 */
package com.alvatia.bundle_server;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSON;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.FavoriteIsServiceResponse;
import com.alvatia.bundle_basic.user.model.FavoriteServiceShopResponse;
import com.alvatia.bundle_basic.user.model.UserFootPrint;
import com.alvatia.bundle_basic.user.model.UserFootPrintContent;
import com.alvatia.bundle_basic.user.model.UserFootPrintRequest;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.im.view.AutoFitImageView;
import com.alvatia.bundle_im.view.GifTextView;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_server.model.ContentType;
import com.alvatia.bundle_server.model.Eval;
import com.alvatia.bundle_server.model.EvalListResponse;
import com.alvatia.bundle_server.model.ServerFile;
import com.alvatia.bundle_server.model.ServerInfo;
import com.alvatia.bundle_server.view.ServerTipsView;
import com.alvatia.bundle_shop.model.shop.ShopInfo;
import com.alvatia.bundle_shop.model.shop.ShopVo;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.onekeyshare.ZBJShareUtils;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjStringUtils;
import com.alvatia.client.view.ClickableMovementMethod;
import com.alvatia.widget.ClimbListView;
import com.alvatia.widget.MultiTabListView;
import com.alvatia.widget.banner_indicator.CirclePageIndicator;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alvatia.router.PageRouter;

/**
 * Acts as its own click listener for the tab titles, content images and the network retry view,
 * and as the share customizer and scroll, show and load-more listener for its MultiTabListView.
 */
@SuppressLint({"NewApi", "InflateParams"})
public class ServerInfoActivity extends BaseActivity implements View.OnClickListener, ShareContentCustomizeCallback, ClimbListView.ShowListener, ClimbListView.ScrollListener, ClimbListView.UpLoadListener {

    public static final String BUNDLE_SERVER = "m_server";

    // The single key under which onScroll stores the last reported list position, so scrollMap
    // holds at most one entry.
    private static final String SCROLL_KEY = "INFO";

    // Passed as the type argument to the favorite add, delete and query requests and to
    // mListView.initScrollHelper.
    public static final int SHARE_TYPE = 2;
    // The tab tags are compared with _tag; getScrollNum maps TAG_SERVER to list tab index 0 and
    // TAG_EVAL to index 1.
    private static final int TAG_SERVER = 1;
    private static final int TAG_EVAL = 2;

    // Holds ten placeholder rows, "Text0" to "Text9", built in initData. updateServerUI attaches
    // it only when the list has no adapter, and detaches it again before that method returns.
    private SimpleAdapter listAdapter;

    private ImageButton mShareBtn;
    private HashMap<String, Integer> scrollMap;

    // Starts at 0, which matches neither tab tag. The first changeTag call for either tab
    // therefore always runs, and until then getScrollNum sets no head state.
    private int _tag;

    // tv_middle_left and tv_middle_right belong to the floating tab row v_middle. The mtv_ pair
    // below belongs to the copy inside the list header mv_middle, and changeTag recolors both
    // pairs together.
    private TextView tv_middle_left;
    private TextView tv_middle_right;
    private TextView mtv_middle_left;
    private TextView mtv_middle_right;
    private View mv_middle;
    private ServerLogic serverLogic;
    public static final String TAG = "ServerInfoActivity";

    // Null until doGetServerInfo succeeds. The buy, share and contact handlers and
    // addContastOrFavoriteServerFootPrint test it before reading it.
    ServerInfo mServerInfo;

    public TextView mAmountText;

    public ImageView mIconImage;

    public TextView mNickNameText;

    public TextView mRatioText;

    public TextView mSaleNumberText;

    public TextView mTitleText;

    private TextView mManner;
    private TextView mSpeed;
    private TextView mQuality;

    private TextView mComprehensiveScore;

    public ViewPager mFileImage;

    public CirclePageIndicator mPointView;

    ListLoadingView mLoadingLy;

    private RotateAnimation mArrowAnimation;
    private RotateAnimation mArrowReverseAnimation;

    // Owner user id of the service, taken from mServerInfo once it loads. It keys the shop request
    // and the shop page, and stays null before that.
    String userId;
    private Button btn_buy;
    private RelativeLayout layout_contact;
    // Its tag is null until updateShopInfo sets "0" or "1". The contact handler reads that tag to
    // choose between the shop's chat and customer service.
    TextView tv_contact;

    // 收藏
    private RelativeLayout layout_favorite;
    private ImageView iv_favorite;
    private TextView tv_favorite;

    private ImageView slidingSeperateLine;
    private ImageView floatSlidingSeperateLine; // 刚服务列表时下面浮层上的分割线
    // Sent with each evaluation request. It is false only for the first page (showEavlList resets
    // it) and becomes true after any successful page.
    boolean isNext;
    // Becomes true once, on the first successful evaluation page. Before that, every visit to the
    // evaluation tab starts a fresh first-page load.
    boolean isEavlFirst;

    // Set to 146dp in initView and added to contentViewTop and other measured heights before each
    // footer size is computed.
    int staticTotalHeightPx = 0; // 两个tab（服务，评价）+ 底部按钮的高度
    // 26dp allowance for the "no evaluations" text, used in footer sizing when no evaluation
    // adapter exists.
    private int noDataTextHeightPx;
    // Top of the window content area, read in a runnable posted from initView. It stays 0 until
    // that runnable runs after layout.
    int contentViewTop = 0;
    // Measured height of the content container, filled by the layout listener registered in
    // setServerFootviewHeight.
    int serviceInfoHeightPx = 0;
    // Raw string from the extras. It is parsed as a long for favorite requests and as an int in
    // initData.
    private String serviceId;

    EvalListAdapter evalListAdapter;

    MultiTabListView mListView = null;

    // Mirrors the favorite icon. Only setFavoriteImage writes it, and the favorite click uses it
    // to choose between add and delete.
    boolean favoriteState = false;
    public ImageView mLevel;
    private TextView mPresentPrice;

    private LinearLayout mPresentLayout;

    private ImageView specialPriceForPhone;

    // Width of the tab underline in pixels, together with offset, the left margin that centres it
    // under its tab; both are set in InitImageView.
    int imageWidth;
    int offset;

    // URLs of image content blocks in the order they were added. The default branch of onClick
    // finds the tapped image's index here before opening the image viewer.
    private List<String> fileUrl = new ArrayList<String>();
    private TextView tv_level;
    private TextView originalPrice1;
    private TextView originalPrice2;
    ShopInfo shopInfo;

    private TextView tv_threeMonthMoney;
    // Original URLs of banner images without the size suffix, searched by mImageClick to find the
    // tapped position.
    List<String> picUrl = new ArrayList<String>();

    // Tab row placed outside the list. getScrollNum shows it only while the in-list copy is
    // scrolled away.
    private View v_middle;

    /**
     * 服务场景标识
     */
    private String sceneCode;

    // Set to 1 in onCreate when the SDK level is above 14.
    int positionOffset = 0;

    // Padding values in pixels, set in onCreate from 8dp and 10dp. intContentPadding pads the
    // sides of text content blocks.
    int intPadding = 0;
    int intContentPadding = 0;

    // First list header. initData clears it after server info loads and adds mTipsView when that
    // is non-null.
    LinearLayout mTipsLayout = null;
    ServerTipsView mTipsView = null;

    List<AutoFitImageView> imgList = new ArrayList<AutoFitImageView>();

    // Set only in updateServerUI when a present price is shown, and passed on to the buy page.
    private boolean isPresent = false; // 记录当前服务 是特价 还是 限购：true 为限购 false 为特价/无折扣
    // Set by a global layout listener that is never removed, so it stays true after the first
    // layout. onFling ignores swipes until then.
    boolean bListViewComplete = false;

    // Gives both underlines a 120dp by 2dp size with a margin that centres them in the left half
    // of the screen. For example, a 1080px screen at density 3 gives imageWidth 360 and offset
    // (540 - 360) / 2 = 90. It needs mv_middle from initView and v_middle from onCreate, so it
    // must run after both.
    private void InitImageView() {
        slidingSeperateLine = (ImageView) mv_middle.findViewById(R.id.title_sliding_line);
        floatSlidingSeperateLine = (ImageView) v_middle.findViewById(R.id.title_sliding_line);

        imageWidth = ZbjConvertUtils.dip2px(this, 120);

        offset = (BaseApplication.screenWidth / 2 - imageWidth) / 2;

        // The same LayoutParams instance is given to both lines, so they share size and margin.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(imageWidth, ZbjConvertUtils.dip2px(this, 2));
        leftParams.leftMargin = offset;
        slidingSeperateLine.setLayoutParams(leftParams);
        floatSlidingSeperateLine.setLayoutParams(leftParams);
    }

    // Does nothing when the requested tab is already current. Otherwise it resets all four titles
    // to black, colors the chosen pair orange, switches the list content and then slides the
    // underlines.
    private void changeTag(int tag) {
        if (_tag != tag) {
            _tag = tag;
            tv_middle_left.setTextColor(getResources().getColor(R.color.black_87));
            tv_middle_right.setTextColor(getResources().getColor(R.color.black_87));
            mtv_middle_left.setTextColor(getResources().getColor(R.color.black_87));
            mtv_middle_right.setTextColor(getResources().getColor(R.color.black_87));
            switch (_tag) {
                case TAG_SERVER:
                    tv_middle_left.setTextColor(getResources().getColor(R.color.orange));
                    mtv_middle_left.setTextColor(getResources().getColor(R.color.orange));
                    showServerUI();
                    break;
                case TAG_EVAL:
                    tv_middle_right.setTextColor(getResources().getColor(R.color.orange));
                    mtv_middle_right.setTextColor(getResources().getColor(R.color.orange));
                    showEavlList();
                    break;
                default:
                    break;
            }
            showSeperateLineAnimation(_tag);
        }
    }

    // Requests one page of evaluations for serviceId. On success, the first page marks
    // isFirstLoaded so updateEvalUI can scroll and animate; the page is appended, and isNext
    // becomes true so later calls ask for the next page. On failure, the footer is hidden and
    // "暂无评价" (no evaluations yet) is shown.
    private void doEvalList() {
        serverLogic.doGetEvalList(serviceId, isNext, new ZbjDataCallBack<EvalListResponse>() {

            @Override
            public void onComplete(int status, EvalListResponse data, String errMsg) {
                // A status of 0 means success in each ZbjDataCallBack here; other statuses leave
                // the data unread.
                if (status == 0) {
                    boolean isFirstLoaded = false;
                    if (!isEavlFirst) {
                        isEavlFirst = true;
                        isFirstLoaded = true;
                    }

                    updateEvalUI(isFirstLoaded, data.getData().getServiceVoList());
                    isNext = true;
                } else {
                    mListView.setHiddenFooterViewForScroll();
                    mListView.noDataFinishNoScroll("暂无评价");
                    if (evalListAdapter != null && evalListAdapter.getCount() > 0) {
                        mListView.noDataFinishNoScroll("暂无评价");
                    }
                }
            }
        }, false);
    }

    // Long.parseLong throws NumberFormatException for a non-numeric id, unlike the guarded parse
    // in favoriteIsService.
    final void favoriteAddService(String userId, String uid, String token) {
        long serviceidLong = Long.parseLong(serviceId);
        serverLogic.doFavoriteAddService(serviceidLong, SHARE_TYPE, new ZbjDataCallBack<FavoriteServiceShopResponse>() {

            @Override
            public void onComplete(int status, FavoriteServiceShopResponse data, String errMsg) {
                if (status == 0) {
                    // The icon changes only when the response reports success. The footprint below
                    // is recorded for any status 0, with behavior type 6 and the service id as
                    // both keys.
                    if (data.isSuccess()) {
                        setFavoriteImage(true);
                    }
                    addContastOrFavoriteServerFootPrint(mServerInfo.getServiceId(), 2, mServerInfo.getServiceId(), 2, 6);
                }
            }
        }, false);
    }

    // Counterpart of favoriteAddService: the icon flips back to unfavorited on a successful
    // response, and no footprint is recorded.
    final void favoriteDelService(String userId, String uid, String token) {
        long serviceidLong = Long.parseLong(serviceId);
        serverLogic.doFavoriteDelService(serviceidLong, SHARE_TYPE, new ZbjDataCallBack<FavoriteServiceShopResponse>() {

            @Override
            public void onComplete(int status, FavoriteServiceShopResponse data, String errMsg) {
                if (status == 0) {
                    if (data.isSuccess()) {
                        setFavoriteImage(false);
                    }
                }
            }
        }, false);
    }

    // Reads the current favorite state from the server. initData calls it only when a user is
    // logged in. A failed parse leaves the id at 0, and the request is still sent.
    final void favoriteIsService() {
        long serviceidLong = 0;
        try {
            serviceidLong = Long.parseLong(serviceId);
        } catch (Exception ex) {
        }
        serverLogic.doFavoriteIsService(serviceidLong, SHARE_TYPE, new ZbjDataCallBack<FavoriteIsServiceResponse>() {

            @Override
            public void onComplete(int status, FavoriteIsServiceResponse data, String errMsg) {
                if (status == 0) {
                    boolean s = data.isFavorite();
                    setFavoriteImage(s);
                }
            }
        }, false);
    }

    // Formats with "##0.00": at least one integer digit and exactly two decimals. For example,
    // 4.8f widened to double gives "4.80", and 0.456 gives "0.46".
    private String get2siteFloat(double text) {
        DecimalFormat df = new DecimalFormat("##0.00");
        String out = df.format(text);
        return out;
    }

    /**
     * @Description: 根据店铺等级获取店铺等级图标
     */
    private Drawable getServerGoldStatusImage(String gold_status) {
        // Maps statuses 1, 2, 3 and 4 to the member icons 2 to 5, and 6 to icon 6. Status 5 and
        // any other value return null, which clears the ImageView in updateLevelView.
        Drawable img = null;
        switch (ZbjStringUtils.parseInt(gold_status)) {

            case 1:
                img = getResources().getDrawable(R.drawable.ico_member_2);
                break;
            case 2:
                img = getResources().getDrawable(R.drawable.ico_member_3);
                break;
            case 3:
                img = getResources().getDrawable(R.drawable.ico_member_4);
                break;
            case 4:
                img = getResources().getDrawable(R.drawable.ico_member_5);
                break;
            case 6:
                img = getResources().getDrawable(R.drawable.ico_member_6);
                break;
            default:
                break;
        }
        return img;
    }

    // Builds the placeholder adapter, then requests the service. It is also the retry path from
    // the network view in onClick.
    private void initData() {
        scrollMap = new HashMap<String, Integer>();
        String[] from = {"Text"};
        int[] to = {R.id.history_item};
        List<Map<String, Object>> l = new ArrayList<Map<String, Object>>();

        for (int i = 0; i < 10; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Text", "Text" + i);
            l.add(map);
        }

        listAdapter = new SimpleAdapter(this, l, R.layout.item_history, from, to);

        // A non-numeric id leaves 0, and the request is still sent with it.
        int serviceIdint = 0;
        try {
            serviceIdint = Integer.valueOf(serviceId);
        } catch (Exception ex) {
        }

        serverLogic.doGetServerInfo(serviceIdint, new ZbjDataCallBack<ServerInfo>() {

            @Override
            public void onComplete(int status, ServerInfo data, String errMsg) {
                // updateServerUI runs before getShopInfo because the shop request uses the userId
                // taken from mServerInfo, and updateShopInfo reads mServerInfo's sale count.
                if (status == 0) {
                    mLoadingLy.setVisibility(View.GONE);
                    mServerInfo = data;
                    userId = mServerInfo.getUserId();
                    updateServerUI();
                    getShopInfo();
                    mTipsLayout.removeAllViews();
                    if (mTipsView != null) {
                        mTipsLayout.addView(mTipsView);
                    }

                    if (UserCache.getInstance().getUser() != null) {
                        favoriteIsService();
                    }
                } else {
                    // On failure the list is hidden and the network retry view is shown. Tapping
                    // that view reaches onClick with network_res, which calls initData again.
                    mListView.setVisibility(View.GONE);
                    mLoadingLy.setVisibility(View.VISIBLE);
                    mLoadingLy.setLoadingGone();
                    mLoadingLy.setNetWorkVisible();
                }
            }
        }, false);
    }

    // Wires the bottom bar and the list. Headers are added in display order: tips row, price and
    // media header v, in-list tab row mv_middle, then the content container v_info.
    private void initView() {

        // Posting defers the read until after the first layout pass, when getTop reports a real
        // position.
        getWindow().getDecorView().findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                contentViewTop = getWindow().findViewById(android.R.id.content).getTop();
            }
        });

        mLoadingLy = (ListLoadingView) findViewById(R.id.show_loading_main);
        mLoadingLy.setNetWorkListener(this);
        findViewById(R.id.back).setOnClickListener(mBackClick);


        btn_buy = (Button) findViewById(R.id.server_buy);
        // Scene code "1" relabels the buy button as "开始订制" (start customizing); other codes keep
        // the layout's label.
        if (!ZbjStringUtils.isEmpty(sceneCode) && sceneCode.equals("1")) {
            btn_buy.setText("开始订制");
        }

        // 收藏
        layout_favorite = (RelativeLayout) findViewById(R.id.bottom_favorite);
        tv_favorite = (TextView) findViewById(R.id.favorite_service);
        iv_favorite = (ImageView) findViewById(R.id.favorite_icon);
        // Shows unfavorited until favoriteIsService answers.
        setFavoriteImage(false);
        layout_favorite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A logged-out tap opens login with from 4, as the contact button does. With a
                // user but no loaded service (userId null), skipLoginPage is called, which opens
                // login only when there is no user.
                if (UserCache.getInstance().getUser() != null) {
                    if (favoriteState) {
                        // 删除
                        if (ServerInfoActivity.this.userId == null || UserCache.getInstance().getUser() == null) {
                            skipLoginPage();
                        } else {
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("unfav",null));
                            favoriteDelService(ServerInfoActivity.this.userId, UserCache.getInstance().getUserId(),
                                    UserCache.getInstance().getToken());
                        }
                    } else {
                        if (ServerInfoActivity.this.userId == null || UserCache.getInstance().getUser() == null) {
                            skipLoginPage();
                        } else {
                            // 收藏
                            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("fav",null));
                            favoriteAddService(ServerInfoActivity.this.userId, UserCache.getInstance().getUserId(),
                                    UserCache.getInstance().getToken());
                        }
                    }

                } else {
                    Bundle b = new Bundle();
                    b.putInt("from", 4);
                    BaseApplication.loginFrom = 4;
                    PageRouter.getInstance().open(ServerInfoActivity.this, "login", b);
                }

            }
        });

        btn_buy.setOnClickListener(mBuyClick);
        layout_contact = (RelativeLayout) findViewById(R.id.bottom_contact);
        tv_contact = (TextView) findViewById(R.id.server_contact);
        layout_contact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The service and shop info must be loaded first. The tag on tv_contact is set
                // only once shop info arrives in updateShopInfo.
                if (mServerInfo == null || tv_contact.getTag() == null) {
                    showTip("服务详情尚未加载完毕，请稍后点击重试！");
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("contact", tv_contact.getText().toString()));
                    if (UserCache.getInstance().getUser() != null) {
                        // Tag "0" contacts the shop. With a contact record it goes through
                        // mContactProxy.contact with the shop's mobile; without one it opens a
                        // chat directly and records a footprint with behavior type 1.
                        if (tv_contact.getTag().toString().equals("0")) {
                            if (shopInfo.getShopVo().getBaesContactVo() != null) {
                                mContactProxy.contact(mServerInfo, ServerInfoActivity.this,
                                        mServerInfo.getUserId(), shopInfo.getShopVo()
                                                .getBaesContactVo().getUserMobile(),
                                        shopInfo.getShopVo().getBrandname(),
                                        mServerInfo.getFace(), shopInfo.getShopVo()
                                                .getRongCloudId());
                            } else {
                                mContactProxy.startChat(
                                        mServerInfo.getUserId(),
                                        shopInfo.getShopVo().getBrandname(),
                                        mServerInfo.getFace(), shopInfo.getShopVo().getRongCloudId());
                                addContastOrFavoriteServerFootPrint(mServerInfo.getServiceId(), 2, mServerInfo.getServiceId(), 2, 1);
                            }
                        } else {
                            // Tag "1" goes to customer service. With the new IM, a public-service
                            // conversation opens only if a customer service id is cached, and
                            // nothing happens otherwise; the old path opens a chat with a fixed
                            // id.
                            if (Settings.isNewIm()) {
                                if (!TextUtils.isEmpty(UserCache.getInstance().getKefuRongCloudId())) {
                                    RongIM.getInstance().startConversation(ServerInfoActivity.this, Conversation.ConversationType.APP_PUBLIC_SERVICE, UserCache.getInstance().getKefuRongCloudId(), "客服");
                                }
                            } else {
                                mContactProxy.startChat("9593772",
                                        "示例无线客服", "", null);
                            }
                        }
                    } else {
                        Bundle b = new Bundle();
                        b.putInt("from", 4);
                        BaseApplication.loginFrom = 4;
                        PageRouter.getInstance().open(ServerInfoActivity.this, "login", b);
                    }
                }
            }
        });

        mListView = (MultiTabListView) findViewById(R.id.server_data_list);
        // Uses the same type value as the favorite requests.
        mListView.initScrollHelper(SHARE_TYPE);

        mTipsLayout = new LinearLayout(this);
        mTipsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTipsLayout.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Headers are added as not selectable, so list item clicks on them are not reported.
        mListView.addHeaderView(mTipsLayout, null, false);

        View v = getLayoutInflater().inflate(R.layout.layout_server_info, null);
        // View.setOnClickListener(null) still marks the view clickable, so taps on this header are
        // consumed rather than passed to the list.
        v.setOnClickListener(null);
        mListView.addHeaderView(v, null, false);
        mv_middle = getLayoutInflater().inflate(R.layout.activity_service_detail_middle, null);
        mtv_middle_left = (TextView) mv_middle.findViewById(R.id.title_left);
        mtv_middle_right = (TextView) mv_middle.findViewById(R.id.title_right);
        mtv_middle_left.setOnClickListener(this);
        mtv_middle_right.setOnClickListener(this);
        mListView.addHeaderView(mv_middle, null, false);

        // Text and image content blocks are added to its R.id.main child. Hiding that child is how
        // the evaluation tab removes service content.
        v_info = getLayoutInflater().inflate(R.layout.layout_serverinfo, null);
        mListView.addHeaderView(v_info, null, false);

        // Registers the first one-shot measurement of the content container.
        setServerFootviewHeight();

        mListView.initFooterView();
        mListView.setShowListener(this);
        mListView.setScrollListener(this);
        mListView.setUpLoadListener(this);
        // All headers are added before setAdapter, which ListView requires on older Android
        // versions.
        mListView.setAdapter(null);
        mListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                bListViewComplete = true;
            }
        });

        mIconImage = (ImageView) v.findViewById(R.id.server_icon);
        mAmountText = (TextView) v.findViewById(R.id.server_price);
        mFileImage = (ViewPager) v.findViewById(R.id.server_file);
        mPointView = (CirclePageIndicator) v.findViewById(R.id.server_bannerpoint);
        mNickNameText = (TextView) v.findViewById(R.id.server_name);
        mLevel = (ImageView) v.findViewById(R.id.serviceshop_type);
        mRatioText = (TextView) v.findViewById(R.id.server_feedback);
        mSaleNumberText = (TextView) v.findViewById(R.id.server_number);
        mTitleText = (TextView) v.findViewById(R.id.server_title);
        mManner = (TextView) v.findViewById(R.id.server_manner);
        mSpeed = (TextView) v.findViewById(R.id.server_speed);
        mQuality = (TextView) v.findViewById(R.id.server_quality);
        mComprehensiveScore = (TextView) v.findViewById(R.id.user_point);
        tv_threeMonthMoney = (TextView) v.findViewById(R.id.user_three_month);
        tv_level = (TextView) v.findViewById(R.id.serviceshop_level);
        mPresentLayout = (LinearLayout) v.findViewById(R.id.server_present_price_for_phone);
        mPresentPrice = (TextView) v.findViewById(R.id.present_num);

        specialPriceForPhone = (ImageView) v.findViewById(R.id.server_special_price_for_phone);

        originalPrice1 = (TextView) v.findViewById(R.id.server_price_original1);
        originalPrice2 = (TextView) v.findViewById(R.id.server_price_original2);
        // Arrow rotations of 90 and -90 degrees around the center, over 250ms and 200ms, holding
        // their end angle.
        mArrowAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mArrowAnimation.setInterpolator(new LinearInterpolator());
        mArrowAnimation.setDuration(250);
        mArrowAnimation.setFillAfter(true);
        mArrowReverseAnimation = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mArrowReverseAnimation.setInterpolator(new LinearInterpolator());
        mArrowReverseAnimation.setDuration(200);
        mArrowReverseAnimation.setFillAfter(true);
        mShareBtn = (ImageButton) findViewById(R.id.share_server);
        mShareBtn.setOnClickListener(shareListener);
        // Opens the shop page keyed by the owner's userId, which is null until server info has
        // loaded.
        findViewById(R.id.server_shop_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop", null));
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userId);
                PageRouter.getInstance().open(ServerInfoActivity.this, "shop", bundle);
            }
        });

        noDataTextHeightPx = ZbjConvertUtils.dip2px(this, 26);
        // The layout listener registered earlier reads this only when layout runs, after onCreate
        // returns, so setting it here is still in time.
        staticTotalHeightPx = ZbjConvertUtils.dip2px(this, 146);
    }

    // The single place that keeps favoriteState, the icon and the label ("已收藏" favorited / "收藏"
    // favorite) consistent.
    final void setFavoriteImage(boolean uiIsFavoriteState) {
        favoriteState = uiIsFavoriteState;
        if (uiIsFavoriteState) {
            iv_favorite.setImageResource(R.drawable.shop_collect_selected);
            tv_favorite.setText("已收藏");
        } else {
            iv_favorite.setImageResource(R.drawable.shop_collect_select);
            tv_favorite.setText("收藏");
        }
    }

    // Waits for the content container to be laid out, stores its height, then sizes the list
    // footer from the height already used. For example, with 438px of tabs and buttons (146dp at
    // density 3), a content top of 75 and a content height of 1200, the total passed to
    // getAvailableHeight is 1713. It does nothing when v_info has no R.id.main child.
    private void setServerFootviewHeight() {
        if (v_info.findViewById(R.id.main) != null) {
            v_info.findViewById(R.id.main).getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            // removeOnGlobalLayoutListener exists from API 16, and the older name
                            // is used otherwise. Removing on the first call makes each
                            // registration measure once, and each call to this method adds a new
                            // listener.
                            if (Build.VERSION.SDK_INT > 16) {
                                v_info.findViewById(R.id.main).getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            } else {
                                v_info.findViewById(R.id.main).getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                            }
                            serviceInfoHeightPx = v_info.findViewById(R.id.main).getHeight();
                            mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT,
                                    MultiTabListView.getAvailableHeight(ServerInfoActivity.this,
                                            staticTotalHeightPx + contentViewTop + serviceInfoHeightPx));
                        }
                    });
        }
    }

    // Switches the list to evaluations and hides the service content. The first visit resets
    // isNext, starts the first-page load and sizes the footer for an empty list. Later visits
    // reattach the existing adapter and size the footer from the measured rows.
    private void showEavlList() {
        if (mListView != null) {
            mListView.setCurTabIndex(1);
        }
        if (v_info != null) {
            v_info.findViewById(R.id.main).setVisibility(View.GONE);
        }
        if (!isEavlFirst) {
            isNext = false;
            doEvalList();

            mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT,
                    MultiTabListView.getAvailableHeight(ServerInfoActivity.this, staticTotalHeightPx + contentViewTop));
            mListView.scrollToTab(-1);
        } else {
            // Detaching first clears whatever adapter the service tab left before the evaluation
            // adapter is attached again.
            mListView.setAdapter(null);
            if (evalListAdapter != null) {
                mListView.setAdapter(evalListAdapter);
                int listHeight = MultiTabListView.measureListHeight(this, evalListAdapter,
                        mListView);
                // Fewer than 10 rows with a positive measured height gets a footer filling the
                // rest of the screen. Otherwise the list is long enough, and the footer is 0.
                if (evalListAdapter.getCount() < 10 && listHeight > 0) {
                    mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT,
                            MultiTabListView.getAvailableHeight(this,
                                    listHeight + staticTotalHeightPx + contentViewTop));
                } else {
                    mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT, 0);
                }
            } else {
                mListView.noDataFinishNoScroll("暂无评价");
                mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT,
                        MultiTabListView.getAvailableHeight(ServerInfoActivity.this,
                                noDataTextHeightPx + staticTotalHeightPx + contentViewTop));
            }
            mListView.scrollToTab(-1);
        }
    }

    // Slides both underlines by imageWidth plus twice offset, which is half the screen width
    // before rounding. For example, 360 + 2 × 90 = 540 on a 1080px screen. The same Animation
    // instance runs on both lines, and fillAfter holds them at the end position because their
    // layout margins never change.
    private void showSeperateLineAnimation(int tag) {
        Animation animation = null;
        final int currentX = imageWidth + (offset * 2);
        switch (tag) {
            case TAG_SERVER:
                animation = new TranslateAnimation(currentX, 0, 0, 0);
                break;
            case TAG_EVAL:
                animation = new TranslateAnimation(0, currentX, 0, 0);
                break;
            default:
                break;
        }
        animation.setFillAfter(true);
        animation.setDuration(300);
        slidingSeperateLine.clearAnimation();
        slidingSeperateLine.startAnimation(animation);

        floatSlidingSeperateLine.clearAnimation();
        floatSlidingSeperateLine.startAnimation(animation);
    }

    // Restores the content container, re-measures it for the footer, detaches the evaluation
    // adapter without clearing its data, and scrolls the tab row back into place.
    private void showServerUI() {
        v_info.findViewById(R.id.main).setVisibility(View.VISIBLE);
        setServerFootviewHeight();
        mListView.setAdapter(null);
        mListView.noDataFinishNoScroll();
        mListView.setCurTabIndex(0);
        mListView.scrollToTab(-1);
    }

    // Sharing is refused with a tip until mServerInfo has loaded.
    final void showShare() {
        if (mServerInfo == null) {
            showTip("服务详情尚未加载完毕，请稍后点击重试！");
        } else {
            ZBJShareUtils.doServerShare(this, mServerInfo);
        }
    }

    // A logged-out user goes to login. Otherwise the checks run in order: service loaded, not the
    // user's own service, mobile number bound. Only then is the buy page opened with shopInfo, the
    // category, the app price, isPresent and the service id.
    final void toBuyServer() {
        if (UserCache.getInstance().getUser() == null) {
            PageRouter.getInstance().open(this, "login");
        } else {
            skipLoginPage();

            if (mServerInfo == null) {
                showTip("服务详情尚未加载完毕，请稍后点击重试！");
            } else if (UserCache.getInstance().getUser().getUser_id().equals(mServerInfo.getUserId())) {
                showTip("不能购买自己的服务");
            } else if (ZbjStringUtils.isEmpty(UserCache.getInstance().getUser().getMobile())) {
                PageRouter.getInstance().open(this, "phone_bind");
                showTip("请先绑定手机号!");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopInfo", shopInfo);
                bundle.putString("serverCategoryId", mServerInfo.getCategory3Id());
                bundle.putDouble("serverPhonePrice", mServerInfo.getAppAmountWithoutDesc());
                bundle.putBoolean("isPresent", isPresent);
                bundle.putString("serverId", mServerInfo.getServiceId());
                PageRouter.getInstance().open(this, "buy_service", bundle);
            }
        }
    }

    // Appends one page of evaluations. For example, a first page of 7 hides the load-more footer,
    // while a page of 10 calls loadedFinish and sets mListView.isFirst. After that an empty page
    // takes the first branch, adds nothing and keeps the earlier rows instead of showing the
    // no-data text.
    final void updateEvalUI(boolean isFirstLoaded, List<Eval> serviceVoList) {
        // 刷新 ListView,ListView所在页面ScrollView
        if (mListView != null) {
            // A non-null page is shown if it has entries, or when mListView.isFirst is set.
            if (serviceVoList != null && (serviceVoList.size() != 0 || mListView.isFirst)) {

                if (serviceVoList.size() < 10) {
                    mListView.setHiddenFooterViewForScroll();
                    Log.e("listsize", serviceVoList.size() + "");
                } else {
                    mListView.loadedFinish();
                    mListView.isFirst = true;
                }

                // The adapter is created and attached with the first page; later pages append to
                // the same instance.
                if (evalListAdapter == null) {
                    evalListAdapter = new EvalListAdapter(this);
                    mListView.setAdapter(evalListAdapter);
                    evalListAdapter.addListItems(serviceVoList);
                } else {
                    evalListAdapter.addListItems(serviceVoList);
                }
            } else {
                mListView.setHiddenFooterViewForScroll();
                mListView.noDataFinishNoScroll("暂无评价");
                if (evalListAdapter != null && evalListAdapter.getCount() > 0) {
                    mListView.noDataFinishNoScroll("暂无评价");
                }
            }

            // The footer is sized as in showEavlList, except that a measured height of 0 also gets
            // a filling footer here.
            if (evalListAdapter != null) {
                int listHeight = MultiTabListView.measureListHeight(this, evalListAdapter,
                        mListView);
                if (evalListAdapter.getCount() < 10 && listHeight >= 0) {
                    mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT,
                            MultiTabListView.getAvailableHeight(this,
                                    listHeight + staticTotalHeightPx + contentViewTop));
                } else {
                    mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT, 0);
                }
            } else {
                mListView.setFooterLayoutSize(LayoutParams.MATCH_PARENT,
                        MultiTabListView.getAvailableHeight(this,
                                noDataTextHeightPx + staticTotalHeightPx + contentViewTop));
            }
            // Only the first load, and only while the evaluation tab is still current, scrolls the
            // tab row into place and replays the underline.
            if (_tag == TAG_EVAL && isFirstLoaded) {
                mListView.scrollToTab(-1);
                showSeperateLineAnimation(_tag);
            }
        }
    }

    // Fills the recent quarter's income text ("近三月成交：" amount "元" count "笔"), the level icon and
    // the ability name. Nothing changes while shopInfo is null.
    final void updateLevelView() {
        if (shopInfo != null) {
            tv_threeMonthMoney.setText("近三月成交：" + shopInfo.getShopVo().getLastQuarterIncome() + "元"
                    + shopInfo.getShopVo().getLastQuarterIncomeTimes() + "笔");
            int s_status = shopInfo.getShopVo().getGoldstatus();
            mLevel.setImageDrawable(getServerGoldStatusImage(String.valueOf(s_status)));
            tv_level.setText(shopInfo.getShopVo().getAbility_name());
        }
    }

    // Fills the header from mServerInfo in three stages: price display, content blocks added to
    // the container, then the media pager. It ends by re-measuring the container so the footer
    // matches the new content.
    final void updateServerUI() {
        String url_head = "";
        String url_foot = "";
        String iconUrl = mServerInfo.getFace();
        ZbjImageCache.getInstance().downloadImage(mIconImage, iconUrl, R.drawable.default_face);
        mTitleText.setText(new StringBuilder().append(mServerInfo.getTitle()));

        // Set to 1 when the app price parses to a non-zero number. A value with "/" uses the part
        // before the first slash, so "99/x" gives 99. A parse failure leaves 0, and the plain
        // amount is shown.
        int showHistoryPrice = 0;
        String appAmountStr = mServerInfo.getAppAmount();

        if (!ZbjStringUtils.isEmpty(mServerInfo.getAppAmount())) {
            double appAmountDouble = 0;
            if (appAmountStr.contains("/")) {
                try {
                    appAmountDouble = Double.parseDouble(appAmountStr.split("/")[0]);
                } catch (Exception ex) {
                }
            } else {
                try {
                    appAmountDouble = Double.parseDouble(appAmountStr);
                } catch (Exception ex) {
                }
            }

            if (appAmountDouble != 0) {

                showHistoryPrice = 1;
            }
        }

        String presentPriceStr = mServerInfo.getPresentPrice();
        // Any non-null present price other than the exact string "0.0" counts as a limited offer,
        // so "0" or "" would also count.
        if (presentPriceStr != null && !presentPriceStr.equals("0.0")) {
            isPresent = true;
            specialPriceForPhone.setVisibility(View.GONE);
            mPresentLayout.setVisibility(View.VISIBLE);
            mAmountText.setText("" + presentPriceStr); // 限量价格
            // Stock -1 shows "库存充足" (ample stock), and any other non-zero value shows "还剩N件" (N
            // left). A stock of 0 leaves the text as it was.
            if ((mServerInfo.getStock() == -1)) {
                mPresentPrice.setText("库存充足");
            } else if (mServerInfo.getStock() != 0) {
                mPresentPrice.setText("还剩" + mServerInfo.getStock() + "件");
            }
        } else {
            mPresentLayout.setVisibility(View.GONE);
            // The app price becomes the main price, and the regular amount is shown struck through
            // beside it.
            if (showHistoryPrice != 0) // 显示历史原始价格
            {
                specialPriceForPhone.setVisibility(View.VISIBLE);
                mAmountText.setText("" + mServerInfo.getAppAmount());
                originalPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPrice2.setText(getResources().getString(
                        R.string.server_price_original2, mServerInfo.getAmount()));
                originalPrice1.setVisibility(View.VISIBLE);
                originalPrice2.setVisibility(View.VISIBLE);
            } else // 直接显示最后价格
            {
                specialPriceForPhone.setVisibility(View.GONE);
                mAmountText.setText(mServerInfo.getAmount());
                originalPrice1.setVisibility(View.GONE);
                originalPrice2.setVisibility(View.GONE);
            }
        }

        if (mServerInfo != null) {
            // The placeholder adapter is attached only if the list has none, then detached after
            // the content blocks are added.
            if (mListView.getAdapter() == null) {
                mListView.setAdapter(listAdapter);
            }
            List<ContentType> contentTypeList = mServerInfo.getUbbContent();
            if (contentTypeList != null && contentTypeList.size() != 0) {
                for (int i = 0; i < contentTypeList.size(); i++) {
                    ContentType contentType = contentTypeList.get(i);

                    // Type "1" is a text block: literal "/r/n" sequences become newlines, and the
                    // trimmed text is rendered as spans in a padded white view.
                    if ("1".equals(contentType.getType())) {
                        GifTextView mNoticeText = new GifTextView(this);
                        LayoutParams params = new LayoutParams(
                                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        mNoticeText.setMovementMethod(ClickableMovementMethod.getInstance());
                        mNoticeText.setLineSpacing(1f, 1.1f);
                        mNoticeText.setOnClickListener(null);
                        mNoticeText.setBackgroundResource(R.color.white);
                        mNoticeText.setLayoutParams(params);
                        mNoticeText.setPadding(intContentPadding, 20,
                                intContentPadding, 0);
                        mNoticeText.setTextSize(16);
                        mNoticeText.setTextColor(Color.rgb(0x5f, 0x5f, 0x5f));
                        String text = contentType.getBlock();
                        text = text.replace("/r/n", "\n");
                        mNoticeText.setSpanText(this, new Handler(), text.trim(), 1);
                        ((LinearLayout) v_info.findViewById(R.id.main)).addView(mNoticeText);
                    } else if ("2".equals(contentType.getType())) {

                        // Type "2" is an image block: its URL is stored as the tag and in fileUrl,
                        // so the default branch of onClick can find its index for the image
                        // viewer.
                        AutoFitImageView imgView = new AutoFitImageView(this);
                        LayoutParams paramsImg = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        paramsImg.setMargins(0, 0, 0, 0);
                        imgView.setLayoutParams(paramsImg);
                        imgView.setTag(contentType.getBlock());
                        imgView.setOnClickListener(this);
                        fileUrl.add(contentType.getBlock());
                        imgList.add(imgView);

                        ((LinearLayout) v_info.findViewById(R.id.main)).addView(imgView);
                        url_head = contentType.getBlock();
                        url_foot = url_head;
                        if (!url_head.contains("?")) {
                            url_foot = iconUrl + "?imageView2/2/w/"
                                    + BaseApplication.screenWidth;
                        }
                        // The block URL is downloaded exactly as given.
                        ZbjImageCache.getInstance().downloadBigImage(imgView, url_head);
                    }
                }
            }
            mListView.setAdapter(null);
            mListView.noDataFinishNoScroll();
        }

        // Reuses the pager adapter from an earlier call instead of replacing it.
        ServerPagerAdapter pagerAdapter = null;
        if (mFileImage.getAdapter() == null) {
            pagerAdapter = new ServerPagerAdapter(this);
            mFileImage.setAdapter(pagerAdapter);
        } else {
            pagerAdapter = (ServerPagerAdapter) mFileImage.getAdapter();
        }

        if (mServerInfo != null) {
            int picHeight = ZbjConvertUtils.dip2px(this, 100);
            List<View> listView = new ArrayList<View>();
            List<ServerFile> files = mServerInfo.getFiles();
            if (files != null) {
                int len = files.size();
                // 先加载视频
                for (int i = 0; i < len; i++) {
                    ServerFile file = files.get(i);
                    if (!TextUtils.isEmpty(file.getMode()) && file.getMode().equals("3")) {

                        if (file.getUrl() != null) {
                            String url = file.getUrl();

                            if (!url.contains("?")) {
                                url += "?imageView2/2/h/" + picHeight;
                            }
                            View view = pagerAdapter.createVideoView(url, new VideoClick(
                                    file.getUrl()));
                            listView.add(view);
                        }

                    }

                }

                len = files.size();
                // 再加载图片
                for (int i = 0; i < len; i++) {
                    ServerFile file = files.get(i);
                    if (!TextUtils.isEmpty(file.getMode()) && file.getMode().equals("1")) {

                        if (file.getUrl() != null) {
                            String url = file.getUrl();
                            if (!url.contains("?")) {
                                url += "?imageView2/2/h/" + picHeight;
                            }
                            View view = pagerAdapter.createImageView(url, mImageClick);
                            listView.add(view);
                            // Stores the original URL. mImageClick matches it by containment
                            // against the tapped view's tag.
                            picUrl.add(file.getUrl());
                        }
                    }
                }
            }
            pagerAdapter.addListView(listView);
            mPointView.setViewPager(mFileImage);
        }
        setServerFootviewHeight();
    }

    // Reads mServerInfo for the sale count, so it must run after server info has loaded, as
    // getShopInfo's caller ensures.
    final void updateShopInfo() {
        if (shopInfo.getShopVo() != null) {
            mNickNameText.setText(shopInfo.getShopVo().getBrandname());

            mRatioText.setText(shopInfo.getShopVo().getGoodCommentRatio_All() + "%");
            mSaleNumberText.setText(getString(R.string.server_count, mServerInfo.getSaleNum()));
            try {
                // Gold status 0 with an ability level above 7 relabels the button "联系我们" (contact
                // us) and tags it "1", sending contact to customer service; every other shop gets
                // "0". The tag is set before the scores are parsed, so a bad score cannot leave
                // the contact button locked.
                int status_int = Integer.valueOf(shopInfo.getShopVo().getGoldstatus());
                int ability = ZbjStringUtils.parseInt(shopInfo.getShopVo().getAbility_name());
                if (status_int == 0 && ability > 7) {
                    tv_contact.setText("联系我们");
                    tv_contact.setTag("1");
                } else {
                    tv_contact.setTag("0");
                }
                tv_contact.setVisibility(View.VISIBLE);

                // Float.parseFloat throws NullPointerException on null. A missing or unparsable
                // score stops here after the contact tag is set and leaves the score texts as they
                // were. NullPointerException and NumberFormatException are caught.
                float qualityScore = Float.parseFloat(shopInfo.getShopVo().getQualityScore_All());
                float speedScore = Float.parseFloat(shopInfo.getShopVo().getSpeedScore_All());
                float attitudeScore = Float.parseFloat(shopInfo.getShopVo().getAttitudeScore_All());

                mManner.setText(get2siteFloat(attitudeScore));
                mSpeed.setText(get2siteFloat(speedScore));
                mQuality.setText(get2siteFloat(qualityScore));
                mComprehensiveScore.setText(shopInfo.getShopVo().getComprehensiveScore_All());
            } catch (NullPointerException ex) {
                // nothing
            } catch (NumberFormatException ex) {
                // nothing
            }
        }
    }

    // Each listener below logs a click element before acting.
    private View.OnClickListener shareListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            showShare();
        }
    };

    private View.OnClickListener mBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "「返回」"));
            finish();
        }
    };

    private View.OnClickListener mBuyClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("buy", null));
            toBuyServer();
        }
    };
    // Assigned in initView. showEavlList checks it for null, but the other users read it directly.
    View v_info;

    // Dispatches clicks on the retry view, the tab titles of both tab rows, and content images
    // (the default branch).
    @Override
    public void onClick(View v) {
        // Retry: both branches show loading, hide the network view and reload with initData.
        // Evaluation rows are cleared first when the adapter exists.
        if (v.getId() == R.id.network_res) {
            if (evalListAdapter != null) {
                mLoadingLy.setLoadingVisible();
                mLoadingLy.setNetWorkGone();
                evalListAdapter.removeAllData();
                mListView.setVisibility(View.VISIBLE);
                initData();
            } else {
                mLoadingLy.setLoadingVisible();
                mLoadingLy.setNetWorkGone();
                mListView.setVisibility(View.VISIBLE);
                initData();
            }

        } else {
            switch (v.getId()) {
                case R.id.title_left:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_content", null));
                    changeTag(TAG_SERVER);
                    break;
                case R.id.title_right:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("evaluation", null));
                    changeTag(TAG_EVAL);
                    break;
                default:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("pic", null));
                    Bundle b = new Bundle();
                    // The first URL equal to the tag gives the position. If none matches, the
                    // viewer gets no img_postion.
                    for (int i = 0; i < fileUrl.size(); i++) {
                        if (v.getTag() != null && v.getTag().toString().equals(fileUrl.get(i))) {
                            b.putInt("img_postion", i);
                            break;
                        }
                    }
                    b.putStringArrayList("image_path_list", (ArrayList<String>) fileUrl);
                    PageRouter.getInstance().open(this, "image_view", b);
                    break;

            }
        }
    }

    // Extras are read and isGestureDetector is set before super.onCreate. Setup then runs in a
    // fixed order: content view, floating tab row, initView, InitImageView, initData.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGestureDetector = false;
        if (Build.VERSION.SDK_INT > 14) {
            positionOffset = 1;
        }

        intPadding = ZbjConvertUtils.dip2px(this, 8);
        intContentPadding = ZbjConvertUtils.dip2px(this, 10);

        // region get intent
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            serviceId = bundle.getString("serviceId");
            // A null or non-numeric id makes Long.parseLong throw. finish() only schedules the
            // close; the rest of onCreate still runs.
            try {
                Long.parseLong(serviceId);
            } catch (Exception ex) {
                finish();
            }
            // A shop passed in the extras is available to the buy page before getShopInfo replaces
            // it.
            ShopVo shopVo = (ShopVo) bundle.getSerializable("shopVo");
            if (shopVo != null) {

                shopInfo = new ShopInfo();
                shopInfo.setShopVo(shopVo);
            }
            sceneCode = bundle.getString("scene");
        }
        // endregion
        super.onCreate(savedInstanceState);
        ZbjClickManager.getInstance().setPageValue(serviceId);
        setContentView(R.layout.activity_server_info);
        serverLogic = new ServerLogic(this);

        // The floating tab row comes from the activity layout, not the list. InitImageView and
        // getScrollNum use it later.
        v_middle = findViewById(R.id.service_detail_middle);
        tv_middle_left = (TextView) v_middle.findViewById(R.id.title_left);
        tv_middle_right = (TextView) v_middle.findViewById(R.id.title_right);
        tv_middle_left.setOnClickListener(this);
        tv_middle_right.setOnClickListener(this);

        initView();
        InitImageView();
        initData();

    }

    @Override
    protected void onDestroy() {
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    // A horizontal swipe switches tabs once the list has been laid out and the swipe starts below
    // the tab row. When the in-list tab row has scrolled above the list top, only the list top is
    // used as the threshold. On a 1080px-wide screen a swipe needs more than 360px of travel and a
    // speed above 200. It returns true only when a tab switch was requested.
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        if (e1 != null && e2 != null) {
            int titileTopDis = 0;
            if (mv_middle != null && mListView != null) {
                if (mv_middle.getTop() < 0) {
                    titileTopDis = contentViewTop + mListView.getTop();
                } else {
                    titileTopDis = contentViewTop + mv_middle.getTop() + mListView.getTop();
                }
            }
            float e1_y = e1.getY();
            if (bListViewComplete && !(e1_y <= titileTopDis)) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // 当手指滑动速度大于200, 并且滑动距离大于屏幕宽度的1/3时触发

                if (Math.abs(velocityX) > 200 && e1.getX() - e2.getX() > dm.widthPixels / 3) {
                    Log.w("Fling", "左滑");
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select_tab", tv_middle_right.getText().toString()));
                    changeTag(TAG_EVAL);
                    return true;
                } else if (Math.abs(velocityX) > 200 && e2.getX() - e1.getX() > dm.widthPixels / 3) {
                    Log.w("Fling", "右滑");
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select_tab", tv_middle_left.getText().toString()));
                    changeTag(TAG_SERVER);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onScroll(BaseAdapter adapter, int position) {
        // Keeps only the latest position, since the key is fixed.
        scrollMap.put(SCROLL_KEY, position);
    }

    // Records a share event with the platform name for analytics. When logged in, it also sends a
    // share record of type "2" with the service id and the user's id and name.
    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // 服务分享统计
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("platform", platform.getName());

        TCAgent.onEvent(ServerInfoActivity.this, "服务分享", "服务分享", map);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
        if (UserCache.getInstance().getUser() != null) {
            ShareRequest request = new ShareRequest();
            request.setType("2");
            request.setPlatfrom(platform.getName());
            request.setValue(serviceId);
            if (UserCache.getInstance().getUser() != null) {
                request.setUser_id(UserCache.getInstance().getUserId());
                request.setUser_name(UserCache.getInstance().getUser().getUsername());
            }
            mUserLogic.doShare(request, null, false);
        }
    }

    @Override
    public void scrollBottomAction() {
        // Loads the next evaluation page only when an adapter with rows is attached. On the
        // service tab the adapter is null, so reaching the bottom loads nothing.
        if (mListView.getAdapter() != null && mListView.getAdapter().getCount() > 0) {
            mListView.loadingFinish();
            doEvalList();
        }
    }

    @Override
    public void down() {

    }

    @Override
    public void getScrollNum(int num) {
        // Above 2, the in-list tab row counts as scrolled out and the floating copy is shown.
        // TAG_SERVER and TAG_EVAL match tab indexes 0 and 1.
        if (num > 2) {
            v_middle.setVisibility(View.VISIBLE);
            if (mListView != null) {
                if (_tag == TAG_SERVER) {
                    mListView.setHeadOut(0, true);
                } else if (_tag == TAG_EVAL) {
                    mListView.setHeadOut(1, true);
                }
            }
        } else {
            v_middle.setVisibility(View.GONE);
            if (mListView != null) {
                if (_tag == TAG_SERVER) {
                    mListView.setHeadOut(0, false);
                } else if (_tag == TAG_EVAL) {
                    mListView.setHeadOut(1, false);
                }
            }
        }
    }

    public void scrollTopAction() {

    }

    @Override
    public void show() {

    }

    // Opens login with from 2 only when no user is logged in; other login paths here use 4.
    public void skipLoginPage() {
        if (UserCache.getInstance().getUser() == null) {
            Bundle b = new Bundle();
            b.putInt("from", 2);
            BaseApplication.loginFrom = 2;
            PageRouter.getInstance().open(this, "login", b);
        }
    }

    // Fetches the owner's shop by userId. A null result or a non-zero status keeps the shopInfo
    // from the extras, if there was one.
    public void getShopInfo() {
        serverLogic.doGetServiceShopInfoById(this.userId, new ZbjDataCallBack<ShopInfo>() {
            @Override
            public void onComplete(int status, ShopInfo data, String errMsg) {
                if (status == 0) {
                    if (data != null) {
                        ServerInfoActivity.this.shopInfo = data;
                        updateLevelView();
                        updateShopInfo();
                    }

                }
            }
        }, false);
    }

    // Opens the image viewer with all banner URLs, at the first one the tapped view's tag
    // contains.
    private View.OnClickListener mImageClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("banner", null));
            Bundle bundle = new Bundle();
            for (int i = 0; i < picUrl.size(); i++) {
                if (v.getTag() != null
                        && v.getTag().toString().contains(picUrl.get(i))) {
                    bundle.putInt("img_postion", i);
                    break;
                }
            }
            bundle.putStringArrayList("image_path_list", (ArrayList<String>) picUrl);
            PageRouter.getInstance().open(ServerInfoActivity.this, "image_view", bundle);
        }
    };

    // Holds the original video URL, without the size suffix that the thumbnail gets, and passes it
    // to the video page.
    private class VideoClick implements View.OnClickListener {
        String url = "";

        public VideoClick(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("banner", null));
            Bundle bundle = new Bundle();
            bundle.putString("video_url", url);
            PageRouter.getInstance().open(ServerInfoActivity.this, "video", bundle);
        }

    }

    // Builds a one-item footprint list with the service's face, title and nickname serialized as
    // JSON, stamped with the current time in milliseconds. Both keys go through Integer.parseInt,
    // so non-numeric ids throw. Callers pass the service id for both keys, 2 for both types, and
    // behavior 6 for favorite or 1 for chat.
    public void addContastOrFavoriteServerFootPrint(String operationKey, int operationType,
                                                    String serviceId, int serviceType, int behaviorType) {
        if (mServerInfo != null) {
            UserFootPrintRequest userFootPrintRequest = new UserFootPrintRequest();
            UserFootPrint userFootPrint = new UserFootPrint();
            userFootPrint.setBtnOperationKey(Integer.parseInt(operationKey));
            userFootPrint.setBtnOperationType(operationType);
            UserFootPrintContent content = new UserFootPrintContent();
            content.setFootFaceUrl(mServerInfo.getServiceFace());
            content.setFootTitle(mServerInfo.getTitle());
            content.setFootContent("服务商：" + mServerInfo.getNickName());
            userFootPrint.setContent(JSON.toJSONString(content));
            userFootPrint.setCreateTime(new Date().getTime());
            userFootPrint.setIcoOperationKey(Integer.parseInt(serviceId));
            userFootPrint.setIcoOperationType(serviceType);
            userFootPrint.setType(behaviorType);
            List<UserFootPrint> list = new ArrayList<UserFootPrint>(0);
            list.add(userFootPrint);
            userFootPrintRequest.setFootPrintList(list);

            getUserFootPrint(userFootPrintRequest);
        }

    }

    /**
     * Records the user's footprint with the server, as BaseNewActivity does for the pages built on
     * it; the answer is not read.
     */
    public void getUserFootPrint(UserFootPrintRequest request) {
        new UserLogic(this).doAddUserFootPrint(request, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse response, String msg) {
            }
        }, false);
    }
}
