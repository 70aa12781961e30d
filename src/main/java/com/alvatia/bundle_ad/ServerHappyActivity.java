/*
 * Builds a channel page whose list header holds advertisement views made from a channel-ad
 * response, followed by a paged list of services or shops. onCreate reads the ad type from the
 * intent and fetches ad modules through AdLogic. updateAdverUI turns each ad into a view in a
 * header layout, and holds back one tagged view as the list title. List batches arrive through the
 * IAdListListener callbacks of AdvertismentListMgr: the first non-null batch adds the held title
 * and installs an adapter, and later batches append. Reaching the last row asks for the next page
 * until the manager reports no more data, and onDestroy releases the collected banner views.
 */
package com.alvatia.bundle_ad;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_ad.model.NewAdverModule;
import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.bundle_ad.view.AdvertisementView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.order.model.Category;
import com.alvatia.bundle_server.JavaServerListAdapter;
import com.alvatia.bundle_server.ServerListAdapter;
import com.alvatia.bundle_server.ServerUserListAdapter;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.telnoren.platform.utils.VerifyNetWorkStatus;
import com.alvatia.utils.ZbjConvertUtils;
import com.alvatia.utils.ZbjStringUtils;
import com.alvatia.widget.NewBannerLayout;

import io.rong.imkit.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.PageRouter;

/**
 * 频道广告及服务/店铺列表页面
 */
public class ServerHappyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, IAdListListener{

	public static String[] mTopServers = new String[3];

	private Context self                			 = null;
	PullToRefreshListView mListView 			 = null;
	private TextView mTopTv;
	private LinearLayout titleBarLayout;
	private ImageView iv_category;
	private String title;
	private String word;
	
	int adverType = 5; // 广告的类型，用户获取广告数据
	private LinearLayout adverLayout;
	private AdLogic adLogic;
	
	AdvertismentListMgr advertismentMgr;
	private ImageView mXizoZhu;
	
	private List<NewBannerLayout> mBannerLayoutList  = new ArrayList<NewBannerLayout>();
	
	private View adListTitleView;
	/**
	 * True until the first non-null service or shop batch arrives, so the held title view is added
	 * to the header only once.
	 */
	private boolean bFirstAddAdList = true;
	/**
	 * Cleared once the manager reports no more data; after that, reaching the last row requests
	 * nothing.
	 */
	boolean havaMoreDate = true;
	
	ListLoadingView mLoadingLy;
	
	Handler mHandler = new MyHandler(this);
	
	ServerListAdapter mAdapter;
	
	/**
	 * Scene code derived from the ad type: "1" for type 7, otherwise it stays "0".
	 */
	String scene = "0";

	/**
	 * Empties whichever adapters exist, so a retried first page replaces old rows rather than
	 * appending to them.
	 */
	private void clearAdapter(){
		if (serviceAdapter != null)
		      serviceAdapter.removeAllData();
		if (shopAdapter != null)
			shopAdapter.removeAllData();
	}
	
