package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.NoticeListAdapter;
import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.notice.GetNoticeRequest;
import com.alvatia.client.model.notice.GetNoticeResponse;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.widget.ClimbListView;

import java.util.List;

/**
 * Pages through notices held in UserController's cached response and shows the unread count. It
 * marks a notice read on tap and drops it when the detail screen returns result 5.
 */
public class NoticeCenterActivity extends BaseActivity implements
		ClimbListView.UpLoadListener, AdapterView.OnItemClickListener, OnResultListener {

	private View mBack;

	private Notice mNotice;
	private TextView mNum;
	private UserController mController;
	private ClimbListView mDataView;
	private View mNoDataView;
 
	private int mMsgNumber;

	private NoticeListAdapter mAdapter = null;
	GetNoticeRequest mRequest;

	@Override
	public void scrollTopAction() {
	}

	@Override
	public void scrollBottomAction() {
		// Loads the next page only once a first page is shown and a request exists. A bottom
		// scroll on an empty list does nothing.
		if (mDataView.getAdapter() != null && mRequest != null && mDataView.getAdapter()
				.getCount() > 0) {
			mDataView.loadingFinish();
			getData();
		}

	}

	private void getData() {
		
		
			// The first call creates the request with "" as the process dialog flag. Later page
			// loads reuse it with "0".
			if (mRequest == null) {
			mRequest = new GetNoticeRequest();
			
				mRequest.setHasProcessDialog("");
			}else {
				mRequest.setHasProcessDialog("0");
			}
			mRequest.setToken(UserController.getUser().getToken());
			mController.execute(11, mRequest);
	

	}

	private void initView() {
		mDataView = (ClimbListView) findViewById(R.id.list);
		mDataView.initFooterView();
		mDataView.setUpLoadListener(this);
		mDataView.setOnItemClickListener(this);
		mNoDataView = findViewById(R.id.nodata_tv);
		mNum = (TextView) findViewById(R.id.msg_tv);
		mBack = findViewById(R.id.back);
	}

	private void setListener() {
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void updateUI() {
		GetNoticeResponse mResponse = UserController.getNoticeResponse();
		List<Notice> list = mResponse.getData();

		mMsgNumber = mResponse.getNum();
		if (mMsgNumber > 0) {
			mNum.setVisibility(View.VISIBLE);
			mNum.setText(mMsgNumber + "");
		} else {
			mNum.setVisibility(View.GONE);
		}

		if (list.size() == 0) {
			mDataView.noDataFinishNoScroll();
			mDataView.setVisibility(View.GONE);
			mNoDataView.setVisibility(View.VISIBLE);
		} else {
			// A page shorter than the request limit is taken as the last one, so the footer is
			// hidden. With a limit of 10, a page of 7 ends loading.
			if (list.size() < mRequest.getLimit()) {
				mDataView.setVisibility(View.VISIBLE);
				mNoDataView.setVisibility(View.GONE);
				mDataView.setHiddenFooterViewForScroll();
				Log.e("listsize", list.size() + "");
			} else {
				mDataView.setVisibility(View.VISIBLE);
				mNoDataView.setVisibility(View.GONE);
				mDataView.loadedFinish();
				mDataView.isFirst = true;
			}
			// The first page creates the adapter, and later pages append to it.
			if (mDataView.getAdapter() == null) {
				mAdapter = new NoticeListAdapter(this, list);
				mDataView.setAdapter(mAdapter);
			} else {
				mAdapter = (NoticeListAdapter) mDataView.getAdapter();
				mAdapter.addListItems(list);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 5:
			// Result 5 comes from NoticeInfoActivity after a delete. mNotice is the notice opened
			// last, and it is removed from the adapter and the controller.
			mAdapter.removeItem(mNotice.getNotice_id());
			mController.removeNotice(mNotice.getNotice_id());
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_center);
		initView();
		setListener();
		if (mController == null) {
			mController = new UserController(this, this);
		}

		if (UserController.getNoticeResponse() == null) {
			getData();
		} else {
			// A cached response is shown without a request. next() is called the same way
			// onSuccess does, so the next bottom scroll carries on from there.
			mRequest = new GetNoticeRequest();
			mRequest.setHasProcessDialog("0");
			mRequest.next();
			updateUI();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The list has one row before the adapter items, hence position - 1.
		Notice n = mAdapter.getItem(position - 1);
		if (n.getStatus() == 0) { // 0未读 1已读
			n.setStatus(1);
			mAdapter.notifyDataSetChanged();
			// The count drops only for a notice still at status 0. The cached response and a
			// broadcast keep other screens on the same number.
			mMsgNumber--;
			UserController.getNoticeResponse().setNum(mMsgNumber);
			mNum.setText(mMsgNumber + "");

			sendBroadcast(new Intent().setAction("android.intent.action.noticereceiver"));
		}
		goNoficeInfoScreen(n);

	}

	@Override
	public void onSuccess(int reqId) {
		switch (reqId) {
		case 11:
			mRequest.next();
			updateUI();
			break;
		default:
			break;
		}
	}

	private void goNoficeInfoScreen(Notice n) {
		mNotice = n;
		Intent intent = new Intent();
		intent.setClass(this, NoticeInfoActivity.class);
		Bundle b = new Bundle();
		b.putSerializable("n", n);
		intent.putExtras(b);
		startActivityForResult(intent, 5);
	}

	@Override
	public void onFailed(int reqId) {
	}
}
