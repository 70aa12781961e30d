/*
 * Shows a map inside the search screen, loads shops or services around a point, and draws them as
 * count markers beside industrial-park markers. setSearchMapEvent starts each search: it can move
 * the camera, then calls interfaceShopSearch or interfaceSerivceSearch, and each clears the map,
 * asks for parks and draws the returned groups. When the user finishes panning,
 * MapStatusChangeListener waits one second, then requestRunnable runs the stored search again
 * around the new centre. Tapping a marker opens a park web page or a list window, and swaps that
 * marker's icon for a highlighted one until the next selection. The location listener keeps the
 * my-location layer, the lat/lon fields and the user cache up to date.
 */
package com.alvatia.bundle_map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit_circle_view.CircleView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_map.logic.MapLogic;
import com.alvatia.bundle_map.model.MapServiceBean;
import com.alvatia.bundle_map.model.MapServiceBeanList;
import com.alvatia.bundle_map.model.MapServiceBeanResponse;
import com.alvatia.bundle_map.model.MapShopBean;
import com.alvatia.bundle_map.model.MapShopBeanList;
import com.alvatia.bundle_map.model.MapShopBeanResponse;
import com.alvatia.bundle_map.model.QueryCityCardenBean;
import com.alvatia.bundle_map.model.QueryCityCardenRequest;
import com.alvatia.bundle_map.model.QueryCityCardenResponse;
import com.alvatia.bundle_map.view.MapServiceWindow;
import com.alvatia.bundle_map.view.MapShopWindow;
import com.alvatia.bundle_search.activity.SearchMapActivity;
import com.alvatia.bundle_search.model.SearchMapServiceRequest;
import com.alvatia.bundle_search.model.SearchMapShopRequest;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.event.SearchMapEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.utils.MapLocationUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Lifecycle calls (start/stop/resume/pause/destroy) must be forwarded by the host, since the
 * MapView and location client are only driven through those public methods.
 */
public class MapInSearchView extends MapBaseView {

	//右下角放大缩小
	private ImageView mEnlarge;
	private ImageView mNarrow;
	//定位
	private ImageView imgMyLoction;
	/**
	 * Icon for the my-location layer, applied on every successful location fix.
	 */
	private BitmapDescriptor myLocDescriptor;
	private MapLocationUtil locUtil;
	/**
	 * Set by the locate button and cleared after the next successful fix has centred the map, so a
	 * click takes effect on the following location callback.
	 */
	private boolean isLocation = false;
	//主地图
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	/**
	 * Last search passed in from outside; requestRunnable edits its request in place and reissues
	 * it after a pan.
	 */
	private SearchMapEvent searchMapEvent;
	
	//模拟转动
	private CircleView mCircleView;

	//(开启城市或者省级从国家地图切换过去时才有)
	private static final float MAPLEVELCOUNTRY = 5.0f;
	/**
	 * Centre used with MAPLEVELCOUNTRY when a target of exactly 0,0 is given to mapMoveChange.
	 */
	private static final LatLng LATLNGCOUNTRY = new LatLng(28.714107804155873, 104.36074937464487);
	//根据城市切换的话，降到13级
	private static final float MAPLEVELCITY = 13.0f;
	//根据省切换的话，降到9级
	private static final float MAPLEVELPROVINCE = 9.0f;
	/**
	 * Last city name the map was moved to; starts as the whole-country label, so the first event
	 * with a real city name moves the camera.
	 */
	private String sCity = Settings.resources.getString(R.string.whole_country);
	
	private View rootView;
	/**
	 * Also cast to SearchMapActivity and BaseActivity further down, so the view expects to be
	 * built with such an activity.
	 */
	private Context mContext;
	
	//是否是第一次请求，第一次请求时把地图移动到请求的经纬度
	private boolean isFrist = true;
	/**
	 * Suppresses the request from the first status-change finish after a new search event, so only
	 * later user pans trigger a reload.
	 */
	private boolean isMove = false;
	
