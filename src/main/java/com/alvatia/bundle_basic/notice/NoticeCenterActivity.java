/*
 * Shows the signed-in user's notices in a pull-to-refresh list, with an unread-count badge taken
 * from the intent extra unreadNum. On creation it shows a loading overlay and requests the first
 * page through the inherited mUserLogic. Pulling down reloads the first page, and reaching the
 * last row requests the next page. Each response ends the refresh indicator and overlay. updateUI
 * then shows the empty placeholder, replaces the adapter with a new one, or appends rows to the
 * existing one.
 */
package com.alvatia.bundle_basic.notice;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.notice.adapter.NoticeListLinkAdapter;
import com.alvatia.bundle_basic.notice.model.GetNoticeResponse;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class NoticeCenterActivity extends BaseActivity implements OnClickListener {

    private PullToRefreshListView mDataListView;
    private NoticeListLinkAdapter mNoticeAdapter;

    private View mNoDataView;

    private EasyLoad mEasyLoad;

    private TextView mNumTextView;
    private int mUnreadNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_center);
        // Without extras the count is 0; Bundle.getInt also returns 0 when the key is missing.
        mUnreadNum = getIntent().getExtras() == null ? 0 : getIntent().getExtras()
                .getInt("unreadNum");
        // The overlay stays until getNoticeData calls success or error on it.
        mEasyLoad = new EasyLoad(this, (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        initView();
        initData();
    }

    private void initView() {
        mDataListView = (PullToRefreshListView) findViewById(R.id.list);
        mNoDataView = findViewById(R.id.nodata_tv);
        mNumTextView = (TextView) findViewById(R.id.msg_tv);
        findViewById(io.rong.servicekit.R.id.back).setOnClickListener(this);

        mDataListView.setNullAdapter();
        mDataListView.setOnRefreshListener(new OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh only reloads when rows are already shown; with no adapter or an empty
                // one it just stops the indicator.
                if (mNoticeAdapter != null && mNoticeAdapter.getCount() > 0) {
                    getNoticeData(false);
                } else {
                    mDataListView.onRefreshComplete();
                }
            }

        });

        mDataListView.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // A next page is requested whenever an adapter exists, even one with few rows.
                if (mNoticeAdapter != null) {
                    getNoticeData(true);
                } else {
                    mDataListView.onRefreshComplete();
                }
            }

        });
    }

    private void initData() {
        if (mUnreadNum > 0) {
            mNumTextView.setVisibility(View.VISIBLE);
            // The count is concatenated into a string because setText(int) would treat the number
            // as a resource id.
            mNumTextView.setText("" + mUnreadNum);
        } else {
            mNumTextView.setVisibility(View.GONE);
        }
        getNoticeData(false);
    }

    /**
     * 描述：获取消息列表
     */
    private void getNoticeData(final boolean isNext) {
        // Without a logged-in user no request is made; the indicators are simply stopped.
        if (UserCache.getInstance().getUser() != null) {
            mUserLogic.doGetNotice(isNext, new ZbjDataCallBack<GetNoticeResponse>() {
                @Override
                public void onComplete(int state, GetNoticeResponse o, String msg) {
                    // The refresh indicator is stopped for every state; only state 0 counts as
                    // success here.
                    mDataListView.onRefreshComplete();
                    if (state == 0) {
                        mEasyLoad.success();
                        // A null response or null data leaves the list as it was.
                        if (o != null && o.getData() != null) {
                            updateUI(o.getData().getLetters(), isNext);
                        }
                    } else {
                        mEasyLoad.error();
                    }
                }
            }, false);
        } else {
            mDataListView.onRefreshComplete();
            mEasyLoad.success();
        }
    }

    /**
     * 描述：更新总的界面
     *
     * @param noticeList
     */
    private void updateUI(List<Notice> noticeList, boolean isNext) {
        if (noticeList == null) {
            return;
        }
        // Only an empty first page shows the placeholder; an empty next page hides it and appends
        // nothing.
        if (!isNext && noticeList.size() == 0) {
            mNoDataView.setVisibility(View.VISIBLE);
            mDataListView.setNullAdapter();
        } else {
            mNoDataView.setVisibility(View.GONE);
            // A next page is appended to the existing adapter; a first load or refresh builds a
            // new adapter, which replaces all rows.
            if (isNext && mNoticeAdapter != null) {
                mNoticeAdapter.addListItems(noticeList);
            } else {
                mNoticeAdapter = new NoticeListLinkAdapter(this, noticeList, this);
                mDataListView.setAdapter(mNoticeAdapter);
                mNoticeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == io.rong.servicekit.R.id.back) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", ClickElement.value_back));
            // The click is logged, and result code 8 is set for the caller before the activity
            // finishes.
            setResult(8);
            finish();
        }
    }

}
