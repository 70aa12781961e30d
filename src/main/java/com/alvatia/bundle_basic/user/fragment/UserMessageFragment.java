/*
 * Shows the user's notice list with pull-down and last-item paging, or a login prompt when no
 * token is cached. The list loads on every resume, and on the first visible hint after the views
 * exist; each load goes through a fresh UserLogic built on the host context. A first page replaces
 * the adapter and a next page is appended to it. An empty or failed first page shows the no-data
 * text.
 */
package com.alvatia.bundle_basic.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.bundle_basic.notice.adapter.NoticeListLinkAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.notice.model.GetNoticeResponse;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import java.util.List;

public class UserMessageFragment extends Fragment {
    private NoticeListLinkAdapter adapter;
    private UserLogic userLogic;
    /**
     * Set once the list has been requested, so later visibility hints skip loading. onResume
     * ignores it and reloads each time.
     */
    private boolean hasUpdate = false;

    /**
     * Kept from onAttach and cast to ZbjRequestCallBack for requests and for the adapter, so the
     * host must implement that interface.
     */
    private Context context;

    private TextView noDataTv;
    private PullToRefreshListView listView;
    private LinearLayout contentLayout;
    private LinearLayout userMsgEmptyLayout;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Whether a token is cached decides which layout shows, and the list is requested only
        // when one is present.
        if (!TextUtils.isEmpty(UserCache.getInstance().getToken())) {
            contentLayout.setVisibility(View.VISIBLE);
            userMsgEmptyLayout.setVisibility(View.GONE);
            refreshUI();
        } else {
            contentLayout.setVisibility(View.GONE);
            userMsgEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips hints that arrive before onViewCreated has found the layouts.
        if (isVisibleToUser && !hasUpdate && contentLayout != null) {
            if (!TextUtils.isEmpty(UserCache.getInstance().getToken())) {
                contentLayout.setVisibility(View.VISIBLE);
                userMsgEmptyLayout.setVisibility(View.GONE);
                refreshUI();
            } else {
                contentLayout.setVisibility(View.GONE);
                userMsgEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    private void refreshUI() {
        hasUpdate = true;
        // A new UserLogic is built on every refresh, with the host as its request callback.
        userLogic = new UserLogic((ZbjRequestCallBack) context);
        //请求消息列表
        getNoticeData(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_message_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayout = (LinearLayout) view.findViewById(R.id.user_msg_content_layout);
        userMsgEmptyLayout = (LinearLayout) view.findViewById(R.id.user_msg_empty_layout);

        noDataTv = (TextView) view.findViewById(R.id.nodata_tv);
        listView = (PullToRefreshListView) view.findViewById(R.id.list);

        TextView loginTv = (TextView) view.findViewById(R.id.user_msg_login_button);
        loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录
                new LoginMgr().login(getContext());
            }
        });


        // The list starts with no adapter, so both paging listeners just end the refresh until the
        // first page has loaded.
        listView.setNullAdapter();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            // Pull-down reloads the first page only when items are already shown. With none, it
            // just ends the refresh animation.
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉加载
                if (adapter != null && adapter.getCount() > 0) {
                    getNoticeData(false);
                } else {
                    listView.onRefreshComplete();
                }
            }
        });
        // 上拉加载
        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            // Reaching the last item asks for the next page once any adapter exists.
            @Override
            public void onLastItemVisible() {
                if (null != adapter) {
                    getNoticeData(true);
                } else {
                    listView.onRefreshComplete();
                }
            }
        });
    }

    private void getNoticeData(final boolean isNext) {
        // Nothing is requested without a cached user.
        if (UserCache.getInstance().getUser() != null) {
            userLogic.doGetNotice(isNext, new ZbjDataCallBack<GetNoticeResponse>() {
                @Override
                public void onComplete(int status, GetNoticeResponse data, String t) {
                    // The refresh animation ends before the result is checked, whatever the
                    // status.
                    listView.onRefreshComplete();
                    // A failed status, null data or an empty letters list shows the empty text and
                    // clears the list, except for a next page, which keeps the pages already
                    // loaded.
                    if (status == 0 && data != null && data.getData() != null
                            && data.getData().getLetters() != null && data.getData().getLetters().size() > 0) {
                        updateUI(data.getData().getLetters(), isNext);
                    } else if (!isNext || adapter == null) {
                        contentLayout.setVisibility(View.VISIBLE);
                        noDataTv.setVisibility(View.VISIBLE);
                        listView.setNullAdapter();
                    }
                }
            }, false);
        }
    }


    private void updateUI(List<Notice> data, boolean next) {
        // Only called with a non-empty list, so the no-data text is always hidden here.
        noDataTv.setVisibility(View.GONE);
        // A next page is appended to the current adapter. A first page, or a next page with no
        // adapter yet, builds a new adapter, which drops the earlier items.
        if (next && adapter != null) {
            adapter.addListItems(data);
        } else {
            adapter = new NoticeListLinkAdapter(context, data, (ZbjRequestCallBack) context);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