	private MapLogic mapLogic;
	public MapInSearchView(Context context) {
		super(context);
		mContext = context;
		// The top activity must implement ZbjRequestCallBack or this cast throws.
		mapLogic = new MapLogic((ZbjRequestCallBack) ZbjContainer.getInstance().getTopActivity());
		
		// initView must run first: initListener needs mBaiduMap and initEvent needs the button
		// views it finds.
		initView();
        initListener();
        initEvent();

	}
	
	@Override
	public View loadView(Context context) {
		// The inflated root is kept because the shop and service windows are anchored to it.
		rootView = View.inflate(context, R.layout.layout_map_in_search, null);
		return rootView;
	}

	private void initView() {
        mMapView = (MapView) findViewById(R.id.map_in_search);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        
		/**
		 * 不设置俯仰角
		 */
		UiSettings uiSettings = mBaiduMap.getUiSettings();
		// Tilt and rotation are disabled so the map stays flat and north-up.
		uiSettings.setOverlookingGesturesEnabled(false);
		uiSettings.setRotateGesturesEnabled(false);
        
		imgMyLoction = (ImageView) findViewById(R.id.my_location);
		myLocDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_mylocation);
		
		//模拟转动
		mCircleView = (CircleView) findViewById(R.id.circle_view);
		//右下角放大比例条
        mEnlarge = (ImageView) findViewById(R.id.map_enlarge_view);
        mNarrow = (ImageView) findViewById(R.id.map_narrow_view);
	}

	private void initListener() {
		// Requests a fix every 1000 ms in bd09ll coordinates; updates arrive only between
		// onStartMapView and onStopMapView.
		locUtil = new MapLocationUtil.Builder(mContext.getApplicationContext())
		.setListener(new SearchLocationListener())
		.setScanSpan(1000)
		.setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
		.create();
		
		//主地图的地图状态改变的监听事件
		mBaiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener());
		
	}

	private void initEvent() {
		//点击放大 点击缩小
		mEnlarge.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MapStatusUpdate update = MapStatusUpdateFactory.zoomIn();
				mBaiduMap.animateMapStatus(update);
			}
		});
		
		mNarrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MapStatusUpdate update = MapStatusUpdateFactory.zoomOut();
				mBaiduMap.animateMapStatus(update);
			}
		});
		
		//点击定位按钮位于你当前位置的中心点
		imgMyLoction.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isLocation = true;
			}
		});
		
		 // A marker tap cancels any pending pan reload and hides the spinner, then dispatches on
		 // the OBJTYPE string stored in the marker's bundle; every path returns false.
		 mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
				
				@Override
				public boolean onMarkerClick(Marker marker) {
					mHandler.removeCallbacks(requestRunnable);
					mCircleView.setVisibility(View.GONE);
					Bundle b = marker.getExtraInfo();
					if(b == null || TextUtils.isEmpty(b.getString(OBJTYPE))){
						return false;
					}
					switch(b.getString(OBJTYPE)){
					case OBJINDUSTRYPARK:
						// Park markers carry a single bean whose URL is opened through the
						// container's "web" bundle.
						QueryCityCardenBean carden = (QueryCityCardenBean) b.getSerializable(OBJDATA);
						
						Bundle bundle = new Bundle();
						bundle.putString("url", carden.getGardendUrl());
						ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web",bundle);
						break;
					case OBJSHOP: //店铺
						// Shop and service markers carry the whole list grouped at that point; an
						// empty or missing list is ignored.
						List<MapShopBean> shopList = (List<MapShopBean>) b.getSerializable(OBJDATA);
						if(shopList == null || shopList.size() == 0){
							return false;
						}
						initShopNarestMarker(marker, shopList);
						break;
					case OBJSERVICE: //服务
						List<MapServiceBean> sList = (List<MapServiceBean>) b.getSerializable(OBJDATA);
						if(sList == null || sList.size() == 0){
							return false;
						}
						initServiceNarestMarker(marker, sList);
						break;
					}
					return false;
				}
			});
	}
	
	/**
	 * Asks for parks around the lat/lon fields, not the request's point, and draws them only when
	 * rc is 0 and the list is non-empty; failures are silently dropped.
	 */
	private void interfaceGetIndustrialPark(){
		QueryCityCardenRequest req = new QueryCityCardenRequest();
		req.setLat(lat);
		req.setLon(lon);
		mapLogic.doGetQueryCityCarden(req, new ZbjDataCallBack<QueryCityCardenResponse>() {

			@Override
			public void onComplete(int rc, QueryCityCardenResponse data, String message) {
				if(rc == 0 && data != null && data.getData() != null){
					List<QueryCityCardenBean> list = data.getData().getGardenList();
					if(list == null || list.size() == 0){
						return;
					}
					drawIndustryPark(list);
				}
			}
		},false);
	}
	@Override
	protected void onDetachedFromWindow() {

		// Stops location updates when the view leaves the window, in addition to onStopMapView.
		if (null != locUtil) {
			locUtil.stopLocation();
		}
		super.onDetachedFromWindow();
	}

	//外部传进来的改变地图的方法
	public void setSearchMapEvent(SearchMapEvent searchMapEvent) {
		// Any open list window is closed before the map is redrawn for the new search.
		dissAllWindows();
		//防止在初始化的时候出现触发多次监听事件的回调  遇到切换数据的时候isMove为false
		isMove = false;
		
		mCircleView.setVisibility(View.VISIBLE);
		this.searchMapEvent = searchMapEvent;
		
		//城市变化时把地图移动到该城市
		if(searchMapEvent.searchMapObject != null && !sCity.equals(searchMapEvent.searchMapObject.getCity_name())){
			// Camera moves only when the city name differs from sCity; e.g. two events for the
			// same city in a row move the map once.
			mapMoveChange(new LatLng(searchMapEvent.searchMapObject.getLatitude(),searchMapEvent.searchMapObject.getLongitude()));
			sCity = searchMapEvent.searchMapObject.getCity_name();

		}
		// type 1 means a shop search; any other value is treated as a service search.
		if(searchMapEvent.type != 1){
			interfaceSerivceSearch(searchMapEvent.mSearchMapServiceRequest);
		}else{
			interfaceShopSearch(searchMapEvent.mSearchMapShopRequest);
		}
	}
	
	private void interfaceShopSearch(SearchMapShopRequest request) {
		if(request == null){
			return;
		}
		// Searches coming from the nearby entry always restart at page 0.
		if(((SearchMapActivity)mContext).isFromNearby){
			request.setPage(0);
		}
		// Removes every overlay, parks included; the park request below redraws them
		// asynchronously.
		mBaiduMap.clear();
		// The lat/lon fields are only filled from the request while still 0 or negative, so a
		// location fix or earlier request keeps precedence.
		if(lat <= 0 && !TextUtils.isEmpty(request.getLat())){
			lat = Double.parseDouble(request.getLat());
		}
		if(lon <= 0 && !TextUtils.isEmpty(request.getLon())){
			lon = Double.parseDouble(request.getLon());
		}
		interfaceGetIndustrialPark();
		// On the first search only, the camera moves to the request's point; a request with no
		// coordinates gives 0,0, which sets disfilter to -1 and makes mapMoveChange fall back to
		// the country view.
		if(isFrist){
			double lat = TextUtils.isEmpty(request.getLat()) ? 0 :Double.parseDouble(request.getLat());
			double lng = TextUtils.isEmpty(request.getLon()) ? 0 : Double.parseDouble(request.getLon());
			LatLng latLng = new LatLng(lat, lng);
			//请求里没有经纬度时disfilter设为-1
			if(latLng.latitude == 0 && latLng.longitude == 0	){
				request.setDisfilter(-1);
			}
				mapMoveChange(latLng);
		}
		// An empty keyword is sent as null rather than an empty string.
		if(TextUtils.isEmpty(request.getKeyword())){
			request.setKeyword(null);
		}
		if(mContext instanceof SearchMapActivity){
			if(!TextUtils.isEmpty(((SearchMapActivity)mContext).numZize)){
				// A non-empty numZize from the activity overrides the page size and also sets
				// disfilter to -1, replacing any earlier value.
				request.setSize(Integer.parseInt(((SearchMapActivity)mContext).numZize));
				request.setDisfilter(-1);
			}
		
		}
		if(((SearchMapActivity)mContext).isFromNearby && !TextUtils.isEmpty(((SearchMapActivity)mContext).cityId)){
			// For nearby searches with a city id, results are filtered by that region at level 3.
			request.setRegionIdFilter(Integer.parseInt(((SearchMapActivity)mContext).cityId));
			request.setRegionLevel(3);
		}
		mapLogic.doGetLocalShopList(request, new ZbjDataCallBack<MapShopBeanResponse>() {
			@Override
			public void onComplete(int rc, MapShopBeanResponse data, String message){
				// rc 0 with no payload shows the tip; other failures show nothing, but isFrist is
				// still cleared and the spinner hidden.
				if(rc == 0 && data != null && data.getData() == null){
					((BaseActivity)mContext).showTip(Settings.resources.getString(R.string.the_surrounding_a_bit_lonely_a_place_to_try));
				}
				if(rc == 0 && data != null && data.getData() != null){
					List<MapShopBeanList> list = data.getData().getShopList();
					if(list != null && list.size() != 0	){
						drawShopMarker(list);
					}
				}
				isFrist = false;
				mCircleView.setVisibility(View.GONE);
			}
		},false);
	}
	//获取经纬度
	private double lat = 0,lon = 0;	
	//获取服务列表
	private void interfaceSerivceSearch(SearchMapServiceRequest request) {
		if(request == null){
			return;
		}
		// Same sequence as interfaceShopSearch, without the page, size and region adjustments
		// taken from the activity.
		mBaiduMap.clear();
		if(lat <= 0 && !TextUtils.isEmpty(request.getLat())){
			lat = Double.parseDouble(request.getLat());
		}
		if(lon <= 0 && !TextUtils.isEmpty(request.getLon())){
			lon = Double.parseDouble(request.getLon());
		}
		interfaceGetIndustrialPark();
		if(isFrist){
			double lat = TextUtils.isEmpty(request.getLat()) ? 0 :Double.parseDouble(request.getLat());
			double lng = TextUtils.isEmpty(request.getLon()) ? 0 : Double.parseDouble(request.getLon());
			LatLng latLng = new LatLng(lat, lng);
			//请求里没有经纬度时disfilter设为-1
			if(latLng.latitude == 0 && latLng.longitude == 0	){
				request.setDisfilter(-1);
			}
				mapMoveChange(latLng);
		}
		if(TextUtils.isEmpty(request.getKeyword())){
			request.setKeyword(null);
		}
		mapLogic.doGetLocalServiceList(request, new ZbjDataCallBack<MapServiceBeanResponse>() {
			@Override
			public void onComplete(int rc, MapServiceBeanResponse data, String message){
				if(rc == 0 && data != null && data.getData() == null){
					((BaseActivity)mContext).showTip(Settings.resources.getString(R.string.the_surrounding_a_bit_lonely_a_place_to_try));
				}
				if(rc == 0 && data != null && data.getData() != null){
					List<MapServiceBeanList> list = data.getData().getServiceList();
					if(list != null && list.size() != 0	){
						drawSerivceMarker(list);
					}
				}
				isFrist = false;
				mCircleView.setVisibility(View.GONE);
			}
		},false);
	}
	
	/**
	 * Each park becomes a marker whose icon is a rendered view showing its name, drawn at zIndex 9
	 * so it sits above the zIndex 5 shop and service markers.
	 */
	private void drawIndustryPark(List<QueryCityCardenBean> list) {
		for (int i = 0; i < list.size(); i++) {
			Bundle b = new Bundle();
			b.putSerializable(OBJDATA, list.get(i));
			b.putString(OBJTYPE, OBJINDUSTRYPARK);
			LatLng ll = list.get(i).getLatLng(); //产业园在地图上的经纬坐标
			//自定义icon
			
			View view = View.inflate(mContext, R.layout.icon_marker_bg_industry_park, null);
			TextView name = (TextView) view.findViewById(R.id.industrial_park_name);
			name.setText(list.get(i).getGardenName());
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(params);
			
			
			MarkerOptions option = new MarkerOptions().position(ll).zIndex(9)  
					
					.icon(BitmapDescriptorFactory.fromView(view));
			
			Marker m = (Marker) mBaiduMap.addOverlay(option); //添加地图
			m.setExtraInfo(b);
		}
	}
	//画marker
		private void drawShopMarker(List<MapShopBeanList> list){
			for (int i = 0; i < list.size(); i++) {
				MapShopBeanList serData = list.get(i);
				// Coordinates arrive as strings and are parsed directly, so a missing or malformed
				// value throws here.
				LatLng ll = new LatLng(Double.parseDouble(serData.getLat()), Double.parseDouble(serData.getLon())); //店铺在地图上的经纬坐标
				//自定义icon
				Bundle b = new Bundle();
				b.putSerializable(OBJDATA, (Serializable) serData.getDataInfo());
				b.putString(OBJTYPE, OBJSHOP);
				MarkerOptions option = new MarkerOptions().position(ll).zIndex(5)  
						.icon(setNumberBitmapDescriptor(serData.getDataInfo().size(),1));
				option.animateType(MarkerOptions.MarkerAnimateType.grow);
				Marker m = (Marker) mBaiduMap.addOverlay(option); //添加地图
				m.setExtraInfo(b);
			}
		}
		
		private void drawSerivceMarker(List<MapServiceBeanList> list){
			for (int i = 0; i < list.size(); i++) {
				MapServiceBeanList serData = list.get(i);
				LatLng ll = new LatLng(Double.parseDouble(serData.getLat()), Double.parseDouble(serData.getLon())); //服务在地图上的经纬坐标
				//自定义icon
				Bundle b = new Bundle();
				b.putSerializable(OBJDATA, (Serializable) serData.getDataInfo());
				b.putString(OBJTYPE, OBJSERVICE);
				MarkerOptions option = new MarkerOptions().position(ll).zIndex(5)  
						.icon(setNumberBitmapDescriptor(serData.getDataInfo().size(),2));
				option.animateType(MarkerOptions.MarkerAnimateType.grow);
				Marker m = (Marker) mBaiduMap.addOverlay(option); //添加地图
				m.setExtraInfo(b);
			}
		}
	
	
	//点击logo调出地图详情
	private MapServiceWindow mapServiceWindow;
	private MapShopWindow mapShopWindow;
	
	private static final String OBJINDUSTRYPARK = "objIndustryPark";
	private static final String OBJSHOP = "objShop";
	private static final String OBJSERVICE = "objService";
	private static final String OBJTYPE = "objType";
	private static final String OBJDATA = "objData";
	/**
	 * Restores the previously selected marker first, then remembers this marker and its original
	 * icon so the next selection can undo the highlight.
	 */
	private void initShopNarestMarker(final Marker mark, final List<MapShopBean> dataList) {
		replySelectedMarker();
		markRecord = mark;
		bitRecord = mark.getIcon();
		mark.setIcon(setNumberBitmapDescriptor(dataList.size(),3));
		if (mapShopWindow == null) {
			// The window is created once and reused, only its data being replaced;
			// onDestroyMapView nulls it so it is rebuilt afterwards.
			mapShopWindow = new MapShopWindow(mContext, rootView, dataList, this);
		}else {
			mapShopWindow.setNewData(dataList);
		}
	}

	private void initServiceNarestMarker(final Marker mark, final List<MapServiceBean> dataList) {
		replySelectedMarker();
		markRecord = mark;
		bitRecord = mark.getIcon();
		mark.setIcon(setNumberBitmapDescriptor(dataList.size(),3));
		if (mapServiceWindow == null) {
			mapServiceWindow = new MapServiceWindow(mContext, rootView, dataList, this);
		}else {
			mapServiceWindow.setNewData(dataList);
		}
	}
	
	private Marker markRecord;
	/**
	 * Original icon of markRecord, restored by replySelectedMarker.
	 */
	private BitmapDescriptor bitRecord;
	/**
	 * 将view转换为Bitmap
	 */
	private BitmapDescriptor setNumberBitmapDescriptor(int num,int type){
		View v = null;
		if(num == 1){
			if(type == 1){
				v = View.inflate(mContext, R.layout.icon_marker_bg_shop, null);
			}else if(type == 2){
				v = View.inflate(mContext, R.layout.icon_marker_bg_service, null);
			}else{
				v = View.inflate(mContext, R.layout.icon_marker_bg_selected, null);
			}
		}else{
			if(type == 1){
				v = View.inflate(mContext, R.layout.icon_marker_bg_shop_number, null);
			}else if(type == 2){
				v = View.inflate(mContext, R.layout.icon_marker_bg_service_number, null);
			}else{
				v = View.inflate(mContext, R.layout.icon_marker_bg_selected_number, null);
			}
			TextView tvNum = (TextView) v.findViewById(R.id.icon_marker);
			tvNum.setText(String.valueOf(num));
		}
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		v.setLayoutParams(params);
		return com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(v);
	}
	
	
	
	private LatLng latLngBefore;
	/**
	 * 地图移动的重要核心
	 * @param target 需要带到的定位点
	 */
	private void mapMoveChange(LatLng target) {
		// Stored so requestRunnable has a centre even before a status-change finish updates it.
		latLngBefore = target;
		MapStatusUpdate mapStatusUpdate;
		// Only an exact 0,0 target gives the country centre at zoom 5; any other point is shown at
		// zoom 13.
		if(target.latitude == 0 && target.longitude == 0	){
			mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(LATLNGCOUNTRY,MAPLEVELCOUNTRY);
		}else{
			mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(target,MAPLEVELCITY);
		}
		 //对地图的中心点进行更新
		mBaiduMap.animateMapStatus(mapStatusUpdate);
	}
	
	public void dissAllWindows() {
		if (mapShopWindow != null) {
			mapShopWindow.dissWindow();
		}
		if (mapServiceWindow != null) {
			mapServiceWindow.dissWindow();
		}
	}
	
	/**
	 * Called before each new selection; it does nothing when no marker is highlighted, and
	 * clearing both fields keeps an icon from being restored twice.
	 */
	public void replySelectedMarker(){
		if(markRecord != null && bitRecord != null){
			markRecord.setIcon(bitRecord);
			markRecord = null;
			bitRecord = null;
		}
	}
	


	public void onDestroyMapView(){
		// Pending reloads are cancelled before the MapView is destroyed so requestRunnable cannot
		// touch a dead map.
		mHandler.removeCallbacks(requestRunnable);
		mMapView.onDestroy();
		if(mapServiceWindow != null)
		{
			mapServiceWindow.dissWindow();
			mapServiceWindow = null;
		}if(mapShopWindow != null)
		{
			mapShopWindow.dissWindow();
			mapShopWindow = null;
		}
	}
	public void onResumeMapView(){
		mMapView.onResume();
	}
	public void onPauseMapView(){
		mMapView.onPause();
	}
	public void onStartMapView(){
		// Must be paired with onStopMapView; locUtil is created in the constructor, so this is
		// valid any time after it.
		locUtil.startLocation();
	}
	public void onStopMapView(){
		locUtil.stopLocation();
	}

	@Override
	public void loadView() {
	}
	