	private View mBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_server);
		// The ad logic and the list manager are built before initView, whose listeners use the
		// manager and whose header layout the ad callback fills.
		adLogic = new AdLogic(this);
		self = this;
		isGestureDetector = false;
		advertismentMgr = new AdvertismentListMgr(this);
		advertismentMgr.setAdListListener(this);

		mBack = findViewById(R.id.back);
		mBack.setVisibility(View.VISIBLE);
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", "「返回」"));
				finish();
			}
		});
		
		// initView must run before initData, because it replaces adverType with the intent value
		// and creates adverLayout.
		initView();
		initData();
	}

	private void initData() {
		getAdverByAdverType(adverType);
	}

	private  void initCategoryTypeValue(int type)
	{
		switch (type) {
		case 7:
	        scene = "1";
	        break;
	        
		default:
			break;
		}
	}
	
	private void initView() {
		titleBarLayout = (LinearLayout) findViewById(R.id.title_bar);
		titleBarLayout.setOnClickListener(this);

		Bundle bundle = getIntent().getExtras();
		// The intent must carry extras. getInt yields 0 when "adverType" is absent, replacing the
		// default of 5.
		adverType = bundle.getInt("adverType");
		
		initCategoryTypeValue(adverType);
		mListView = (PullToRefreshListView) findViewById(R.id.server_data_list);
		mTopTv = (TextView) findViewById(R.id.tasklist_channel_name_text);
		title = bundle.getString("title");
		word = bundle.getString("word");
		mTopTv.setText(title);
		ZbjClickManager.getInstance().setPageValue(word);
		iv_category = (ImageView) findViewById(R.id.server_category);
		iv_category.setVisibility(View.INVISIBLE);
		mListView.setOnItemClickListener(this);
		mListView
		.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView)
			{
					// Pull-to-refresh reloads nothing; it only ends the refresh indicator after
					// 1000 ms.
					mHandler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							mListView.onRefreshComplete();
						}
					}, 1000);
			}
		});
		mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// Each time the last row becomes visible the next page is requested, until
				// havaMoreDate is cleared.
				if (havaMoreDate)
					advertismentMgr.getNextAdList();
			}
		});
		
		// A vertical header that scrolls with the list and receives every ad view built in
		// updateAdverUI.
		adverLayout = new LinearLayout(this);
		adverLayout.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
		adverLayout.setOrientation(LinearLayout.VERTICAL);
		mListView.getRefreshableView().addHeaderView(adverLayout);
		
		// A one-row adapter whose only row is hidden gives the list an adapter before any list
		// data arrives.
		List<Category> categorys = new ArrayList<Category>();
		categorys.add(new Category());
		mListView.setAdapter(new BaseListAdapter<Category>(this, categorys) {

			@Override
			public int getItemResource() {
				return R.layout.null_empty;
			}

			@Override
			public View getItemView(int position, View convertView, BaseListAdapter<Category>.ViewHolder holder) {
				convertView.setVisibility(View.GONE);
				return convertView;
			}

		});
		
		mXizoZhu = (ImageView)findViewById(R.id.pub); 
		mLoadingLy = (ListLoadingView)findViewById(R.id.show_loading_main);
		mLoadingLy.setNetWorkListener(this);
		
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		// Tapping the title bar scrolls the list back to its first row, the ad header.
		if (i == R.id.title_bar) {
			if (mListView != null)
				mListView.getRefreshableView().setSelection(0);
		}else if(i == R.id.network_res){
            mLoadingLy.setLoadingVisible();
            mLoadingLy.setNetWorkGone();
			// On retry with no list adapter yet, the whole load restarts from the ad request.
			// Otherwise only the first list page is fetched again.
			if(serviceAdapter==null && shopAdapter==null){
				mListView.setVisibility(View.VISIBLE);
				initData();
			}else{
				mListView.setVisibility(View.VISIBLE);
				
				// Clearing the held title view and re-arming the first-batch flag means the next
				// batch adds no title view unless the ad response sets one again.
				adListTitleView = null;
				bFirstAddAdList = true;
				
				clearAdapter();
				advertismentMgr.getFirstAdList();
			}
		}
		else
		if(i == R.id.network_res){
            mLoadingLy.setLoadingVisible();
            mLoadingLy.setNetWorkGone();
			initData();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions count the header row, so the item comes from getItemAtPosition. Rows that are
		// neither a service nor a shop are ignored.
		Object obj = parent.getItemAtPosition(position);
		if(obj instanceof JavaServer){//服务
			JavaServer service = (JavaServer)obj;
			if (null != service && null != service.getServiceId()) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list", service.getServiceId()));
				mCommonProxy.goServerInfo(service.getServiceId());
			}
		}else if(obj instanceof JavaShop){//店铺
			JavaShop shop = (JavaShop)obj;
			if (null != shop) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_list", shop.getUserId()));
			}
			goServerInfoDirectly(shop.getUserId());
		}
	}
	
	@Override
	public void onFailure(ZbjRequestHolder requestHolder){
		// While connected, the loading view is simply hidden. Offline, it swaps its spinner for
		// the network-retry view, whose button is handled in onClick.
		if(VerifyNetWorkStatus.isNetworkConnected(this)){
			mLoadingLy.setVisibility(View.GONE);
		}else{
			mLoadingLy.setVisibility(View.VISIBLE);
            mLoadingLy.setLoadingGone();
	        mLoadingLy.setNetWorkVisible();
		}
	}
	
	/**
	 * A null module list does nothing. The divider counter restarts for every module, so in a
	 * module with three shown ads the second and third are each preceded by an 8dp gray divider.
	 */
	public void updateAdverUI(int adverType, List<NewAdverModule> modules){
		if (modules == null){
			return;
		}
		NewAdItem adItem = null;
		for (NewAdverModule module : modules){
			int nAdIndex = 0;
			List<NewAdver> adverList = module.getModules();
			for (NewAdver adver : adverList){
				int type = 0;//0-异常数据
				try{
					// An unparsable module type leaves type at 0, so the ad goes through the
					// normal view path below.
					type = ZbjStringUtils.parseInt(adver.getModuleType());
				}catch(Exception e){
					
				}
				// 类型10：悬浮图片广告，处理后跳过该模块的其余广告
				if (type == 10){
					// Type 10 shows the module's first ad on the floating image and binds its
					// click. The break skips the rest of this module, but later modules are still
					// processed.
					adItem = adver.getAds().get(0);
					setImageDrwable(adItem, mXizoZhu);
					AdvertisementView adView = new AdvertisementView(self);
					mXizoZhu.setOnClickListener(adView.getImageOnClickListener(adver.getAds().get(0), 4, Integer.valueOf(adver.getModuleType()), self));
					break;
				}
				AdvertisementView adView = new AdvertisementView(this);
				View layoutView = adView.getAdverView(adver, advertismentMgr);
				// A view with no tag or tag "true" goes into the header. Any other tag makes it
				// the held list title, and a later such view replaces an earlier one.
				if (null != layoutView && (null == layoutView.getTag() || layoutView.getTag().equals("true"))){
					if (layoutView instanceof NewBannerLayout && mBannerLayoutList != null)
						mBannerLayoutList.add((NewBannerLayout)layoutView); //添加轮播图引用，防止内存泄露
					adverLayout.setVisibility(View.VISIBLE);
					// nAdIndex also counts ads whose view was null or held back as the title, so
					// the first view actually added can still get a divider.
					if (nAdIndex > 0){
                        View vDivider = new View(this);
                        vDivider.setBackgroundColor(this.getResources().getColor(R.color.gray_bg));
                        vDivider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(this, 8)));
                        adverLayout.addView(vDivider);
                    }
					adverLayout.addView(layoutView); //设置广告控件
				}else if (null != layoutView){
					adListTitleView = layoutView;
				}
			 nAdIndex++;
			}
		}
	}
	
	/**
     * 在imageview控件上设置imageUrl图片是否可见
     */
    private void setImageDrwable(NewAdItem item, ImageView imageview) {
        // A null item leaves the image view unchanged.
        if (item != null) {
            imageview.setVisibility(View.VISIBLE);
        }else{
        	return;
        }
        
        // The suspension_widget drawable is the placeholder passed with the image URL.
        ZbjImageCache.getInstance().downloadImage(imageview, item.getImgUrl(), R.drawable.suspension_widget);
    }

    private void getAdverByAdverType(int adverType){
   	 	ZbjDataCallBack<NewAdverResponse> dataCallback = new ZbjDataCallBack<NewAdverResponse>() {
			@Override
			public void onComplete(int status, NewAdverResponse rspInfo, String responseString) {
				// Only status 0 with non-null data hides the loading view and builds the ads. Any
				// other outcome leaves the page as it is.
				if (status == 0){
					if (rspInfo != null && rspInfo.getData() != null){
						mLoadingLy.setVisibility(View.GONE);
						updateAdverUI(ServerHappyActivity.this.adverType, rspInfo.getData().getSpaces());
					}					
				}
			}
		};
		adLogic.doGetChannelAdver(adverType, dataCallback, false);
   }
    
	/**
	 * Holds the activity through a WeakReference; handleMessage does nothing, and the activity
	 * uses this handler only for postDelayed.
	 */
	class MyHandler extends Handler {
		WeakReference<ServerHappyActivity> mActivity;

		MyHandler(ServerHappyActivity activity) {
			mActivity = new WeakReference<ServerHappyActivity>(activity);
		}

		@Override
		public void handleMessage(Message message) {
			ServerHappyActivity theActivity = mActivity.get();
			if( theActivity != null ){
			}
		}
	}
	
	/**
	 * 直接跳转店铺首页
	 */
	private void goServerInfoDirectly(String userId) {
		// The shop page is opened through the router under the "shop" route, with the shop's user
		// id under "user_id".
		Bundle bundle = new Bundle();
		bundle.putString("user_id", userId);
		PageRouter.getInstance().navigate(self, "shop", bundle);
	}

	private JavaServerListAdapter serviceAdapter;
	private ServerUserListAdapter shopAdapter;

	/**
	 * Every call ends the refresh indicator, and a null batch changes nothing else.
	 */
	public void UpdateAdServiceList(List<JavaServer> datas) {
		mListView.onRefreshComplete();
		if (advertismentMgr == null)
			return;
		
		if (datas != null) {
			// The title view held back by updateAdverUI is added to the header on the first
			// non-null batch, after the ad views.
			if (bFirstAddAdList && adListTitleView != null){
				if (adListTitleView instanceof NewBannerLayout && mBannerLayoutList != null)
					mBannerLayoutList.add((NewBannerLayout)adListTitleView); //添加轮播图引用，防止内存泄露
				adverLayout.addView(adListTitleView);
			}
			bFirstAddAdList = false;
			if (serviceAdapter == null) {
				serviceAdapter = new JavaServerListAdapter(
						self, datas,
						ServerHappyActivity.this);
				// An empty first batch installs the hidden placeholder instead of the service
				// adapter.
				if (datas != null && datas.size() > 0) {
					mListView.setAdapter(serviceAdapter);
				} else {
					List<Category> categorys = new ArrayList<Category>();
					categorys.add(new Category());
					mListView.setAdapter(new BaseListAdapter<Category>(ServerHappyActivity.this,
							categorys) {

						@Override
						public int getItemResource() {
							return R.layout.null_empty;
						}

						@Override
						public View getItemView(int position,
								View convertView,
								BaseListAdapter<Category>.ViewHolder holder) {
							convertView.setVisibility(View.GONE);
							return convertView;
						}

					});
				}
			} else {
				// Later batches append to the existing adapter.
				serviceAdapter.addMoreItemData(datas);
			}
			// The manager is asked after every batch. Once it reports no more data the flag stays
			// false, because nothing here sets it back.
			if (!advertismentMgr.haveMoreData())
				havaMoreDate = false;
		}
	}

	@Override
	public void onAdServiceListSuccess(List<JavaServer> datas) {
		UpdateAdServiceList(datas);
		mListView.onRefreshComplete();
	}

	/**
	 * Same flow as the service list, using the shop adapter, which is built without the listener
	 * argument.
	 */
	public void UpdateAdShopList(List<JavaShop> datas) {
		mListView.onRefreshComplete();
		if (advertismentMgr == null)
			return;
		
		if (datas != null) {
			if (bFirstAddAdList && adListTitleView != null){
				if (adListTitleView instanceof NewBannerLayout && mBannerLayoutList != null)
					mBannerLayoutList.add((NewBannerLayout)adListTitleView); //添加轮播图引用，防止内存泄露
				adverLayout.addView(adListTitleView);
			}
			bFirstAddAdList = false;
			if (shopAdapter == null) {
				shopAdapter = new ServerUserListAdapter(
						self, datas);
				if (datas != null && datas.size() > 0) {
					mListView.setAdapter(shopAdapter);
				} else {
					List<Category> categorys = new ArrayList<Category>();
					categorys.add(new Category());
					mListView.setAdapter(new BaseListAdapter<Category>(ServerHappyActivity.this,
							categorys) {

						@Override
						public int getItemResource() {
							return R.layout.null_empty;
						}

						@Override
						public View getItemView(int position,
								View convertView,
								BaseListAdapter<Category>.ViewHolder holder) {
							convertView.setVisibility(View.GONE);
							return convertView;
						}

					});
				}
			} else {
				shopAdapter.addMoreItemData(datas);
			}
			if (!advertismentMgr.haveMoreData())
				havaMoreDate = false;
		}
	}

	@Override
	public void onAdShopListSuccess(List<JavaShop> datas) {
		// Delegates to UpdateAdShopList, then ends the refresh indicator.
		UpdateAdShopList(datas);
		mListView.onRefreshComplete();
	}
	@Override
	public void onAdServiceListFailed() {
		// A failed page only ends the refresh indicator. havaMoreDate is untouched, so the next
		// last-row event requests again.
		mListView.onRefreshComplete();
	}

	@Override
	public void onAdShopListFailed() {
		mListView.onRefreshComplete();
	}

	/**
	 * Hides the whole list, header included, when the list cannot be loaded at all.
	 */
	public void onAdListFailed(){
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases every banner collected from the header and the title view. The list is then
		// cleared and dropped.
		if (mBannerLayoutList != null && !mBannerLayoutList.isEmpty()) {
			for (NewBannerLayout bannerLayout : mBannerLayoutList) {
				bannerLayout.release(); //释放轮播图的资源
			}
		}
		mBannerLayoutList.clear();
		mBannerLayoutList = null;
	}
	
	
}
