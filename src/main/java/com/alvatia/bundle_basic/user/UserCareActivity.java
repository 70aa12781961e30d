/*
 * Shows the shops the user follows in a pull-to-refresh list, fetched ten at a time through
 * UserLogic. If that list comes back empty, or a request fails before any rows were shown, the
 * screen switches to a second list of shops the user does not yet follow. The refresh and
 * load-more listeners set curPageNo and sign before calling loadMoreData, and doLoad then replaces
 * or appends rows according to sign. Confirming the alert unfollows the shop held in the button's
 * tag, removes its row and reloads page one once no rows remain. noCareClick follows a suggested
 * shop through ServerLogic and drops that shop from the suggestion list.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.router.PageRouter;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.adapter.UserCareAdapter;
import com.alvatia.bundle_basic.user.adapter.UserNoCareAdapter;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.FavoriteServiceShopResponse;
import com.alvatia.bundle_basic.user.model.UserCareModel;
import com.alvatia.bundle_basic.user.model.UserCareResponse;
import com.alvatia.bundle_community.DialogActivity;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.EasyLoad;

import java.util.List;

/**
 * Listens for clicks on the back button and on the unfollow alert's two buttons, and takes the
 * follow taps from the suggestion adapter through NoCareCallBack.
 */
public class UserCareActivity extends DialogActivity implements View.OnClickListener, UserNoCareAdapter.NoCareCallBack {

