/*
 * Drives the app's home screen, a pull-to-refresh list whose header holds banner, ad,
 * selected-service and recent-search areas, and whose rows are services or shops delivered by the
 * ad list manager. onCreateView builds the logic helpers and views, then initData runs the startup
 * requests: system time, share content, an automatic login from saved credentials (password or
 * third-party), a version check and the home-page ad request. The ad response is rendered into
 * header containers by space key. Pulling down re-requests ads, reaching the last row asks the
 * manager for the next page, and the manager's success callbacks append rows. A login may detour
 * through a captcha dialog that re-issues it, and a nologinreceiver broadcast reruns initData.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseListAdapter;
import com.alvatia.bundle_ad.AdvertismentListMgr;
import com.alvatia.bundle_ad.IAdListListener;
import com.alvatia.bundle_ad.logic.AdLogic;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_ad.model.NewAdverModule;
import com.alvatia.bundle_ad.model.NewAdverResponse;
import com.alvatia.bundle_ad.view.AdvertisementView;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.bundle_basic.notice.cache.NoticeCache;
import com.alvatia.bundle_basic.order.model.Category;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.bundle_basic.user.model.ThreeLoginResponse;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_basic.version.logic.SystemVersionLogic;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_im.utils.IMSocketUtilsHelper;
import com.alvatia.bundle_server.JavaServerListAdapter;
import com.alvatia.bundle_server.ServerUserListAdapter;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.cache.ZBJImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.data.IndexRecord;
import com.alvatia.im.utils.IMUtils;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.utils.ConvertUtils;
import com.alvatia.utils.StringUtils;
import com.telnoren.platform.utils.VerifyNetWorkStatus;
import com.alvatia.widget.NewBannerLayout;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.telnoren.platform.af.ImageResponse;
import com.alvatia.router.Router;

/**
 * The hosting activity must be a MainFragmentActivity, and a BaseActivity for tips, because
 * several methods cast getContext() to those types. The fragment is also the click listener for
 * its own views and the listener for ad list pages.
 */
