package com.alvatia.client.activity;

import com.alvatia.client.model.work.WorkList;
import com.alvatia.client.net.work.WorkListResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * Answer to one page of the works handed in for a case's task: the page is added to the list and
 * the header counts the providers who handed in. A full page (10 works) means more may follow.
 */
public class ExampleWorkListCallback extends ZbjDataCallBack<WorkListResponse> {

	private static final int PAGE_SIZE = 10;

	private final ExampleDetailActivity activity;

	public ExampleWorkListCallback(ExampleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, WorkListResponse data, String msg) {
		if (activity.loadingLayout != null) {
			activity.loadingLayout.setVisibility(android.view.View.GONE);
		}
		if (status != 0 || data == null) {
			return;
		}
		List<WorkList> works = data.getData();
		int size = works == null ? 0 : works.size();
		activity.hasMore = size >= PAGE_SIZE;
		activity.page++;
		if (works != null) {
			activity.exampleAdapter.addWorks(works);
		}
		if (activity.manuscriptCountView != null) {
			String total = data.getNum();
			if (total == null || total.length() == 0) {
				total = String.valueOf(activity.exampleAdapter.getCount());
			}
			activity.manuscriptCountView.setText("一共" + total + "个交稿的服务商，您可以直接找他们做类似的需求：");
		}
	}
}
