/*
 * Shows a channel page: ad modules in a list header, followed by a paged list of advertised
 * services or shops. onCreate wires the back button, then initView reads adverType, title and word
 * from the launching intent and installs the header container and a hidden placeholder row.
 * initData then asks AdLogic for the channel's ads, and updateAdverUI fills the header from the
 * modules returned. AdvertismentListMgr delivers list pages through the IAdListListener callbacks,
 * which create or extend the service or shop adapter. Reaching the last row asks for another page
 * until the manager reports no more data.
 */
package com.alvatia.bundle_category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.router.PageRouter;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverViewManager;
import com.alvatia.bundle_ad.AdvertismentListMgr;
import com.alvatia.bundle_ad.IAdListListener;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_ad.model.NewAdverModule;
import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.bundle_basic.order.model.Category;
import com.alvatia.bundle_server.JavaServerListAdapter;
import com.alvatia.bundle_server.ServerUserListAdapter;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;
import com.alvatia.widget.NewBannerLayout;

import java.util.ArrayList;
import java.util.List;

public class ServerHappyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
  IAdListListener {
  public static String[] mTopServers = new String[3];
  /**
   * This activity kept as a Context, so adapters and routing created inside callbacks and
   * anonymous classes can use it.
   */
  private Context self = null;
  private PullToRefreshListView mListView = null;
  private EasyLoad easyLoad;

  /**
   * 广告相关
   */
  private AdLogic adLogic;
  private AdvertismentListMgr advertismentMgr;
  private LinearLayout adverLayout;
  /**
   * Starts at 5, but initView overwrites it from the intent extra; Bundle.getInt returns 0 when
   * the key is absent.
   */
  private int adverType = 5;// 广告类型
  /**
   * Collects each NewBannerLayout placed in the header. onDestroy clears it and sets it to null,
   * which is why every add checks for null first.
   */
  private List<NewBannerLayout> mBannerLayoutList = new ArrayList<>();
  /**
   * Holds the module view whose tag is neither null nor "true". It is added to the header only
   * when the first list page arrives, so it sits after the ad modules.
   */
  private View adListTitleView;// 广告标题的adview
  /**
   * True until the first non-null page arrives, so the held title view is inserted into the header
   * at most once.
   */
  private boolean bFirstAddAdList = true;// 第一次加载广告服务商及广告店铺列表

  private JavaServerListAdapter serviceAdapter;
  private ServerUserListAdapter shopAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_server);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    adLogic = new AdLogic(this);
    self = this;
    // The manager is created and given this activity as its listener before initData requests ads,
    // so the page callbacks below can reach this activity.
    advertismentMgr = new AdvertismentListMgr(this);
    // 广告数据回调
    advertismentMgr.setAdListListener(this);
    mBack = findViewById(R.id.back);
    mBack.setVisibility(View.VISIBLE);
    mBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Logs the back click before finishing, so the event is recorded while the page is still
        // alive.
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_back));
        finish();
      }
    });
    // initView must run before initData: it sets adverType from the intent and creates easyLoad
    // and adverLayout, which the ad callback uses.
    initView();
    initData();
  }

  private View mBack;


  @Override
  public void onDestroy() {
    super.onDestroy();
    // After this the list is null; updateAdverUI and the update methods check for that before
    // adding banners.
    if (mBannerLayoutList != null) {
      mBannerLayoutList.clear();
      mBannerLayoutList = null;
    }
  }

  private void initData() {
    getAdverByAdverType(adverType);
  }

  private LinearLayout titleBarLayout;

  private void initView() {
    titleBarLayout = (LinearLayout) findViewById(R.id.title_bar);
    titleBarLayout.setOnClickListener(this);
    Bundle b = getIntent().getExtras();
    // Extras are read without a null check, so the launching intent must carry them. For example,
    // adverType 7 makes initCategoryTypeValue set scene to "1".
    adverType = b.getInt("adverType");
    initCategoryTypeValue(adverType);
    mListView = (PullToRefreshListView) findViewById(R.id.server_data_list);
    mTopTv = (TextView) findViewById(R.id.tasklist_channel_name_text);
    title = b.getString("title");
    word = b.getString("word");
    mTopTv.setText(title);
    ZbjClickManager.getInstance().setPageValue(word);  // word统计
    iv_category = (ImageView) findViewById(R.id.server_category);
    // The category icon is kept in the layout but hidden; INVISIBLE still reserves its space in
    // the title bar.
    iv_category.setVisibility(View.INVISIBLE);
    mListView.setOnItemClickListener(this);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        mListView.onRefreshComplete();
      }
    });
    mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
      @Override
      public void onLastItemVisible() {
        // Asks for the next page only while havaMoreDate is true; the update methods set it to
        // false once the manager reports no more data.
        if (havaMoreDate) {
          advertismentMgr.getNextAdList();
        }
      }
    });

    // 广告view容器
    adverLayout = new LinearLayout(this);
    // A ListView header needs AbsListView.LayoutParams; the container stacks ad module views
    // vertically.
    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    adverLayout.setLayoutParams(layoutParams);
    adverLayout.setOrientation(LinearLayout.VERTICAL);
    // The header is added before any adapter is set, so it appears above the rows from the start.
    mListView.getRefreshableView().addHeaderView(adverLayout);
    // A one-row placeholder adapter whose row is hidden, so the list shows only the header until
    // real data arrives.
    List<Category> list = new ArrayList<Category>();
    list.add(new Category());
    mListView.setAdapter(new BaseListAdapter<Category>(this, list) {
      @Override
      public int getItemResource() {
        return R.layout.null_empty;
      }

      @Override
      public View getItemView(int position, View convertView, ViewHolder viewHolder) {
        convertView.setVisibility(View.GONE);
        return convertView;
      }
    });
    mXizoZhu = (ImageView) findViewById(R.id.pub);
    // The loading indicator stays up until the ad request completes and calls easyLoad.success().
    easyLoad = new EasyLoad(this).show();
  }

  private TextView mTopTv;
  private ImageView iv_category;
  private String title;
  private String word;

  /**
   * Defaults to "0"; initCategoryTypeValue changes it to "1" only for adverType 7.
   */
  String scene = "0";

  private void initCategoryTypeValue(int adverType) {
    switch (adverType) {
      case 7:
        scene = "1";
        break;
      default:
        break;
    }

  }

  /**
   * 请求获取广告信息
   */
  private void getAdverByAdverType(int type) {
    adLogic.doGetChannelAdver(type, new ZbjDataCallBack<NewAdverResponse>() {

      @Override public void onComplete(int status, NewAdverResponse obj, String desc) {
        // success() runs on every completion, whether or not the request worked. The header is
        // built only when status is 0 and both the response and its data are present.
        easyLoad.success();
        if (status == 0 && obj != null && obj.data != null) {
          // Passes the field adverType, which still holds the value read from the intent.
          updateAdverUI(adverType, obj.data.spaces);
        }
      }
    }, false);
  }

  private ImageView mXizoZhu;

  /**
   * 更新广告UI
   */
  public void updateAdverUI(int adverType, List<NewAdverModule> list) {
    // A null list leaves the header unchanged.
    if (list != null) {
      for (NewAdverModule adverInfoModel : list) {
        // tmpCount counts the modules already handled in this space, whether or not they were
        // added. Any added view that meets a count above 0 gets an 8dp gray spacer first; for
        // example, a title module followed by a banner still puts a spacer above the banner.
        int tmpCount = 0;
        for (final NewAdver newAdverModel : adverInfoModel.modules) {
          int moduleType = 0;
          try {
            // If parsing throws, moduleType stays 0 and the module is treated as an ordinary view.
            moduleType = ZbjStringUtils.parseInt(newAdverModel.moduleType);
          } catch (Exception e1) {
          }
          // Type 10 drives the floating image from its first ad and then breaks out of this
          // space's loop, so later modules in the same space are not processed.
          if (moduleType == 10) {
            setImageDrwable(newAdverModel.ads.get(0), mXizoZhu);
            mXizoZhu.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                // The click is handed to AdOnClickListener with this module, its first ad and the
                // value 4.
                new AdOnClickListener(ServerHappyActivity.this, newAdverModel, newAdverModel.ads.get(0),
                  4).onClick(v);
              }
            });
            break;
          }
          // A null view falls to the else branch, which sets adListTitleView to null.
          View view = AdverViewManager.getInstance().getAdverListView(this, newAdverModel, advertismentMgr);

          // A view with no tag, or with tag "true", goes straight into the header; any other
          // tagged view is held back as the list title.
          if (view != null && (view.getTag() == null || view.getTag().equals("true"))) {
            if (view instanceof NewBannerLayout && mBannerLayoutList != null) {
              mBannerLayoutList.add((NewBannerLayout) view);
            }
            // Makes the header container visible as soon as one module view is added.
            adverLayout.setVisibility(View.VISIBLE);
            if (tmpCount > 0) {
              View space = new View(this);
              space.setBackgroundColor(getResources().getColor(R.color.gray_bg));
              space.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 8.0F)));
              adverLayout.addView(space);

            }
            adverLayout.addView(view);
          } else {
            adListTitleView = view;
          }
          tmpCount++;
        }
      }
    }
  }

  /**
   * Does nothing when the ad is null, so the image view keeps its previous visibility.
   */
  private void setImageDrwable(NewAdItem imgRes, ImageView imgView) {
    if (imgRes != null) {
      imgView.setVisibility(View.VISIBLE);
      ZbjImageCache.getInstance().downloadImage(imgView, imgRes.imgUrl, R.drawable.suspension_widget);
    }
  }

  /**
   * When the ad list request fails, the whole list, including the header, is hidden.
   */
  public void onAdListFailed() {
    // 广告请求失败
    mListView.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    // Tapping the title bar scrolls the list back to its first position.
    if (v.getId() == R.id.title_bar) {
      if (mListView != null) {
        mListView.getRefreshableView().setSelection(0);
      }
    }

  }

  /**
   * Handles one page of services. On the first call it creates serviceAdapter and attaches it only
   * if the page has rows; otherwise a hidden placeholder row is shown. Later calls append to the
   * existing adapter with addMoreItemData.
   */
  public void UpdateAdServiceList(List<JavaServer> list) {
    mListView.onRefreshComplete();
    if (advertismentMgr != null && list != null) {
      if (bFirstAddAdList) {
        // 第一次加载广告, 添加adapter前添加标题view
        if (adListTitleView != null) {
          if (adListTitleView instanceof NewBannerLayout && mBannerLayoutList != null) {
            mBannerLayoutList.add((NewBannerLayout) adListTitleView);
          }
          adverLayout.addView(adListTitleView);
        }
      }
      // Cleared on the first non-null page, whether or not a title view was held.
      bFirstAddAdList = false;
      if (serviceAdapter == null) {
        serviceAdapter = new JavaServerListAdapter(self, list, this);
        final List<Category> emptyRows = new ArrayList<Category>();
        if (list != null && list.size() > 0) {
          mListView.setAdapter(serviceAdapter);
        } else {
          emptyRows.add(new Category());
          mListView.setAdapter(new BaseListAdapter<Category>(this, emptyRows) {
            @Override
            public int getItemResource() {
              return R.layout.null_empty;
            }

            @Override
            public View getItemView(int position, View convertView, ViewHolder viewHolder) {
              convertView.setVisibility(View.GONE);
              return convertView;
            }
          });
        }
      } else {
        serviceAdapter.addMoreItemData(list);
      }
      // Once the manager reports no more data, havaMoreDate stays false and the last-row listener
      // stops asking for pages.
      if (!advertismentMgr.haveMoreData()) {
        havaMoreDate = false;
      }
    }

  }

  /**
   * The shop version of UpdateAdServiceList. It shares bFirstAddAdList and havaMoreDate with that
   * method, so whichever list's first page arrives inserts the title view.
   */
  public void UpdateAdShopList(List<JavaShop> list) {
    mListView.onRefreshComplete();
    if (advertismentMgr != null && list != null) {
      if (bFirstAddAdList) {
        // 第一次加载广告, 添加adapter前添加标题view
        if (adListTitleView != null) {
          if (adListTitleView instanceof NewBannerLayout && mBannerLayoutList != null) {
            mBannerLayoutList.add((NewBannerLayout) adListTitleView);
          }
          adverLayout.addView(adListTitleView);
        }
      }
      bFirstAddAdList = false;
      if (shopAdapter == null) {
        shopAdapter = new ServerUserListAdapter(self, list);
        final List<Category> emptyRows = new ArrayList<Category>();
        if (list != null && list.size() > 0) {
          mListView.setAdapter(shopAdapter);
        } else {
          emptyRows.add(new Category());
          mListView.setAdapter(new BaseListAdapter<Category>(this, emptyRows) {
            @Override
            public int getItemResource() {
              return R.layout.null_empty;
            }

            @Override
            public View getItemView(int position, View convertView, ViewHolder viewHolder) {
              convertView.setVisibility(View.GONE);
              return convertView;
            }
          });
        }
      } else {
        shopAdapter.addMoreItemData(list);
      }
      if (!advertismentMgr.haveMoreData()) {
        havaMoreDate = false;
      }
    }

  }

  /**
   * Starts true so the first last-row event can ask for another page.
   */
  private boolean havaMoreDate = true;

  // 清除数据
  private void clearAdapter() {

    if (serviceAdapter != null) {
      serviceAdapter.removeAllData();
    }
    if (shopAdapter != null) {
      shopAdapter.removeAllData();
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // getItemAtPosition on the parent accounts for the header, so position needs no adjustment.
    // Header and placeholder rows match neither branch and are ignored.
    Object item = parent.getItemAtPosition(position);
    if (item instanceof JavaServer) {
      // 服务商
      JavaServer model = (JavaServer) item;
      // A service is logged and opened only when it has a non-null id.
      if (model != null && model.getServiceId() != null) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list", model.getServiceId()));
        mCommonProxy.goServerInfo(model.getServiceId());
      }
    } else if (item instanceof JavaShop) {
      // 店铺
      JavaShop shop = (JavaShop) item;
      if (shop != null) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_list", shop.userId));
      }
      // Opens the shop detail page with the shop's user id.
      goServerInfoDirectly(shop.userId);
    }

  }

  /**
   * Routes to the "shop_detail" page, passing the id under the key "user_id".
   */
  private void goServerInfoDirectly(String shopUserID) {
    Bundle bundle = new Bundle();
    bundle.putString("user_id", shopUserID);
    PageRouter.getInstance().goPage(self, "shop_detail", bundle);

  }

  @Override
  public void onAdServiceListSuccess(List<JavaServer> data) {
    UpdateAdServiceList(data);
    mListView.onRefreshComplete();

  }

  @Override
  public void onAdShopListSuccess(List<JavaShop> data) {
    UpdateAdShopList(data);
    mListView.onRefreshComplete();
  }

  @Override
  public void onAdServiceListFailed() {
    // 获取服务商列表失败
    mListView.onRefreshComplete();

  }

  @Override
  public void onAdShopListFailed() {
    // 获取店铺列表失败
    mListView.onRefreshComplete();
  }

}
