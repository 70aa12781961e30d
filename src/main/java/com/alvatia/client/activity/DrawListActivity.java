/*
 * Shows the servers for the draw entries held in CategoryCache. onCreate joins the entries'
 * service ids into one comma-separated string, binds the back button and the list, then asks
 * ServerLogic for those servers in a single request. showServerList fills the list, creating a
 * ServerAdapter on first use and refreshing it afterwards. onClick opens either the server details
 * or the video player for the Server stored in the clicked view's tag.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ServerAdapter;
import com.alvatia.client.model.release.DrawCustom;
import com.alvatia.client.model.server.Server;
import com.alvatia.widget.ClimbListView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.model.cache.CategoryCache;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawListActivity extends BaseActivity implements View.OnClickListener {
	
	DrawListActivity activity = null;
	private List<DrawCustom> drawCustomList;
	/**
	 * Comma-separated ids sent to doGetServerById; stays empty when the cache has no list or the
	 * list is empty.
	 */
	private String serviceIds = "";
	private String serviceIdsBuilder = "";
	private ClimbListView listView = null;
	ListLoadingView loadingView;
	private View backButton;
	private ServerLogic serverLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		activity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_draw_list);
		serverLogic = new ServerLogic(this);
		drawCustomList = CategoryCache.getInstance().getDrawCustomList();
		if (drawCustomList != null) {
			// join all service ids with commas, then drop the trailing comma
			for (int i = 0; i < drawCustomList.size(); i++) {
				DrawCustom drawCustom = drawCustomList.get(i);
				String name = drawCustom.getServiceid();
				serviceIdsBuilder += name + ",";
			}
			if (!StringUtils.isEmpty(serviceIdsBuilder)) {
				// Example: ids "a" and "b" build "a,b,", and cutting at the last comma leaves
				// "a,b". The emptiness check keeps substring from running when lastIndexOf would
				// return -1.
				serviceIds = serviceIdsBuilder.substring(0, serviceIdsBuilder.lastIndexOf(","));
			}
		}
		initBackButton();
		initViews();
		// loadServer comes last so the list view and its footer exist before any result is shown.
		loadServer();
	}

	private void initBackButton() {
		backButton = this.findViewById(R.id.back);
		backButton.setOnClickListener(new BackClickListener(this));
	}

	private void initViews() {
		loadingView = (ListLoadingView) this.findViewById(R.id.show_loading_main);
		listView = (ClimbListView) this.findViewById(R.id.server_draw_list);
		listView.initFooterView();
	}

	public void loadServer() {
		serverLogic.doGetServerById(serviceIds, new ServerCallback(this), false);
	}

	/**
	 * A null list is shown as an empty one. This activity is passed to the adapter as its third
	 * argument, and the activity implements View.OnClickListener.
	 */
	void showServerList(java.util.List<Server> list) {
		ServerAdapter adapter = (ServerAdapter) listView.getAdapter();
		List<Server> serversList = list;
		if (serversList == null) {
			serversList = new ArrayList<Server>();
		}
		// The footer set up by initFooterView is hidden whenever a list is shown.
		listView.setHiddenFooterView();
		if (listView.getAdapter() == null) {
			ServerAdapter adapter1 = new ServerAdapter(this, serversList, this);
			listView.setAdapter(adapter1);
		} else {
			((ServerAdapter) listView.getAdapter()).refreshData(serversList);
		}
	}

	@Override
	public void onClick(View view) {
		// Both cases cast the view's tag to Server, so views with these ids must carry their
		// Server as the tag.
		switch (view.getId()) {
		case R.id.server_buy:
			openServerInfo((Server) view.getTag());
			break;
		case R.id.server_video_url:
			openVideoPlayer((Server) view.getTag());
			break;
		}
	}

	private void openVideoPlayer(Server server) {
		Intent intent = new Intent();
		intent.setClass(this, VideoPlayerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("video_url", server.getVideourl());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void openServerInfo(Server m_server) {
		Intent intent = new Intent();
		intent.setClass(this, ServerInfoActivity.class);
		Bundle bundle = new Bundle();
		// The details screen gets the scene string and the whole Server, which goes through
		// putSerializable and so must be Serializable.
		bundle.putString("scene", m_server.getScene());
		bundle.putSerializable("m_server", m_server);
		intent.putExtras(bundle);
		startActivity(intent);
	}

}