    private ImageView           mBackButton;
    /**
     * Page number sent with each request, starting at 1; each page holds up to 10 rows.
     */
    private int                 curPageNo  = 1;
    // 1 = refresh, 2 = load more
    private int                 sign       = 1;
    private EasyLoad            easyLoad;
    private PullToRefreshListView    mFootListView;
    private LinearLayout        mEmptyView;
    private List<UserCareModel> listVal;
    private List<UserCareModel> listValNo;
    private UserCareAdapter     msgAdapter;
    private UserLogic mUserLogic;
    private ServerLogic mServerLogic;
    private UserNoCareAdapter noCareAdapter;
    /**
     * Set once any page of followed shops has loaded. While it is false, a failed or null response
     * switches to the suggestion list. cancelShopCare clears it again when the last row is
     * removed.
     */
    private boolean             hasData    = false;
    private ImageView                  emptyImg;
    private TextView                   emptyContent;
    private PullToRefreshListView noListView;
    /**
     * Ensures doLoadNoCare adds the suggestion header to noListView only once.
     */
    private boolean hasHead = false;
    /**
     * Set to 1 when followed rows load and to 2 when getNoCare switches to suggestions.
     */
    private int typeSign = 1;
    /**
     * Id parsed from the row that was tapped most recently in noCareClick.
     */
    long noCareShopID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_care);
        // Page 1 with sign 2 sends the first load down doLoad's load-more branch. That branch
        // builds the adapter when none exists yet.
        curPageNo = 1;
        sign = 2;
        hasData = false;
        initView();
        initData();
    }

    private void initView() {

        mBackButton = (ImageView) findViewById(R.id.back);
        mBackButton.setOnClickListener(this);

        // Both lists share this one empty view. Its link logs a click, switches the main screen to
        // its first tab and closes this page.
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_layout_view, null);
        emptyContent = (TextView) emptyView
                .findViewById(R.id.empty_tomain_view);
        // The loading overlay stays up until a response reaches easyLoad.success(), either after
        // followed rows arrive or in getNoCare.
        easyLoad = new EasyLoad(this).show();
        emptyContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("wander_shop", null));
                // The main activity is looked up by its simple class name through PageRouter. If
                // it is not open, this page only closes.
                MainFragmentActivity activity = (MainFragmentActivity) PageRouter
                        .getInstance().findActivity(
                                MainFragmentActivity.class.getSimpleName());
                if (activity != null) {
                    activity.selectFragment(0);
                }
                UserCareActivity.this.finish();
            }
        });

        mFootListView = (PullToRefreshListView ) findViewById(R.id.user_care_list);
        noListView = (PullToRefreshListView) findViewById(R.id.user_nocare_list);
        mFootListView.setEmptyView(emptyView);
        noListView.setEmptyView(emptyView);

        // Unfollow confirmation alert, registered with addAlert. Both buttons route to onClick:
        // tv_complain confirms and tv_cancle dismisses.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_care_care,
                null);
        TextView tv_complain = (TextView) view.findViewById(R.id.tv_complain);
        tv_complain.setTextColor(getResources().getColor(R.color._333333));
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        tv_cancle.setTextColor(getResources().getColor(R.color._f23030));
        tv_complain.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        view.setId(R.id.dialog_commu_complain);
        addAlert(view);

        // Pulling either list goes back to page 1 in refresh mode and reloads the followed list
        // first. If that list is still empty, the screen falls through to suggestions again.
        mFootListView
                .setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView>() {

                    @Override
                    public void onRefresh(
                            com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> refreshView) {
                        sign = 1;
                        curPageNo = 1;
                        loadMoreData();
                    }
                });

        noListView.setOnRefreshListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> refreshView) {
                sign = 1;
                curPageNo = 1;
                loadMoreData();
            }
        });
        // Only the followed list pages forward; the suggestion list is fetched in a single
        // request.
        mFootListView
                .setOnLoadMoreAndPreLoadListener(new com.handmark.pulltorefresh.library.PullToRefreshBase.OnLoadMoreAndPreLoadListener() {

                    @Override
                    public void onLoadMore() {
                        sign = 2;
                        curPageNo++;
                        loadMoreData();
                    }
                });
    }

    /**
     * Both logic objects must exist before loadMoreData runs, because it uses mUserLogic straight
     * away.
     */
    private void initData() {

        mUserLogic = new UserLogic(this);
        mServerLogic = new ServerLogic(this);
        loadMoreData();
    }

    @Override
    public void loadMoreData() {
        // Stops paging without a request when the loaded row count is not a multiple of 10, which
        // means the last page was short. With 25 rows, 25 % 10 = 5, so page 4 is never requested.
        // With exactly 30 rows, one more request goes out, and its empty reply ends paging further
        // down.
        if ((curPageNo > 1) && (msgAdapter != null)
                && (msgAdapter.getAllData() != null)
                && (msgAdapter.getAllData().size() % 10 != 0)) {
            mFootListView
                    .onRefreshComplete(true);
            mFootListView.setHaveMoreData(false);
            return;
        }
        // Requests page curPageNo with a page size of 10.
        mUserLogic.doGetUserCareList(curPageNo, 10,
                new ZbjDataCallBack<UserCareResponse>() {
                    @Override
                    public void onComplete(int stateCode,
                                           UserCareResponse response, String errMsg) {
                        // After a failed request, suggestions replace the screen only if nothing
                        // has been loaded yet. Paging stops in either case.
                        if (stateCode != 0) {
                            if (!hasData) {
                                getNoCare();
                            }
                            mFootListView.onRefreshComplete(true);
                            mFootListView.setHaveMoreData(false);
                            return;
                        }

                        if (response != null) {
                            if (response.getData() != null && response.getData().size() != 0) {
                                if (response.getData() == null
                                        || response.getData().size() == 0) {

                                    if (!hasData) {
                                        getNoCare();
                                        mFootListView
                                                .setHaveMoreData(false);
                                    }
                                } else {
                                    // Rows arrived: hasData is set, the overlay is dismissed, and
                                    // doLoad replaces or appends the rows according to sign.
                                    hasData = true;
                                    typeSign = 1;
                                    easyLoad.success();
                                    doLoad(response.getData());
                                    mFootListView
                                            .setHaveMoreData(true);

                                }

                            } else {
                                // An empty page 1, or an empty later page while listVal is empty,
                                // switches to suggestions. Any other empty page just ends the
                                // list.
                                if (curPageNo == 1) {
                                    getNoCare();
                                } else if (listVal != null
                                        && listVal.size() == 0) {
                                    getNoCare();
                                }

                                mFootListView
                                        .setHaveMoreData(false);

                            }

                        } else {
                            // A null response body is handled like a failure.
                            if (!hasData) {
                                getNoCare();
                                mFootListView
                                        .setHaveMoreData(false);
                            }
                        }
                    }
                }, false);

    }
    /**
     * Hides the followed list and shows the suggestion list before the request returns.
     */
    private void getNoCare(){
        typeSign = 2;
        mFootListView.setVisibility(View.GONE);
        noListView.setVisibility(View.VISIBLE);
        mUserLogic.doGetUserNoCareList(new ZbjDataCallBack<UserCareResponse>() {
            @Override
            public void onComplete(int stateCode, UserCareResponse data, String errMsg) {
                // Dismisses the overlay whatever the outcome, because this may be the first
                // response the page shows.
                easyLoad.success();
                // An empty suggestion list only ends the pull animation; non-empty data goes to
                // doLoadNoCare.
                if (stateCode == 0 && data != null && data.getData() != null) {
                    if (data.getData().size() == 0) {
                        if (noListView != null) {
                            noListView.onRefreshComplete(true);
                        }
                    } else {
                        doLoadNoCare(data.getData());
                    }
                } else if (noListView != null) {
                    noListView.onRefreshComplete();
                }

            }
        }, false);
    }

    private void doLoadNoCare(List<UserCareModel> list) {
        // The header is added on the first call, before setAdapter runs on that same call. It
        // carries its own link back to the main screen.
        if (!hasHead) {
            View headView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_user_nocare_head, null);
            ListView lv = noListView.getRefreshableView();
            hasHead = true;
            lv.addHeaderView(headView);

            TextView emptyContent = (TextView) headView
                    .findViewById(R.id.nocare_tomain_view);
            emptyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("wander_shop", null));
                    MainFragmentActivity activity = (MainFragmentActivity) PageRouter
                            .getInstance().findActivity(
                                    MainFragmentActivity.class.getSimpleName());
                    if (activity != null) {
                        activity.selectFragment(0);
                    }
                    UserCareActivity.this.finish();
                }



            });
        }



        // Later loads replace the whole suggestion list in the existing adapter; the first load
        // builds the adapter and attaches it.
        if (noCareAdapter != null) {
            listValNo = list;
            noCareAdapter.setItems(listValNo);
        } else {
            listValNo = list;
            noCareAdapter = new UserNoCareAdapter(this, listValNo, this,mUserLogic, this);
            noListView.setAdapter(noCareAdapter);
        }

        if (noListView != null) {
            noListView.onRefreshComplete();

        }


    }

    /**
     * Shows the followed list and hides suggestions. In refresh mode, incoming rows replace the
     * current ones; in load-more mode they are appended.
     */
    private void doLoad(List<UserCareModel> list) {
        if (mFootListView != null) {
            mFootListView.setVisibility(View.VISIBLE);
        }
        noListView.setVisibility(View.GONE);
        // A full page of 10 rows ends the refresh with false. A shorter page passes true, the same
        // flag loadMoreData uses when paging stops.
        if (sign == 1) {
            if (list != null && list.size() == 10) {
                if (mFootListView != null) {
                    mFootListView.onRefreshComplete(false);
                }
            } else {
                if (mFootListView != null) {
                    mFootListView
                            .onRefreshComplete(true);

                }
            }

            if (msgAdapter != null) {

                msgAdapter.setItems(list);
                if (listVal != null) {
                    listVal.clear();
                }
                listVal = list;

            } else {
                listVal = list;
                msgAdapter = new UserCareAdapter(this, listVal, this);

                mFootListView.setAdapter(msgAdapter);
            }

        } else if (sign == 2) {
            // Page 1 in load-more mode only happens on the first load from onCreate.
            if (curPageNo == 1) {
                if (msgAdapter != null) {
                    msgAdapter.addAll(list);
                    listVal.addAll(list);
                } else {
                    listVal = list;
                    msgAdapter = new UserCareAdapter(this, listVal, this);

                    mFootListView.setAdapter(msgAdapter);

                }
            } else {

                // Later pages rely on msgAdapter and listVal having been created by an earlier
                // page.
                msgAdapter.addAll(list);
                listVal.addAll(list);

            }

        }
    }

    /**
     * Opens the shop_detail page, passing the customer id as a string under user_id.
     */
    public void toShop(long customerId) {
        Bundle params = new Bundle();
        params.putString("user_id", customerId + "");
        PageRouter.getInstance().open(this, "shop_detail", params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickElement("backbtn", null));
                this.onBackPressed();
                break;
            case R.id.tv_complain:
                // The confirm button's tag must hold the row's UserCareModel. If its id fails to
                // parse, shopID stays at 0 and that value is sent.
                UserCareModel model = (UserCareModel) v.getTag();
                long shopID = 0;
                try {
                    String shopIDStr = model.getUserId();
                    shopID = Long.parseLong(shopIDStr.trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cancelShopCare(shopID);
                break;
            case R.id.tv_cancle:
                hideAlert();
                break;
            default:
                break;
        }
    }
    private void cancelShopCare(final long shopIDCancel) {

        ZbjClickManager.getInstance().insertNormalLog(
                new ClickElement("unfollow", null));

        // On success, the row is found by comparing the id's decimal string with getUserId, and
        // only the first match is removed from both listVal and the adapter.
        mUserLogic.doGetCancelCareShop(shopIDCancel, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int stateCode, JavaBaseResponse data, String errMsg) {
                if (stateCode == 0) {
                    showTip(Settings.resources.getString(R.string.cancel_success));

                    for (int i=0; i<listVal.size(); i++) {
                        UserCareModel um = listVal.get(i);
                        if (String.valueOf(shopIDCancel).equals(um.getUserId())) {
                            listVal.remove(i);
                            msgAdapter.removeItem(um);
                            break;
                        }
                    }
                }

                // The alert is hidden whether or not the request succeeded.
                hideAlert();
                // When the last row is gone, the first page is requested again with hasData cleared. An
                // empty result there then switches to the suggestion list.
                if (listVal.size() == 0) {
                    Log.e("test", "...no..data...");
                    curPageNo = 1;
                    sign = 1;
                    hasData = false;
                    loadMoreData();
                }
            }
        }, true);
    }

    /**
     * Callback from UserNoCareAdapter; the tapped view's tag holds the suggested shop's model.
     */
    @Override
    public void noCareClick(View v) {
        UserCareModel model = (UserCareModel) v.getTag();
        try {
            String shopIDStr = model.getUserId();
            noCareShopID = Long.parseLong(shopIDStr);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The anonymous callback needs a final local copy, because later taps overwrite the field.
        final long shopIdToAdd = noCareShopID;
        mServerLogic.doFavoriteAddShop(shopIdToAdd, 0, new ZbjDataCallBack<FavoriteServiceShopResponse>() {
            @Override
            public void onComplete(int stateCode, FavoriteServiceShopResponse data, String errMsg) {

                if (stateCode == 0) {
                    showTip(Settings.resources.getString(R.string.success));
                    // Rows are matched against the id taken at the time of the tap.
                    for (int i=0; i<listValNo.size(); i++) {
                        UserCareModel um = listValNo.get(i);
                        if (String.valueOf(shopIdToAdd).equals(um.getUserId())) {

                            // The row is removed from listValNo and from the adapter to keep them
                            // in step. Unlike cancelShopCare, nothing reloads when this list
                            // empties.
                            listValNo.remove(i);
                            noCareAdapter.removeItem(um);
                            break;
                        }
                    }
                }
            }
        }, false);
    }

}
