/*
 * Shows a city picker: a list of service cities grouped by letter, a header holding the located
 * city and a grid of hot cities, and a search box that swaps the list for a filtered search list.
 * onCreate wires all views in initView before initData starts two async requests, one that turns
 * the device's coordinates into a city and one that loads hot and service cities. The service-city
 * result is also flattened into mAllCityList, which backs the search adapter, and filterData
 * ignores typing until that list exists. updateCity saves the chosen city as JSON in Settings,
 * posts CityChangedEvent and closes the page.
 */
package com.alvatia.bundle_basic.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.base.utils.JsonHelper;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.CityChangedEvent;
import com.alvatia.bundle_basic.home.adapter.SearchCityAdapter;
import com.alvatia.bundle_basic.home.adapter.ServiceCityAllAdapter;
import com.alvatia.bundle_basic.home.adapter.TopCityAdapter;
import com.alvatia.bundle_basic.home.fragment.model.IndexLocationResponse;
import com.alvatia.widget.ClearEditText;
import com.alvatia.bundle_basic.home.view.LetterSortView;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.AllServiceCityResponse;
import com.alvatia.bundle_basic.user.model.GlobalCityItem;
import com.alvatia.bundle_basic.user.model.GlobalListVo;
import com.alvatia.bundle_basic.user.model.HotCityList;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换城市页面
 */
@Deprecated
public class SelectCityActivity extends BaseActivity implements View.OnClickListener{

	public final static String TAG = SelectCityActivity.class.getSimpleName();

	//城市列表
	private ListView mCityListView;
	//搜索列表
	private ListView mSearchListView;
	//搜索空布局提示
	private TextView mSearchText;
	//热门城市Adapter
	private TopCityAdapter mTopCityAdapter;
	//服务城市列表Adapter
	private ServiceCityAllAdapter mServiceCityItemAdapter;
	//搜索列表Adpater
	private SearchCityAdapter mSearchCityAdapter;

	//定位成功提示
	private TextView mCurrentCityText;
	//定位失败提示
	private ImageView mCurrentFailView;

	//右侧首字母
	private LetterSortView mRightLetter;
	//右侧首字母放大
	private TextView mRightShowLetter;
    //热门城市列表
	private GridView mTopCityGridView;


	/**
	 * filterData toggles these two containers: mCityContainer holds the grouped list and its
	 * header, and mSearchContainer holds the search results.
	 */
	private FrameLayout mSearchContainer;
	private View mCityContainer;

	//返回按钮
	private ImageView mBack;

	//输入框图标
	private ImageView mSearchIconView;



	/**
	 * Every city from every letter group in one list; it stays null until the service-city request
	 * succeeds, and search is inert until then.
	 */
	private List<GlobalCityItem> mAllCityList;
	private UserLogic mUserLogic;

	//输入搜索
	private ClearEditText mClearEditText;

