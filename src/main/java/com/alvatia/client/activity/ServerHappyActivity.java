/*
 * Shows a channel list of services or shops with advertising headers above it. onCreate builds the
 * loader and the views, then requests the channel ads. showAdverModules puts ad views into a
 * vertical header inside the list. Views that are not ready wait in pendingView until the first
 * page with data arrives. The loader reports pages through onServerListLoaded and
 * onShopListLoaded: the first non-empty page creates an adapter and later pages are appended to
 * it. refresh resets the paging state and asks the loader for the first page again, and onDestroy
 * cancels the timers of the collected banner layouts.
 */
package com.alvatia.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ServerAdapter;
import com.alvatia.client.adapters.ServiceListAdapter;
import com.alvatia.client.adapters.ShopListAdapter;
import com.alvatia.client.model.ad.NewAdItem;
import com.alvatia.client.model.ad.NewAdver;
import com.alvatia.client.model.ad.NewAdverModule;
import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.server.Server;
import com.alvatia.client.model.shop.JavaShop;
import com.alvatia.widget.ClimbListView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.client.widgets.AdvertisementView;
import com.alvatia.client.widgets.NewBannerLayout;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.alvatia.client.utils.ServerListCallback;
import com.alvatia.client.utils.ServerListLoader;

public class ServerHappyActivity
        extends BaseActivity
        implements ServerListCallback, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Set to the activity itself in onCreate before initViews, which passes it to the placeholder
     * list adapter.
     */
    private Context context = null;
    private String lastKey;
    ListLoadingView loadingView;
    ClimbListView listView = null;
    /**
     * Set from the intent's adverType by setSceneType; stays 1 when the type matches no case.
     */
    private int channelType = 1;

    private LinearLayout titleBar;
    private TextView channelNameText;
    private ImageView categoryImage;
    private ImageView pubImage;

    private View backView;
    private String title;
    String keyword;

    private ServiceListAdapter serverAdapter2;

    private ShopListAdapter shopAdapter;

    private LinearLayout headerLayout;
    private View pendingView;

    /**
     * Every banner that reaches the header, directly or through pendingView, is collected here so
     * onDestroy can cancel its timer.
     */
    private List<NewBannerLayout> bannerLayouts = new ArrayList<>();
    /**
     * Overwritten in initViews by the intent's adverType, which is 0 when that extra is missing.
     */
    int adverType = 5;
    private AdLogic adLogic;
    private UserLogic userLogic;
    ServerListLoader loader;
    /**
     * True until the first page result arrives, whether or not it has data; pendingView is only
     * added while this is true, so it enters the header at most once per load cycle. refresh sets
     * it back to true.
     */
    private boolean firstLoad = true;
    /**
     * Passed to the service detail screen; becomes "1" only for advertising type 7.
     */
    String scene = "0";
    public static String[] sceneNames = new String[3];

    // Maps the advertising type passed in the intent to the channel type and scene
    private void setSceneType(int scene) {
        // Example: type 7 gives channelType 2 and scene "1"; type 9 gives channelType 3 and leaves
        // scene at "0"; any other value, such as 0, leaves both fields as they were.
        switch (scene) {
        case 7:
            channelType = 2;
            this.scene = "1";
            break;
        case 8:
            channelType = 1;
            break;
        case 9:
            channelType = 3;
            break;
        case 10:
            channelType = 4;
            break;
        default:
            break;
        }

    }

    private void loadAdImage(NewAdItem adsource, ImageView animageView) {
        // A null item does nothing, so the floating image keeps whatever visibility the layout
        // gave it.
        if (adsource != null) {
            animageView.setVisibility(View.VISIBLE);
            ZBJImageCache.getInstance().downloadImage(animageView, adsource.getImgUrl(), true, R.drawable.suspension_widget);
        }
    }

    private void openServerInfo(Server server) {
        // Logs the click against the channel keyword and the service id, then opens the detail
        // screen with the scene string and the serializable server object.
        ZbjClickManager.getInstance().insertNormalLog(new ClickPage("channel", keyword),
                                                      new ClickElement("service_list", server.getSid()));
        Intent intent = new Intent();
        intent.setClass(context, ServerInfoActivity.class);
        Bundle b = new Bundle();
        b.putString("scene", scene);
        b.putSerializable("m_server", server);
        intent.putExtras(b);
        startActivity(intent);
    }

    private void openShopPage(String userId) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putString("user_id", userId);
        intent.setClass(context, ServiceShopActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    private void loadChannelAdver(int adtype) {
        // Results come back through ChannelAdverCallback, which is given this activity.
        adLogic.doGetChannelAdver(adtype, new ChannelAdverCallback(this), false);
    }

    private void openVideo(Server serverItem) {
        Intent intent = new Intent();
        intent.setClass(context, VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        String videoUrl = serverItem.getVideourl();
        bundle.putString("video_url", videoUrl);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * onCreate calls this on start, and the network retry button calls it while no list adapter
     * exists yet.
     */
    private void loadInitialAds() {
        loadChannelAdver(adverType);
    }

    private void initViews() {
        titleBar = (LinearLayout) findViewById(R.id.title_bar);
        titleBar.setOnClickListener(this);
        // The launching intent must carry extras; getInt returns 0 for a missing adverType, which
        // setSceneType handles in its default branch.
        Bundle bundle = getIntent().getExtras();
        this.adverType = bundle.getInt("adverType");
        setSceneType(adverType);
        listView = (ClimbListView) findViewById(R.id.server_data_list);
        channelNameText = (TextView) findViewById(R.id.tasklist_channel_name_text);
        title = bundle.getString("title");
        keyword = bundle.getString("word");
        channelNameText.setText(title);
        ZbjClickManager.getInstance().insertNormalLog(new ClickPage("channel", keyword));
        loadingView = (ListLoadingView) findViewById(R.id.show_loading_main);
        loadingView.setNetWorkListener(this);
        categoryImage = (ImageView) findViewById(R.id.server_category);
        categoryImage.setVisibility(View.INVISIBLE);
        listView.initFooterView();
        listView.setOnItemClickListener(this);
        listView.setonRefreshListener(new RefreshListener(this));
        listView.setUpLoadListener(new LoadMoreListener(this));
        // This single vertical LinearLayout is the only header view; ad views are appended to it
        // in the order they are handled.
        headerLayout = new LinearLayout(this);
        headerLayout.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        listView.addHeaderView(headerLayout);
        // Empty placeholder until the first non-empty page replaces it with a ServiceListAdapter
        // or ShopListAdapter.
        ServerAdapter serverAdapter = new ServerAdapter(context, new ArrayList<JavaServer>(), this);
        listView.setAdapter(serverAdapter);
        pubImage = (ImageView) findViewById(R.id.pub);
    }

    private void clearAdapters() {
        if (this.serverAdapter2 != null) {
            this.serverAdapter2.clear();
        }
        if (this.shopAdapter != null) {
            this.shopAdapter.clear();
        }
    }
    @Override
    public void refresh() {
        // Resets paging so the next result counts as the first page. The held-back ad view is
        // dropped, so only a view stored again by showAdverModules can still be added to the
        // header.
        this.pendingView = null;
        this.firstLoad = true;
        this.lastKey = null;
        clearAdapters();
        loader.reloadFirstPage();
    }

    public void showAdverModules(int adverType, List<NewAdverModule> adversModules) {
        // A null module list does nothing. Inside each module, i counts the ads already handled,
        // pending ones included, and decides whether a banner gets a spacer.
        if (adversModules != null) {
            for (NewAdverModule adm : adversModules) {
                List<NewAdver> advers = adm.getModules();
                int i = 0;
                for (NewAdver adver : advers) {
                    int moudle = 0;
                    try {
                        // A module type that cannot be parsed falls back to 0 and is handled as an
                        // ordinary ad view.
                        moudle = StringUtils.parseInt(adver.getModuleType());
                    } catch (Exception e) {
                    }
                    // Module type 10 is shown as the floating image instead of a header view
                    if (moudle == 10) {
                        loadAdImage(adver.getAds().get(0), pubImage);
                        AdvertisementView view = new AdvertisementView(context, new ClickPage("index", null));
                        ZbjClickManager.getInstance().insertNormalLog(new ClickPage("payment", keyword), new ClickElement("button", "支付宝支付"));
                        pubImage.setOnClickListener(view.createClickListener(adver.getAds().get(0), 1,
                                                                             Integer.valueOf(adver.getModuleType())
                                                                                  .intValue(),
                                                                             context));
                        // Skips the remaining ads of this module; later modules are still
                        // processed.
                        break;
                    }
                    AdvertisementView view = new AdvertisementView(this, new ClickPage("channel", keyword));
                    View adView = view.buildAdView(adver, loader);
                    // A null view, or one whose tag is anything but "true", is held back. A later
                    // held-back view overwrites an earlier one, so at most one view waits at a
                    // time.
                    if (adView == null || (adView.getTag() != null && !adView.getTag().equals("true"))) {
                        // Added to the header later, once the list has data
                        this.pendingView = adView;
                        i++;
                        continue;
                    }
                    boolean isBanner = false;
                    if (adView instanceof NewBannerLayout) {
                        this.bannerLayouts.add((NewBannerLayout) adView);
                        isBanner = true;
                    }
                    headerLayout.setVisibility(View.VISIBLE);
                    // Example: in a module holding [held-back view, banner], the banner sees i = 1
                    // and gets an 8 dp gray spacer above it; a banner that is the first ad of its
                    // module gets none.
                    if (i > 0 && isBanner) {
                        View temp = new View(this);
                        temp.setBackgroundColor(getResources().getColor(R.color.gray_bg));
                        temp.setLayoutParams(
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ConvertUtils.dip2px(this, 8)));
                        headerLayout.addView(temp);
                    }
                    headerLayout.addView(adView);
                    i++;
                }
            }
        }
    }

    @Override
    public void onServerListLoaded(List<JavaServer> serviceList) {
        showServerList(serviceList);
    }

    @Override
    public void reload() {
        refresh();
    }

    @Override
    public void onShopListLoaded(List<JavaShop> shopList) {
        showShopList(shopList);
    }

    public void showServerList(List<JavaServer> serviceList) {
        // The pull-to-refresh state ends even when the method returns early because the loader is
        // missing.
        listView.onRefreshComplete();
        if (loader == null) {
            return;
        }
        // Taken when this page has items or earlier pages already filled the adapter. A later
        // empty page therefore keeps the shown list and only updates the footer.
        if ((serviceList != null && serviceList.size() > 0) || (this.serverAdapter2 != null && this.serverAdapter2.getCount() > 0)) {
            // The held-back ad joins the header only with the first result that has data.
            if (this.firstLoad && this.pendingView != null) {
                if (this.pendingView instanceof NewBannerLayout) {
                    this.bannerLayouts.add((NewBannerLayout) this.pendingView);
                }
                headerLayout.addView(this.pendingView);
            }
            this.firstLoad = false;

            // The first non-empty page replaces the placeholder adapter; later pages are appended
            // to it.
            if (this.serverAdapter2 == null) {
                this.serverAdapter2 = new ServiceListAdapter(context, serviceList, this);
                listView.setAdapter(this.serverAdapter2);
            }
            else {
                this.serverAdapter2.addData(serviceList);
            }
            // With more pages the footer allows loading again; otherwise it shows the end-of-data
            // state.
            if (loader.hasMore()) {
                listView.isFirst = true;
                listView.loadedFinish();
            }
            else {
                listView.isFirst = false;
                listView.noDataFinishNoScroll();
            }
        }
        else {
            // No data so far: because firstLoad is now false, later results cannot add pendingView
            // until refresh runs.
            this.firstLoad = false;
            listView.setHiddenFooterView();
        }
    }

    public void showShopList(List<JavaShop> shopList) {
        listView.onRefreshComplete();
        if (loader == null) {
            return;
        }
        // Same flow as showServerList, but for shops; at the end of data it calls noDataFinish
        // instead of noDataFinishNoScroll.
        if ((shopList != null && shopList.size() > 0) || (this.shopAdapter != null && this.shopAdapter.getCount() > 0)) {
            if (this.firstLoad && this.pendingView != null) {
                if (this.pendingView instanceof NewBannerLayout) {
                    this.bannerLayouts.add((NewBannerLayout) this.pendingView);
                }
                headerLayout.addView(this.pendingView);
            }
            this.firstLoad = false;
            if (this.shopAdapter == null) {
                this.shopAdapter = new ShopListAdapter(context, shopList, this);
                listView.setAdapter(this.shopAdapter);
            }
            else {
                this.shopAdapter.addData(shopList);
            }
            if (loader.hasMore()) {
                listView.isFirst = true;
                listView.loadedFinish();
            }
            else {
                listView.isFirst = false;
                listView.noDataFinish();
            }
        }
        else {
            this.firstLoad = false;
            listView.setHiddenFooterView();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_bar) {
            if (listView != null) {
                listView.setSelection(0);
            }
        }
        else if (R.id.server_buy == id) {
            // The buy and video buttons carry their Server object in the view tag.
            openServerInfo((Server) v.getTag());
        }
        else if (R.id.server_video_url == id) {
            openVideo((Server) v.getTag());
        }
        else if (v.getId() == R.id.network_res) {
            // A retry with no adapter yet repeats the initial ad request; once a list exists it
            // runs a full refresh instead.
            if (serverAdapter2 == null && shopAdapter == null) {
                loadingView.setLoadingVisible();
                loadingView.setNetWorkGone();
                listView.setVisibility(View.VISIBLE);
                loadInitialAds();
            }
            else {
                loadingView.setLoadingVisible();
                loadingView.setNetWorkGone();
                listView.setVisibility(View.VISIBLE);
                refresh();
            }
        }
        else if (v.getId() == R.id.network_set) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        adLogic = new AdLogic(this);
        userLogic = new UserLogic(this);
        // Must be assigned before initViews, which hands context to the placeholder adapter.
        this.context = this;
        isGestureDetector = false;
        // Created before initViews and the first ad request, since showServerList and showShopList
        // return early while it is null.
        this.loader = new ServerListLoader(this);
        this.loader.setListener(this);
        backView = this.findViewById(R.id.back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new BackClickListener(this));
        initViews();
        loadInitialAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each banner collected in bannerLayouts has its timer cancelled here.
        if ((this.bannerLayouts != null) && (!this.bannerLayouts.isEmpty())) {
            Iterator<NewBannerLayout> iterator = this.bannerLayouts.iterator();
            while (iterator.hasNext()) {
                NewBannerLayout bannerLayout = iterator.next();
                bannerLayout.cancelTimer();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position;
        // position counts the header view too; getItemAtPosition accounts for it, and a tap on the
        // header yields neither a JavaServer nor a JavaShop, so nothing happens.
        Object item = parent.getItemAtPosition(index);
        if (item instanceof JavaServer) {
            JavaServer server = (JavaServer) item;
            // Returns when the server has no service id; a null item never gets here because the
            // instanceof check fails.
            if (server != null? server.getServiceId() == null : false) return;
            goServerInfo(server.getServiceId());
        }
        else if (item instanceof JavaShop) {
            JavaShop shop = (JavaShop) item;
            openShopPage(shop.getUserId());
        }
    }
}
