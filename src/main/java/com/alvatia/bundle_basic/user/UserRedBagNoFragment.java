/*
 * Shows a paged, pull-to-refresh list of red envelopes, ten per page, requested through
 * UserLogic.doGetAllUsePerRedBag with 1 as its first argument and drawn by RedBagNoUseAdapter.
 * onCreateView resets the page counter. initView then wires the list, its empty view and the
 * refresh and load-more listeners, and initData builds the UserLogic and requests page 0. The
 * callback in getUseBag sends rows to doLoad on a refresh to replace them, or to doLoadMore on a
 * later page to append them. curPageNo and redAdapter are shared by the listeners, the callback
 * and both load methods.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.RedBagNoUseAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.RedBagResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class UserRedBagNoFragment extends Fragment {
    private PullToRefreshListView mListView;
    private RedBagNoUseAdapter redAdapter;
    private UserLogic userLogic;
    /**
     * Zero-based page index. A refresh resets it to 0 and each load-more raises it by one before
     * the request.
     */
    private int curPageNo = 0;
    private LinearLayout mErrEmpty;
    private TextView emptyInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_redbag_fragment, container, false);
        // Only the page counter is reset here. redAdapter keeps any instance from an earlier view,
        // and doLoad binds that instance to the new list.
        curPageNo = 0;
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        mListView = (PullToRefreshListView) view.findViewById(R.id.circle_content_listview);
        mErrEmpty = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.empty_nomal_view, null);
        mErrEmpty.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        ImageView errorImageView = (ImageView) mErrEmpty.findViewById(R.id.error_img_view);
        errorImageView.setImageResource(R.drawable.zhu_meiyou);
        // The image background uses the same grey as the empty view behind it.
        errorImageView.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        emptyInfo = (TextView) mErrEmpty.findViewById(R.id.error_info);
        emptyInfo.setText(Settings.resources.getString(R.string.there_is_no_failure_of_red_packets_oh));
        // If getColor fails, only the text colour is skipped; the message text is already set.
        try {
            emptyInfo.setTextColor(getResources().getColor(R.color.text_3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mListView.setEmptyView(mErrEmpty);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                curPageNo = 0;
                getUseBag(true);
            }
        });
        mListView.setOnLoadMoreAndPreLoadListener(new PullToRefreshBase.OnLoadMoreAndPreLoadListener() {
            @Override
            public void onLoadMore() {
                // The index is raised before the request and the callback never lowers it.
                curPageNo++;
                getUseBag(false);
            }
        });
    }

    public void initData() {

        userLogic = new UserLogic((BaseActivity) getActivity());
        getUseBag(true);
    }

    private void getUseBag(final boolean isFirstLoad) {
        // The page size of 10 matches the full-page check in doLoad.
        userLogic.doGetAllUsePerRedBag(1, curPageNo, 10, 1, new ZbjDataCallBack<RedBagResponse>() {

            @Override
            public void onComplete(int status, RedBagResponse response, String desc) {
                // A null response, a non-zero status, null data and an empty page all end the
                // refresh and turn off load-more. For example, a failed load-more for page 3
                // leaves curPageNo at 3.
                if (status == 0 && null != response) {
                    if (response.getData() != null) {
                        if (response.getData().size() == 0) {
                            if (mListView != null) {
                                mListView.onRefreshComplete(true);
                                mListView.setHaveMoreData(false);
                            }
                        } else {
                            if (isFirstLoad) {
                                doLoad(response.getData());
                            } else {
                                doLoadMore(response.getData());
                            }
                            // Any non-empty page keeps load-more on, even one shorter than 10
                            // rows.
                            mListView.setHaveMoreData(true);
                        }
                    } else {
                        if (mListView != null) {
                            mListView.onRefreshComplete(true);
                            mListView.setHaveMoreData(false);
                        }
                    }
                } else {
                    if (mListView != null) {
                        mListView.onRefreshComplete(true);
						mListView.setHaveMoreData(false);
                    }
                }
            }

        }, false);
    }

    /**
     * Appends a later page. With a page above 0, redAdapter must already exist from an earlier
     * load, or addAll is called on null.
     */
    private void doLoadMore(List<ShopRedEnvelope> data) {
        if (curPageNo == 0) {
            if (redAdapter != null) {
                redAdapter.addAll(data);
            } else {
                redAdapter = new RedBagNoUseAdapter(getActivity(), (List) data);
                mListView.setAdapter(redAdapter);
            }
        } else {
            redAdapter.addAll(data);
        }
    }

    private void doLoad(List<ShopRedEnvelope> data) {
        // A full page of 10 passes false to onRefreshComplete and any other size passes true; for
        // example, 4 rows pass true.
        if (data != null && data.size() == 10) {
            if (mListView != null) {
                mListView.onRefreshComplete(false);
            }
        } else {
            if (mListView != null) {
                mListView.onRefreshComplete(true);
            }
        }
        if (redAdapter != null) {
            redAdapter.setItems(data);
            // setAdapter runs in both branches, so an adapter kept from an earlier view is also
            // bound to the current list.
            mListView.setAdapter(redAdapter);
        } else {
            redAdapter = new RedBagNoUseAdapter(getActivity(), (List) data);
            mListView.setAdapter(redAdapter);
        }
    }
}
