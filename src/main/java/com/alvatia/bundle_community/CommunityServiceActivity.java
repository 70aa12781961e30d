/*
 * Shows the current user's services as a paged list, ten per request, inside a pull-to-refresh
 * list. Pulling down reloads page 0 and replaces the items (sign 1). Reaching the last item
 * requests the next page and appends it (sign 2). onResume resets the paging and reloads each time
 * the screen comes back. Tapping a service returns it as the "model" extra and closes the screen.
 * Each response can also set jumpUrl, which the title-right button opens in the "web" bundle. The
 * screen listens on HermesEventBus from onCreate to onDestroy, and a CommunitySModel event closes
 * it.
 */
package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.CommunitySModel;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.widget.EasyLoad;
import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_community.adapter.CommunityServiceAdapter;
import com.alvatia.bundle_community.logic.CommunityLogic;
import com.alvatia.bundle_community.model.CommunityServiceModel;
import com.alvatia.bundle_community.model.CommunityServiceResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CommunityServiceActivity extends DialogActivity implements View.OnClickListener{
	
	private ImageView backView;
	private PullToRefreshListView listView;
	private EasyLoad easyLoad;
	private TextView titleRight;
	CommunityServiceAdapter adapter;
	private CommunityLogic logic;
	/**
	 * Zero-based page index sent with each request.
	 */
	private int curPageNo = 0;
	/**
	 * 1 means the next result replaces the list, and 2 means it is appended; doLoad and the
	 * failure paths in loadMoreData branch on it.
	 */
	private int sign = 1;
	/**
	 * Stays 0 when no user is cached, and keeps its earlier value if the id fails to parse.
	 */
	long userId = 0;
	private UserInfo userInfo;
	private int isBroker;
	private TextView emptyContent;
	private ImageView emptyImg;
	private String jumpUrl;
	/**
	 * Set once a non-empty page has arrived since the last reset. While it is set, failures keep
	 * the list on screen instead of showing the error view.
	 */
	private boolean hasData = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_service);
		curPageNo = 0;
		sign = 2;
		hasData = false;
		initView();
		HermesEventBus.getDefault().register(this);
		// Created in onCreate, before onResume calls initData, so every request callback finds it
		// set.
		easyLoad = new EasyLoad(this).show();
		// The error view is the shared empty view with the no-service message, so a failed first
		// load looks like an empty list.
		easyLoad.setErrorView(getEmptyView(getString(R.string.havent_bought_a_service_oh)));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		curPageNo = 0;
		sign = 1;
		hasData = false;
		initData();
	}
	
	private void initView(){
		backView = (ImageView)findViewById(R.id.back);
		titleRight = (TextView)findViewById(R.id.title_right);
		backView.setOnClickListener(this);
		listView = (PullToRefreshListView)findViewById(R.id.community_service_listview);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				sign = 1;
				curPageNo = 0;
				loadMoreData();
			}
		});
		listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				sign = 2;
				// The page number advances before the request is made, and steps back if the
				// request fails.
				curPageNo++;
				loadMoreData();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CommunityServiceModel identityInfo = (CommunityServiceModel) parent.getItemAtPosition(position);
				if(identityInfo !=null){
					Intent intent = new Intent();
					intent.putExtra("model", identityInfo);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		titleRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZbjClickManager.getInstance().insertNormalLog(new ClickElement("rebatebutton", getString(R.string.service_return_btn)));
				// A blank or missing link leaves the click as just a logged event.
				if(jumpUrl != null && jumpUrl.trim().length() != 0){
					Bundle bundle = new Bundle();
					bundle.putString("url", jumpUrl);
					bundle.putBoolean("isbreak", false);
					ZbjContainer.getInstance().goBundle(CommunityServiceActivity.this, "web", bundle);
				}
			}
		});
	}

	private void initData(){
		// A new CommunityLogic is built on each resume, and loadMoreData always uses the latest
		// one.
		logic = new CommunityLogic(CommunityServiceActivity.this);
		userInfo = UserCache.getInstance().getUser();
		if(userInfo !=null){
			try {
				userId = Long.parseLong(userInfo.getUserId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		loadMoreData();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveData(CommunitySModel data){
		// Closes this screen whenever a CommunitySModel arrives on the bus; the handler runs on
		// the main thread.
		finish();
	}
	
	
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receviceFromAgent(String from){
	}
	
	
	@Override
	public void loadMoreData() {
		logic.doGetComunityService(userId, curPageNo, 10, new ZbjDataCallBack<CommunityServiceResponse>() {
			@Override
			public void onComplete(int status, CommunityServiceResponse content, String statuInformation) {
				if(0 == status){
					easyLoad.success();
					if(content !=null && content.data !=null){
						// A broker flag of 0 selects joinAgentView, and any other value selects
						// agentServiceAndShopView. A null flag leaves the earlier link unchanged.
						if(content.data.isBroker !=null){
							if(content.data.isBroker == 0){
								jumpUrl = content.data.joinAgentView;
							}else{
								jumpUrl = content.data.agentServiceAndShopView;
							}
						}
						if(content.data.serviceList !=null){
							// An empty page ends the paging with a tip; the list keeps what it
							// already shows.
							if(content.data.serviceList.size() == 0){
								showTip(getString(R.string.no_more_data_oh));
								if(!(listView == null)){
									listView.onRefreshComplete(true);
								}
							}else{
								hasData = true;
								doLoad(content.data.serviceList);
							}
						}else{
							if(!hasData)
								easyLoad.error();
							// For example, a failed request for page 3 sets curPageNo back to 2,
							// so the next last-item event asks for page 3 again. The check on
							// curPageNo > 0 keeps the index from going negative.
							if(sign == 2 && curPageNo > 0) curPageNo--;
							if(listView != null) listView.onRefreshComplete();
						}
					}else{
						if(!hasData)
							easyLoad.error();
						if(sign == 2 && curPageNo > 0) curPageNo--;
						if(listView != null) listView.onRefreshComplete();
					}
				}else{
					if(!hasData)
						easyLoad.error();
					if(sign == 2 && curPageNo > 0) curPageNo--;
					if(listView != null) listView.onRefreshComplete();
				}
			}
		}, false);
	}
	
	private void doLoad(List<CommunityServiceModel> list){
		// With sign 1, the existing adapter's items are replaced; the adapter is created only on
		// the first load.
		if(sign == 1){
			if(adapter !=null){
				adapter.setItems(list);
			}else{
				adapter = new CommunityServiceAdapter(this, list);
				if(!(listView == null)){
					listView.setAdapter(adapter);
				}
			}
		}else if(sign == 2){
			// When appending page 0, for instance after a load with sign 2 before any adapter
			// exists, the adapter is created instead.
			if(curPageNo == 0){
				if(adapter !=null){
					adapter.addAll(list);
				}else{
					adapter = new CommunityServiceAdapter(this, list);
					if(!(listView == null)){
						listView.setAdapter(adapter);
					}
				}
			}else{
				adapter.addAll(list);
			}
		}
		// Ends the refresh indicator whether the data replaced or extended the list.
		if(!(listView == null)){
			listView.onRefreshComplete();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if(id == R.id.back){
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so the bus holds no reference to the destroyed
		// activity.
		HermesEventBus.getDefault().unregister(this);
	}
}
