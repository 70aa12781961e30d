/*
 * Shows one service's detail screen for the Server passed in the launching intent under
 * "m_server". The screen has a header with price, seller and scores, a description tab built from
 * content blocks, and a paged reviews tab. onCreate reads the extras, initViews stacks the header
 * views into the list, initSlider places the tab underline, and loadServerDetail requests the
 * service info through ServerLogic with a ServerInfoCallback bound to this activity.
 * fillServerInfo, updateShopBadge, updateShopStats and showEvaluations are not called from this
 * class; they render whatever is in the server, serverInfo, userInfo and shopInfo fields. Tab
 * changes, from a click or a horizontal fling, all go through switchTab. The seller's online state
 * is requested through AdManager on every resume, arrives in onOnLineSuccess, and the listener is
 * removed in onStop.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.client.R;
import com.alvatia.client.activity.gallery.ViewPagerActivity;
import com.alvatia.bundle_server.EvalListAdapter;
import com.alvatia.client.adapters.ServerPagerAdapter;
import com.alvatia.bundle_server.model.ContentType;
import com.alvatia.client.model.server.Eval;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.model.server.ServerFile;
import com.alvatia.client.model.server.ServerInfo;
import com.alvatia.client.model.shop.ShopInfo;
import com.alvatia.client.onekeyshare.OnekeyShare;
import com.alvatia.client.onekeyshare.ShareClass;
import com.alvatia.client.onekeyshare.ShareContentCustomizeCallback;
import com.alvatia.client.view.ClickableMovementMethod;
import com.alvatia.widget.ClimbListView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.client.view.MultiTabListView;
import com.alvatia.client.widgets.BannerPointView;
import com.alvatia.client.widgets.ServerFileViewPager;
import com.alvatia.client.widgets.ServerTipsView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.im.im_jsonarray.IMOnLine;
import com.alvatia.im.im_people.IMPeopleData;
import com.alvatia.im.im_people.IMPeopleFace;
import com.alvatia.im.utils.ChatData;
import com.alvatia.im.utils.IMSocketListener;
import com.alvatia.im.view.AutoFitImageView;
import com.alvatia.im.view.GifTextView;
import com.alvatia.log.Log;
import com.alvatia.model.cache.ShareCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.model.user.SignLevel;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.alvatia.client.utils.AdManager;

/**
 * The list view calls back through the ClimbListView listeners for scrolling, reaching the bottom
 * and loading. AdManager calls back through IMSocketListener, and of that interface only
 * onOnLineSuccess does anything here. onShare is the share customization hook that shareServer
 * registers.
 */