	/**
	 * Data from the last location response; it stays null until a location request succeeds, and
	 * tapping the located city reads it in onClick.
	 */
	private IndexLocationResponse.Data mCurrentCityData;
	private String mCurrentCity;
	//系统服务
	private InputMethodManager inputMethodManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);
		mUserLogic = new UserLogic(this);
		ZbjClickManager.getInstance().changePageView("city", null);
		// initView must run first, because the callbacks started by initData write into views that
		// it looks up.
		this.initView();
		this.initData();
	}

	protected void initData() {
		requestLocation();

		mUserLogic.doGetAllServiceCity(new ZbjDataCallBack<AllServiceCityResponse>() {
            @Override
            public void onComplete(int state,
                                   AllServiceCityResponse response, String msg) {
                // Only state 0 with a non-null response fills the lists; any other result leaves
                // the list and search empty, with no retry.
                if (state == 0 && response != null) {
                    updateTopCity(response.getData().getHotCityList());
                    updateServiceCity(response.getData().getGlobalListVo());
                }
            }
        },false);

	}

	/**
	 * 
	 * @Title: requestLocation
	 * @Description: 请求定位城市
	 * @return void
	 */
	private void requestLocation() {
		// Index 0 is used as latitude and index 1 as longitude, and doGetUserCity takes them in
		// the order longitude, latitude.
		double[] lantidue = ZbjCommonUtils.getLatiAndLongti(SelectCityActivity.this);
		double la = lantidue[0];
		double lo = lantidue[1];
		mUserLogic.doGetUserCity(lo, la, new ZbjDataCallBack<IndexLocationResponse>() {
            @Override
            public void onComplete(int state, IndexLocationResponse response, String msg) {
                if (state == 0 && response != null) {
                    mCurrentCityData = response.getData();
                    mCurrentCity = response.getData().getCityName();
                    // A null or empty city name counts as a failure, the same as a failed request:
                    // the retry text and fail icon are shown, and onClick later reads that icon's
                    // visibility to decide between retrying and selecting.
                    if (mCurrentCity != null && mCurrentCity.length() > 0) {
                        mCurrentCityText.setText(mCurrentCity);
                        mCurrentFailView.setVisibility(View.GONE);
                    } else {
                        mCurrentFailView.setVisibility(View.VISIBLE);
                        mCurrentCityText.setText(Settings.resources.getString(R.string.location_failed_please_click_retry));
                    }
                } else {
                    mCurrentFailView.setVisibility(View.VISIBLE);
                    mCurrentCityText.setText(Settings.resources.getString(R.string.location_failed_please_click_retry));
                }
            }
        }, false);
	}

	/**
	 * 
	 * @Title: updateTopCity
	 * @Description: 更新热门城市
	 * @return void
	 */
	protected void updateTopCity(List<HotCityList> hotCities) {
		if (hotCities != null) {
			// The adapter is built once from the first list; a later call only reattaches that
			// same adapter.
			if (mTopCityAdapter == null) {
				mTopCityAdapter = new TopCityAdapter(this,hotCities);
			}
			mTopCityGridView.setAdapter(mTopCityAdapter);
		}
	}

	/**
	 * 
	 * @Title: updateServiceCity
	 * @Description: 更新服务城市
	 * @return void
	 */
	protected void updateServiceCity(List<GlobalListVo> globalListVo) {
		if (globalListVo != null) {
			if (mServiceCityItemAdapter == null) {
				mServiceCityItemAdapter = new ServiceCityAllAdapter(this,
						globalListVo);
			}
			mCityListView.setAdapter(mServiceCityItemAdapter);
			setAllCityList(globalListVo);
		}
	}

	/**
	 * Flattens the groups in order, so groups of 2 and 3 cities give a 5-item list. It then
	 * rebuilds the search adapter over that list on every call.
	 */
	private void setAllCityList(List<GlobalListVo> globalListVo) {
		mAllCityList = new ArrayList<GlobalCityItem>(0);
		for (int i = 0; i < globalListVo.size(); i++) {
			mAllCityList.addAll(globalListVo.get(i).getList());
		}
		mSearchCityAdapter = new SearchCityAdapter(this,mAllCityList);
		mSearchListView.setAdapter(mSearchCityAdapter);
		mSearchListView.setTextFilterEnabled(true);
	}

	/**
	 * 
	 * @Title: initView
	 * @Description: 初始化控件
	 */
	protected void initView() {

		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		mCityListView = (ListView) findViewById(R.id.city_list);
		mBack = (ImageView) this.findViewById(R.id.back);
		mBack.setOnClickListener(this);
		// This must follow the lookup of mCityListView, because initHeadView adds its header to
		// that list.
		initHeadView();

		//输入框
		mClearEditText = (ClearEditText) findViewById(R.id.city_search);
		mClearEditText.setOnClickListener(this);
		//输入图标
		mSearchIconView = (ImageView) this.findViewById(R.id.city_search_view);

		//显示右边字母
		mRightLetter = (LetterSortView) findViewById(R.id.right_letter);
		//显示右边字母提示
		mRightShowLetter = (TextView) findViewById(R.id.show_letter);
		//设置显示提示
		mRightLetter.setTextView(mRightShowLetter);
		//搜索前内容
		mCityContainer = this.findViewById(R.id.city_content_container);
		//搜索容器
		mSearchContainer = (FrameLayout) this.findViewById(R.id.search_content_container);

		//搜索城市列表
		mSearchListView = (ListView) this.findViewById(R.id.search_list);
		mSearchText = (TextView) this.findViewById(R.id.search_empty);
		// When the filter returns nothing, the list shows mSearchText, whose text is rebuilt on
		// each keystroke.
		mSearchListView.setEmptyView(mSearchText);

		//隐藏
		mSearchContainer.setVisibility(View.GONE);
		setLinstener();
	}

	/**
	 * 
	 * @Title: initHeadView
	 * @Description: 初始化城市定位View
	 * @return void
	 */
	private void initHeadView() {
		View headView = LayoutInflater.from(this).inflate(R.layout.select_city_head, null);
		mCurrentFailView = (ImageView)headView.findViewById(R.id.select_icon);
		mCurrentCityText = (TextView)headView.findViewById(R.id.select_current_city);
		mCurrentCityText.setOnClickListener(this);
        //热门城市列表
		mTopCityGridView = (GridView) headView.findViewById(R.id.top_city_layout);
		// The header is added before any adapter is set, so the hot-city grid and located city
		// scroll as the list's first row.
		mCityListView.addHeaderView(headView, null, true);
		mCityListView.setHeaderDividersEnabled(false);
	}

	
	
	/**
	 * 
	 * @Description: 设置监听
	 * @return void
	 */
	protected void setLinstener() {
		mCityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
			}
		});

		mCityListView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the city list hides the keyboard unless the window's soft-input mode is
				// the hidden state. Returning false lets the list still scroll and handle the
				// touch.
				if (SelectCityActivity.this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
					if (SelectCityActivity.this.getCurrentFocus() != null)
						inputMethodManager.hideSoftInputFromWindow(SelectCityActivity.this.getCurrentFocus().getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
				}
				return false;
			}
		});

		mRightLetter.setOnTouchingLetterChangedListener(new LetterSortView.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				if (mServiceCityItemAdapter != null && mCityListView != null) {
					// -1 means the adapter has no section for that letter, so the list does not
					// move.
					int position = mServiceCityItemAdapter.getSectionForPosition(s);
					if (position != -1) {
					    mCityListView.setSelection(position);
					}
				}
			}
		});

		mClearEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (mClearEditText.getText() != null) {
					// For input abc the empty text becomes 'abc' followed by the not-found string.
					String tipsString = "'" + mClearEditText.getText().toString() + "'"+ SelectCityActivity.this.getResources().getText(R.string.city_search_empty);
					mSearchText.setText(tipsString);
				}
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// A searchbox click is logged after every text change, including deletions.
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("searchbox", ""));
			}
		});

        mSearchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
            }
        });
	}

	/**
	 * 根据输入框输入值的改变来过滤搜索
	 * 
	 * @param filterStr
	 */
	private void filterData(String filterStr) {
		if(mAllCityList!=null){
			// Non-empty input with at least one city hides the grouped list (INVISIBLE keeps its
			// layout space), shows the results and runs the adapter's Filter, which completes
			// asynchronously. Clearing the input restores the grouped list and the search icon.
			if(mAllCityList.size()>=1 && !TextUtils.isEmpty(filterStr)){
				mCityContainer.setVisibility(View.INVISIBLE);
				mSearchContainer.setVisibility(View.VISIBLE);

				mSearchIconView.setVisibility(View.GONE);
				mSearchCityAdapter.getFilter().filter(filterStr);
			}else{
				mCityContainer.setVisibility(View.VISIBLE);
				mSearchContainer.setVisibility(View.INVISIBLE);
				mSearchIconView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		    case R.id.city_search:
		        mClearEditText.setCursorVisible(true);
		    break;
			case R.id.back:
				onBackPressed();
				ZbjClickManager.getInstance().insertNormalLog(
						new ClickElement("backbtn", Settings.resources.getString(com.photoselector.R.string.back)));
				break;
			case R.id.select_current_city:{
			    // A visible fail icon means the last location attempt failed, so a tap retries it.
			    // Otherwise the tap selects the located city, but only once location data has
			    // arrived.
			    if (mCurrentFailView.getVisibility()==View.VISIBLE) {
			        requestLocation();
			    }else {
			        if (mCurrentCityData!=null) {
			            updateCity(mCurrentCityData.getCityName(), mCurrentCityData.getProvinceId(), mCurrentCityData.getCityId());
                    }
                }
				break;
		}
		}
	}

	/**
	 * 
	 * @Description: 更改定位城市
	 * @return void
	 */
	public void updateCity(String cityName, int provinceId, int cityId) {
		ZbjClickManager.getInstance().insertNormalLog(new ClickElement("cityname", cityName));
		IndexLocationResponse response = new IndexLocationResponse();
		response.getData().setCityName(cityName);
		response.getData().setProvinceId(provinceId);
		response.getData().setCityId(cityId);
		// The city name, province id and city id are stored as JSON. The event tells listeners to
		// reload the city before this page closes.
		Settings.setSavedCity(JsonHelper.toJson(response.getData()));
		//通知首页更新城市切换
		EventBus.getDefault().post(new CityChangedEvent());
		finish();
	}
	
	
}
