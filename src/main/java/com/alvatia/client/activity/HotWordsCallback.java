package com.alvatia.client.activity;

import com.alvatia.bundle_search.model.HotNameItem;
import com.alvatia.bundle_search.model.HotWordsResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the hot words request of the search screen: the grid shows the words returned, or stays
 * empty when the request failed.
 */
public class HotWordsCallback extends ZbjDataCallBack<HotWordsResponse> {

	private final SearchActivity activity;

	public HotWordsCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, HotWordsResponse data, String msg) {
		if (status != 0 || data == null || data.getData() == null || data.getData().hotNameInfoList == null || activity.isFinishing()) {
			return;
		}
		List<HotNameItem> words = new ArrayList<HotNameItem>(data.getData().hotNameInfoList);
		activity.hotWordAdapter = activity.new HotWordAdapter(words);
		activity.hotWordsGrid.setAdapter(activity.hotWordAdapter);
	}
}
