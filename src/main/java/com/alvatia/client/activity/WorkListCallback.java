package com.alvatia.client.activity;

import android.content.Intent;
import android.widget.Toast;

import com.alvatia.client.activity.pay.OrderPlayActivity;
import com.alvatia.client.model.work.WorkList;
import com.alvatia.client.net.work.WorkListResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the works handed in for an order. Paying a bid order: the winning work (is_ball "1") is
 * paid on the payment screen, which the app does for one winning work only. Showing the order: the
 * page is added to the order's works (a full page of 10 means more may follow).
 */
public class WorkListCallback extends ZbjDataCallBack<WorkListResponse> {

	private static final int PAGE_SIZE = 10;

	private final BaseOrderDetailBidsActivity activity;
	private final Intent payIntent;

	public WorkListCallback(BaseOrderDetailBidsActivity activity, Intent payIntent) {
		this.activity = activity;
		this.payIntent = payIntent;
	}

	public WorkListCallback(OrderDetailInfoActivity activity) {
		this(activity, null);
	}

	@Override
	public void onComplete(int status, WorkListResponse data, String msg) {
		if (status != 0 || data == null) {
			return;
		}
		List<WorkList> works = data.getData() == null ? new ArrayList<WorkList>() : data.getData();
		if (payIntent == null) {
			OrderDetailInfoActivity info = (OrderDetailInfoActivity) activity;
			info.hasMore = works.size() >= PAGE_SIZE;
			info.workList.addAll(works);
			if (info.allWorks == null) {
				info.allWorks = new ArrayList<WorkList>();
			}
			info.allWorks.addAll(works);
			info.updateManuscriptEntry();
			return;
		}
		activity.selectedWorks.clear();
		for (WorkList work : works) {
			if ("1".equals(work.getIs_ball())) {
				activity.selectedWorks.add(work);
			}
		}
		if (activity.selectedWorks.size() == 1) {
			payIntent.putExtra("workId", activity.selectedWorks.get(0).getWorks_id());
			payIntent.setClass(activity, OrderPlayActivity.class);
			activity.startActivityForResult(payIntent, 0);
		} else if (activity.selectedWorks.size() > 1) {
			Toast.makeText(activity, "App暂不支持对多个中标稿件付款，请您到网站上验收付款", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, "没有中标稿件", Toast.LENGTH_SHORT).show();
		}
	}
}