public class MainNewFragment extends Fragment  implements
		View.OnClickListener, AdapterView.OnItemClickListener, IAdListListener {


	/**
	 * Host activity, captured in onCreate and used as the context for routing, adapters and
	 * receiver registration; it is null until onCreate runs.
	 */
	Context self = null;


	/**
	 * Header container for the space-key 2 ads. It also receives adListTitleView once the first
	 * non-empty list page arrives after an ad response.
	 */
	private LinearLayout adsLayoutOut;
    private ImageView mSearchBtn;
    // 标题栏，点击回到列表顶部
	private LinearLayout titleBarLayout;

    /**
     * Header inflated from activity_main_top and added to the list as a header view, so the banner
     * and ad areas scroll together with the rows.
     */
    private View mHeadView;
    /**
     * header 中selectedService模块
     */
    private LinearLayout mSelectedServiceLayout;
    /**
     * 首页滚动图片的布局
     */
    private LinearLayout mGLy;


    PullToRefreshListView mCatListView;
    /**
     * The two row adapters are created lazily on the first non-empty page and appended to
     * afterwards. A changed ad response empties them but keeps the instances.
     */
    JavaServerListAdapter serviceAdapter;
    ServerUserListAdapter shopAdapter;

    ListLoadingView mLoadingLy;

    private SystemVersionLogic systemVersionLogic;

	/**
	 * Limits the automatic login to the first initData call in which the other conditions hold.
	 * Later calls from a network retry or the broadcast skip straight to dispather.
	 */
	private boolean isFrist = true;

	/**
	 * Every NewBannerLayout added anywhere is collected here so onDestroy can release it. Entries
	 * are only ever added, including on each ad refresh.
	 */
	private List<NewBannerLayout> mBannerLayoutList = new ArrayList<NewBannerLayout>();

	private UserLogic userLogic;

    private AdLogic adLogic;

	private ImLogic imLogic;

    AdvertismentListMgr advertismentMgr;

    /**
     * Stays true from an ad response until the first list update after it, so adListTitleView is
     * added to the header at most once per response.
     */
    boolean bFirstAddAdList = true;


    /**
     * The space-key 2 view whose tag is neither null nor "true"; it is held back and shown only
     * when list rows exist.
     */
    View adListTitleView;

	private LinearLayout l_record;
	private TextView tv_norecord;
	private TextView tv_record1;
	private TextView tv_record2;
	
	private ImageView mXizoZhu;
	
	private AdvertisementView advertisementView = null;
    /**
     * Raw msg of the last ad response that was applied. A response with an identical msg is
     * ignored, so a pull-to-refresh that returns unchanged data does not rebuild the header.
     */
    String mAdverJson = "";


	public MainNewFragment() {

	}

	/**
	 * 跳转到搜索界面
	 */
	private View.OnClickListener searchListener = new View.OnClickListener() {
		// Opens the "search" route and records a click log entry.
		public void onClick(View v) {
			Router.getInstance().open(self, "search");
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("search", "搜索"));
		}
	};

	/**
	 * Handles one page of services. Example: a first page of 10 services after an ad response
	 * finds bFirstAddAdList true, appends the title view, then creates the adapter and sets it,
	 * replacing the placeholder. A second page of 10 goes to addMoreItemData. If the first page is
	 * empty and no adapter exists, the flag is still cleared, so the title view stays hidden until
	 * the next ad response resets it.
	 */
	private void UpdateAdServiceList(final List<JavaServer> serviceItemList) {
        // Ends the refresh indicator before any early return, so pulling down never leaves it
        // spinning.
        mCatListView.onRefreshComplete();
        if (advertismentMgr == null) {
            return;
        }
        // Proceeds when this page has items or earlier pages already filled the adapter.
        if ((serviceItemList != null && serviceItemList.size() > 0)
                || (serviceAdapter != null
                    && serviceAdapter.getCount() > 0)) {
            if (bFirstAddAdList) {
                if (adListTitleView != null) {
                    // A title view that is a banner is tracked so onDestroy releases it.
                    if (adListTitleView instanceof NewBannerLayout) {
                        mBannerLayoutList.add((NewBannerLayout) adListTitleView);
                    }
                    adsLayoutOut.addView(adListTitleView);
                }
            }
            // Cleared whether or not a title view existed, so a title view set later is not added
            // on a following page.
            bFirstAddAdList = false;
            if (serviceAdapter == null) {
                // The fragment is passed to the adapter; onClick's server_video_url branch reads a
                // JavaServer from the clicked view's tag.
                serviceAdapter = new JavaServerListAdapter(self, serviceItemList, this);
                // Replaces the one-row placeholder adapter set in initViews.
                mCatListView.setAdapter(serviceAdapter);
            }
            else {
                serviceAdapter.addMoreItemData(serviceItemList);
            }
        }
        else {
            bFirstAddAdList = false;
        }
    }

	/**
	 * Same steps as UpdateAdServiceList for shops. Both methods share bFirstAddAdList and
	 * adListTitleView, so whichever list reports first adds the title view.
	 */
	private void UpdateAdShopList(final List<JavaShop> shopItemList) {
        mCatListView.onRefreshComplete();
        if (advertismentMgr == null) {
            return;
        }
        if ((shopItemList != null && shopItemList.size() > 0)
                || (shopAdapter != null
                    && shopAdapter.getCount() > 0)) {
            if (bFirstAddAdList) {
                if (adListTitleView != null) {
                    if (adListTitleView instanceof NewBannerLayout) {
                        mBannerLayoutList.add((NewBannerLayout) adListTitleView);
                    }
                    adsLayoutOut.addView(adListTitleView);
                }
            }
            bFirstAddAdList = false;
            if (shopAdapter == null) {
                shopAdapter = new ServerUserListAdapter(self, shopItemList);
                mCatListView.setAdapter(shopAdapter);
            }
            else {
                shopAdapter.addMoreItemData(shopItemList);
            }
        }
        else {
            bFirstAddAdList = false;
        }
    }

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.title_bar) {
			if (mCatListView != null) {
				ListView mCatList = (ListView) mCatListView.getRefreshableView();
				// Position 0 is the header view, so this jumps to the very top of the page.
				mCatList.setSelection(0);
			}
		} else if (v.getId() == R.id.qr_iv) {
			Router.getInstance().open(self, "capture");
			ZbjClickManager.getInstance().insertNormalLog(new ClickElement("scan", "扫一扫"));
		} else if (v.getId() == R.id.network_res) {
			// The retry view (network_res) swaps back to the loading indicator and reruns the
			// whole startup sequence.
			mLoadingLy.setLoadingVisible();
			mLoadingLy.setNetWorkGone();
			initData();
		} else if (v.getId() == R.id.record_1 || v.getId() == R.id.record_2) {
			String word = ((TextView) v).getText().toString();
			// The tag is the record type set by updateRecord; an empty slot carries "" and
			// goRecord ignores it.
			goRecord(word, v.getTag().toString());
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("history", word));
		} else if (R.id.server_video_url == v.getId()){
			JavaServer serverItem = (JavaServer) v.getTag();
			goPlayVideo(serverItem);
		}
	}

	/**
	 * Persists the cached user, then connects IM either through the socket helper or through
	 * imLogic with the user's id, name and face, depending on Settings.isNewIm().
	 */
	private void afterLogin() {
		Settings.saveUserInfo(UserCache.getInstance().getUser());
		if (!Settings.isNewIm()) {
			IMUtils.setModel(3);
			IMSocketUtilsHelper.initSocket();
			IMSocketUtilsHelper.createSocket();

		} else {

			imLogic.doImConnect(UserCache.getInstance().getUserId(),
					UserCache.getInstance().getUser().getUsername(), UserCache
							.getInstance().getUser().getFace(), null, false);
		}

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		self = getActivity();
        advertisementView = new AdvertisementView(self);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        // The manager and logic helpers are created first because the listeners set in initViews
        // and the requests in initData use them. Views are found before initData because its
        // callbacks touch mCatListView and mLoadingLy.
        advertismentMgr = new AdvertismentListMgr(getActivity());
        advertismentMgr.setAdListListener(this);
		adLogic = new AdLogic((MainFragmentActivity) getContext());
		userLogic =  new UserLogic((MainFragmentActivity) getContext());
		imLogic =  new ImLogic((MainFragmentActivity) getContext());
		systemVersionLogic =  new SystemVersionLogic((MainFragmentActivity) getContext());
		View layout = inflater.inflate(R.layout.activity_main_new, container,
				false);
		ImageView zxingView = (ImageView) layout.findViewById(R.id.qr_iv);
		zxingView.setOnClickListener(this);
		initViews(layout);
		initData();
		registerReceiver();
		return layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unRegisterReceiver();
        if (mBannerLayoutList != null && !mBannerLayoutList.isEmpty()) {
            for (NewBannerLayout newBannerLayout : mBannerLayoutList) {
                newBannerLayout.release();
            }
        }
	}

    /**
     * With a network connection the loading overlay is only hidden. Without one it stays visible,
     * with the loading indicator replaced by the retry view.
     */
    public void onFailure(ZbjRequestHolder requestHolder) {
        boolean isNetworkConnected = VerifyNetWorkStatus
                .isNetworkConnected(getActivity());
        if (isNetworkConnected) {
            mLoadingLy.setVisibility(View.GONE);

        } else {
            mLoadingLy.setVisibility(View.VISIBLE);
            mLoadingLy.setLoadingGone();
            mLoadingLy.setNetWorkVisible();
        }

    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object item = parent.getItemAtPosition(position);
		if(item instanceof JavaServer){
			JavaServer serviceItem = (JavaServer) item;
			if (self != null && serviceItem != null
					&& serviceItem.getServiceId() != null) {
				((MainFragmentActivity)getContext()).goServerInfo(serviceItem.getServiceId());
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("service_list", serviceItem.getServiceId()));
			}
		} else if(item instanceof JavaShop){
			JavaShop shopItem = (JavaShop) item;
			goServerInfoDirectly(shopItem.getUserId());
			ZbjClickManager.getInstance().insertNormalLog(
					new ClickElement("shop_list", shopItem.getUserId()));
		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	private void doUserInfo() {
		userLogic.doMainUser(null, false);
	}

	/**
	 * 跳转到记录列表
	 */
	private void goRecord(String word, String type) {
		// Blank word or type does nothing. Type "ssr" opens the list as a keyword search. Any
		// other type is parsed as a category id, so word "logo" with tag "12" opens
		// service_shop_list with categoryId 12 and name "logo".
		if (word == null || word.equals("") || type == null || type.equals("")) {
			return;
		}
		if(type.equals("ssr")){
			Bundle bundle = new Bundle();
			bundle.putString("word", word);
			bundle.putString("name", word);
			Router.getInstance().open(self, "service_shop_list", bundle);
		}else{
			Bundle bundle = new Bundle();
			bundle.putInt("categoryId", StringUtils.parseInt(type));
			bundle.putString("name", word);
			Router.getInstance().open(self, "service_shop_list", bundle);
		}
		
	}
	/**
	 * 跳转到服务店铺详情页
	 */
	private void goServerInfoDirectly(String userId) {
		Bundle bundle = new Bundle();
		bundle.putString("user_id", userId);
		Router.getInstance().open(self, "shop", bundle);
	}

	/**
	 * 跳转到演示视频页
	 */
	private void goPlayVideo(JavaServer serviceItem){
		Bundle bundle = new Bundle();
		bundle.putString("video_url", serviceItem.getVideourl());
		Router.getInstance().open(self, "video", bundle);
	}

	/**
	 * Runs on view creation, on network retry and on the nologinreceiver broadcast. The version
	 * and ad requests run every time, whatever the login outcome.
	 */
	final void initData() {
			userLogic.doSysTime(null, false);
			userLogic.doShareContent(null, false);
		// 自动登录
		UserInfo info = Settings.loadUserInfo(UserInfo.class);
		// Auto-login needs no cached user, saved user info and the first attempt. Every other case
		// just calls dispather.
		if (UserCache.getInstance().getUser() == null
				&& info != null && isFrist) {
			isFrist = false;
			// With no saved password the saved info and cache are cleared. The password path then
			// finds an empty password and falls through to dispather.
			if(StringUtils.isEmpty(Settings.getMyPwd())) {
				Settings.saveUserInfo(null);
				UserCache.getInstance().clear();
			}else {
				UserCache.getInstance().setUser(info);
			}
			if (!Settings.isThreeLogin()) {
				String username = Settings.getUserName();
				String password = Settings.getMyPwd();
				if (!StringUtils.isEmpty(username)
						&& !StringUtils.isEmpty(password)) {
					// Auto-login passes no captcha; a captcha demand comes back through
					// loginBsError or loginSuccess.
					login(username, password,null,null);
				} else {
					((MainFragmentActivity)getContext()).dispather();
				}
			} else {
				String oauth_type = Settings.getOauth_type();
				String oauth_token = Settings.getOauth_token();
				String openid = Settings.getOpenid();
				if (!StringUtils.isEmpty(oauth_token)
						&& !StringUtils.isEmpty(oauth_type)
						&& !StringUtils.isEmpty(openid)) {
					threeLogin(oauth_token, oauth_type, openid);
				} else {
					((MainFragmentActivity)getContext()).dispather();
				}
			}
		} else {
			((MainFragmentActivity)getContext()).dispather();
		}

		systemVersionLogic.doVersion(new ZbjDataCallBack<SystemVersionResponse>() {
			@Override
			public void onComplete(int flag, SystemVersionResponse response, String msg) {
				// Only a successful version response is checked, passed to the host's update check
				// and followed by the download-record check.
				if (flag == 0) {
					checkVersion(response);
					((MainFragmentActivity)getContext()).checkUpdateVersion(response.getVersion(), response.getUrl());
					
					//检测下载记录
					((MainFragmentActivity)getContext()).updateUserDownload();

				}
			}
		}, false);
		getMainPageAdver();
	}

	private void initViews(View layout) {
		titleBarLayout = (LinearLayout) layout.findViewById(R.id.title_bar);
		titleBarLayout.setOnClickListener(this);

        // The header is added before any adapter is set, so it shows even while the list is empty.
        mHeadView = View.inflate(getActivity(),
                R.layout.activity_main_top, null);
        mSelectedServiceLayout = (LinearLayout) mHeadView
                .findViewById(R.id.main_ad_selected_service);
        mCatListView = (PullToRefreshListView) layout.findViewById(R.id.list);
        ListView mCatList = (ListView) mCatListView.getRefreshableView();
        mCatList.addHeaderView(mHeadView);

		// A placeholder adapter with one empty Category whose row is hidden. It gives the list an
		// adapter until UpdateAdServiceList or UpdateAdShopList replaces it.
		List<Category> footlist = new ArrayList<Category>();
		footlist.add(new Category());
		mCatListView.setAdapter(new BaseListAdapter<Category>(getActivity(),footlist) {

			@Override
			public int getItemResource() {
				return R.layout.null_empty;
			}

			@Override
			public View getItemView(int position, View convertView,
					BaseListAdapter<Category>.ViewHolder holder) {

				convertView.setVisibility(View.GONE);
				return convertView;
			}
		});
        mCatListView.setOnItemClickListener(this);

        // Pulling down reloads only the home-page ads. The list rows are cleared later, in
        // getMainPageAdver, if the response changed.
        mCatListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshMainPageData();
            }
        });

		mCatListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// Reaching the last row asks the manager for the next page, which arrives through
				// the onAd… callbacks.
				advertismentMgr.getNextAdList();
			}
		});


		mGLy = (LinearLayout) mHeadView.findViewById(R.id.banner_ly);

        adsLayoutOut = (LinearLayout)mHeadView.findViewById(R.id.main_ad_buttom);

		mSearchBtn = (ImageView) layout.findViewById(R.id.search_main);
		mSearchBtn.setOnClickListener(searchListener);

		//最近浏览的记录
        tv_norecord = (TextView) mHeadView.findViewById(R.id.record_noresult);
        l_record = (LinearLayout) mHeadView.findViewById(R.id.record_result);
        tv_record1 = (TextView) mHeadView.findViewById(R.id.record_1);
        tv_record2 = (TextView) mHeadView.findViewById(R.id.record_2);
		tv_record1.setOnClickListener(this);
		tv_record2.setOnClickListener(this);
		// Needs the record views found above, and fills them from the saved index record.
		updateRecord();


		mXizoZhu = (ImageView) layout.findViewById(R.id.pub);
		mLoadingLy = (ListLoadingView) layout.findViewById(R.id.show_loading_main);
		// The fragment's onClick handles the retry button of the loading view.
		mLoadingLy.setNetWorkListener(this);


	}

	final void login(String username, String password,String captchaSeed,String captcha) {
		// Flag 0 counts as success only once a user is cached. Flag 4 goes to the password-login
		// error handler, and other flags are ignored.
		userLogic.doLogin(username, password,captchaSeed,captcha, new ZbjDataCallBack<LoginJavaResponse>() {
			@Override
			public void onComplete(int flag, LoginJavaResponse response, String msg) {
				if (flag == 0) {
					if (UserCache.getInstance().getUser() != null) {
						loginSuccess();
					}
				}else if (flag == 4) {
					loginBsError(response);
				}
			}
		}, true);
	}

	private void loginBsError(LoginJavaResponse response){
		// Verification "1" opens the captcha dialog before requesting the image, because verifyDig
		// assigns the mCaptchaImage that the image callback writes into.
		if(response.getVerification()!=null&&response.getVerification().equals("1")) {
			verifyDig();
			reflashCaptchaImage();
		}
	}
	private void loginBsError(ThreeLoginResponse response){
		// Shows the server message as a tip when the result or message matches either listed case;
		// other failures show nothing.
		if(response.getResult()==401|| response.getMsg().equals("密码错误")){
				((BaseActivity)getContext()).showTip(response.getMsg());
		}else if(response.getResult()==402||response.getMsg().equals("验证码错误")){
				((BaseActivity)getContext()).showTip(response.getMsg());
		}
	}

	final void loginSuccess() {
		// Verification null or "0" completes the login: user info, IM connection, dispather. "1"
		// asks for a captcha, and any other value stops without doing anything.
		if (UserCache.getInstance().getUser() != null) {
			if(UserCache.getInstance().getUser().getVerification()!=null
					&&!(UserCache.getInstance().getUser().getVerification()).equals("0")){
				if(UserCache.getInstance().getUser().getVerification().equals("1")){
					verifyDig();
					reflashCaptchaImage();
				}else {return;}
			}else {
				doUserInfo();
				afterLogin();
				((MainFragmentActivity)getContext()).dispather();
			}
		}
	}

	/**
	 * 检测版本
	 */
	@SuppressLint("NewApi")
	final void checkVersion(SystemVersionResponse response) {
		// 0已是最新版本，1有新版本
		if (response != null && response.getStatus() != null) {
			if ("0".equals(response.getStatus())) {

			} else if ("1".equals(response.getStatus())) {
				long lastUpgradeTime = Settings.getLastUpgradeTime();
				Calendar calendar = Calendar.getInstance();
				// -1L means no earlier prompt, so the prompt shows and the time is recorded.
				if (-1L != lastUpgradeTime) {
					Calendar calendarTemp = Calendar.getInstance();
					calendarTemp.setTimeInMillis(lastUpgradeTime);
					// Truncates the last prompt time to midnight and adds a day. A prompt at 15:00
					// on day D sets the threshold to 00:00 on day D+1, so a check at 20:00 on day
					// D shows nothing and one at 00:01 on day D+1 shows it.
					calendarTemp.set(calendarTemp.get(Calendar.YEAR),
							calendarTemp.get(Calendar.MONTH),
							calendarTemp.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
					calendarTemp.add(Calendar.DATE, 1);
					if (calendar.after(calendarTemp)) {
						// 超过一天显示
						Bundle bundle = new Bundle();
						bundle.putString("status", response.getStatus());
						bundle.putString("version", response.getVersion());
						bundle.putString("message", response.getIntro());
						bundle.putString("prompt", response.getPrompt());
						bundle.putString("url", response.getUrl());
						bundle.putBoolean("is_show", false);
						Router.getInstance().open(self, "version",bundle);
						Settings.setLastUpgradeTime(calendar.getTimeInMillis());
					}
				} else {
					// 第一次启动显示
					Bundle bundle = new Bundle();
					bundle.putString("status", response.getStatus());
					bundle.putString("version", response.getVersion());
					bundle.putString("message", response.getIntro());
					bundle.putString("prompt", response.getPrompt());
					bundle.putString("url", response.getUrl());
					bundle.putBoolean("is_show", false);
					Router.getInstance().open(self, "version",bundle);
					Settings.setLastUpgradeTime(calendar.getTimeInMillis());
				}
			} else if ("5".equals(response.getStatus())) {
				Bundle bundle = new Bundle();
				bundle.putString("status", response.getStatus());
				bundle.putString("message", response.getIntro());
				bundle.putString("prompt", response.getPrompt());
				Router.getInstance().open(self, "version",bundle);
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("status", response.getStatus());
				bundle.putString("version", response.getVersion());
				bundle.putString("message", response.getIntro());
				bundle.putString("prompt", response.getPrompt());
				bundle.putString("url", response.getUrl());
				bundle.putBoolean("is_show", false);
				Router.getInstance().open(self, "version",bundle);

			}
		}

	}

	private void getMainPageAdver() {
		adLogic.doGetIndexAdver(new ZbjDataCallBack<NewAdverResponse>() {
			@Override
			public void onComplete(int code, NewAdverResponse response, String msg) {
                // Ends the refresh indicator whatever the result. A failure keeps the current
                // header and rows.
                mCatListView.onRefreshComplete();
				if (code == 0) {
                    mLoadingLy.setVisibility(View.GONE);
					// Before an identical or space-less response is skipped, the loading overlay
					// is still hidden.
					if (response.getSpaces() != null &&
                            !msg.equals(mAdverJson)) {
                        mAdverJson = msg;
                        // Resets the title view and first-add flag and empties the adapters, so
                        // the next list pages rebuild the rows under the new header.
                        adListTitleView = null;
                        bFirstAddAdList = true;
                        if (serviceAdapter != null) {
                            serviceAdapter.removeAllData();
                        }
                        if (shopAdapter != null) {
                            shopAdapter.removeAllData();
                        }
						updateAdverDisplayUI(response.getSpaces());
					}
				}
			}

		},false);
	}

    final void refreshMainPageData() {
		getMainPageAdver();
	}


	/**
	 * 显示首页各广告位
	 */
	final void updateAdverDisplayUI(List<NewAdverModule> adverModules) {

		for (NewAdverModule adver:adverModules) {
			List<NewAdver> modules = adver.getModules();
			switch (StringUtils.parseInt(adver.getSpaceKey())) {
				case 1:
					if (modules != null && !modules.isEmpty()) {
                        mGLy.setVisibility(View.VISIBLE);

                        mGLy.removeAllViews();
						// i counts every module, including ones with no view, so an 8dp gray
						// divider goes before each banner except one at index 0. Modules [A, B],
						// both banners, give A, divider, B.
						int i = 0;
						for (NewAdver module : modules) {
							View view = advertisementView.getAdverView(module,advertismentMgr);

							if (view != null) {
								boolean isBannerLayout = false;
								if (view instanceof NewBannerLayout) {
									isBannerLayout = true;
                                    mBannerLayoutList.add((NewBannerLayout) view);
								}
								if (i > 0 && isBannerLayout) {
									View grayView = new View(getActivity());
									grayView.setBackgroundColor(getResources().getColor(R.color.gray_bg));
									grayView.setLayoutParams(new LinearLayout.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dip2px(getActivity(), 8)));
                                    mGLy.addView(grayView);
								}
                                mGLy.addView(view);
							}
							i++;
						}
					}
					break;
				case 2:
					if (modules!=null && !modules.isEmpty()) {
                        adsLayoutOut.setVisibility(View.VISIBLE);

                        adsLayoutOut.removeAllViews();
						int i = 0;
						for (NewAdver module : modules) {
							View view = advertisementView.getAdverView(module,advertismentMgr);
							// Views with no tag or tag "true" are shown at once. Any other
							// non-null view becomes adListTitleView, and the last such view wins.
							if (view != null && (view.getTag() == null || view.getTag().equals("true"))) {
								if (view instanceof NewBannerLayout) {
                                    mBannerLayoutList.add((NewBannerLayout) view);
								}
                                adsLayoutOut.addView(view);
								i++;
							} else {
								if (view != null) {
                                    adListTitleView = view;
                                }
							}
						}
						// i counts only the shown views, so a space holding only a title view
						// hides the container.
						if (i == 0) {
                            adsLayoutOut.setVisibility(View.GONE);
						}
					}
					break;
				case 6:
                    // The first module whose module type parses to 10 sets the floating button's
                    // image and listener from its first ad and writes a log entry each time this
                    // runs. The break leaves only this loop.
                    if (modules != null) for (NewAdver newAdver:modules) {
                        if (StringUtils.parseInt(newAdver.getModuleType()) == 10) {
                            setImageDrwable(newAdver.getAds().get(0));
                            ZbjClickManager.getInstance().insertNormalLog(
                                    new ClickElement("button", "发需求找小猪"));
                            AdvertisementView advertisementView = new AdvertisementView(self);
                            mXizoZhu.setOnClickListener(advertisementView.getImageOnClickListener(newAdver.getAds().get(0),1,Integer.valueOf(newAdver.getModuleType()),self));
                            break;
                        }
                    }
                    // All modules, including the one used for the button, are then rendered into
                    // the selected-service area.
                    if (modules != null && !modules.isEmpty()) {
                        mSelectedServiceLayout.setVisibility(View.VISIBLE);
                        mSelectedServiceLayout.removeAllViews();
                        for (NewAdver module : modules) {
                            View view = advertisementView.getAdverView(module,advertismentMgr);
                            if (view instanceof NewBannerLayout) {
                                mBannerLayoutList.add((NewBannerLayout) view);
                            }
                            if (view != null) {
                                mSelectedServiceLayout.addView(view);
                            }
                        }
                    }
					break;
				default:
					break;
			}
		}
	}

	private void setImageDrwable(NewAdItem newAdItem){
		// A null item leaves the button untouched. Otherwise the button is shown and the image
		// loads with suspension_widget as the placeholder.
		if((newAdItem!=null)){
			mXizoZhu.setVisibility(View.VISIBLE);
			ZBJImageCache.getInstance().downloadImage(mXizoZhu, newAdItem.getImgUrl(), false, R.drawable.suspension_widget);

		}
	}



	 private BroadcastReceiver nologinreceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				initData();
			}
		};

	private void registerReceiver() {
		IntentFilter bookfilter = new IntentFilter();
		bookfilter.addAction("android.intent.action.nologinreceiver");
		// Registered on the activity context, so it must be unregistered in onDestroy.
		self.registerReceiver(nologinreceiver, bookfilter);
	}

	/**
	 * 注销广播
	 */
	private void unRegisterReceiver() {
		// Unregistering a receiver that is not registered throws IllegalArgumentException; it is
		// caught and printed.
		try {
			self.unregisterReceiver(nologinreceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void threeLogin(String oauth_token, String oauth_type, String openid) {
		// Flag 0 goes straight to loginSuccess, which checks the cached user itself. Flag 4 uses
		// the third-party error overload.
		userLogic.doThreeLogin(oauth_token, oauth_type, openid,new ZbjDataCallBack<ThreeLoginResponse>() {

			@Override
			public void onComplete(int flag, ThreeLoginResponse response, String msg) {
				if (flag == 0) {
                    loginSuccess();
				}else if (flag == 4) {
					loginBsError(response);
				}
			}
		}, true);
	}

	/**
	 * 更新记录列表
	 */
	public void updateRecord() {
		// No saved record shows the "no record" text. Otherwise both slots show, and a missing
		// slot gets "" text and tag, which goRecord ignores.
		IndexRecord indexRecord = Settings.getIndexRecord();
		if(indexRecord == null){
			l_record.setVisibility(View.GONE);
			tv_norecord.setVisibility(View.VISIBLE);
		}else {
			l_record.setVisibility(View.VISIBLE);
			tv_norecord.setVisibility(View.GONE);
			if(indexRecord.getRecord1() != null){
				tv_record1.setText(indexRecord.getRecord1());
				tv_record1.setTag(indexRecord.getType1());
			}else {
				tv_record1.setText("");
				tv_record1.setTag("");
			}

			if(indexRecord.getRecord2() != null){
				tv_record2.setText(indexRecord.getRecord2());
				tv_record2.setTag(indexRecord.getType2());
			}else {
				tv_record2.setText("");
				tv_record2.setTag("");
			}
		}
	}

	/**
	 * Captcha state shared between the dialog and login: the seed from the last image request, the
	 * text entered, and the image view set by verifyDig.
	 */
	String mCaptchaSeed = null;
	String mCaptcha = null;
	ImageView mCaptchaImage = null;
	private View.OnClickListener mCaptchaClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			reflashCaptchaImage();
		}
	};

	final void reflashCaptchaImage() {
		// Each refresh makes a new seed from the thread's CPU time. The image is fetched for that
		// seed, and the same seed is later sent with the entered text.
		mCaptchaSeed = "" + SystemClock.currentThreadTimeMillis();
		userLogic.doGetCaptcha(mCaptchaSeed, new ZbjDataCallBack<ImageResponse>() {
			@Override
			public void onComplete(int flag, ImageResponse captchaItem, String msg) {
				// Only a successful response replaces the image; on failure the previous image
				// stays.
				if (flag == 0) {
					Bitmap bitmap = captchaItem.getBitmap();
					mCaptchaImage.setImageBitmap(bitmap);
				}

			}
		},false);
	}
	/**
	 * Modal captcha dialog that closes only through its buttons. OK with empty text shows a toast
	 * and keeps the dialog open. Otherwise a password login is retried with the seed and text, or
	 * the third-party login is re-issued, and the dialog closes. Cancel clears the saved user,
	 * cached user and notice, hides the news image and calls dispather.
	 */
	private void verifyDig() {

		final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final View view = View.inflate(getActivity(), R.layout.activity_release_verify, null);
        final View okBt = view.findViewById(R.id.ok_bt);
		View cancelBt = view.findViewById(R.id.cancel_bt);
		mCaptchaImage = (ImageView)view.findViewById(R.id.enter_captcha_image);
		mCaptchaImage.setOnClickListener(mCaptchaClick);
		final EditText text = (EditText) view.findViewById(R.id.num_edit);
        dialog.setView(view, 0, 0, 0, 0);
        okBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtils.isEmpty(text.getText().toString())){
					Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
				}else {
					mCaptcha = text.getText().toString();
					if (!Settings.isThreeLogin()) {
						mCaptcha = text.getText().toString();
						String username = Settings.getUserName();
						String password = Settings.getMyPwd();
						login(username, password,mCaptchaSeed, mCaptcha);

					} else {
						String oauth_type = Settings.getOauth_type();
						String oauth_token = Settings.getOauth_token();
						String openid = Settings.getOpenid();
						threeLogin(oauth_token, oauth_type, openid);
					}
					dialog.dismiss();
				}

            }
        });
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.saveUserInfo(null);
                UserCache.getInstance().setUser(null);
	        	NoticeCache.getInstance().setNotice(null);
                dialog.dismiss();
                ((MainFragmentActivity)getContext()).hideNewsImg();
                ((MainFragmentActivity)getContext()).dispather();


            }
        });
        dialog.show();
		// Set after show() so the keyboard does not open for the captcha field at once.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

	}

	@Override
	public void onAdServiceListFailed() {
		mCatListView.onRefreshComplete();
	}

	@Override
	public void onAdServiceListSuccess(List<JavaServer> serviceList) {
		// Adds the page and ends the refresh indicator.
		UpdateAdServiceList(serviceList);
        mCatListView.onRefreshComplete();
	}

	@Override
	public void onAdShopListFailed() {
        mCatListView.onRefreshComplete();
	}

	@Override
	public void onAdShopListSuccess(List<JavaShop> shopList) {
		UpdateAdShopList(shopList);
        mCatListView.onRefreshComplete();
	}
}