@SuppressLint({"NewApi", "InflateParams"})
public class ServerInfoActivity extends BaseActivity implements OnClickListener, ShareContentCustomizeCallback,
        ClimbListView.ScrollListener, ClimbListView.ShowListener, ClimbListView.UpLoadListener, IMSocketListener {

    // The page and element names below are passed to ZbjClickManager when a click is logged on
    // this screen.
    private static final String ELEMENT_SERVICE_PIC = "pic";
    private static final String PAGE_SERVICE_DETAIL = "service_detail";
    private static final String PAGE_SERVICE_DETAIL_PARAM_BUY = "button";
    private static final String PAGE_SERVICE_DETAIL_PARAM_TAB = "select_tab";
    private SimpleAdapter historyAdapter;
    private EvalListAdapter evalAdapter;
    // Only this code is used as a startActivityForResult request code (in contactShop). The two
    // "from" codes below are put into the login intent and also copied into
    // BaseApplication.loginFrom.
    private static final int REQUEST_CODE_COMMON_LOGIN = 6;
    private static final int REQUEST_CODE_LOGIN_FROM_CHAT = 2;

    private static final int REQUEST_CODE_LOGIN_FROM_SHOP_INFO = 4;
    // Passed straight to doGetEvalList. showEvalTab sets it to false before the first reviews
    // request.
    boolean evalReload;
    private TextView mannerText;
    private TextView speedText;
    private TextView qualityText;
    private TextView pointText;
    private TextView threeMonthText;
    private TextView levelText;
    private ImageView specialPriceIcon;
    private TextView originalPriceText1;
    private TextView originalPriceText2;
    private RotateAnimation expandAnim;
    private RotateAnimation collapseAnim;
    // Points at this activity, so resource and dimension helpers can be called from the listener
    // classes that receive the activity.
    Context context = this;
    private ServerLogic serverLogic;
    private UserLogic userLogic;
    // Gets the URL of every image page (mode "1") on each fillServerInfo run, in page order.
    List<String> fileImageUrls = new ArrayList<String>();
    // Set in initViews to 146dp in pixels. It is added to the bottom-spacer sums in
    // showEvaluations and showEvalTab.
    int bottomHeightPx = 0;
    private int tabHeightPx = 0;
    // Added to those same spacer sums, and in onFling it is the offset that sets how far down a
    // fling must start.
    int headerOffsetPx = 0;
    int extraOffsetPx = 0;
    // Read from the intent before super.onCreate. Most handlers dereference it without checking,
    // so those handlers assume the extra was present.
    public Server server = null;
    ShopInfo shopInfo;
    UserInfo userInfo;
    boolean fromShop;
    ServerInfo serverInfo = null;
    MultiTabListView listView = null;
    private List<String> detailImageUrls = new ArrayList<String>();

    List<View> fileViews;

    private View stickyTitleBar;
    private View headerTitleBar;
    // Chooses between a network request and reusing evalAdapter when the reviews tab opens.
    boolean evalLoaded;
    // 1 means the description tab and 2 means the reviews tab. It starts at 0, so the first
    // switchTab(1) or switchTab(2) always does its work.
    private int tabIndex;

    private ImageButton shareButton;
    // Stored only when onCreateOptionsMenu inflates a menu, which happens only when Config.isMeizu
    // is set. It stays null otherwise, and updateShopStats checks for that.
    private Menu menu;
    LinearLayout bottomView;
    TextView contactText;
    TextView favoriteText;
    private Button buyButton;

    // Set to 1 in onCreate when the SDK level is above 14.
    int newApi = 0;

    String shopUserId;
    // 8dp and 10dp converted to pixels in onCreate. padding sets the side insets of the
    // description blocks.
    int smallPadding = 0;
    int padding = 0;
    // The "scene" intent extra. The value "1" relabels the buy button and sends buyService to
    // CartoonAvatarActivity instead of BuyServiceActivity.
    private String scene;
    private TextView leftTab;
    private TextView rightTab;
    private TextView headerLeftTab;
    private TextView headerRightTab;
    private ImageView headerSlideLine;
    private ImageView stickySlideLine;

    // Empty horizontal row added as the first list header, above the service header.
    LinearLayout headerSpacer = null;

    ServerTipsView tipsView = null;

    // 服务图片
    List<ImageView> detailImageViews = new ArrayList<ImageView>();

    public ImageView serverIcon;
    public TextView serverTitle;
    public TextView serverName;
    public ImageView shopTypeIcon;
    public TextView serverPrice;
    public TextView saleCountText;
    public TextView feedbackText;
    public ServerFileViewPager fileViewPager;
    public BannerPointView bannerPoint;

    // Recreated on each loadServerDetail. onScroll stores the latest position under the single key
    // "INFO".
    private HashMap<String, Integer> scrollPositions;

    // 加载视图
    ListLoadingView loadingView;

    // onFling ignores every gesture while this is false, and it starts false.
    boolean flingEnabled = false;

    View detailView;
    // 已收藏
    boolean favorite = false;

    // 动画
    int sliderMargin;
    // Width of the tab underline, 120dp in pixels. sliderMargin centers it within half the screen
    // width (see initSlider).
    int sliderWidth;

    // Moves both underlines, the one in the list header and the sticky copy, by exactly half the
    // screen width. For example, on a 1080px screen at density 3: sliderWidth = 360 and
    // sliderMargin = (540 - 360) / 2 = 90, so the shift is 90*2 + 360 = 540. Tab 1 animates from
    // +540 back to 0, and tab 2 from 0 to +540. Because fillAfter is set, the line stays where the
    // animation ends even though its layout never changes.
    private void animateSlider(int tabIndex) {
        Animation anim = null;
        int padding = sliderMargin * 2 + sliderWidth;
        switch (tabIndex) {
            case 1:
                anim = new TranslateAnimation(padding, 0, 0, 0);
                break;
            case 2:
                anim = new TranslateAnimation(0, padding, 0, 0);
                break;
        }
        anim.setFillAfter(true);
        anim.setDuration(300);
        // The same Animation object is started on both lines, so the header copy and the sticky
        // copy always move in step.
        headerSlideLine.clearAnimation();
        headerSlideLine.startAnimation(anim);

        stickySlideLine.clearAnimation();
        stickySlideLine.startAnimation(anim);
    }

    // Must run after initViews, because it reads headerTitleBar, and after onCreate has found
    // stickyTitleBar.
    private void initSlider() {
        headerSlideLine = (ImageView) headerTitleBar.findViewById(R.id.title_sliding_line);
        stickySlideLine = (ImageView) stickyTitleBar.findViewById(R.id.title_sliding_line);
        sliderWidth = ConvertUtils.dip2px(context, 120);
        int panelWidth = BaseApplication.mScreenWidth;
        // Centers the 120dp line within the left half. A negative result on a screen narrower than
        // 240dp would push the line left of the edge.
        sliderMargin = (panelWidth / 2 - sliderWidth) / 2;
        // Both lines share this one LayoutParams instance, so they get the same width, 2dp height
        // and left margin.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(sliderWidth,
                ConvertUtils.dip2px(context, 2));
        llp.leftMargin = sliderMargin;
        headerSlideLine.setLayoutParams(llp);
        stickySlideLine.setLayoutParams(llp);
    }

    // Logs a "banner" click on the service page, then opens VideoPlayerActivity with the URL under
    // "video_url". One instance is made for each video page in fillServerInfo.
    private class VideoClickListener implements OnClickListener {
        String videoUrl = "";

        public VideoClickListener(String url) {
            this.videoUrl = url;
        }

        @Override
        public void onClick(View view) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                    new ClickElement("banner", null));
            Intent videoIntent = new Intent();
            videoIntent.setClass(ServerInfoActivity.this, VideoPlayerActivity.class);
            Bundle videoBundle = new Bundle();
            videoBundle.putString("video_url", videoUrl);
            videoIntent.putExtras(videoBundle);
            startActivity(videoIntent);
        }
    }

    // These listener classes each take this activity and call back into its package-visible
    // methods.
    private OnClickListener shareClickListener = new ShareClickListener(this);

    // Index of the options-menu item to hide once the menu is inflated. -1 means hide nothing.
    private int menuItemToHide = -1;

    private OnClickListener backClickListener = new BackClickListener(this);

    private OnClickListener buyClickListener = new BuyClickListener(this);

    private OnClickListener fileClickListener = new FileImageClickListener(this);

    // Stores the flag, then swaps the top compound drawable and the label between the selected and
    // unselected states.
    void updateFavoriteState(boolean favorite) {
        this.favorite = favorite;
        BitmapDrawable d = null;
        if (favorite) {
            d = (BitmapDrawable) context.getResources().getDrawable(R.drawable.shop_collect_selected);
            favoriteText.setText("已收藏");
        } else {
            d = (BitmapDrawable) context.getResources().getDrawable(R.drawable.shop_collect_select);
            favoriteText.setText("收藏");
        }
        int height = ConvertUtils.dip2px(context, 21);
        int width = ConvertUtils.dip2px(context, 23);
        // setCompoundDrawables draws with the bounds already on the drawable, so the 23x21dp
        // bounds must be set first or the icon would not size correctly.
        if (d != null) {
            d.setBounds(0, 0, width, height);
            favoriteText.setCompoundDrawables(null, d, null, null);
        }
    }

    // 分享服务
    void shareServer(boolean silent, String extra) {
        // shareServer refuses to share until server is set. The share image prefers picurl and
        // falls back to imgurl; if both are empty, no image is set. The seller name comes from
        // serverInfo when it has loaded and from server otherwise. The wap link string is
        // formatted with the seller id and service id. Passing this as the customize callback
        // makes OnekeyShare call onShare.
        if (server == null) {
            showToast("服务详情尚未加载完毕，请稍后点击重试！");
        } else {
            ShareClass shareClass = new ShareClass();
            shareClass.setTitle(getString(R.string.app_name));
            shareClass.setType(2);
            shareClass.setTitleUrl("http://app.service-market.example");
            // With no share titles cached, the text is empty rather than null.
            shareClass.setText(ShareCache.getInstance().getTitleshare() == null ? ""
                    : ShareCache.getInstance().getTitleshare().getServicesharetitle());
            if (!StringUtils.isEmpty(server.getPicurl())) {
                shareClass.setImageUrl(server.getPicurl());
            } else if (!StringUtils.isEmpty(server.getImgurl())) {
                shareClass.setImageUrl(server.getImgurl());
            }
            shareClass.setSite(getString(R.string.app_name));
            shareClass.setSiteUrl("http://app.service-market.example");
            shareClass.setServerTitle(server.getTitle());
            shareClass.setServerId(server.getSid());
            shareClass.setUserid(server.getUser_id());
            shareClass.setAmount(server.getAmount());
            if (serverInfo != null) {
                shareClass.setServerName(serverInfo.getNickName());
            } else {
                shareClass.setServerName(server.getNickname());
            }
            shareClass.setSellnumber(server.getSaleCount());
            shareClass.setServiceUrl(getString(R.string.share_wap, server.getUser_id(), server.getSid()));
            shareClass.setShareContent(ShareCache.getInstance().getTitleshare() == null ? ""
                    : ShareCache.getInstance().getTitleshare().getServiceshare());
            shareClass.setComment("分享");
            shareClass.setSilent(silent);
            OnekeyShare share = new OnekeyShare();
            share.setShareUrl(shareClass);
            share.setShareContentCustomizeCallback(this);
            share.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
            share.show(this);
        }
    }

    // Reviews arrive in pages of 10. A page with fewer than 10 rows is the last one, so the footer
    // is hidden; a full page ends the loading state and sets isFirst. The first non-empty page
    // creates evalAdapter and attaches it, and later pages are appended. If nothing is loaded and
    // this is not the first page, the list shows the no-reviews message.
    void showEvaluations(boolean reset, List<Eval> evals) {
        if (listView != null) {
            if (evals != null && evals.size() != 0 || listView.isFirst) {
                if (evals.size() < 10) {
                    listView.setHiddenFooterViewForScroll();
                    Log.e("listsize", evals.size() + "");
                } else {
                    listView.loadedFinish();
                    listView.isFirst = true;
                }
                if (evalAdapter == null) {
                    evalAdapter = new EvalListAdapter(this);
                    listView.setAdapter(evalAdapter);
                    evalAdapter.addData(evals);
                } else {
                    evalAdapter.addData(evals);
                }
            } else {
                listView.setHiddenFooterViewForScroll();
                listView.noDataFinishNoScroll("暂无评价");
                if (evalAdapter != null && evalAdapter.getCount() > 0) {
                    listView.noDataFinishNoScroll();
                }
            }
            // While there are fewer than 10 rows, a bottom spacer sized from the remaining screen
            // height keeps the list tall enough to scroll the tab bar to the top. With 10 or more
            // rows the spacer is 0.
            if (evalAdapter != null) {
                int height = MultiTabListView.getTotalHeightofListViewPx(context, evalAdapter, listView);
                if (evalAdapter.getCount() < 10 && height >= 0) {
                    listView.setBottomViewSize(-1, MultiTabListView.getScreenLeftHeightPx(context, height + bottomHeightPx
                            + headerOffsetPx));
                } else {
                    listView.setBottomViewSize(-1, 0);
                }

            } else {
                listView.setBottomViewSize(-1,
                        MultiTabListView.getScreenLeftHeightPx(context, tabHeightPx + bottomHeightPx + headerOffsetPx));
            }
            // Only a reset while the reviews tab is showing scrolls back and replays the underline
            // animation.
            if (tabIndex == 2 && reset) {
                listView.scrollToPrePositon(-1);
                animateSlider(tabIndex);
            }
        }
    }

    // Formats with two fixed decimals. It is used for the score texts, not just prices: 4.8
    // becomes "4.80" and 0.5 becomes "0.50".
    private String formatPrice(double price) {
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(price);
    }

    // Does nothing when a user is cached. Otherwise it opens LoginActivity with "from" = 2 and
    // records the same code in BaseApplication.loginFrom. It does not wait for a result.
    public void requireLogin() {
        if (UserCache.getInstance().getUser() == null) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            intent.putExtra("from", REQUEST_CODE_LOGIN_FROM_CHAT);
            BaseApplication.loginFrom = REQUEST_CODE_LOGIN_FROM_CHAT;
            startActivity(intent);
        }
    }

    // 加载数据
    private void loadServerDetail() {
        // Builds a 10-row SimpleAdapter of placeholder texts "Text0" to "Text9". fillServerInfo
        // attaches it only while the list has no adapter.
        scrollPositions = new HashMap<String, Integer>();
        String[] from = {
            "Text"
        };
        int[] to = {
            R.id.history_item
        };
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < 10; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("Text", "Text" + i);
            list.add(map);
        }
        historyAdapter = new SimpleAdapter(this, list, R.layout.item_history, from, to);

        // A missing or non-numeric sid becomes 0 instead of throwing. For example, "123" gives 123
        // and "abc" gives 0, and that id is what gets requested.
        int id = 0;
        try {
            id = Integer.valueOf(server.getSid());
        } catch (Exception e) {
            id = 0;
        }
        serverLogic.doGetServerInfo(id, new ServerInfoCallback(this), true);
    }

    // 显示服务信息标签
    private void showDetailTab() {
        // Shows the description block again and re-registers its layout watcher. It detaches any
        // reviews adapter so only the headers remain, then marks tab 0 and restores that tab's
        // scroll position.
        detailView.findViewById(R.id.main).setVisibility(View.VISIBLE);
        watchDetailLayout();
        listView.setAdapter(null);
        listView.noDataFinishNoScroll();
        listView.changeCurTabIndex(0);
        listView.scrollToPrePositon(-1);
    }

    // Hides the description block so the reviews rows sit right under the tab bar. On the first
    // visit it requests the reviews and reserves a screen-height spacer before any rows exist. On
    // later visits it reattaches the existing adapter, or shows the no-reviews message when none
    // was ever created.
    private void showEvalTab() {
        if (listView != null) {
            listView.changeCurTabIndex(1);
        }
        if (detailView != null) {
            detailView.findViewById(R.id.main).setVisibility(View.GONE);
        }
        if (!evalLoaded) {
            evalReload = false;
            loadEvalList();
            listView.setBottomViewSize(-1, MultiTabListView.getScreenLeftHeightPx(context, bottomHeightPx + headerOffsetPx));
            listView.scrollToPrePositon(-1);

        } else {
            listView.setAdapter(null);
            if (evalAdapter != null) {
                listView.setAdapter(evalAdapter);
                int height = MultiTabListView.getTotalHeightofListViewPx(context, evalAdapter, listView);
                // The spacer is only needed while fewer than 10 rows fit and their measured height
                // is positive. Otherwise the list scrolls on its own.
                if (evalAdapter.getCount() < 10 && height > 0) {
                    listView.setBottomViewSize(-1, MultiTabListView.getScreenLeftHeightPx(context, height + bottomHeightPx
                            + headerOffsetPx));
                } else {
                    listView.setBottomViewSize(-1, 0);
                }
            } else {
                listView.noDataFinishNoScroll("暂无评价");
                listView.setBottomViewSize(-1, MultiTabListView.getScreenLeftHeightPx(context, tabHeightPx + bottomHeightPx
                        + headerOffsetPx));

            }
            listView.scrollToPrePositon(-1);
        }
    }

    private void loadEvalList() {

        // The EvalCallback handles the reply. The final false argument differs from the true used
        // for the service-info request.
        serverLogic.doGetEvalList(server.getSid(), evalReload, new EvalCallback(this), false);

    }

    // Does nothing when the requested tab is already showing. Otherwise it resets both tab pairs,
    // the sticky one and the header one, to the normal color, then highlights the chosen pair in
    // orange. Indices other than 1 or 2 only update tabIndex and reset colors before reaching
    // animateSlider.
    private void switchTab(int index) {
        if (tabIndex != index) {
            tabIndex = index;

            leftTab.setTextColor(getResources().getColor(R.color.black_87));
            rightTab.setTextColor(getResources().getColor(R.color.black_87));

            headerLeftTab.setTextColor(getResources().getColor(R.color.black_87));
            headerRightTab.setTextColor(getResources().getColor(R.color.black_87));
            switch (tabIndex) {
                case 1:
                    leftTab.setTextColor(getResources().getColor(R.color.orange));
                    headerLeftTab.setTextColor(getResources().getColor(R.color.orange));
                    showDetailTab();
                    break;
                case 2:
                    rightTab.setTextColor(getResources().getColor(R.color.orange));
                    headerRightTab.setTextColor(getResources().getColor(R.color.orange));
                    showEvalTab();
                    break;
            }

            animateSlider(tabIndex);
        }
    }

    private void initViews() {

        // The runnable is posted to the content view, so it runs after the first layout pass, when
        // view sizes are known.
        getWindow().getDecorView().findViewById(android.R.id.content).post(new RootPostRunnable(this));

        loadingView = (ListLoadingView) this.findViewById(R.id.show_loading_main);
        loadingView.setNetWorkListener(this);

        findViewById(R.id.back).setOnClickListener(backClickListener);

        bottomView = (LinearLayout) findViewById(R.id.bottom_view);
        buyButton = (Button) findViewById(R.id.server_buy);

        // The "1" scene relabels the buy button. buyService routes the same scene elsewhere.
        if (!StringUtils.isEmpty(scene) && scene.equals("1")) {
            buyButton.setText("开始订制");
        }
        favoriteText = (TextView) findViewById(R.id.favorite_service);
        // Starts in the not-collected state until a favorite check reports otherwise.
        updateFavoriteState(false);
        favoriteText.setOnClickListener(new FavoriteClickListener(this));
        buyButton.setOnClickListener(buyClickListener);
        contactText = (TextView) findViewById(R.id.server_contact);
        // Shows the online icon until onOnLineSuccess reports the seller's real state.
        updateOnlineStatus(ONLINE);
        contactText.setOnClickListener(new ContactClickListener(this));

        // With the Config.isMeizu flag set, buying and contacting move to the options menu (see
        // onOptionsItemSelected), so the bottom buttons are hidden.
        if (Config.isMeizu) {
            buyButton.setVisibility(View.GONE);
            contactText.setVisibility(View.GONE);
        }

        /**
         * 标签、ListView
         */
        listView = (MultiTabListView) findViewById(R.id.server_data_list);
        // The headers are added in a fixed order: spacer, service header, in-list tab bar,
        // description block. Passing false makes each one non-selectable, so tapping them does not
        // trigger item clicks.
        listView.setTabCount(2);
        headerSpacer = new LinearLayout(this);
        headerSpacer.setOrientation(LinearLayout.HORIZONTAL);
        headerSpacer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        listView.addHeaderView(headerSpacer, null, false);

        View topHeaderView = getLayoutInflater().inflate(R.layout.layout_server_info, null);
        topHeaderView.setOnClickListener(null);
        listView.addHeaderView(topHeaderView, null, false);

        // This in-list tab bar scrolls with the content. The separate stickyTitleBar found in
        // onCreate takes its place once getScrollNum reports it has scrolled away.
        headerTitleBar = getLayoutInflater().inflate(R.layout.activity_service_detail_middle, null);

        headerLeftTab = (TextView) headerTitleBar.findViewById(R.id.title_left);

        headerRightTab = (TextView) headerTitleBar.findViewById(R.id.title_right);

        headerLeftTab.setOnClickListener(this);
        headerRightTab.setOnClickListener(this);

        listView.addHeaderView(headerTitleBar, null, false);

        detailView = getLayoutInflater().inflate(R.layout.layout_serverinfo, null);
        listView.addHeaderView(detailView, null, false);
        watchDetailLayout();
        listView.initFooterView();
        listView.setShowListener(this);
        listView.setScrollListener(this);
        listView.setUpLoadListener(this);
        // The list starts with no adapter, so only the headers show until fillServerInfo or the
        // reviews tab sets one.
        listView.setAdapter(null);
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

        serverIcon = (ImageView) topHeaderView.findViewById(R.id.server_icon);
        serverPrice = (TextView) topHeaderView.findViewById(R.id.server_price);
        fileViewPager = (ServerFileViewPager) topHeaderView.findViewById(R.id.server_file);
        bannerPoint = (BannerPointView) topHeaderView.findViewById(R.id.server_bannerpoint);

        serverName = (TextView) topHeaderView.findViewById(R.id.server_name);
        shopTypeIcon = (ImageView) topHeaderView.findViewById(R.id.serviceshop_type);

        feedbackText = (TextView) topHeaderView.findViewById(R.id.server_feedback);
        saleCountText = (TextView) topHeaderView.findViewById(R.id.server_number);
        serverTitle = (TextView) topHeaderView.findViewById(R.id.server_title);

        mannerText = (TextView) topHeaderView.findViewById(R.id.server_manner);
        speedText = (TextView) topHeaderView.findViewById(R.id.server_speed);
        qualityText = (TextView) topHeaderView.findViewById(R.id.server_quality);
        pointText = (TextView) topHeaderView.findViewById(R.id.user_point);
        threeMonthText = (TextView) topHeaderView.findViewById(R.id.user_three_month);
        levelText = (TextView) topHeaderView.findViewById(R.id.serviceshop_level);

        specialPriceIcon = (ImageView) topHeaderView.findViewById(R.id.server_special_price_for_phone);
        originalPriceText1 = (TextView) topHeaderView.findViewById(R.id.server_price_original1);
        originalPriceText2 = (TextView) topHeaderView.findViewById(R.id.server_price_original2);

        expandAnim = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        expandAnim.setInterpolator(new LinearInterpolator());
        expandAnim.setDuration(250);
        expandAnim.setFillAfter(true);

        collapseAnim = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        collapseAnim.setInterpolator(new LinearInterpolator());
        collapseAnim.setDuration(200);
        collapseAnim.setFillAfter(true);

        shareButton = (ImageButton) findViewById(R.id.share_server);
        shareButton.setOnClickListener(shareClickListener);

        findViewById(R.id.server_shop_layout).setOnClickListener(new ShopClickListener(this));

        // Heights used in the bottom-spacer sums: 26dp for the tab row and 146dp for the bottom
        // area.
        tabHeightPx = ConvertUtils.dip2px(context, 26);
        bottomHeightPx = ConvertUtils.dip2px(context, 73 * 2);
    }

    // A missing or unparsable sign level counts as 0, which hides the badge. Levels 1 to 4 map to
    // the member icons 2 to 5. Any other value leaves the icon visible with whatever image it
    // already had.
    final void updateShopBadge() {
        if (userInfo != null) {
            int level = 0;
            try {
                level = StringUtils.parseInt(userInfo.getSignlevel().getLevel());
            } catch (Exception e) {
                level = 0;
            }
            shopTypeIcon.setVisibility(View.VISIBLE);
            switch (level) {
                case 0:
                    shopTypeIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    shopTypeIcon.setImageResource(R.drawable.ico_member_2);
                    break;
                case 2:
                    shopTypeIcon.setImageResource(R.drawable.ico_member_3);
                    break;
                case 3:
                    shopTypeIcon.setImageResource(R.drawable.ico_member_4);
                    break;
                case 4:
                    shopTypeIcon.setImageResource(R.drawable.ico_member_5);
                    break;
            }
            // A mall shop gets a 20dp square image badge with no text. Other shops show the
            // ability description, colored by the ability number.
            if (userInfo.is_mall()) {
                levelText.setText("");
                levelText.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dip2px(this, 20),
                        ConvertUtils.dip2px(this, 20)));
                levelText.setBackgroundResource(R.drawable.promote_shop);
            } else {
                levelText.setText(userInfo.getAbilitydesc());
                if (!StringUtils.isEmpty(userInfo.getAbility_num())) {
                    int abilityInt = StringUtils.parseInt(userInfo.getAbility_num());
                    // The ranges are 8 and below (including 0 and negatives), 9-16, 17-24 and
                    // 25-32. A number above 32 keeps the previous background.
                    if (abilityInt <= 8) {
                        levelText.setBackgroundColor(getResources().getColor(R.color.zhu_1_8));
                    } else if (abilityInt >= 9 && abilityInt <= 16) {
                        levelText.setBackgroundColor(getResources().getColor(R.color.zhu_9_16));
                    } else if (abilityInt >= 17 && abilityInt <= 24) {
                        levelText.setBackgroundColor(getResources().getColor(R.color.zhu_17_24));
                    } else if (abilityInt >= 25 && abilityInt <= 32) {
                        levelText.setBackgroundColor(getResources().getColor(R.color.zhu_25_32));
                    }
                }
            }
        }
    }

    // 加载店铺信息
    public void loadShopInfo() {
        // Requests shop data for shopUserId. The ShopInfoCallback built with this activity
        // receives the reply.
        userLogic.doShopInfo(shopUserId, new ShopInfoCallback(this), true);

    }

    // 更新店铺数据
    final void updateShopStats() {
        // updateShopStats does nothing until both shopInfo and userInfo are set. A positive sign
        // level keeps the contact button as it is; otherwise it relabels it. When the options menu
        // exists, menu item 1 is made visible.
        if (shopInfo != null && userInfo != null) {
            SignLevel signLevel = userInfo.getSignlevel();
            Log.d("dddd", "----------signlevel=" + signLevel);
            if (signLevel != null && StringUtils.parseInt(signLevel.getLevel()) > 0) {
                contactText.setVisibility(View.VISIBLE);
                if (menu != null) {
                    contactText.setVisibility(View.GONE);
                    if (menu != null) {
                        menu.getItem(1).setVisible(true);
                    } else {
                        menuItemToHide = 1;
                    }
                }
            } else {
                contactText.setText("联系我们");
                contactText.setVisibility(View.VISIBLE);
                if (menu != null) {
                    menu.getItem(1).setVisible(true);
                } else {
                    menuItemToHide = -1;
                }
            }
            // Float.parseFloat throws on a null or non-numeric score, so these three fields must
            // hold numbers. For example, "4.8" is shown as "4.80".
            float quality_all = Float.parseFloat(shopInfo.getQualityScore_All());
            float speed_all = Float.parseFloat(shopInfo.getSpeedScore_All());
            float attitude_all = Float.parseFloat(shopInfo.getAttitudeScore_All());
            mannerText.setText(formatPrice(attitude_all));
            speedText.setText(formatPrice(speed_all));
            qualityText.setText(formatPrice(quality_all));
            pointText.setText(shopInfo.getComprehensiveScore_All());
            threeMonthText.setText("近三月成交：" + shopInfo.getLaIncome() + "元" + shopInfo.getLaTradeNum() + "笔");
        }
    }

    // 填充服务信息
    final void fillServerInfo() {
        // fillServerInfo requires server and serverInfo. It fills the header, appends the
        // description blocks to the R.id.main container, then rebuilds the banner pages from the
        // files.
        String userFace = server.getFace();
        ZBJImageCache.getInstance().downloadImage(serverIcon, userFace, R.drawable.default_face);
        serverTitle.setText(server.getTitle() + "");

        boolean special = false;
        String appAmount = serverInfo.getAppAmount();
        // The app price may carry a suffix after "/". For "25/unit" only "25" is parsed. A price
        // that is zero or fails to parse means there is no special app price.
        if (!StringUtils.isEmpty(serverInfo.getAppAmount())) {
            double price = 0;
            if (appAmount.contains("/")) {
                try {
                    price = Double.parseDouble(appAmount.split("/")[0]);
                } catch (Exception e) {
                    price = 0;
                }
            } else {
                try {
                    price = Double.parseDouble(appAmount);
                } catch (Exception e) {
                    price = 0;
                }
            }
            if (price == 0) {
                special = false;
            } else {
                special = true;
            }
        } else {
            special = false;
        }
        // With a special price, the app amount becomes the main price and the regular amount is
        // shown struck through next to the special-price icon.
        if (special) {
            specialPriceIcon.setVisibility(View.VISIBLE);
            serverPrice.setText(serverInfo.getAppAmount() + "");
            originalPriceText2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPriceText2.setText(getResources().getString(R.string.server_price_original2, serverInfo.getAmount()));
            originalPriceText1.setVisibility(View.VISIBLE);
            originalPriceText2.setVisibility(View.VISIBLE);
        } else {
            specialPriceIcon.setVisibility(View.GONE);
            serverPrice.setText(serverInfo.getAmount());
            originalPriceText1.setVisibility(View.GONE);
            originalPriceText2.setVisibility(View.GONE);
        }

        serverName.setText(server.getNickname());
        feedbackText.setText(server.getGoodCommentRatio() + "%");
        saleCountText.setText(getString(R.string.server_count, server.getSaleCount()));

        if (serverInfo != null) {
            if (listView.getAdapter() == null) {
                listView.setAdapter(historyAdapter);
            }
            // Blocks are added in order. Type "1" is text and type "2" is an image URL. Other
            // types are skipped.
            List<ContentType> blockList = serverInfo.getUbbContent();

            if (blockList != null && blockList.size() != 0) {
                for (int i = 0; i < blockList.size(); i++) {
                    ContentType contentType = blockList.get(i);
                    if ("1".equals(contentType.getType())) {
                        GifTextView textView = new GifTextView(ServerInfoActivity.this);
                        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
                        textView.setMovementMethod(ClickableMovementMethod.getInstance());
                        textView.setLineSpacing(1f, 1.1f);
                        textView.setOnClickListener(null);
                        textView.setBackgroundResource(R.color.white);
                        textView.setLayoutParams(layoutParams);
                        textView.setPadding(padding, 20, padding, 0);
                        textView.setTextSize(16);
                        textView.setTextColor(Color.DKGRAY);
                        // The literal four characters "/r/n" in the block text are turned into
                        // real line breaks before the spans are built.
                        String s = contentType.getBlock().replace("/r/n", "\n");
                        textView.setSpanText(this, new Handler(), s.trim(), 1,
                                PAGE_SERVICE_DETAIL, server.getSid());
                        ((LinearLayout) detailView.findViewById(R.id.main)).addView(textView);
                    } else if ("2".equals(contentType.getType())) {
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                                AbsListView.LayoutParams.WRAP_CONTENT));
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setPadding(padding, 0, padding, 0);
                        linearLayout.setBackgroundColor(Color.WHITE);
                        AutoFitImageView image = new AutoFitImageView(this);
                        image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        // The tag holds the image URL. onClick matches it against detailImageUrls
                        // to find which picture the gallery should open at.
                        image.setTag(contentType.getBlock());
                        image.setOnClickListener(this);
                        detailImageUrls.add(contentType.getBlock());
                        detailImageViews.add(image);
                        linearLayout.addView(image);
                        ((LinearLayout) detailView.findViewById(R.id.main)).addView(linearLayout);
                        String url = contentType.getBlock();
                        ZBJImageCache.getInstance().downloadImage(image, url, false, R.drawable.default_file);
                    }
                }
            }
            // The adapter is detached again once the blocks are in place, so the description tab
            // shows only the headers and no rows.
            listView.setAdapter(null);
            listView.noDataFinishNoScroll();
        }
        ServerPagerAdapter adapter = null;
        if (fileViewPager.getAdapter() == null) {
            adapter = new ServerPagerAdapter(this);
            fileViewPager.setAdapter(adapter);
        } else {
            adapter = (ServerPagerAdapter) fileViewPager.getAdapter();
        }
        // Two passes put every video page (mode "3") before every image page (mode "1"). Files
        // with an empty mode or null URL are skipped. For example, files [image A, video V, image
        // B] become pages V, A, B.
        if (serverInfo != null) {
            fileViews = new ArrayList<View>();

            List<ServerFile> files = serverInfo.getFiles();
            if (files != null) {
                for (int i = 0; i < files.size(); i++) {
                    if (TextUtils.isEmpty(files.get(i).getMode())) {
                        continue;
                    }
                    if (files.get(i).getMode().equals("3") && files.get(i).getUrl() != null) {
                        View item = adapter.createVideoItem(files.get(i).getUrl(), new VideoClickListener(
                                files.get(i).getUrl()));
                        fileViews.add(item);
                    }
                }
                for (int i = 0; i < files.size(); i++) {
                    if (TextUtils.isEmpty(files.get(i).getMode())) {
                        continue;
                    }
                    if (files.get(i).getMode().equals("1") && files.get(i).getUrl() != null) {
                        View item = adapter.createImageItem(files.get(i).getUrl(), fileClickListener);
                        fileViews.add(item);
                        fileImageUrls.add(files.get(i).getUrl());
                    }
                }

            }
            adapter.setViews(fileViews);
            bannerPoint.setViewPager(fileViewPager);
        }
        watchDetailLayout();
    }

    // Each call registers a new DetailLayoutListener on the description container. It is called
    // from initViews, showDetailTab and fillServerInfo.
    private void watchDetailLayout() {
        if (detailView.findViewById(R.id.main) != null) {
            detailView.findViewById(R.id.main).getViewTreeObserver()
                    .addOnGlobalLayoutListener(new DetailLayoutListener(this));
        }
    }

    // With a logged-in user, it opens the contact option using the seller data, and only once
    // userInfo has loaded. Otherwise it starts LoginActivity for result under code 6, tagged with
    // "from" = 4.
    private void contactShop() {

        if (UserCache.getInstance().getUser() != null) {
            if (userInfo != null) {
                showContast(serverInfo.getUserId(), userInfo.getUsermobile(), userInfo.getNickname());
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            intent.putExtra("from", REQUEST_CODE_LOGIN_FROM_SHOP_INFO);
            BaseApplication.loginFrom = REQUEST_CODE_LOGIN_FROM_SHOP_INFO;
            startActivityForResult(intent, REQUEST_CODE_COMMON_LOGIN);
        }

    }

    // Long.parseLong throws on a non-numeric sid. The 2 passed with the id is the same for add,
    // remove and check. The three shop parameters are not read.
    final void addFavorite(String shopUserId, String shopNickname, String shopImageUrl) {
        long sid = Long.parseLong(server.getSid());
        serverLogic.doFavoriteAddService(sid, 2, new FavoriteAddCallback(this), false);
    }

    final void removeFavorite(String shopUserId, String shopNickname, String shopImageUrl) {
        long sid = Long.parseLong(server.getSid());
        serverLogic.doFavoriteDelService(sid, 2, new FavoriteRemoveCallback(this), false);
    }

    final void checkFavorite() {
        long sid = Long.parseLong(server.getSid());
        serverLogic.doFavoriteIsService(sid, 2, new FavoriteCheckCallback(this), false);
    }

    // With no cached user it goes straight to login. A logged-in user must wait for serverInfo and
    // userInfo, and cannot buy a service whose seller id equals their own user id.
    final void buyService() {

        if (UserCache.getInstance().getUser() == null) {// 直接去登录
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            startActivity(intent);
        } else {
            requireLogin();
            if (serverInfo == null || userInfo == null) {
                showToast("服务详情尚未加载完毕，请稍后点击重试！");
                return;
            }
            if (UserCache.getInstance().getUser().getUser_id().equals(serverInfo.getUserId())) {
                showToast("不能购买自己的服务");
            } else {
                // The app price is copied into the Server before it is serialized into the bundle,
                // so the next screen receives it.
                server.setPhoneAmount(serverInfo.getAppAmount());
                Bundle bundle = new Bundle();
                bundle.putSerializable("server", server);
                bundle.putString("serverCategoryId", serverInfo.getCategory3Id());
                bundle.putDouble("serverPhonePrice", serverInfo.getAppAmountWithoutDesc());
                bundle.putString("shopId", serverInfo.getUserId());
                // Scene "1" hands off to CartoonAvatarActivity and finishes this screen. Every
                // other case opens BuyServiceActivity and keeps this screen on the back stack.
                if ("1".equals(scene)) {
                    Intent intent = new Intent();
                    intent.setClass(ServerInfoActivity.this, CartoonAvatarActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(ServerInfoActivity.this, BuyServiceActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void down() {
    }

    @Override
    public void show() {
    }

    @Override
    public void scrollTopAction() {
    }

    // Only a list with rows, in practice the reviews adapter, asks for the next page when scrolled
    // to the bottom. The bare description tab has no adapter, so it never does.
    @Override
    public void scrollBottomAction() {
        if (listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
            listView.loadingFinish();
            loadEvalList();
        }
    }

    @Override
    public void getScrollNum(int num) {
        // Above 2, the in-list tab bar is treated as scrolled off. The sticky bar is shown, and
        // the list is told the header for the current tab (0 for the description, 1 for reviews)
        // is out of view.
        if (num > 2) {
            stickyTitleBar.setVisibility(View.VISIBLE);
            if (listView != null) {
                if (tabIndex == 1) {
                    listView.setScrollHeadOut(0, true);
                } else if (tabIndex == 2) {
                    listView.setScrollHeadOut(1, true);
                }
            }

        } else {
            stickyTitleBar.setVisibility(View.GONE);
            if (listView != null) {
                if (tabIndex == 1) {
                    listView.setScrollHeadOut(0, false);
                } else if (tabIndex == 2) {
                    listView.setScrollHeadOut(1, false);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Retrying after a network error clears any loaded reviews first, then reloads the whole
        // service detail.
        if (v.getId() == R.id.network_res) {
            if (evalAdapter != null) {
                loadingView.setLoadingVisible();
                loadingView.setNetWorkGone();
                evalAdapter.clearData();
                listView.setVisibility(View.VISIBLE);
                loadServerDetail();
            } else {
                loadingView.setLoadingVisible();
                loadingView.setNetWorkGone();
                listView.setVisibility(View.VISIBLE);
                loadServerDetail();
            }
        } else if (v.getId() == R.id.network_set) {
            startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));

        } else if (v.getId() == R.id.title_left) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                    new ClickElement(PAGE_SERVICE_DETAIL_PARAM_TAB, leftTab.getText().toString()));

            switchTab(1);

        } else if (v.getId() == R.id.title_right) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                    new ClickElement(PAGE_SERVICE_DETAIL_PARAM_TAB, rightTab.getText().toString()));
            switchTab(2);
        } else {
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                    new ClickElement(ELEMENT_SERVICE_PIC, null));
            Intent intent = new Intent();
            intent.setClass(context, ViewPagerActivity.class);
            Bundle bundle = new Bundle();
            for (int i = 0; i < detailImageUrls.size(); i++) {
                if (v.getTag() != null && v.getTag().toString().equals(detailImageUrls.get(i))) {
                    bundle.putInt("img_postion", i);
                    break;
                }
            }
            // The cast holds because detailImageUrls is created as an ArrayList.
            bundle.putStringArrayList("image_path_list", (ArrayList<String>) detailImageUrls);// 存入URL
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields and the extras are set before super.onCreate, so they are in place before
        // BaseActivity's own setup runs.
        isGestureDetector = false;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion > 14) {
            newApi = 1;
        }
        smallPadding = ConvertUtils.dip2px(this, 8);
        padding = ConvertUtils.dip2px(this, 10);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            server = (Server) extras.getSerializable("m_server");
            fromShop = extras.getBoolean("from_shop", false);
            scene = extras.getString("scene");
            // Logs the page view with the service id, which requires the "m_server" extra whenever
            // any extras are present.
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_info);
        serverLogic = new ServerLogic(this);
        userLogic = new UserLogic(this);
        stickyTitleBar = findViewById(R.id.service_detail_middle);
        leftTab = (TextView) stickyTitleBar.findViewById(R.id.title_left);
        rightTab = (TextView) stickyTitleBar.findViewById(R.id.title_right);
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        // The order matters: initViews creates headerTitleBar, which initSlider reads, and
        // loadServerDetail needs serverLogic and the views to exist.
        initViews();
        initSlider();
        loadServerDetail();
    }

    @Override
    protected void onDestroy() {
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // With either event missing, the gesture is ignored.
        if (e1 == null || e2 == null) {
            return false;
        }

        int top = 0;
        if (headerTitleBar != null && listView != null) {
            // The boundary is the in-list tab bar's top edge, or only the list's top once that bar
            // has scrolled above the list. A fling that starts above it is not handled.
            if (headerTitleBar.getTop() < 0) {
                top = headerOffsetPx + listView.getTop();

            } else {
                top = headerOffsetPx + headerTitleBar.getTop() + listView.getTop();
            }
        }
        if (flingEnabled) {
            if (e1.getY() <= top) {
                return false;
            }
        } else {
            return false;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A fling counts as a tab change when the horizontal speed exceeds 200 px/s and the travel
        // exceeds a third of the screen width (360px on a 1080px screen). Moving left opens
        // reviews, and moving right opens the description.
        if (Math.abs(velocityX) > 200 && ((e1.getX() - e2.getX()) > dm.widthPixels / 3)) {
            Log.w("Fling", "左滑");
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                    new ClickElement(PAGE_SERVICE_DETAIL_PARAM_TAB, rightTab.getText().toString()));
            switchTab(2);
            return true;
        } else if (Math.abs(velocityX) > 200 && ((e2.getX() - e1.getX()) > dm.widthPixels / 3)) {
            Log.w("Fling", "右滑");
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                    new ClickElement(PAGE_SERVICE_DETAIL_PARAM_TAB, leftTab.getText().toString()));
            switchTab(1);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu exists only with the Config.isMeizu flag set, and this is the only
        // place menu is assigned. A hide request saved in menuItemToHide earlier is applied here.
        if (Config.isMeizu) {
            // Inflate the menu; this adds items to the action bar
            // if it is present.
            getMenuInflater().inflate(R.menu.tab_server_info, menu);
            this.menu = menu;
            if (menuItemToHide != -1) {
                this.menu.getItem(menuItemToHide).setVisible(false);
            }
            return super.onCreateOptionsMenu(menu);
        } else {
            return false;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (Config.isMeizu) {
            switch (item.getItemId()) {
                case R.id.tab_server_buy:
                    ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                            new ClickElement(PAGE_SERVICE_DETAIL_PARAM_BUY, server.getSid()));
                    buyService();
                    break;
                // Contacting requires serverInfo and userInfo to be loaded. The click is logged
                // with the contact button's current label.
                case R.id.tab_server_call:
                    if (serverInfo == null || userInfo == null) {
                        showToast("服务详情尚未加载完毕，请稍后点击重试！");
                        break;
                    }
                    ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                            new ClickElement(PAGE_SERVICE_DETAIL_PARAM_BUY, contactText.getText().toString()));
                    contactShop();
                    break;

                default:
                    break;
            }
            return super.onOptionsItemSelected(item);
        } else {
            return false;
        }
    }

    // Any status string other than OFFLINE, including unknown ones, shows the online icon.
    private static final String ONLINE = "ONLINE";
    private static final String OFFLINE = "OFFLINE";

    private void updateOnlineStatus(String areaStatus) {
        BitmapDrawable d = null;
        if (areaStatus.equals(OFFLINE)) {
            d = (BitmapDrawable) context.getResources().getDrawable(R.drawable.service_offline);
        } else {
            d = (BitmapDrawable) context.getResources().getDrawable(R.drawable.service_online);
        }
        int height = ConvertUtils.dip2px(context, 21);
        int width = ConvertUtils.dip2px(context, 23);
        if (d != null) {
            d.setBounds(0, 0, width, height);
            contactText.setCompoundDrawables(null, d, null, null);
        }
    }

    // Nothing is sent until shopUserId is known. Otherwise it registers this activity with
    // AdManager and asks for that one seller's status.
    final void subscribeOnlineStatus() {
        if (shopUserId != null) {
            AdManager.setListener(this);
            ArrayList<String> uid = new ArrayList<String>(1);
            uid.add(shopUserId);
            AdManager.requestOnlineStatus(uid);
        }
    }

    @Override
    public void onScroll(BaseAdapter listAdapter, int position) {
        // Stores the position from the list's scroll callback under the single key "INFO".
        scrollPositions.put("INFO", position);
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the status is refreshed each time the screen comes back. onStop
        // removes the listener again.
        super.onResume();
        subscribeOnlineStatus();
    }

    @Override
    public void onOnLineSuccess(IMOnLine data) {
        // Only the first source and status pair is read. It applies only when that source is this
        // shop's seller and both strings are non-empty.
        Iterator<String> itSource = data.source.iterator();
        Iterator<String> itStatus = data.status.iterator();
        if (itSource.hasNext() && itStatus.hasNext()) {
            String source = itSource.next();
            String status = itStatus.next();
            if (!StringUtils.isEmpty(source) && !StringUtils.isEmpty(status)) {
                if (source.equals(shopUserId)) {
                    updateOnlineStatus(status);
                }
            }

        }
    }

    @Override
    public void onPeopleListSuccess(ArrayList<IMPeopleData> data, ArrayList<IMPeopleFace> listFaceData) {

    }

    @Override
    public void onHeadIconSuccess() {

    }

    @Override
    public void onCreateState(String state) {

    }

    @Override
    public void onError(String error, boolean isReUpload) {

    }

    @Override
    public void onDataSuccess(ArrayList<ChatData> listChatData, ArrayList<ChatData> listHistoryMessage) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the registration made in subscribeOnlineStatus, so no status callbacks arrive
        // while the screen is stopped.
        AdManager.removeListener(this);

    }

    @Override
    public void onShare(Platform platform, ShareParams shareParams) {
        HashMap<String, String> event = new HashMap<String, String>();
        event.put("platform", platform.getName());
        TCAgent.onEvent(this, "服务分享", "服务分享", event);
        ZbjClickManager.getInstance().insertNormalLog(new ClickPage(PAGE_SERVICE_DETAIL, server.getSid()),
                new ClickElement("button", shareParams.text));
    }
}
