/*
 * Shows a paged, pull-to-refresh list of red envelopes, ten per page, requested through
 * UserLogic.doGetAllUsePerRedBag with 0 as its first argument. onCreateView resets the page
 * counter and the adapter. It then lets initView wire the list, its empty view and the refresh and
 * load-more listeners, before initData builds the UserLogic and asks for page 0. Each response
 * reaches the getUseBag callback, which calls doLoad on a refresh to replace the rows, or
 * doLoadMore on a later page to append them. curPageNo and redAdapter are shared by the listeners,
 * the callback and both load methods. initView must run first, because the callback uses both
 * mListView and easyLoad.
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
import com.alvatia.bundle_basic.user.adapter.RedBagUseAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.RedBagResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import java.util.List;

public class UserRedBagFragment extends Fragment {
    private PullToRefreshListView mListView;
    private RedBagUseAdapter redAdapter;
    private UserLogic userLogic;
    private TextView emptyInfo;
    private EasyLoad easyLoad;
    /**
     * Zero-based page index sent with each request. A refresh sets it back to 0, and each
     * load-more raises it by one before the request goes out.
     */
    private int curPageNo = 0;
    private LinearLayout mErrEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_my_redbag_fragment, container, false);
        // Both fields are reset because the fragment object can outlive its view, so a new view
        // starts at page 0 and the first response builds a new adapter for this list.
        curPageNo = 0;
        redAdapter = null;
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        mListView = (PullToRefreshListView) view.findViewById(R.id.circle_content_listview);
        // Inflated with no parent and passed to setEmptyView below, so the list shows it whenever
        // the adapter has no rows.
        mErrEmpty = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.empty_nomal_view, null);
        mErrEmpty.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        ImageView errorImageView = (ImageView) mErrEmpty.findViewById(R.id.error_img_view);
        errorImageView.setImageResource(R.drawable.zhu_meiyou);
        // A colour of zero clears the image background to fully transparent.
        errorImageView.setBackgroundColor(0x00000000);
        emptyInfo = ((TextView) mErrEmpty.findViewById(R.id.error_info));
        emptyInfo.setText(Settings.resources.getString(R.string.no_available_red_oh));
        // If getColor fails, only the text colour is skipped; the empty view still shows its
        // message.
        try {
            emptyInfo.setTextColor(getResources().getColor(R.color.text_3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loading overlay shown until the first response; the callback calls easyLoad.success() at
        // the start of every response, whatever its status.
        easyLoad = new EasyLoad(getActivity()).show();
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
                // The index is raised before the request, and the callback never lowers it, so the
                // next load-more asks for the page after this one.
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
        // The page size of 10 here matches the full-page check in doLoad.
        userLogic.doGetAllUsePerRedBag(0, curPageNo, 10, 1, new ZbjDataCallBack<RedBagResponse>() {

            @Override
            public void onComplete(int status, RedBagResponse response, String desc) {
                easyLoad.success();
                if (status == 0) {
                    if (response != null && response.getData() != null) {
                        // An empty page, a null body and a non-zero status all end the refresh and
                        // turn off load-more. For example, if page 2 comes back with 0 rows,
                        // curPageNo stays at 2 and no further loads are triggered.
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
                            // Any non-empty page keeps load-more on, even a short one; on a
                            // refresh, doLoad has already ended the refresh indicator.
                            mListView.setHaveMoreData(true);
                        }
                    } else {
                        if (mListView != null) {
                            mListView.onRefreshComplete(true);
                            mListView.setHaveMoreData(false);
                        }
                    }
                } else {
                    mListView.onRefreshComplete(true);
                    mListView.setHaveMoreData(false);
                }
            }

        }, false);
    }

    /**
     * Appends a later page. The curPageNo == 0 branch covers the case where no adapter exists yet.
     * With a page above 0, redAdapter must already exist from an earlier load, or addAll is called
     * on null.
     */
    private void doLoadMore(List<ShopRedEnvelope> data) {
        if (curPageNo == 0) {
            if (redAdapter != null) {
                redAdapter.addAll(data);
            } else {
                redAdapter = new RedBagUseAdapter(getActivity(), (List) data);
                mListView.setAdapter(redAdapter);
            }
        } else {
            redAdapter.addAll(data);
        }
    }

    /**
     * Replaces the rows with the first page. A full page of 10 passes false to onRefreshComplete
     * and any other size passes true, so a page of 7 rows passes true.
     */
    private void doLoad(List<ShopRedEnvelope> data) {
        if (data != null && data.size() == 10) {
            if (mListView != null) {
                mListView.onRefreshComplete(false);
            }
        } else {
            if (mListView != null) {
                mListView.onRefreshComplete(true);
            }
        }
        // Later refreshes reuse the same adapter through setItems; only the first load creates one
        // and attaches it to the list.
        if (redAdapter != null) {
            redAdapter.setItems(data);
        } else {
            redAdapter = new RedBagUseAdapter(getActivity(), (List) data);
            mListView.setAdapter(redAdapter);
        }
    }
}