private class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener{

		
		@Override
		public void onMapStatusChange(MapStatus status) {
			
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus status) {
			// The finished centre becomes the point requestRunnable will search around.
			latLngBefore = status.target;
			//在小于全国级别（大于等于9）才能出现转动圈
			if(status.zoom < 9){
				return;
			}
			//移动地图之后请求服务
			if(isMove){
				mCircleView.setVisibility(View.VISIBLE);
				mHandler.postDelayed(requestRunnable,1000);
	
			}
			// After the first finished change following a search, every later finish at zoom 9 or
			// more schedules a reload.
			isMove = true;
		}
		
		@Override
		public void onMapStatusChangeStart(MapStatus status) {
			// Any movement closes open list windows, and while reloads are active it cancels the
			// pending one.
			dissAllWindows();
			if(isMove){
				mHandler.removeCallbacks(requestRunnable);
			}
			
		}

		@Override
		public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
			// Same handling for the overload that also reports the reason for the change.
			dissAllWindows();
			if(isMove){
				mHandler.removeCallbacks(requestRunnable);
			}
		}


	}

	
	/**
	 * 定位并且回到当前的城市中心点
	 * 
	 */
	private class SearchLocationListener implements BDLocationListener {


		@Override
		public void onReceiveLocation(BDLocation location) {
			
			// Code 63 is ignored; the codes listed next show a tip asking to enable location; all
			// others are treated as a usable fix.
			int locType = location.getLocType();

			//63时不做处理
			if (locType == 63) {
				return;
			}
			//以下结果视为定位失败，提示打开定位
			if (locType == 0
					|| locType == 62
					|| locType == 162
					|| locType == 167
					|| locType == 505
					|| locType == 67
					|| locType == 68) {
				((BaseActivity)mContext).showTip(Settings.resources.getString(R.string.please_open_the_location_and_then_view_the));
			} else {

				mBaiduMap.setMyLocationEnabled(true);
				//设定当前位置
				MyLocationData data = new MyLocationData.Builder()
				.direction(100).accuracy(location.getRadius())
				.latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
				mBaiduMap.setMyLocationData(data);
				
				// Shows the my-location layer in normal mode with direction enabled and the custom
				// icon.
				MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, myLocDescriptor);
				mBaiduMap.setMyLocationConfigeration(config);
				
				
				//原地动画包括点击定位按钮起调
				if(isLocation){
					MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
					mBaiduMap.animateMapStatus(update);
					isLocation = false;
				}
				// Only positive coordinates replace the stored lat/lon, so a zero reading keeps
				// the previous value.
				if(location.getLatitude() > 0){
					lat = location.getLatitude();
				}
				if(location.getLongitude() > 0){
					lon = location.getLongitude();
				}
				// The latest fix is cached as strings for use elsewhere, including zero values.
				UserCache.getInstance().setLatitude(location.getLatitude()+"");
				UserCache.getInstance().setLongitude(location.getLongitude()+"");
			}
		}

		
	}


	/**
	 * Posts on the thread that built the view; the runnable below rewrites the stored request's
	 * coordinates to latLngBefore and clears the region filter (null for services, 0 for shops) so
	 * the reload searches around the new centre, then calls the matching search again.
	 */
	private Handler mHandler = new Handler();
	//地图移动后按新的中心点重新请求
	private Runnable requestRunnable = new Runnable() {
		
		@Override
		public void run() {
			if(searchMapEvent == null){
				return;
			}
			if(searchMapEvent.type != 1){
				if(searchMapEvent.mSearchMapServiceRequest == null){
					return;
				}
				searchMapEvent.mSearchMapServiceRequest.setLon(latLngBefore.longitude+"");
				searchMapEvent.mSearchMapServiceRequest.setLat(latLngBefore.latitude+"");
				searchMapEvent.mSearchMapServiceRequest.setRegionIdFilter(null);
				searchMapEvent.mSearchMapServiceRequest.setRegionLevel(null);
				interfaceSerivceSearch(searchMapEvent.mSearchMapServiceRequest);
			}else{
					if(searchMapEvent.mSearchMapShopRequest == null){
						return;
					}
					searchMapEvent.mSearchMapShopRequest.setLon(latLngBefore.longitude+"");
					searchMapEvent.mSearchMapShopRequest.setLat(latLngBefore.latitude+"");
					searchMapEvent.mSearchMapShopRequest.setRegionIdFilter(0);
					searchMapEvent.mSearchMapShopRequest.setRegionLevel(0);
					interfaceShopSearch(searchMapEvent.mSearchMapShopRequest);
			}
		}
	};

}
