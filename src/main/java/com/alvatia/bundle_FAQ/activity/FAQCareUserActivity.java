/*
 * Shows the users returned by FaqCareUserRequest in a plain ListView. It asks for ten at a time
 * starting from page 0, and appends each further page when the list is scrolled to its end. The
 * lists users and names grow together, so a row's position indexes both. The loading and noMore
 * flags gate the scroll trigger, and currentPage records the last page that arrived. Tapping a row
 * opens that person's homepage in the "web" bundle.
 */
package com.alvatia.bundle_FAQ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvatia.bundle_FAQ.FaqBaseActivity;
import com.alvatia.bundle_FAQ.config.FaqConfig;
import com.alvatia.bundle_FAQ.mode.FaqCareUserRequest;
import com.alvatia.bundle_FAQ.mode.FaqUserCareResponse;
import com.alvatia.container.ZbjContainer;
import com.telnoren.app.callback.ResponseCallback;
import com.tianpeng.client.tina.Tina;

import java.util.ArrayList;
import java.util.List;

/**
 * The people who follow the user (关注我的), ten a page, loaded on as the list reaches its end; a
 * tap opens the person's page, as the list of people the user follows does.
 */
public class FAQCareUserActivity extends FaqBaseActivity {

    private static final int PAGE_SIZE = 10;

    /**
     * Holds the bean behind each row. names keeps that bean's nickname at the same index, which
     * the tap handler relies on.
     */
    private final List<FaqUserCareResponse.DataBean.MeFocusVoListBean> users = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int currentPage;
    /**
     * Set while a request is out, so the many onScroll calls at the bottom of the list don't start
     * duplicate loads.
     */
    private boolean loading;
    /**
     * Nothing clears this flag, so once it is set no further page is fetched for the life of the
     * screen.
     */
    private boolean noMore;
    private View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关注我的");
        ListView listView = new ListView(this);
        // The adapter shows the names list itself, so rows change only when notifyDataSetChanged
        // follows an edit of that list.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user id goes into the qid query parameter of the FAQ site's answerer-detail
                // page.
                String url = FaqConfig.FAQ_WAP_URL + "/consult/jump-answerer-detail?qid=" + users.get(position).getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "个人主页");
                bundle.putBoolean("isbreak", true);
                bundle.putString("title_color", "#32a2f9");
                ZbjContainer.getInstance().goBundle(FAQCareUserActivity.this, "web", bundle);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires when the last row is visible. With 10 rows, first 3 and 7 visible, 3 + 7
                // >= 10, so currentPage + 1 is requested. The total > 0 check keeps an empty list
                // from triggering a load.
                if (total > 0 && first + visible >= total && !loading && !noMore) {
                    load(currentPage + 1);
                }
            }
        });
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        root.addView(titleBar("关注我的", root));
        empty = getLayoutInflater().inflate(com.alvatia.bundle_FAQ.R.layout.empty_nomal_view, root, false); // as 我的关注's empty list
        empty.setVisibility(View.GONE);
        root.addView(empty);
        // Zero height with weight 1 lets the list take whatever height the title bar and the empty
        // view leave.
        root.addView(listView, new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Pages count from 0, and a page-0 result also clears whatever the lists held.
        load(0);
    }

    private void load(final int page) {
        // Set before the call and cleared in both callbacks.
        loading = true;
        FaqCareUserRequest request = new FaqCareUserRequest();
        request.setPageNo(page);
        request.setPageSize(PAGE_SIZE);
        Tina.build().call(request).callBack(new ResponseCallback<FaqUserCareResponse>() {
            @Override
            public void onSuccess(FaqUserCareResponse response) {
                loading = false;
                // currentPage moves only on success, so a failed page is never skipped over.
                currentPage = page;
                List<FaqUserCareResponse.DataBean.MeFocusVoListBean> list =
                        response == null || response.getData() == null ? null : response.getData().getMeFocusVoList();
                if (page == 0) {
                    users.clear();
                    names.clear();
                }
                // A short page ends the list. A page of 7 beans stops paging at once, while a full
                // page of 10 leads to one more request, which ends paging if it comes back with
                // fewer.
                if (list == null || list.size() < PAGE_SIZE) {
                    noMore = true;
                }
                if (list != null) {
                    for (FaqUserCareResponse.DataBean.MeFocusVoListBean bean : list) {
                        users.add(bean);
                        names.add(bean.getUserNickname());
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty view is updated only here, so after a failed first load it stays
                // hidden.
                empty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String error) {
                loading = false;
                // A failure also stops paging; only a new screen asks again.
                noMore = true;
            }
        }).execute();
    }
}
